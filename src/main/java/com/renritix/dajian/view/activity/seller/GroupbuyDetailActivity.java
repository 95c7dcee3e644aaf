/*
 * Shows a form for creating or editing a group-buy offer. The seller fills in package content and
 * purchase notes on child screens, picks a sale end date from a bottom date dialog, and types an
 * original price, a platform price and a note. If the launching intent carries an id, the screen
 * asks the presenter for that offer and fills the form from the callback. Otherwise it restores a
 * JSON draft from shared preferences, and saves a new draft when the title's back action is
 * confirmed. Submitting checks the fields in order and sends an add or an edit request; presenter
 * callbacks show a toast and close the screen.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.GroupbuyDetailBean;
import com.renritix.dajian.entity.merchant.GroupbuyItemsBean;
import com.renritix.dajian.entity.merchant.GroupbuyTip;
import com.renritix.dajian.entity.merchant.NewGroupbuyBean;
import com.renritix.dajian.listener.ConfirmListener;
import com.renritix.dajian.listener.SingleDatePickListener;
import com.renritix.dajian.presenter.client.GroupbuyView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.ConfirmDialog;
import com.renritix.dajian.view.widget.dialog.SingleDatePickDialog;

import es.dmoral.toasty.Toasty;

import java.math.BigDecimal;
import java.util.Date;

import javax.inject.Inject;

public class GroupbuyDetailActivity extends BaseActivity implements View.OnClickListener, SingleDatePickListener, TextWatcher,GroupbuyView,ConfirmListener {

    @BindView(R.id.textView_groupbuyName)
    TextView textView_groupbuyName;
    @BindView(R.id.linearLayou_groupbuyItems)
    LinearLayout linearLayou_groupbuyItems;
    @BindView(R.id.linearLayout_saleEndDate)
    LinearLayout linearLayout_saleEndDate;
    @BindView(R.id.linearLayout_tips)
    LinearLayout linearLayout_tips;
    @BindView(R.id.button_submit)
    Button button_submit;
    /**
     * Request codes that onActivityResult uses to tell the tips screen from the items screen, so
     * the two values must stay different.
     */
    private int SET_TIPS = 1010;
    private int SET_GROUPBUY_ITEMS=1011;
    @BindView(R.id.textView_platformFee)
    TextView textView_platformFee;
    @BindView(R.id.textView_platformFeeRate)
    TextView textView_platformFeeRate;
    @BindView(R.id.textView_saleEndDate)
    TextView textView_saleEndDate;
    @BindView(R.id.textView_tips)
    TextView textView_tips;
    @BindView(R.id.editText_note)
    EditText editText_note;
    private SingleDatePickDialog calendarDialog;
    /**
     * Null or empty selects add mode; otherwise it is the id sent back with the edit request.
     */
    String groupbuyId;
    /**
     * SALE_EDN is only compared with dialogType, while ADD_GROUPBUY and EDIT_GROUPBUY are only
     * compared with groupbuyType, so sharing the value 1 causes no clash.
     */
    private final int SALE_EDN=1;
    private final int ADD_GROUPBUY=1;
    private final int EDIT_GROUPBUY=2;
    int dialogType;
    @BindView(R.id.editText_orignalPrice)
    EditText editText_orignalPrice;
    @BindView(R.id.editText_salePrice)
    EditText editText_salePrice;
    /**
     * Set from a child screen result, the server detail or the draft; while null, submit stops
     * with a toast.
     */
    private GroupbuyItemsBean groupbuyItemsBean;
    private GroupbuyTip groupbuyTip;
    private ConfirmDialog confirmDialog;
    @Inject
    MerchantPresenter merchantPresenter;
    /**
     * Sale end in Unix seconds; 0 means no date is set, and submit refuses it.
     */
    long saleEndDate;
    int groupbuyType;

    /**
     * Passing a null or empty id opens the screen in add mode.
     */
    public static void start(Context context,String groupbuyId){
        Intent intent=new Intent(context,GroupbuyDetailActivity.class);
        intent.putExtra("groupbuyId",groupbuyId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_groupbuy_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        groupbuyId=getIntent().getStringExtra("groupbuyId");
        // The id's presence picks the mode: edit loads the detail asynchronously, while add
        // restores the saved draft right away.
        if (!TextUtil.isEmptyString(groupbuyId)){
            setTitleLayout("编辑团购");
            groupbuyType=EDIT_GROUPBUY;
            getGroupbuyInfo(groupbuyId);
        }else {
            // Without a saved draft this may be null, and restoring only happens when parsing
            // yields a bean.
            String cacheJson= ToolSp.get(this, CommonConstan.GROUPBUY_INFO,"groupbuy",null);

            // In add mode the title's back action asks whether to keep a draft instead of leaving
            // at once.
            setLeftfunctionTitle("新建团购", new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showConfimrDialog();
                }
            });

            groupbuyType=ADD_GROUPBUY;
            //set cache data
            NewGroupbuyBean newGroupbuyBean= JsonConvert.analysisJson(cacheJson,NewGroupbuyBean.class);
            if (newGroupbuyBean!=null){
                setCacheData(newGroupbuyBean);
            }
        }
        // The watcher is attached after setCacheData runs, so the draft restore has to compute the
        // fee itself.
        editText_salePrice.addTextChangedListener(this);
        linearLayou_groupbuyItems.setOnClickListener(this);
        linearLayout_saleEndDate.setOnClickListener(this);
        linearLayout_tips.setOnClickListener(this);
        button_submit.setOnClickListener(this);
        // The rate is a percentage, so 5 shows as "费率5%".
        textView_platformFeeRate.setText("费率"+MyApplication.rate+"%");
    }

    /**
     * Opens the date picker unless it is already showing. It is built once and then reused.
     */
    private void showDialog(){
        if (calendarDialog == null||!calendarDialog.isShowing()) {
            if (calendarDialog==null){
                calendarDialog = new SingleDatePickDialog(this);
                calendarDialog.setSingleDatePickListener(this);
                calendarDialog.setCanceledOnTouchOutside(true);
                calendarDialog.setCancelable(true);
                calendarDialog.show();
                // The window is sized after show(): full width at the bottom, content height, with
                // an empty bitmap background.
                Window window = calendarDialog.getWindow();
                window.setGravity(Gravity.BOTTOM);
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT);
                window.setBackgroundDrawable(new BitmapDrawable());
            }else{
                calendarDialog.show();
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linearLayout_saleEndDate:
                // Records which date is being picked, because the shared pick callback checks it.
                dialogType=SALE_EDN;
                showDialog();
                break;
            case R.id.linearLayou_groupbuyItems:
                Intent intent=new Intent(this,GroupbuyItemsActivity.class);
                // The current items are passed so the child screen opens prefilled; on the first
                // visit both extras are null.
                intent.putExtra("groupbuyName",groupbuyItemsBean==null?null:groupbuyItemsBean.getGroupbuyName());
                intent.putExtra("groupbuyItemsBean",groupbuyItemsBean);
                startActivityForResult(intent,SET_GROUPBUY_ITEMS);
                break;
            case R.id.linearLayout_tips:
                Intent intent2=new Intent(this,GroupbuyTipActivity.class);
                intent2.putExtra("groupbuyTip",groupbuyTip);
                startActivityForResult(intent2,SET_TIPS);
                break;
            case R.id.button_submit:
                addGroupbuy();
                break;
        }
    }

    private void getGroupbuyInfo(String groupbuyId){
        merchantPresenter.getGroupbuyDetail(MyApplication.getInstance().getToken(),groupbuyId,this);
    }

    /**
     * Checks in order: items, tips, date, original price, sale price. The first missing value
     * shows a toast and stops. Prices are sent as the typed strings, with no parsing.
     */
    private void addGroupbuy(){
        if (groupbuyItemsBean==null){
            Toasty.error(this,"请完善套餐内容").show();
            return;
        }
        if (groupbuyTip==null){
            Toasty.error(this,"请完善购买须知").show();
            return;
        }
        if (this.saleEndDate==0){
            Toasty.error(this,"请设置售卖截止日期").show();
            return;
        }
        String note=editText_note.getText().toString();
        String originalPrice=editText_orignalPrice.getText().toString();
        String salePrice=editText_salePrice.getText().toString();
        note= TextUtil.isEmptyString(note)?"":note;
        if (TextUtil.isEmptyString(originalPrice)){
            Toasty.error(this,"请填写原价").show();
            return;
        }
        if (TextUtil.isEmptyString(salePrice)){
            Toasty.error(this,"请填写平台售价").show();
            return;
        }
        // Pictures and content are sent as JSON strings built from the items bean.
        String picList= JsonConvert.GsonString(groupbuyItemsBean.getUploadFileBeans());
        String groupTitile=groupbuyItemsBean.getGroupbuyName();
        String content=JsonConvert.GsonString(groupbuyItemsBean.getGroupbuyContent());
        // Edit sends the same fields as add, plus the groupbuyId and one extra trailing "0".
        if (groupbuyType==ADD_GROUPBUY){//add new groupbuy
            merchantPresenter.addGroupbuy(MyApplication.getInstance().getToken(),
                    picList,groupTitile,content,originalPrice,salePrice,""+saleEndDate,
                    ""+groupbuyTip.getRefundSurport(),""+groupbuyTip.getWifiSurport(),
                    ""+groupbuyTip.getPointSurport(),note,"0",this);
        }else if (groupbuyType==EDIT_GROUPBUY){//edit groupbuy

            merchantPresenter.editGroupbuy(MyApplication.getInstance().getToken(),
                    groupbuyId,picList,groupTitile,content,originalPrice,salePrice,""+saleEndDate,
                    ""+groupbuyTip.getRefundSurport(),""+groupbuyTip.getWifiSurport(),
                    ""+groupbuyTip.getPointSurport(),note,"0","0",this);
        }
    }

    /**
     * Builds the dialog once, then reuses it. The title and message are set again on every call.
     */
    private void showConfimrDialog(){
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();
            Window window = confirmDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmDialog.show();
        }
        confirmDialog.setText("保存团购","是否保存团购？");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK results change state, so backing out of a child screen keeps the earlier
        // values. A null extra still clears the field but leaves its label as it was.
        if (resultCode==RESULT_OK){
            if ((requestCode==SET_TIPS)){// set tip
                groupbuyTip= (GroupbuyTip) data.getSerializableExtra("groupbuyTip");
                if (groupbuyTip!=null){
                    String tipStr=getTipStr(groupbuyTip.getRefundSurport(),
                            groupbuyTip.getWifiSurport(),
                            groupbuyTip.getPointSurport());
                    textView_tips.setText(tipStr);
                }
            }else if (requestCode==SET_GROUPBUY_ITEMS){//set groupbuy items
                groupbuyItemsBean= (GroupbuyItemsBean) data.getSerializableExtra("groupbuyItemsBean");
                if (groupbuyItemsBean!=null){
                    textView_groupbuyName.setText(groupbuyItemsBean.getGroupbuyName());
                }
            }
        }
    }

    /**
     * A value of 1 means yes and any other value means no. For example, (1, 0, 0) gives
     * "支持退款；店内无WiFi；需要预约。"
     */
    private String getTipStr(int isSurportRefund,int isHaveWifi,int isSurportAppointment){
        StringBuilder tips=new StringBuilder();
        if (isSurportRefund==1){
            tips.append("支持退款");
        }else{
            tips.append("不支持退款");
        }
        if (isHaveWifi==1){
            tips.append("；店内有WiFi");
        }else{
            tips.append("；店内无WiFi");
        }
        if (isSurportAppointment==1){
            tips.append("；无需预约，消费高峰可能需要等位。");
        }else{
            tips.append("；需要预约。");
        }
        return tips.toString();
    }

    @Override
    public void singleDatePickListener(String date, Date dateOb) {
        if (dialogType==SALE_EDN){
            // Converts milliseconds to seconds, then adds one day minus one second. For example,
            // 1700000000000 ms becomes 1700000000 + 86399 = 1700086399.
            this.saleEndDate = (dateOb.getTime()/1000) + 24 * 60 * 60 - 1;
            LogUtil.LogDebug("singleDatePickListener  saleEndDate="+saleEndDate);
            textView_saleEndDate.setText(date);
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {}

    @Override
    public void afterTextChanged(Editable s) {
        // Empty text keeps the fee last shown. Text such as "." fails to parse and returns without
        // changing anything.
        if (s.toString().length()>0){
            BigDecimal priceBg;
            try {
                priceBg=new BigDecimal(s.toString());
            } catch (NumberFormatException e) {
                return;
            }
            // Fee is the rounded price minus price times rate, rounded half up to 2 places. For a
            // price of 100 and a rate of 5, that is 100.0 − 5.0, shown as "95.0".
            BigDecimal rate=new BigDecimal(MyApplication.rate/100.0);
            double dprice=priceBg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double dp_rate= priceBg.multiply(rate).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            textView_platformFee.setText(""+BigDecimal.valueOf(dprice).subtract(BigDecimal.valueOf(dp_rate)));
        }
    }

    @Override
    public void addGroupbuySuc() {
        Toasty.success(this,"添加团购成功").show();
        // The draft is cleared only after a successful add, so a failed request leaves it in
        // place.
        ToolSp.put(this,CommonConstan.GROUPBUY_INFO,"groupbuy","");
        finish();
    }

    @Override
    public void getGroupbuyDetail(GroupbuyDetailBean groupbuyDetailBean) {
        if (groupbuyDetailBean!=null){

            // The server sale time is in seconds, the same unit as a picked date, so submitting
            // without re-picking sends it back unchanged.
            this.saleEndDate=groupbuyDetailBean.getSale_time();

            // Rebuilds the two beans the child screens work on, so editing and submitting treat
            // server data like data picked locally.
            GroupbuyItemsBean groupbuyItemsBean=new GroupbuyItemsBean();
            groupbuyItemsBean.setGroupbuyName(groupbuyDetailBean.getGpname());
            groupbuyItemsBean.setUploadFileBeans(groupbuyDetailBean.getImg());
            groupbuyItemsBean.setGroupbuyContent(groupbuyDetailBean.getContent());
            this.groupbuyItemsBean=groupbuyItemsBean;

            GroupbuyTip groupbuyTip=new GroupbuyTip();
            groupbuyTip.setRefundSurport(groupbuyDetailBean.getRefund_support());
            groupbuyTip.setWifiSurport(groupbuyDetailBean.getWifi_support());
            groupbuyTip.setPointSurport(groupbuyDetailBean.getAppointment_support());
            this.groupbuyTip=groupbuyTip;

            textView_groupbuyName.setText(groupbuyDetailBean.getGpname());

            editText_salePrice.setText(groupbuyDetailBean.getPlatform_price());
            editText_orignalPrice.setText(groupbuyDetailBean.getOriginal_price());

            // Computes the fee the same way as afterTextChanged, from the server's platform price
            // string.
            BigDecimal priceBg=new BigDecimal(groupbuyDetailBean.getPlatform_price());
            BigDecimal rate=new BigDecimal(MyApplication.rate/100.0);
            double dprice=priceBg.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
            double dp_rate= priceBg.multiply(rate).setScale(2,BigDecimal.ROUND_HALF_UP).doubleValue();
            textView_platformFee.setText(""+BigDecimal.valueOf(dprice).subtract(BigDecimal.valueOf(dp_rate)));

            // Seconds are turned into milliseconds for formatting.
            textView_saleEndDate.setText(DateUtil.transDateToString2(groupbuyDetailBean.getSale_time()*1000L));
            textView_tips.setText(getTipStr(groupbuyTip.getRefundSurport(),
                    groupbuyTip.getWifiSurport(),
                    groupbuyTip.getPointSurport()));
            editText_note.setText(groupbuyDetailBean.getRemarks());
        }
    }

    @Override
    public void editGroupbuySuc() {
        Toasty.success(this,"编辑团购成功").show();
        finish();
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this,msg).show();
    }

    /**
     * Saves the form as it stands, with null beans and a 0 date when unset, as the draft that
     * initView restores on the next add, then closes.
     */
    @Override
    public void confirm() {
        NewGroupbuyBean newGroupbuyBean=new NewGroupbuyBean();
        newGroupbuyBean.setGroupbuyItemsBean(groupbuyItemsBean);
        newGroupbuyBean.setGroupbuyTip(groupbuyTip);
        newGroupbuyBean.setValidyty(saleEndDate);
        String note=editText_note.getText().toString();
        String originalPrice=editText_orignalPrice.getText().toString();
        String salePrice=editText_salePrice.getText().toString();
        newGroupbuyBean.setPaltformPrice(salePrice);
        newGroupbuyBean.setOrginalPrice(originalPrice);
        newGroupbuyBean.setRemark(note);
        String groupbuy= JsonConvert.GsonString(newGroupbuyBean);
        ToolSp.put(this,CommonConstan.GROUPBUY_INFO,"groupbuy",groupbuy);
        finish();
    }

    /**
     * Declining leaves without touching the stored draft.
     */
    @Override
    public void canlce() {
        finish();
    }

    /**
     * Restores each draft field that is present, leaving the others at their defaults. This runs
     * in initView before the watcher and click listeners are attached.
     */
    private void setCacheData(NewGroupbuyBean newGroupbuyBean){
        String note=newGroupbuyBean.getRemark();
        String salePrice=newGroupbuyBean.getPaltformPrice();
        String originalPrice=newGroupbuyBean.getOrginalPrice();
        long saleTime=newGroupbuyBean.getValidyty();
        groupbuyItemsBean=newGroupbuyBean.getGroupbuyItemsBean();
        groupbuyTip=newGroupbuyBean.getGroupbuyTip();
        if (!TextUtil.isEmptyString(note))
         editText_note.setText(note);

        if (!TextUtil.isEmptyString(salePrice)){
            editText_salePrice.setText(salePrice);
            //set platform fee
            afterTextChanged(editText_salePrice.getText());
        }

        if (!TextUtil.isEmptyString(originalPrice))
            editText_orignalPrice.setText(originalPrice);

        // The draft stores seconds, which are multiplied by 1000 here for display.
        saleEndDate=saleTime;
        // A zero time means the draft had no date, so the label keeps its default text.
        if (0L!=saleTime)
            textView_saleEndDate.setText(DateUtil.transDateToString2(saleTime*1000));
        if (groupbuyItemsBean!=null){
            textView_groupbuyName.setText(groupbuyItemsBean.getGroupbuyName());
        }
        if (groupbuyTip!=null){
            String tip=getTipStr(groupbuyTip.getRefundSurport(),
                    groupbuyTip.getWifiSurport(),
                    groupbuyTip.getPointSurport());
            textView_tips.setText(tip);
        }

    }
}
