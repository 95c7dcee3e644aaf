/*
 * Invite screen that shows the signed-in user's avatar, name and a bundled download QR image, and
 * shares an invitation through ShareSDK's OnekeyShare. rightTitleClick opens the share dialog
 * without a fixed platform, while the radio group shares straight to WeChat chat or WeChat
 * Moments. Both showShare overloads set the same title, text, fallback image, link and logging
 * callbacks; they differ only in whether a target platform is set.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.IdRes;
import android.util.Log;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.onekeyshare.OnekeyShare;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.HashMap;

public class InviteWechatFriendsActivity extends BaseActivity implements TitleRightClickListener, RadioGroup.OnCheckedChangeListener {
    @BindView(R.id.circleImageView_userAvator)
    CircleImageView circleImageView_userAvator;
    @BindView(R.id.textView_userName)
    TextView textView_userName;
    @BindView(R.id.imageView_qrcode)
    ImageView imageView_qrcode;
    @BindView(R.id.radioGroup_share)
    RadioGroup radioGroup_share;

    /**
     * Signed-in account from MyApplication; when null, the avatar, QR image and name stay unset.
     */
    AccountBean accountBean;

    public InviteWechatFriendsActivity() {
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_invite_wechat_friends;
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.inviteWechatFriends));
        radioGroup_share.setOnCheckedChangeListener(this);
        accountBean = MyApplication.getInstance().getData();
        if (accountBean != null) {
            GlideUtil.displayNetworkImage(this, accountBean.getMemberInfo().getHeadimgurl(), circleImageView_userAvator);
            // The QR image is a bundled resource, the same for every user; only the avatar and
            // name come from the account.
            imageView_qrcode.setImageResource(R.mipmap.download_address);
            textView_userName.setText(accountBean.getMemberInfo().getName());
        }
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, InviteWechatFriendsActivity.class);
        context.startActivity(intent);
    }


    //弹出分享框分享
    private void showShare(String content, String pictureUrl, String responseUrl) {
        // No platform is set, so the OnekeyShare dialog lets the user choose where to share.
        OnekeyShare oks = new OnekeyShare();
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("能否给我一个机会，让我与你共同成长");
        oks.setText(content);
        // A null or empty pictureUrl falls back to the hosted logo; every caller in this class
        // passes null, so the logo is always used.
        if (!TextUtil.isEmptyString(pictureUrl)) {
            oks.setImageUrl(pictureUrl);
        } else {
            oks.setImageUrl("https://app.example/static/wap/images/logo.png");
        }
        oks.setUrl(responseUrl);//分享链接地址
        // The callbacks only log the outcome; the user sees nothing on success, error or cancel.
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("ssss", "onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("ssss", "onError" + throwable);
                throwable.printStackTrace();

            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("ssss", "oncancel");
            }
        });
        oks.show(this);
    }

    //单独分享
    private void showShare(String paltformName, String content, String pictureUrl, String responseUrl) {
        // Targets one platform by its ShareSDK name, so the share goes straight there instead of
        // through a platform picker.
        OnekeyShare oks = new OnekeyShare();
        oks.setPlatform(paltformName);
        //关闭sso授权
        oks.disableSSOWhenAuthorize();
        oks.setTitle("能否给我一个机会，让我与你共同成长");
        oks.setText(content);
        if (!TextUtil.isEmptyString(pictureUrl)) {
            oks.setImageUrl(pictureUrl);
        } else {
            oks.setImageUrl("https://app.example/static/wap/images/logo.png");
        }
        oks.setUrl(responseUrl);//分享链接地址
        oks.setCallback(new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int i, HashMap<String, Object> hashMap) {
                Log.i("ssss", "onComplete");
            }

            @Override
            public void onError(Platform platform, int i, Throwable throwable) {
                Log.i("ssss", "onError" + throwable);
                throwable.printStackTrace();

            }

            @Override
            public void onCancel(Platform platform, int i) {
                Log.i("ssss", "oncancel");
            }
        });
        oks.show(this);
    }

    @Override
    public void rightTitleClick() {
        // Shares to a platform the user picks, with the same text and link as the radio-button
        // shares.
        showShare("答见，共享知识技能，一起交流学习。", null, "https://app.example/app/apphtml/appdownload");
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int i) {
        // The listener fires only when the checked button changes, so tapping the option already
        // checked shares nothing again; any other id does nothing.
        switch (i) {
            case R.id.radioButton_wechatShare:
                showShare(Wechat.NAME, "答见，共享知识技能，一起交流学习。", null, "https://app.example/app/apphtml/appdownload");
                break;
            case R.id.radioButton_wechatmomentsShare:
                showShare(WechatMoments.NAME, "答见，共享知识技能，一起交流学习。", null, "https://app.example/app/apphtml/appdownload");
                break;
        }
    }
}
