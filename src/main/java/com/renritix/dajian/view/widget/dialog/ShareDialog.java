/*
 * Dialog offering two share targets. Tapping either label reports the matching ShareSDK platform
 * name, Wechat.NAME or WechatMoments.NAME, to the listener and then closes the dialog. The labels
 * only respond after onCreate has run through show().
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.SelectPlatforListener;

public class ShareDialog extends Dialog implements View.OnClickListener {

    /**
     * Optional; when it is null a tap still closes the dialog but reports nothing.
     */
    private SelectPlatforListener selectPlatforListener;

    public ShareDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        TextView wechat = (TextView) findViewById(R.id.textView_wechat);
        TextView wechatMonent = (TextView) findViewById(R.id.textView_wechatMoment);
        wechat.setOnClickListener(this);
        wechatMonent.setOnClickListener(this);
    }


    public void setSelectPlatforListener(SelectPlatforListener selectPlatforListener) {
        this.selectPlatforListener = selectPlatforListener;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_wechat:
                if (selectPlatforListener != null) {
                    selectPlatforListener.selectPlatform(Wechat.NAME);
                }
                // The dialog closes whether or not a listener received the choice.
                dismiss();
                break;
            case R.id.textView_wechatMoment:
                if (selectPlatforListener != null) {
                    selectPlatforListener.selectPlatform(WechatMoments.NAME);
                }
                dismiss();
                break;
        }
    }
}
