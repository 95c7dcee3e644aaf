/*
 * Shows the detail screen for one member card and lets the merchant edit or delete it. The card id
 * and a numeric type (1 to 4) come from the launching intent, and each onResume asks
 * MerchantPresenter for the detail of that type. The matching success callback fills the shared
 * LeaguercardBean and the views through setData, then loads the card's rule list into the
 * RecyclerView and keeps it as JSON for the edit screen. The edit buttons open other screens with
 * values taken from that bean. Deletion goes through a confirm dialog whose confirm callback calls
 * the presenter and closes the screen on success.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.LeaguercardChargeinfoAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.ChargeLeaguercardDetailBean;
import com.renritix.dajian.entity.merchant.ChargeRule;
import com.renritix.dajian.entity.merchant.DiscountLeaguercardDetailBean;
import com.renritix.dajian.entity.merchant.DiscountRule;
import com.renritix.dajian.entity.merchant.LeaguercardBean;
import com.renritix.dajian.entity.merchant.PrescriptionLeaguercardDetailBean;
import com.renritix.dajian.entity.merchant.Rule;
import com.renritix.dajian.entity.merchant.ShixiaoRule;
import com.renritix.dajian.entity.merchant.TimeLeaguercardDetailBean;
import com.renritix.dajian.entity.merchant.TimeRule;
import com.renritix.dajian.listener.ConfirmListener;
import com.renritix.dajian.presenter.merchant.ChargeLeaguercardDetailView;
import com.renritix.dajian.presenter.merchant.DeleteLeaguercardView;
import com.renritix.dajian.presenter.merchant.DiscountLeaguercardDetailView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.PrescriptionLeaguercardDetailView;
import com.renritix.dajian.presenter.merchant.TimeLeaguercardDetailView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.ConfirmDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the view for all four detail requests and for deletion, and as the dialog's listener, so
 * the presenter reports every result back here.
 */
public class EditLeaguercardActivity extends BaseActivity implements View.OnClickListener, DiscountLeaguercardDetailView, ChargeLeaguercardDetailView, TimeLeaguercardDetailView,
        PrescriptionLeaguercardDetailView,DeleteLeaguercardView, ConfirmListener {
    @BindView(R.id.textView_edit)
    TextView textView_edit;
    @BindView(R.id.recyclerView_chargeInfo)
    RecyclerView recyclerView_chargeInfo;
    /**
     * Built once in initRecyclerView over chargeEntities, so it shows whatever that list holds
     * after notifyDataSetChanged.
     */
    LeaguercardChargeinfoAdapter leaguercardChargeinfoAdapter;
    /**
     * Shared with the adapter by reference, so the success callbacks clear and refill this same
     * instance instead of replacing it. Each of the four rule types is added here as a Rule.
     */
    List<Rule> chargeEntities;
    /**
     * JSON of the last non-empty rule list, passed to the edit screen. It stays null until a card
     * with rules has loaded, and it keeps its old value when a later load returns no rules.
     */
    String chargeInfoJson;
    /**
     * Request code for the rule editor; onResume reloads the detail when the user comes back, so
     * the list refreshes either way.
     */
    private final int EDIT_CHARGEINFO = 1012;
    @BindView(R.id.button_deleteLeaguercard)
    Button button_deleteLeaguercard;

    @Inject
    MerchantPresenter merchantPresenter;
    @BindView(R.id.imageView_cardBg)
    SimpleDraweeView imageView_cardBg;
    @BindView(R.id.imageView_shopImage)
    CircleImageView imageView_shopImage;
    @BindView(R.id.textView_privilegeInfo)
    TextView textView_privilegeInfo;
    @BindView(R.id.textView_useInfo)
    TextView textView_useInfo;
    @BindView(R.id.textView_craeteDate)
    TextView textView_craeteDate;
    @BindView(R.id.textView_shopName)
    TextView textView_shopName;
    @BindView(R.id.textView_editSellerShop)
    TextView textView_editSellerShop;
    @BindView(R.id.textView_editLeaguerCardInfo)
    TextView textView_editLeaguerCardInfo;

    /**
     * Card id from the intent; an empty id blocks loading, the edit-info buttons and deletion.
     */
    String leaguercardId;
    /**
     * Starts as the intent value (0 when absent, which matches no branch in getLeaguercardDetail)
     * and is then replaced by the card type the server returns.
     */
    int leaguercardType;
    /**
     * Created in initView and never set to null, so the null checks in onClick always pass. Its
     * fields stay unset until the first detail response, so an edit screen opened earlier gets
     * empty values.
     */
    LeaguercardBean leaguercardBean;
    ConfirmDialog confirmDialog;


    /**
     * Puts the id and type under the same keys that initView reads back.
     */
    public static void start(Context context, String cardId, int leaguercardType) {
        Intent starter = new Intent(context, EditLeaguercardActivity.class);
        starter.putExtra("leaguercardId", cardId);
        starter.putExtra("leaguercardType", leaguercardType);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_leaguercard;
    }

    /**
     * Reads the intent extras and creates the list before initRecyclerView, because the adapter
     * must receive the list instance that is later refilled.
     */
    @Override
    protected void initView() {
        setTitleLayout("会员卡详情");
        leaguercardBean = new LeaguercardBean();
        leaguercardId = getIntent().getStringExtra("leaguercardId");
        leaguercardType = getIntent().getIntExtra("leaguercardType", 0);
        chargeEntities = new ArrayList<>();
        initRecyclerView();
        textView_edit.setOnClickListener(this);
        textView_editSellerShop.setOnClickListener(this);
        textView_editLeaguerCardInfo.setOnClickListener(this);
        button_deleteLeaguercard.setOnClickListener(this);
    }

    /**
     * Reloads on every resume, not only on creation, so changes saved in the edit screens appear
     * when the user returns.
     */
    @Override
    protected void onResume() {
        super.onResume();
        getLeaguercardDetail();
    }

    /**
     * The type chooses the request: 1 discount, 2 charge, 3 time, 4 prescription. Any other value
     * sends nothing. Each request passes this activity, so the answer comes back through the
     * matching Suc or Fail callback.
     */
    private void getLeaguercardDetail(){
        if(!TextUtil.isEmptyString(leaguercardId)){
            if(leaguercardType == 1){
                merchantPresenter.getDiscountLeaguercardDetail(MyApplication.getInstance().getToken(),leaguercardId,this);
            }else if(leaguercardType == 2){
                merchantPresenter.getChargeLeaguercardDetail(MyApplication.getInstance().getToken(),leaguercardId,this);
            }else if(leaguercardType == 3){
                merchantPresenter.getTimeLeaguercardDetail(MyApplication.getInstance().getToken(),leaguercardId,this);
            }else if (leaguercardType == 4){
                merchantPresenter.getPrescriptionLeaguercardDetail(MyApplication.getInstance().getToken(),leaguercardId,this);
            }
        }
    }


    /**
     * Builds the dialog lazily on first use and reuses it afterwards. The window gravity, width
     * and transparent background are applied only on that first show.
     */
    private void showConfimrDialog( String content) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();
            // getWindow is called after show, and the layout is applied then, so the full-width,
            // wrap-height size is set on a dialog that is already showing.
            Window window = confirmDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            confirmDialog.show();
        }
        // The title and message are set after show on each call, so a reused dialog always shows
        // the text passed in.
        confirmDialog.setText("删除会员卡", content);
    }


    /**
     * Vertical list with divider lines; the adapter takes chargeEntities by reference.
     */
    private void initRecyclerView() {
        leaguercardChargeinfoAdapter = new LeaguercardChargeinfoAdapter(R.layout.adapter_leaguercard_charge_info, chargeEntities);
        recyclerView_chargeInfo.setAdapter(leaguercardChargeinfoAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_chargeInfo.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView_chargeInfo.addItemDecoration(dividerItemDecoration);
    }


    /**
     * Delete only opens the confirm dialog; the request itself is sent from confirm().
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_deleteLeaguercard:
                showConfimrDialog( "确定删除会员卡吗？");
                break;
            case R.id.textView_edit:
                Intent intent = new Intent(this, AddNewLeaguercardStep2Activity.class);
                intent.putExtra("edit", true);
                intent.putExtra("leaguercardType", leaguercardType);
                intent.putExtra("leaguercardId", leaguercardId);
                // Null when no rules have loaded yet, and also logged for debugging.
                intent.putExtra("json", chargeInfoJson);
                LogUtil.LogDebug("textView_edit json="+chargeInfoJson);
                startActivityForResult(intent, EDIT_CHARGEINFO);
                break;
            case R.id.textView_editLeaguerCardInfo:
                if (leaguercardBean != null && !TextUtil.isEmptyString(leaguercardId)) {
                    EditLeaguerCardInfoActivity.start(this,leaguercardId,leaguercardBean.getPrivilegeInfo(),leaguercardBean.getDirection(),leaguercardBean.getTel());
                }
                break;
            case R.id.textView_editSellerShop:
                if (leaguercardBean != null && !TextUtil.isEmptyString(leaguercardId)) {
                    EditLeaguercardShopinfoActivity.start(this,leaguercardId,leaguercardBean.getBackground(),leaguercardBean.getMerchantHead());
                }
                break;
        }
    }


    /**
     * Copies the common fields of any of the four detail beans into leaguercardBean and the views.
     * Each branch does the same steps for its own class, and an object of any other type changes
     * nothing. The rule and week-limit values are stored as JSON strings, and the card type is
     * stored as text.
     */
    private void setData( Object obj){
        if(obj instanceof ChargeLeaguercardDetailBean){
            ChargeLeaguercardDetailBean leaguercardDetailBean = (ChargeLeaguercardDetailBean) obj;
            leaguercardBean.setTitle(leaguercardDetailBean.getTitle());
            leaguercardBean.setTel(leaguercardDetailBean.getTel());
            leaguercardBean.setRule(JsonConvert.GsonString(leaguercardDetailBean.getRule()));
            leaguercardBean.setWeekLimit(JsonConvert.GsonString(leaguercardDetailBean.getWeekLimit()));
            leaguercardBean.setPrivilegeInfo(leaguercardDetailBean.getPrivilegeInfo());
            leaguercardBean.setMerchantHead(leaguercardDetailBean.getMerchantHead());
            leaguercardBean.setDirection(leaguercardDetailBean.getDirection());
            leaguercardBean.setCardType("" + leaguercardDetailBean.getCardType());
            leaguercardBean.setEndTime(leaguercardDetailBean.getEndTime());
            leaguercardBean.setBackground(leaguercardDetailBean.getBackground());
            GlideUtil.displayNetworkImage(this, leaguercardDetailBean.getBackground(), imageView_cardBg);
            GlideUtil.displayNetworkImage(this, leaguercardDetailBean.getMerchantHead(), imageView_shopImage);
            textView_privilegeInfo.setText(leaguercardDetailBean.getPrivilegeInfo());
            textView_useInfo.setText(leaguercardDetailBean.getDirection());
            textView_shopName.setText(leaguercardDetailBean.getMerchantName());
            // createTime is in seconds. Casting to long before multiplying by 1000 avoids int
            // overflow, for example 1500000000 becomes 1500000000000 ms.
            textView_craeteDate.setText(DateUtil.transMillsToString(((long) leaguercardDetailBean.getCreateTime()) * 1000));
        }else  if(obj instanceof DiscountLeaguercardDetailBean){
            DiscountLeaguercardDetailBean leaguercardDetailBean = (DiscountLeaguercardDetailBean) obj;
            leaguercardBean.setTitle(leaguercardDetailBean.getTitle());
            leaguercardBean.setTel(leaguercardDetailBean.getTel());
            leaguercardBean.setRule(JsonConvert.GsonString(leaguercardDetailBean.getRule()));
            leaguercardBean.setWeekLimit(JsonConvert.GsonString(leaguercardDetailBean.getWeekLimit()));
            leaguercardBean.setPrivilegeInfo(leaguercardDetailBean.getPrivilegeInfo());
            leaguercardBean.setMerchantHead(leaguercardDetailBean.getMerchantHead());
            leaguercardBean.setDirection(leaguercardDetailBean.getDirection());
            leaguercardBean.setCardType("" + leaguercardDetailBean.getCardType());
            leaguercardBean.setEndTime(leaguercardDetailBean.getEndTime());
            leaguercardBean.setBackground(leaguercardDetailBean.getBackground());
            GlideUtil.displayNetworkImage(this, leaguercardDetailBean.getBackground(), imageView_cardBg);
            GlideUtil.displayNetworkImage(this, leaguercardDetailBean.getMerchantHead(), imageView_shopImage);
            textView_privilegeInfo.setText(leaguercardDetailBean.getPrivilegeInfo());
            textView_useInfo.setText(leaguercardDetailBean.getDirection());
            textView_shopName.setText(leaguercardDetailBean.getMerchantName());
            textView_craeteDate.setText(DateUtil.transMillsToString(((long) leaguercardDetailBean.getCreateTime()) * 1000));
        }else  if(obj instanceof TimeLeaguercardDetailBean){
            TimeLeaguercardDetailBean leaguercardDetailBean = (TimeLeaguercardDetailBean) obj;
            leaguercardBean.setTitle(leaguercardDetailBean.getTitle());
            leaguercardBean.setTel(leaguercardDetailBean.getTel());
            leaguercardBean.setRule(JsonConvert.GsonString(leaguercardDetailBean.getRule()));
            leaguercardBean.setWeekLimit(JsonConvert.GsonString(leaguercardDetailBean.getWeekLimit()));
            leaguercardBean.setPrivilegeInfo(leaguercardDetailBean.getPrivilegeInfo());
            leaguercardBean.setMerchantHead(leaguercardDetailBean.getMerchantHead());
            leaguercardBean.setDirection(leaguercardDetailBean.getDirection());
            leaguercardBean.setCardType("" + leaguercardDetailBean.getCardType());
            leaguercardBean.setEndTime(leaguercardDetailBean.getEndTime());
            leaguercardBean.setBackground(leaguercardDetailBean.getBackground());
            GlideUtil.displayNetworkImage(this, leaguercardDetailBean.getBackground(), imageView_cardBg);
            GlideUtil.displayNetworkImage(this, leaguercardDetailBean.getMerchantHead(), imageView_shopImage);
            textView_privilegeInfo.setText(leaguercardDetailBean.getPrivilegeInfo());
            textView_useInfo.setText(leaguercardDetailBean.getDirection());
            textView_shopName.setText(leaguercardDetailBean.getMerchantName());
            textView_craeteDate.setText(DateUtil.transMillsToString(((long) leaguercardDetailBean.getCreateTime()) * 1000));
        }else  if(obj instanceof PrescriptionLeaguercardDetailBean){
            PrescriptionLeaguercardDetailBean leaguercardDetailBean = (PrescriptionLeaguercardDetailBean) obj;
            leaguercardBean.setTitle(leaguercardDetailBean.getTitle());
            leaguercardBean.setTel(leaguercardDetailBean.getTel());
            leaguercardBean.setRule(JsonConvert.GsonString(leaguercardDetailBean.getRule()));
            leaguercardBean.setWeekLimit(JsonConvert.GsonString(leaguercardDetailBean.getWeekLimit()));
            leaguercardBean.setPrivilegeInfo(leaguercardDetailBean.getPrivilegeInfo());
            leaguercardBean.setMerchantHead(leaguercardDetailBean.getMerchantHead());
            leaguercardBean.setDirection(leaguercardDetailBean.getDirection());
            leaguercardBean.setCardType("" + leaguercardDetailBean.getCardType());
            leaguercardBean.setEndTime(leaguercardDetailBean.getEndTime());
            leaguercardBean.setBackground(leaguercardDetailBean.getBackground());
            GlideUtil.displayNetworkImage(this, leaguercardDetailBean.getBackground(), imageView_cardBg);
            GlideUtil.displayNetworkImage(this, leaguercardDetailBean.getMerchantHead(), imageView_shopImage);
            textView_privilegeInfo.setText(leaguercardDetailBean.getPrivilegeInfo());
            textView_useInfo.setText(leaguercardDetailBean.getDirection());
            textView_shopName.setText(leaguercardDetailBean.getMerchantName());
            textView_craeteDate.setText(DateUtil.transMillsToString(((long) leaguercardDetailBean.getCreateTime()) * 1000));
        }
    }

    /**
     * setData runs first so the bean and views are filled even when the rule list is empty. The
     * type from the server then replaces the intent value.
     */
    @Override
    public void getChargeLeaguercardDetailSuc(ChargeLeaguercardDetailBean leaguercardDetailBean) {
        setData(leaguercardDetailBean);
        leaguercardType = leaguercardDetailBean.getCardType();
        List<ChargeRule> rule = leaguercardDetailBean.getRule();
        // A null or empty rule list skips this block, so the rows and chargeInfoJson from a
        // previous load stay as they were.
        if (rule != null && rule.size() > 0) {
            chargeInfoJson = JsonConvert.GsonString(rule);
            chargeEntities.clear();
            chargeEntities.addAll(rule);
            leaguercardChargeinfoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getChargeLeaguercardDetailFail(String msg) {
        Toasty.error(this, msg).show();
    }
    /**
     * Discount card result. It follows the same steps as the charge callback, with DiscountRule
     * items.
     */
    @Override
    public void getLeaguercardDetaiSuc(DiscountLeaguercardDetailBean leaguercardDetailBean){
        setData(leaguercardDetailBean);
        leaguercardType = leaguercardDetailBean.getCardType();
        List<DiscountRule> rule = leaguercardDetailBean.getRule();
        if (rule != null && rule.size() > 0) {
            chargeInfoJson = JsonConvert.GsonString(rule);
            chargeEntities.clear();
            chargeEntities.addAll(rule);
            leaguercardChargeinfoAdapter.notifyDataSetChanged();
        }

    }
    @Override
    public void getLeaguercardDetaiFail(String msg){
        Toasty.error(this, msg).show();
    }

    /**
     * Prescription card result. It follows the same steps, with ShixiaoRule items.
     */
    @Override
    public void getPrescriptionLeaguercardDetailSuc(PrescriptionLeaguercardDetailBean leaguercardDetailBean) {
        setData(leaguercardDetailBean);
        leaguercardType = leaguercardDetailBean.getCardType();
        List<ShixiaoRule> rule = leaguercardDetailBean.getRule();
        if (rule != null && rule.size() > 0) {
            chargeInfoJson = JsonConvert.GsonString(rule);
            chargeEntities.clear();
            chargeEntities.addAll(rule);
            leaguercardChargeinfoAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void getPrescriptionLeaguercardDetailFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * Time card result. It follows the same steps, with TimeRule items.
     */
    @Override
    public void getTimeLeaguercardDetaiSuc(TimeLeaguercardDetailBean leaguercardDetailBean){
        setData(leaguercardDetailBean);
        leaguercardType = leaguercardDetailBean.getCardType();
        List<TimeRule> rule = leaguercardDetailBean.getRule();
        if (rule != null && rule.size() > 0) {
            chargeInfoJson = JsonConvert.GsonString(rule);
            chargeEntities.clear();
            chargeEntities.addAll(rule);
            leaguercardChargeinfoAdapter.notifyDataSetChanged();
        }

    }
    @Override
    public void getTimeLeaguercardDetaiFail(String msg){
        Toasty.error(this, msg).show();
    }

    /**
     * Closes the screen once the card is gone, because the screen has nothing left to show.
     */
    @Override
    public void deleteLeaguercardSuc() {
        Toasty.success(this, "会员卡删除成功").show();
        this.finish();
    }

    @Override
    public void deleteLeaguercardFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * Called from the dialog's confirm button. It sends the delete request with the app token only
     * when there is a card id, and the presenter answers through deleteLeaguercardSuc or
     * deleteLeaguercardFail.
     */
    @Override
    public void confirm() {
        if(!TextUtil.isEmptyString(leaguercardId)){
            merchantPresenter.deleteLeaguercard(MyApplication.getInstance().getToken(), leaguercardId, this);
        }
    }

    /**
     * Cancelling the dialog takes no action on this screen.
     */
    @Override
    public void canlce() {

    }
}
