/*
 * Collects share content through setters, then show either shares straight to a preset platform or
 * first asks the user to choose WeChat friends or moments. The setters only store values, and
 * share reads them when it runs, so they must be called before show. Whichever platform is chosen
 * gets the same title, text, image, optional URL, SSO flag and listener.
 */
package com.renritix.dajian.onekeyshare;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

/**
 * 一键分享：指定平台时直接分享，否则弹出平台列表（微信好友、朋友圈）
 */
public class OnekeyShare {
    private String title;
    private String text;
    private String url;
    private String imageUrl;
    private String platform;
    /**
     * Stays false unless disableSSOWhenAuthorize is called, and is passed straight to SSOSetting.
     */
    private boolean disableSSO;
    private PlatformActionListener callback;

    public void disableSSOWhenAuthorize() {
        disableSSO = true;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setCallback(PlatformActionListener callback) {
        this.callback = callback;
    }

    public void show(Context context) {
        if (platform != null) {
            share(platform);
            return;
        }
        //未指定平台，选择分享到哪里
        final String[] platforms = new String[]{Wechat.NAME, WechatMoments.NAME};
        // The tapped row index selects from platforms, so row 0 maps to Wechat.NAME and row 1 to
        // WechatMoments.NAME; the label array and platforms must stay in the same order.
        new AlertDialog.Builder(context)
                .setTitle("分享到")
                .setItems(new String[]{"微信好友", "朋友圈"}, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        share(platforms[which]);
                    }
                })
                .show();
    }

    private void share(String name) {
        Platform sharePlatform = ShareSDK.getPlatform(name);
        sharePlatform.SSOSetting(disableSSO);
        sharePlatform.setPlatformActionListener(callback);
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(title);
        params.setText(text);
        params.setImageUrl(imageUrl);
        // Without a URL the share type is left unset; with one, the share is sent as a webpage.
        if (url != null) {
            params.setUrl(url);
            params.setShareType(Platform.SHARE_WEBPAGE);
        }
        sharePlatform.share(params);
    }
}
