/*
 * Entry activity for WeChat SDK callbacks. onCreate and onNewIntent pass the intent to the
 * application's shared IWXAPI, which calls onReq or onResp, and both of those close the activity.
 * An intent the API does not handle closes it at once.
 */
package com.renritix.dajian.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.renritix.dajian.MyApplication;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

/**
 * 微信登录、分享结果回调：结果已由 ShareSDK 的监听处理，这里只关闭页面
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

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
        // Replaces the stored intent so that getIntent matches the intent just handled.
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
        finish();
    }
}
