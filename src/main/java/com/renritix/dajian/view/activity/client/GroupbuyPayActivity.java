/*
 * Shows the payment page for a group-buy order passed in the intent, lets the user pick WeChat Pay
 * or Alipay, and on pay asks ClientPresenter for that order's pay info, passing this activity as
 * the DajianOrderView. Alipay info is paid with PayTask.payV2 on a worker thread, and the result
 * map comes back through MyHandler, where status 9000 opens PaySucActivity and closes the page.
 * WeChat info is stored and sent as a PayReq by WechatPayRunable, posted on the same handler, and
 * that outcome arrives later as a PayStateEvent on EventBus. onDestroy unregisters from EventBus,
 * drops queued handler work and sets mHandler to null, which the Alipay thread checks before
 * posting.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.IdRes;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import cn.iwgang.countdownview.CountdownView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.AliPayResult;
import com.renritix.dajian.entity.client.DajianOrderBean;
import com.renritix.dajian.entity.client.GroupbuyPayinfoBean;
import com.renritix.dajian.entity.client.WxOrderPayinfo;
import com.renritix.dajian.event.PayStateEvent;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.DajianOrderView;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.alipayUtil.OrderInfoUtil2_0;
import com.renritix.dajian.utils.alipayUtil.PayResult;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.lang.ref.WeakReference;
import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 描述：团购支付界面
 */

public class GroupbuyPayActivity extends BaseActivity implements View.OnClickListener, RadioGroup.OnCheckedChangeListener, DajianOrderView {
    @Inject
    ClientPresenter clientPresenter;
    @BindView(R.id.radioGroup_payWays)
    RadioGroup radioGroup_payWays;
    @BindView(R.id.textView_groupbuyName)
    TextView textView_groupbuyName;
    @BindView(R.id.textView_totalPrice)
    TextView textView_totalPrice;
    @BindView(R.id.textView_redpocketDiscount)
    TextView textView_redpocketDiscount;
    @BindView(R.id.textView_dealPrice)
    TextView textView_dealPrice;
    @BindView(R.id.button_payNow)
    Button button_payNow;
    @BindView(R.id.linearLayou_redPocket)
    LinearLayout linearLayou_redPocket;
    @BindView(R.id.countdownView)
    CountdownView countdownView;

    /**
     * Read from the intent in initView and left null when the extra is missing; then the views
     * keep their layout defaults and orderId stays null.
     */
    GroupbuyPayinfoBean groupbuyPayinfoBean;
    /**
     * The only order key sent to the presenter; while null or empty, the pay button does nothing.
     */
    private String orderId;
    private String groupbuyId;
    /**
     * Holds WECHAT_PAY or ALIPAY. It is set to WECHAT_PAY in initView and is then changed only by
     * the radio group.
     */
    private String payWay;//支付方式  微信或支付宝
    private String count;//个数
    private final String WECHAT_PAY = "WECHAT";
    private final String ALIPAY = "ALIPAY";
    private final int WECHAT = 0X65;
    /**
     * Created with the activity on the main thread, so posted messages and runnables run there. It
     * is set to null in onDestroy.
     */
    private Handler mHandler = new MyHandler(this);
    private WxOrderPayinfo wxOrderPayinfo;
    /**
     * A single reusable runnable that reads wxOrderPayinfo when it runs, not when it is posted.
     */
    private WechatPayRunable wechatPayThread = new WechatPayRunable();

    /**
     * Stores the bean as a Serializable extra under the key that initView reads back.
     */
    public static void start(Context context, GroupbuyPayinfoBean groupbuyPayinfoBean) {
        Intent intent = new Intent(context, GroupbuyPayActivity.class);
        intent.putExtra("groupbuyPayinfoBean", groupbuyPayinfoBean);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_groupbuy_pay;
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroy, so finishActivity receives pay results
        // only while this page exists.
        EventBus.getDefault().register(this);
        setTitleLayout("确认支付");
        button_payNow.setOnClickListener(this);
        radioGroup_payWays.setOnCheckedChangeListener(this);
        payWay = WECHAT_PAY;//默认微信支付
        groupbuyPayinfoBean = (GroupbuyPayinfoBean) getIntent().getSerializableExtra("groupbuyPayinfoBean");
        if (groupbuyPayinfoBean != null) {
            // 24*60*60*1000 = 86,400,000 ms, so the countdown always starts at one day; no order
            // time is used.
            countdownView.start(24*60*60*1000);//最大还剩1天的时间
            orderId = groupbuyPayinfoBean.getOrderId();
            groupbuyId = groupbuyPayinfoBean.getPurchase_id();
            count = groupbuyPayinfoBean.getCount();
            // For example, the name "Dinner" with count "2" shows as "Dinner  X2".
            textView_groupbuyName.setText(groupbuyPayinfoBean.getGroupbuyName() + "  X" + count);
            textView_totalPrice.setText(groupbuyPayinfoBean.getGroupbuyPrice());
            textView_dealPrice.setText("¥" + groupbuyPayinfoBean.getDealPrice());
            // A coupon of 5 shows the row as "¥-5", while zero or a negative value hides the row.
            if (groupbuyPayinfoBean.getCoupon() > 0) {
                linearLayou_redPocket.setVisibility(View.VISIBLE);
                textView_redpocketDiscount.setText("¥-" + groupbuyPayinfoBean.getCoupon());
            } else {
                linearLayou_redPocket.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        // Ids other than the two radio buttons leave payWay unchanged.
        switch (i) {
            case R.id.radioButton_wechatPay:
                payWay = WECHAT_PAY;
                break;
            case R.id.radioButton_aliPay:
                payWay = ALIPAY;
                break;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.button_payNow:
                if (TextUtil.isEmptyString(payWay)) {
                    Toasty.error(this, getString(R.string.selelctPayWayFirst)).show();
                    return;
                }
                // Without an order id, the click is ignored with no message.
                if (!TextUtil.isEmptyString(orderId)) payOrder();
                break;
        }
    }

    /**
     * 根据所选支付方式请求支付信息
     */
    private void payOrder() {
        // Passes this activity as the DajianOrderView, so the matching callback below continues
        // the flow with the returned pay info.
        if (payWay.equals(ALIPAY)) {
            clientPresenter.aliPay(MyApplication.getInstance().getToken(), orderId, this);
        } else if (payWay.equals(WECHAT_PAY)) {
            clientPresenter.wechatPay(MyApplication.getInstance().getToken(), orderId, this);
        }
    }

    /**
     * 支付宝支付
     */
    private static final int SDK_PAY_FLAG = 1001;

    private void alipay(DajianOrderBean aliPayResult) {
        Map<String, String> params = OrderInfoUtil2_0.buildOrderParamMap(aliPayResult.getResponse().getApp_id(), false, JsonConvert.GsonString(aliPayResult.getResponse().getBiz_content()));
        String orderParam = OrderInfoUtil2_0.buildOrderParam(params);
        // The raw response string is what payV2 receives as the order info.
        final String orderInfo = aliPayResult.getRaw_response();
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask aliPay = new PayTask(GroupbuyPayActivity.this);
                // payV2 waits until the Alipay flow ends, so it runs on its own thread, and the
                // result map is handed back to the main thread through the handler.
                Map<String, String> result = aliPay.payV2(orderInfo, true);
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // 界面可能已销毁，Handler 已被置空
                Handler handler = mHandler;
                if (handler != null) {
                    handler.sendMessage(msg);
                }
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 微信支付
     */
    private void wxPay(WxOrderPayinfo wxOrderPayinfo) {
        // Kept in the field because the posted runnable reads it later. A second result that
        // arrives before the runnable runs replaces the first.
        this.wxOrderPayinfo = wxOrderPayinfo;
        // Posting defers the send to the main looper instead of running it inside this callback.
        mHandler.post(wechatPayThread);
    }

    @Override
    public void getDajianOrderinfoSuc(DajianOrderBean aliPayResult) {
        if (aliPayResult != null) alipay(aliPayResult);
    }

    @Override
    public void getWechatOrderinfoSuc(WxOrderPayinfo wxOrderPayinfo) {
        if (wxOrderPayinfo != null) wxPay(wxOrderPayinfo);
    }

    @Override
    public void onFail(String msg) {
        // Presenter failures are only shown, and the page stays open for another attempt.
        Toasty.error(this, msg).show();
    }

    /***
     * 支付结果监听
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void finishActivity(PayStateEvent payStateEvent) {
        // State 1 opens the success page for this screen's orderId but leaves this page open, and
        // state 2 closes the page. Any other state is ignored.
        if (payStateEvent.getPayState() == 1) {
            //支付成功
            PaySucActivity.start(this, orderId);
            LogUtil.LogDebug("PayStateEvent SUCCED");
        } else if (payStateEvent.getPayState() == 2) {
            LogUtil.LogDebug("PayStateEvent CANCLED");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Drops a queued Alipay result or WeChat runnable so that neither runs after destruction.
        // Setting the field to null lets the Alipay thread skip its send.
        mHandler.removeCallbacksAndMessages(null);
        mHandler = null;
        countdownView.stop();
    }

    /**
     * 发送微信支付请求
     */
    public class WechatPayRunable implements Runnable {

        @Override
        public void run() {
            // Without pay params, no request is sent and the user sees no message.
            if (wxOrderPayinfo.getPayParams() != null) {
                WxOrderPayinfo.PayParamsBean payParams = wxOrderPayinfo.getPayParams();
                PayReq req = new PayReq();
                req.appId = payParams.getAppid();
                req.partnerId = payParams.getPartnerid();
                req.prepayId = payParams.getPrepayid();
                req.packageValue = payParams.getPackageX();
                req.nonceStr = payParams.getNoncestr();
                // Concatenation turns the timestamp into the String that PayReq takes; for
                // example, 1500000000 becomes "1500000000".
                req.timeStamp = "" + payParams.getTimestamp();
                req.sign = payParams.getSign();
                // The boolean is only logged, and a false return leaves the page unchanged.
                boolean go = MyApplication.iwxapi.sendReq(req);
                LogUtil.LogDebug("sendReq=" + go);
            }
        }
    }

    /**
     * 处理支付宝支付结果的Handler
     */
    class MyHandler extends Handler {
        /**
         * handleMessage acts only while this reference still yields the activity.
         */
        WeakReference<Activity> mActivityReference;

        MyHandler(Activity activity) {
            mActivityReference = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            final Activity activity = mActivityReference.get();
            if (activity != null) {
                switch (msg.what) {
                    case SDK_PAY_FLAG: {
                        @SuppressWarnings("unchecked")
                        PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                        /**
                         * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                         */
                        String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                        LogUtil.LogDebug("Pay:" + resultInfo);
                        String resultStatus = payResult.getResultStatus();
                        // 判断resultStatus 为9000则代表支付成功
                        if (TextUtils.equals(resultStatus, "9000")) {
                            // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                            Toast.makeText(GroupbuyPayActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                            // The success page starts only when resultInfo parses to a response
                            // object, using that object's out_trade_no as the order id.
                            AliPayResult aliPayResult = JsonConvert.analysisJson(resultInfo, AliPayResult.class);
                            if (aliPayResult != null && aliPayResult.getAlipay_trade_app_pay_response() != null) {
                                PaySucActivity.start(GroupbuyPayActivity.this, aliPayResult.getAlipay_trade_app_pay_response().getOut_trade_no());
                            }
                            LogUtil.LogDebug("支付宝支付成功，并且发送消息");
                            // The page finishes in the 9000 branch whether or not parsing
                            // succeeded. Any other status, including a cancelled payment, only
                            // shows the failure toast and leaves the page open for a retry.
                            finish();
                        } else {
                            // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                            Toast.makeText(GroupbuyPayActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    }
                    // Messages whose what is WECHAT, or any other unlisted value, are ignored.
                    case WECHAT:
                        break;
                    default:
                        break;
                }
            }
        }

    }

}
