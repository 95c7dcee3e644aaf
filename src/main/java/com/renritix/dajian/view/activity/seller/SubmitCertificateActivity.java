/*
 * Collects a merchant's settlement bank details and submits them for review. initView fills the
 * account type choices, builds the address wheel, wires the click listeners, styles the agreement
 * text, loads city data from a cache or the server, and requests the shop's saved deal info to
 * prefill the form. The user picks an account type in a bottom dialog, a province and city on the
 * wheel, and a branch bank on a search screen whose result comes back through onActivityResult.
 * The wheel, the branch result and the prefill all write the shared provinceCode and cityCode, so
 * the last of them wins. submitDealInfo validates the fields, and the presenter's success callback
 * returns to the trader center.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.BranchBankBean;
import com.renritix.dajian.entity.ProvinceBean;
import com.renritix.dajian.entity.SelectItem;
import com.renritix.dajian.entity.merchant.ShopDealInfoBean;
import com.renritix.dajian.listener.SelectItemClickListener;
import com.renritix.dajian.presenter.common.CityView;
import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.ShopDealInfoView;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.PictureSelectorConfig;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.activity.SearchBankActivity;
import com.renritix.dajian.view.widget.cityPickerWheel.listener.OnAddressChangeListener;
import com.renritix.dajian.view.widget.cityPickerWheel.util.Utils;
import com.renritix.dajian.view.widget.cityPickerWheel.view.ChooseAddressWheel;
import com.renritix.dajian.view.widget.dialog.SelectDialog;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.tools.RongWebviewActivity;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 提交商户相关资质
 */
public class SubmitCertificateActivity extends BaseActivity implements View.OnClickListener, SelectItemClickListener
        , OnAddressChangeListener, CityView ,ShopDealInfoView{

    @BindView(R.id.editText_accountName)
    EditText editText_accountName;
    @BindView(R.id.editText_bankcardNum)
    EditText editText_bankcardNum;
    @BindView(R.id.editText_unionCode)
    EditText editText_unionCode;
    @BindView(R.id.editText_depositBranchank)
    EditText editText_depositBranchank;
    @BindView(R.id.cleanEditText_accountType)
    EditText cleanEditText_accountType;
    @BindView(R.id.cleanEditText_city)
    EditText cleanEditText_city;
    @BindView(R.id.button_submit)
    Button button_submit;
    @BindView(R.id.textView_shopName)
    TextView textView_shopName;
    @BindView(R.id.textView_shopAddress)
    TextView textView_shopAddress;
    @BindView(R.id.imageView_yyzz)
    ImageView imageView_yyzz;
    @BindView(R.id.sfz_fm)
    ImageView sfz_fm;
    @BindView(R.id.sfz_zm)
    ImageView sfz_zm;
    @BindView(R.id.relativLayout_accountType)
    RelativeLayout relativLayout_accountType;
    @BindView(R.id.relativLayout_city)
    RelativeLayout relativLayout_city;
    @BindView(R.id.relativLayout_branchank)
    RelativeLayout relativLayout_branchank;
    @BindView(R.id.textView_agreement)
    TextView textView_agreement;

    /**
     * Both presenters are assigned through injectActivity. initView calls into both of them,
     * through getCityData and getShopDealInfo, so injection must happen before initView.
     */
    @Inject
    CommonPresenter commonPresenter;
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * The image view last tapped to pick a picture; onActivityResult draws the chosen file into
     * it.
     */
    private View view;
    private String filePath;
    private SelectDialog selectDialog;
    private List<SelectItem> selectItems;
    /**
     * Request codes matched in onActivityResult. The value 9 is used when opening the branch bank
     * search.
     */
    private final int SELECT_BANK=0;
    private final int SELECT_BRANCH_BANK=9;
    /**
     * Province and city codes sent with the submission. They are written by the address wheel, the
     * branch bank result and the prefilled account info, whichever ran last.
     */
    private String provinceCode;
    private String cityCode;
    private String cityJson;

    private List<LocalMedia> selectList;
    /**
     * Holds a SelectItem id: 0 means nothing chosen and blocks submission, 1 is the enterprise
     * entry and 2 is the personal entry.
     */
    private int accountType;

    private ChooseAddressWheel chooseAddressWheel;

    public static void start(Context context){
        context.startActivity(new Intent(context,SubmitCertificateActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_submit_certificate;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("提交资质");
        // The list must exist before initAccountTypes fills it, and before the deal info callback
        // indexes into it.
        selectItems=new ArrayList<>();
        initAccountTypes();
        // The wheel must exist before getCityData, because cached city data goes straight into
        // setWheelData.
        initWheel();
        button_submit.setOnClickListener(this);
        relativLayout_accountType.setOnClickListener(this);
        relativLayout_city.setOnClickListener(this);
        relativLayout_branchank.setOnClickListener(this);
        initText();
        getCityData();
        getShopDealInfo();
    }

    private void initAccountTypes(){
        // Clearing first means a repeated call still leaves exactly the two entries.
        selectItems.clear();
        selectItems.add(new SelectItem("企业",1));
        selectItems.add(new SelectItem("个人",2));
    }

    /**
     * 设置是否同意协议文本内容
     */
    private void initText(){
        // Span positions 7 to 20 (end exclusive) cover the bracketed title. Position 7 is the
        // opening bracket and 19 is the closing one, so changing this text means recounting both
        // indices.
        SpannableString ss = new SpannableString("点击按钮即同意《商户诚信公约及管理办法》及授权条款");
        ss.setSpan(new ForegroundColorSpan(Color.YELLOW), 7,20 , Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        ClickableSpan clickableSpan =new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                Intent intent = new Intent(SubmitCertificateActivity.this, RongWebviewActivity.class);
                intent.putExtra("url", "https://agreement.example/App_add/xieyi_group.html");
                startActivity(intent);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(false);
                // The later setColor replaces this ARGB value, so the link is drawn in the
                // lightYellow resource color, without an underline.
                ds.setARGB(255, 0,71,112);
                ds.setColor(getResources().getColor(R.color.lightYellow));
            }
        };
        ss.setSpan(clickableSpan, 7,20, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpan would not respond to taps.
        textView_agreement.setMovementMethod(LinkMovementMethod.getInstance());
        textView_agreement.setText(ss);
    }

    private void getShopDealInfo(){
        // The reply arrives later, in getShopDealInfo(ShopDealInfoBean) or in onFail.
        merchantPresenter.getShopDealInfo(MyApplication.getInstance().getToken(),this);
    }

    private void submitDealInfo(){
        // The checks below run in a fixed order and stop at the first failure, so only one error
        // shows at a time. For example, with both the name and the card number empty, only the
        // account name message appears.
        String accountName=editText_accountName.getText().toString();
        String accountCode=editText_bankcardNum.getText().toString();
        String contactLines=editText_unionCode.getText().toString();
        String bankName=editText_depositBranchank.getText().toString();
        if (TextUtil.isEmptyString(accountName)){
            Toasty.error(this,"请填写开户名").show();
            return;
        }
        if (TextUtil.isEmptyString(accountCode)){
            Toasty.error(this,"请输入银行卡号").show();
            return;
        }
        // A value of 0 means no type was picked, either from the dialog or from the prefilled
        // info.
        if (accountType==0){
            Toasty.error(this,"请选择账户类别").show();
            return;
        }
        // Both codes are needed; a branch bank result or a wheel choice supplies them.
        if (TextUtil.isEmptyString(provinceCode) || TextUtil.isEmptyString(cityCode)){
            Toasty.error(this,"请选择地区城市").show();
            return;
        }
        if (TextUtil.isEmptyString(bankName)){
            Toasty.error(this,"请选择开户支行").show();
            return;
        }
        if (TextUtil.isEmptyString(contactLines)){
            Toasty.error(this,"请输入银联号").show();
            return;
        }
        // The account type goes out as a string, so type 2 is sent as "2". The outcome arrives in
        // submitShopDealInfo() or onFail.
        merchantPresenter.submitShopDealInfo(MyApplication.getInstance().getToken(),accountCode,accountName,accountType+"",contactLines,bankName,provinceCode,cityCode,this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imageView_yyzz:
            case R.id.sfz_zm:
            case R.id.sfz_fm:
                // Remembers which image started the picker, so the result is drawn into that same
                // view.
                this.view=view;
                PictureSelectorConfig.startPictureSelector(this,PictureSelectorConfig.RECTANGLE_RATIO,false);
                break;
            case R.id.button_submit:
                submitDealInfo();
                break;
            case R.id.relativLayout_accountType:
                showSelectDialog("account","请选择账户类型",selectItems);
                break;
            case R.id.relativLayout_city:
                showAddressWheel();
                break;
            case R.id.relativLayout_branchank:
                Intent intent=new Intent(SubmitCertificateActivity.this,SearchBankActivity.class);
                // Passes type 2 and the current region codes to the search screen; the picked
                // branch comes back under SELECT_BRANCH_BANK.
                intent.putExtra("type",2);
                intent.putExtra("provinceCode",provinceCode);
                intent.putExtra("cityCode",cityCode);
                startActivityForResult(intent,SELECT_BRANCH_BANK);
                break;
        }
    }

    private void showAddressWheel() {
        // Hides the soft keyboard so it does not cover the wheel.
        Utils.hideKeyBoard(this);
        chooseAddressWheel.show(relativLayout_city);
    }

    /**
     * 初始化地址三级联动滑轮数据
     */
    private void initWheel(){
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
    }

    /**
     * 设置地址三级联动数据
     */
    private void setWheelData(List<ProvinceBean> cityBeans){
        if (cityBeans!=null && cityBeans.size()>0){
            chooseAddressWheel.setProvince(cityBeans);
            // Preselects the first district of the first city of the first province. This needs
            // the first province to have at least one city, and that city at least one district.
            chooseAddressWheel.defaultValue(cityBeans.get(0).getName(),cityBeans.get(0).getChild().get(0).getName(),
                    cityBeans.get(0).getChild().get(0).getChild().get(0).getName());
        }
    }

    /**
     * 读取缓存的城市数据，没有缓存时请求城市数据
     */
    private void getCityData(){
        // Null means no city list is cached yet, which triggers a server request instead.
        cityJson=ToolSp.get(this,CommonConstan.JSON_SP,CommonConstan.CITY_JSON,null);
        if (cityJson!=null){
            List<ProvinceBean> cityBeans= JsonConvert.parseJsonArrayWithGson(cityJson, new TypeToken<List<ProvinceBean>>() {}.getType());
            if (cityBeans!=null && cityBeans.size()>0){
                // The cache holds the full list (getCitysSuc stores it before trimming), so both
                // paths drop the final entry exactly once before the wheel sees the data.
                cityBeans.remove(cityBeans.size()-1);//去掉最后一项
                setWheelData(cityBeans);
            }
        }else {
            commonPresenter.getCitys(this);
        }
    }

    /**
     * 显示选择框
     */
    private void showSelectDialog(String type,String title,List<SelectItem> lists){
        // The dialog is built once and reused. The bottom gravity, full width and background set
        // on its first show stay in effect on later shows.
        if (selectDialog==null){
            selectDialog =new SelectDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            //设置dialog显示位于底部
            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else {
            selectDialog.show();
        }
        // The contents are replaced on every show. The type tag, "account" here, comes back in
        // selectItemClick.
        selectDialog.notifyDataChanged(type,title,lists);
    }

    /**
     * 接收选择的图片和选择的开户支行
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Canceled or failed results are ignored, leaving the form unchanged.
        if (resultCode==RESULT_OK){
            switch (requestCode){
                case PictureConfig.CHOOSE_REQUEST:
                    selectList = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia:selectList){
                        // Only entries that are both cropped and compressed are shown. Each one is
                        // drawn into the same view, so with several picks the last one stays
                        // visible.
                        if (localMedia.isCut() && localMedia.isCompressed()){
                            filePath=localMedia.getCompressPath();
                            LogUtil.LogDebug("filePath="+filePath);
                            if (view!=null){
                                GlideUtil.displayLocalImage(this,filePath, (ImageView) view);
                                switch (view.getId()){
                                    case R.id.imageView_yyzz:
                                        break;
                                    case R.id.sfz_zm:
                                        break;
                                    case R.id.sfz_fm:
                                        break;
                                }
                            }
                        }
                    }
                    break;
                case SELECT_BANK:

                    break;
                case SELECT_BRANCH_BANK:
                    // A picked branch also overwrites provinceCode and cityCode with the bank's
                    // own region, replacing any earlier wheel choice.
                    BranchBankBean branchBankBean= (BranchBankBean) data.getSerializableExtra("branchBankBean");
                    provinceCode=branchBankBean.getProvince();
                    cityCode=branchBankBean.getCity();
                    editText_depositBranchank.setText(branchBankBean.getBankName());
                    editText_unionCode.setText(branchBankBean.getContactLine());
                    break;
            }

        }
    }

    @Override
    public void selectItemClick(String type, SelectItem selectItem) {
        cleanEditText_accountType.setText(selectItem.getItemName());
        // The item's id becomes the account type; for example, picking the personal entry sets 2.
        accountType=selectItem.getId();
    }

    @Override
    public void onAddressChange(String province, String provinceCode, String city, String cityCode, String district, String areaCode) {
        LogUtil.LogDebug("province="+province+",provinceCode="+provinceCode+";city="+city+",cityCode="+cityCode+";district="+district+",areaCode="+areaCode);
        // Province, city and district names are joined with no separator. Only the province and
        // city codes are kept.
        cleanEditText_city.setText(province+city+district);
        this.provinceCode = provinceCode;
        this.cityCode=cityCode;
    }

    @Override
    public void getCitysSuc(List<ProvinceBean> cityBeans) {
        // The full list is cached before trimming, so later cached loads can apply the same single
        // trim.
        String json = JsonConvert.toJson(cityBeans, new TypeToken<List<ProvinceBean>>() {}.getType());
        ToolSp.put(this,CommonConstan.JSON_SP,CommonConstan.CITY_JSON,json);
        // Removes the last entry from the caller's list itself, the same trim done on cached data.
        cityBeans.remove(cityBeans.size()-1);
        setWheelData(cityBeans);
    }

    @Override
    public void getCitysFail(String msg) {
        Toasty.error(this,msg).show();
    }

    /**
     * 获取商户交易相关资质信息（名字，地址，图片等等）
     */
    @Override
    public void getShopDealInfo(ShopDealInfoBean shopDealInfoBean) {
        // Each section is optional; a null section leaves its fields as they were.
        if (shopDealInfoBean!=null){
            ShopDealInfoBean.AppAccountBean appAccountBean=shopDealInfoBean.getApp_account();
            ShopDealInfoBean.ImginfoBean imginfoBean=shopDealInfoBean.getImginfo();
            ShopDealInfoBean.ShopDetail shopDetailBean=shopDealInfoBean.getShopinfo();
            if (shopDetailBean!=null){
                textView_shopName.setText(shopDetailBean.getShop_name());
                textView_shopAddress.setText(shopDetailBean.getPlace_dtl());
            }
            if (imginfoBean!=null){
                GlideUtil.displayNetworkImage(this,imginfoBean.getLicenseImage(),imageView_yyzz);
                GlideUtil.displayNetworkImage(this,imginfoBean.getIndentityImage1(),sfz_zm);
                GlideUtil.displayNetworkImage(this,imginfoBean.getIndentityImage2(),sfz_fm);
            }
            if (appAccountBean!=null){
                // Prefilled codes let an existing account be resubmitted without choosing the
                // region again.
                provinceCode=appAccountBean.getProvince();
                cityCode=appAccountBean.getCity();
                editText_accountName.setText(appAccountBean.getAccountName());
                editText_bankcardNum.setText(appAccountBean.getAccountCode());
                cleanEditText_city.setText(appAccountBean.getProvince_name()+appAccountBean.getCity_name());
                editText_depositBranchank.setText(appAccountBean.getBankName());
                editText_unionCode.setText(appAccountBean.getContactLine());
                accountType=appAccountBean.getAccountType();
                // Converts the id to a list index: id 1 maps to index 0 (the enterprise entry) and
                // id 2 to index 1 (the personal entry).
                if (accountType!=0){
                    String typeName=selectItems.get(accountType-1).getItemName();
                    cleanEditText_accountType.setText(typeName);
                }
            }
        }
    }

    @Override
    public void submitShopDealInfo() {
        Toasty.success(this,"商户资质信息提交成功，请等待审核").show();
        Intent intent=new Intent(this,TraderCenterActivity.class);
        // CLEAR_TOP closes the activities above an existing trader center in the task, and
        // finish() also closes this screen.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); //关闭其他正在打开的Activity
        startActivity(intent);
        finish();
    }

    @Override
    public void onFail(String error) {
        Toasty.error(this,error).show();
    }
}
