/*
 * Pays one order by WeChat or Alipay and closes when a PayStateEvent reports success or
 * cancellation. The pay button asks ClientPresenter for order info for the chosen channel. The
 * reply comes back through getDajianOrderinfoSuc or getWechatOrderinfoSuc, which hand it to alipay
 * or wxPay. The Alipay outcome is turned into an event here, while the WeChat outcome arrives on
 * the same EventBus from outside. That is why the activity stays registered from initView until
 * onDestroy.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.DajianOrderBean;
import com.renritix.dajian.entity.client.WxOrderPayinfo;
import com.renritix.dajian.event.PayStateEvent;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.DajianOrderView;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.alipayUtil.PayResult;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.Map;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 答见订单支付：微信或支付宝。支付成功发 PayStateEvent(1)，取消发 PayStateEvent(2)
 */
public class DajianPayActivity extends BaseActivity implements View.OnClickListener, DajianOrderView {
    @Inject
    ClientPresenter clientPresenter;

    private TextView textView_dajianOrderNumber;
    private RadioGroup radioGroup_payWays;
    private Button button_payNow;
    /**
     * The order to pay, read from the Intent. If it is empty, the pay button does nothing.
     */
    private String orderId;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, DajianPayActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_dajian_pay;
    }

    @Override
    protected void initView() {
        // Registered before any request can be sent, so a result event posted from the WeChat side
        // is not missed.
        EventBus.getDefault().register(this);
        setTitleLayout("确认支付");
        textView_dajianOrderNumber = (TextView) findViewById(R.id.textView_dajianOrderNumber);
        radioGroup_payWays = (RadioGroup) findViewById(R.id.radioGroup_payWays);
        button_payNow = (Button) findViewById(R.id.button_payNow);
        orderId = getIntent().getStringExtra("orderId");
        textView_dajianOrderNumber.setText(orderId);
        button_payNow.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.button_payNow) {
            if (TextUtil.isEmptyString(orderId)) return;
            // 默认微信支付
            if (radioGroup_payWays.getCheckedRadioButtonId() == R.id.radioButton_aliPay) {
                clientPresenter.getDajianOrderinfoForAlipay(MyApplication.getInstance().getToken(), orderId, this);
            } else {
                clientPresenter.getDajianOrderinfoForWechat(MyApplication.getInstance().getToken(), orderId, this);
            }
        }
    }

    /**
     * 支付宝支付：payV2 会阻塞，放在子线程里，结果回到主线程处理
     */
    private void alipay(DajianOrderBean dajianOrderBean) {
        // The server's raw_response is passed to the SDK untouched as the order string.
        final String orderInfo = dajianOrderBean.getRaw_response();
        new Thread(new Runnable() {
            @Override
            public void run() {
                PayTask aliPay = new PayTask(DajianPayActivity.this);
                final Map<String, String> result = aliPay.payV2(orderInfo, true);
                // The result map is final so the inner Runnable can read it. Handling moves to the
                // main thread because aliPayResult shows toasts.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        aliPayResult(new PayResult(result));
                    }
                });
            }
        }).start();
    }

    private void aliPayResult(PayResult payResult) {
        LogUtil.LogDebug("Pay:" + payResult.getResult());
        String resultStatus = payResult.getResultStatus();
        // 9000 支付成功，6001 用户取消
        if (TextUtils.equals(resultStatus, "9000")) {
            EventBus.getDefault().post(new PayStateEvent(1));
        } else if (TextUtils.equals(resultStatus, "6001")) {
            EventBus.getDefault().post(new PayStateEvent(2));
        } else {
            // Any status other than these two only shows a toast and posts no event, so the page
            // stays open for another try.
            Toasty.error(this, "支付失败").show();
        }
    }

    /**
     * 微信支付，结果由 WXPayEntryActivity 以 PayStateEvent 发回
     */
    private void wxPay(WxOrderPayinfo wxOrderPayinfo) {
        WxOrderPayinfo.PayParamsBean payParams = wxOrderPayinfo.getPayParams();
        // Without pay params nothing is sent and no event follows, so the page simply stays open.
        if (payParams == null) return;
        PayReq req = new PayReq();
        req.appId = payParams.getAppid();
        req.partnerId = payParams.getPartnerid();
        req.prepayId = payParams.getPrepayid();
        req.packageValue = payParams.getPackageX();
        req.nonceStr = payParams.getNoncestr();
        // The timestamp is concatenated into a string because the request field is a String.
        req.timeStamp = "" + payParams.getTimestamp();
        req.sign = payParams.getSign();
        // sendReq only reports whether the request was handed over. Its value is logged and not
        // acted on, and the payment outcome arrives later as an event.
        boolean go = MyApplication.iwxapi.sendReq(req);
        LogUtil.LogDebug("sendReq=" + go);
    }

    @Override
    public void getDajianOrderinfoSuc(DajianOrderBean aliPayResult) {
        // A null reply is dropped without any message.
        if (aliPayResult != null) alipay(aliPayResult);
    }

    @Override
    public void getWechatOrderinfoSuc(WxOrderPayinfo wxOrderPayinfo) {
        if (wxOrderPayinfo != null) wxPay(wxOrderPayinfo);
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * 支付结果：1 成功，2 取消，都关闭本页
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void payResult(PayStateEvent payStateEvent) {
        // Any other state value is ignored and the page stays open.
        if (payStateEvent.getPayState() == 1) {
            Toasty.success(this, "支付成功").show();
            finish();
        } else if (payStateEvent.getPayState() == 2) {
            Toasty.info(this, "已取消支付").show();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initView. Without it, the bus would keep a reference to
        // this finished activity.
        EventBus.getDefault().unregister(this);
    }
}
