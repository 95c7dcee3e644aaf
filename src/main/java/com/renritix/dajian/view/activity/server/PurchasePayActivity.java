/*
 * Shows a purchase order's amounts and payee accounts and lets the user pay it by WeChat, by
 * Alipay or by a manual transfer. start passes the order id in the intent, and initView reads it
 * back and, when it is positive, asks ServerPresenter for the order; the answer fills the views in
 * getPurchaseOrderInfoSuc. The pay button calls getOrderPayInfo, which picks a presenter request
 * by payType, and the presenter answers through wechatPurchase, aliPurchase, submitManualPayInfo
 * or onFail. Alipay's PayTask runs on a one-thread executor, and its result goes back through
 * mHandler to the main thread.
 */
package com.renritix.dajian.view.activity.server;

import android.annotation.SuppressLint;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.channel.AliPurchaseResponseBean;
import com.renritix.dajian.entity.channel.PurchaseOrderInfoBean;
import com.renritix.dajian.entity.channel.WechatPurchaseResponseBean;
import com.renritix.dajian.presenter.server.PurchaseOrderView;
import com.renritix.dajian.presenter.server.PurchasePayView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.alipayUtil.OrderInfoUtil2_0;
import com.renritix.dajian.utils.alipayUtil.PayResult;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class PurchasePayActivity extends BaseActivity implements PurchasePayView, View.OnClickListener, RadioGroup.OnCheckedChangeListener,PurchaseOrderView{
    /**
     * The three values payType can take; the radio group switches among them.
     */
    private  final   String WECHAT_PAY="WECHAT";
    private  final   String ALIPAY="ALIPAY";
    private  final   String MANUAL_PAY="MANUALPAY";
    /**
     * Message.what tag by which mHandler recognizes an Alipay result posted from the worker
     * thread.
     */
    private static final int SDK_PAY_FLAG = 1001;
    @BindView(R.id.textView_systemCount)
    TextView textView_systemCount;      //系统数量
    @BindView(R.id.textView_totalPrice)
    TextView textView_totalPrice;      //系统总价
    @BindView(R.id.textView_unitPrice)
    TextView textView_unitPrice;      //系统单价
    @BindView(R.id.textView_dealPrice)
    TextView textView_dealPrice;      //成交价格
    @BindView(R.id.textView_aliAccountName)
    TextView textView_aliAccountName;      //支付宝账户
    @BindView(R.id.textView_aliAccountNumber)
    TextView textView_aliAccountNumber;      //支付宝账号
    @BindView(R.id.textView_copyAliAccountNumber)
    TextView textView_copyAliAccountNumber;      //复制账户

    @BindView(R.id.textView_bankAccountName)
    TextView textView_bankAccountName;      //银行账户
    @BindView(R.id.textView_bankName)
    TextView textView_bankName;              //银行名称
    @BindView(R.id.textView_bankcardNumber)
    TextView textView_bankcardNumber;      //银行卡号
    @BindView(R.id.textView_copyBankcardNumber)
    TextView textView_copyBankcardNumber;      //复制银行

    @BindView(R.id.linearLayout_manualInfo)
    LinearLayout linearLayout_manualInfo;      //手动支付信息

    @BindView(R.id.button_pay)
    Button button_pay;                       //支付按钮

    @BindView(R.id.radioGroup_payWays)
    RadioGroup radioGroup_payWays;

    @Inject
    ServerPresenter serverPresenter;
    /**
     * Compared with equals, so it must hold a value before pay is tapped; initView sets it first.
     */
    String payType;
    /**
     * Purchase order id from the intent; 0 means none was passed, which blocks both the info
     * request and payment.
     */
    int id;

    /**
     * Stores id under the key "id" that initView reads back; only a positive id makes the screen
     * load the order.
     */
    public static void start(Context context,int id){
        Intent intent = new Intent(context,PurchasePayActivity.class);
        intent.putExtra("id",id);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("支付");
        // One worker with an unbounded queue, so Alipay tasks run one at a time in the order they
        // were submitted.
        singleThreadExecutor = new ThreadPoolExecutor(1,1,0L, TimeUnit.MILLISECONDS,
                new LinkedBlockingQueue<>(), Executors.defaultThreadFactory());

        // Defaults to 0 when the extra is absent, which both the id>0 check below and the
        // pay-button check treat as no order.
        id = getIntent().getIntExtra("id",0);

        textView_copyAliAccountNumber.setOnClickListener(this);
        textView_copyBankcardNumber.setOnClickListener(this);
        button_pay.setOnClickListener(this);
        radioGroup_payWays.setOnCheckedChangeListener(this);
        // Starts on WeChat so a tap on pay before any radio change still has a type.
        payType = WECHAT_PAY;
        if(id>0){
            getPurchaseOrderInfo(id+"");
        }
    }

    /**
     * The id is sent as a string; the reply arrives later in getPurchaseOrderInfoSuc or onFail.
     */
    private void getPurchaseOrderInfo(String purchaseId){
        serverPresenter.getPurchaseOrderInfo(MyApplication.getInstance().getToken(),purchaseId,this);
    }


    /**
     * 获取订单支付信息根据各种支付方式调用各自的客户端
     */
    private void getOrderPayInfo(){
        // Sends at most one request per tap; a payType matching none of the three sends nothing.
        if(payType.equals(ALIPAY)){
            serverPresenter.aliPurchase(MyApplication.getInstance().getToken(),id+"",this);
        }else if(payType.equals(WECHAT_PAY)){
            serverPresenter.wechatPurchase(MyApplication.getInstance().getToken(),id+"",this);
        }else if(payType.equals(MANUAL_PAY)){
            serverPresenter.submitManualPayInfo(MyApplication.getInstance().getToken(),id+"",this);
        }
    }

    /**
     * 支付宝支付
     * @param bean
     */
    private void alipay(AliPurchaseResponseBean bean) {

        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(bean.getPayParams().getResponse().getApp_id(),false, JsonConvert.GsonString(bean.getPayParams().getResponse().getBiz_content()));
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);

        // PayTask receives the server's raw response string as its order info, unchanged.
        final String orderInfo = bean.getPayParams().getRaw_response();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 waits for the Alipay flow to end, so it runs on the executor rather than
                // the UI thread; the result map goes back through mHandler, so the toasts and
                // finish run on the main thread.
                PayTask alipay = new PayTask(PurchasePayActivity.this);
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };

        singleThreadExecutor.execute(payRunnable);
    }
    /**
     * 微信支付
     * @param bean
     */
    private void wxPay(WechatPurchaseResponseBean bean){

        // Without pay params, nothing is sent and the user sees no message.
        if(bean.getPayParams()!=null){
            WechatPurchaseResponseBean.PayParamsBean payParamsBean = bean.getPayParams();
            PayReq request = new PayReq();
            request.appId = payParamsBean.getAppid();
            request.partnerId = payParamsBean.getPartnerid();
            request.prepayId= payParamsBean.getPrepayid();
            request.packageValue = payParamsBean.getPackageX();
            request.nonceStr= payParamsBean.getNoncestr();
            // The request field is a string, so the timestamp is converted by concatenation.
            request.timeStamp= payParamsBean.getTimestamp()+"";
            request.sign= payParamsBean.getSign();
            LogUtil.LogDebug("sendReq=" + MyApplication.iwxapi.sendReq(request));
        }
    }
    /**
     * Created in initView and shut down in onDestroy; only Alipay tasks are queued here.
     */
    ExecutorService singleThreadExecutor;
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the map that payV2 returned; PayResult reads the status and
                    // result text from it.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    LogUtil.LogDebug("Pay:" + payResult.getResult());
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PurchasePayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                        // Only success closes the screen; any other status keeps it open so the
                        // user can try again or choose another method.
                        finish();
                    } else {
                        Toast.makeText(PurchasePayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * 复制文本
     * @param text
     */
    private void copyText(String text){
        ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        cm.setText(text);
        Toasty.success(this,"已成功复制").show();
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.textView_copyAliAccountNumber:  //复制支付宝账号
                String aliAccountNumber = textView_aliAccountNumber.getText().toString();
                // Blank text is not copied, for example when the order's zf_type was null and the
                // account view was never filled.
                if(!TextUtil.isEmptyString(aliAccountNumber)){
                    copyText(aliAccountNumber);
                }
                break;
            case R.id.textView_copyBankcardNumber:
                String bankcardNumber = textView_bankcardNumber.getText().toString();
                if(!TextUtil.isEmptyString(bankcardNumber)){
                    copyText(bankcardNumber);
                }
                break;
            case R.id.button_pay:
                // With no order id there is nothing to pay, so the tap is ignored without a
                // message.
                if(id == 0){
                    return;
                }
                // Only the constants are ever assigned, so this fires only if payType were empty
                // or null.
                if(TextUtil.isEmptyString(payType)){
                    Toasty.error(this,"请选择支付方式").show();
                    return;
                }
                getOrderPayInfo();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Also shows the manual-transfer account panel and relabels the button; any other id
        // changes nothing.
        switch (checkedId){
            case R.id.radioButton_wechatPay:   //微信支付
                payType = WECHAT_PAY;
                linearLayout_manualInfo.setVisibility(View.GONE);
                button_pay.setText("确认支付");
                break;
            case R.id.radioButton_aliPay:
                payType = ALIPAY;
                linearLayout_manualInfo.setVisibility(View.GONE);
                button_pay.setText("确认支付");
                break;
            case R.id.radioButton_manualPay:
                payType = MANUAL_PAY ;
                linearLayout_manualInfo.setVisibility(View.VISIBLE);
                button_pay.setText("提交采购信息");
                break;
        }
    }

    @Override
    public void wechatPurchase(WechatPurchaseResponseBean bean) {
        // A null bean is ignored without a message.
        if(bean!=null){
           wxPay(bean);
        }
    }

    @Override
    public void aliPurchase(AliPurchaseResponseBean bean) {
        if(bean!=null){
            alipay(bean);
        }
    }

    @Override
    public void submitManualPayInfo() {
        // Only confirms to the user; the screen stays open.
        Toasty.success(this,"系统已保留您的采购信息，待您转账成功后，激活码将会转到您的账户").show();
    }

    @Override
    public void getPurchaseOrderInfoSuc(PurchaseOrderInfoBean bean) {
        if(bean!=null){
            // The total fills both the total and deal-price views; numbers become strings by
            // concatenation, while the price is set as returned.
            textView_systemCount.setText(bean.getNum()+"");
            textView_totalPrice.setText(bean.getTotalmoney()+"");
            textView_unitPrice.setText(bean.getPrice());
            textView_dealPrice.setText(bean.getTotalmoney()+"");
            PurchaseOrderInfoBean.ZfTypeBean zf_type = bean.getZf_type();
            // Either account block may be absent, and then its views keep their previous text.
            if(zf_type!=null){
                textView_aliAccountName.setText(zf_type.getAccount());
                textView_aliAccountNumber.setText(zf_type.getAccNumber());
            }
            PurchaseOrderInfoBean.YhTypeBean yh_type = bean.getYh_type();
            if(yh_type!=null){
                textView_bankAccountName.setText(yh_type.getAccount());
                textView_bankcardNumber.setText(yh_type.getAccNumber());
                textView_bankName.setText(yh_type.getBankName());
            }
        }
    }

    @Override
    public void onFail(String errorMsg) {
        Toasty.error(this,errorMsg).show();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops new tasks while letting queued ones finish; it relies on initView having created
        // the executor.
        singleThreadExecutor.shutdown();
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_purchase_pay;
    }
}
