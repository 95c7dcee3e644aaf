/*
 * Receives WeChat payment results. onCreate and onNewIntent hand the intent to the shared IWXAPI,
 * which calls onResp. For a pay response, success posts PayStateEvent(1) and a user cancel posts
 * PayStateEvent(2) on the default EventBus. Any other error code only shows an error toast. onResp
 * finishes the activity in every case, and an unhandled intent finishes it straight away.
 */
package com.renritix.dajian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.event.PayStateEvent;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import es.dmoral.toasty.Toasty;

import org.greenrobot.eventbus.EventBus;

/**
 * 微信支付结果回调：通知支付页面后关闭
 */
public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (!MyApplication.iwxapi.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        if (!MyApplication.iwxapi.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq baseReq) {
        finish();
    }

    @Override
    public void onResp(BaseResp baseResp) {
        // Responses of any other type send no event and only close the page.
        if (baseResp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (baseResp.errCode == BaseResp.ErrCode.ERR_OK) {
                //支付成功
                EventBus.getDefault().post(new PayStateEvent(1));
            } else if (baseResp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                //取消支付
                EventBus.getDefault().post(new PayStateEvent(2));
            } else {
                // A failure posts no event, so EventBus subscribers are not told about this
                // outcome.
                Toasty.error(this, "支付失败").show();
            }
        }
        // Reached for every response, after any event or toast.
        finish();
    }
}
