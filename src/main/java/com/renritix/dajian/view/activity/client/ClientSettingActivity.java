/*
 * Client settings screen: each row either opens another screen, toggles location visibility,
 * clears the cache or asks to confirm logout. Visibility is stored as the "locationFunction" flag
 * in ToolSp, defaulting to true. The flag is read both to label the row in initView and to choose
 * which request a tap sends. ClientPresenter answers through the clear and upload success and
 * failure callbacks, and only the success callbacks write the new flag and relabel the row. Logout
 * goes through a reused ConfirmDialog whose confirm callback posts LoginEvent(2) on the default
 * EventBus and then finishes the screen.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.event.LoginEvent;
import com.renritix.dajian.listener.ConfirmListener;
import com.renritix.dajian.presenter.client.ClearLocationView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.UploadLocationView;
import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.ConfirmDialog;

import es.dmoral.toasty.Toasty;

import io.reactivex.functions.Consumer;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * 描述： C端设置
 */
public class ClientSettingActivity extends BaseActivity implements View.OnClickListener, ClearLocationView, UploadLocationView, ConfirmListener {

    @Inject
    ClientPresenter clientPresenter;
    @Inject
    CommonPresenter commonPresenter;

    /**
     * Created on the first logout tap, then shown again on later taps.
     */
    private ConfirmDialog confirmDialog;

    @BindView(R.id.relativLayout_disappear)
    RelativeLayout relativLayout_disappear;
    @BindView(R.id.relativLayout_messageSetting)
    RelativeLayout relativLayout_messageSetting;
    @BindView(R.id.relativLayout_blacklist)
    RelativeLayout relativLayout_blacklist;
    @BindView(R.id.relativLayout_suggestion)
    RelativeLayout relativLayout_suggestion;
    @BindView(R.id.relativLayout_aboutDajian)
    RelativeLayout relativLayout_aboutDajian;
    @BindView(R.id.relativLayout_clearCache)
    RelativeLayout relativLayout_clearCache;
    @BindView(R.id.relativLayout_logout)
    RelativeLayout relativLayout_logout;

    @BindView(R.id.textView_locationSetting)
    TextView textView_locationSetting;  //隐身设置
    @BindView(R.id.textView_cacheSize)
    TextView textView_cacheSize;

    @BindView(R.id.imageView_circle)
    ImageView imageView_circle;  //转圈圈

    public static void start(Context context) {
        Intent intent = new Intent(context, ClientSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_setting;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.setting));
        relativLayout_disappear.setOnClickListener(this);
        relativLayout_messageSetting.setOnClickListener(this);
        relativLayout_suggestion.setOnClickListener(this);
        relativLayout_aboutDajian.setOnClickListener(this);
        relativLayout_clearCache.setOnClickListener(this);
        relativLayout_logout.setOnClickListener(this);
        relativLayout_blacklist.setOnClickListener(this);

        // With the default of true, a device that never stored the flag shows 所有人可见.
        boolean showLocation = (boolean) ToolSp.get(this, CommonConstan.APP_INFO, "locationFunction", true);
        if (showLocation) {
            textView_locationSetting.setText("所有人可见");
        } else {
            textView_locationSetting.setText("隐身");
        }
    }


    private void clearLocation() {  //隐藏该用户位置信息
        clientPresenter.clearLocation(MyApplication.getInstance().getToken(), this);
    }

    private void uploadLocation() {  //更新经纬度
        // Latitude and longitude are read from MyApplication's static fields at tap time and
        // converted to strings by concatenation.
        clientPresenter.uploadLocation(MyApplication.getInstance().getToken(), MyApplication.latitude + "", MyApplication.longitude + "", this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativLayout_disappear:  //切换隐身模式
                // The flag is read again on every tap instead of being cached. true sends
                // clearLocation to hide the user, and false sends uploadLocation to become
                // visible. A failed request leaves the flag as it was, so the next tap sends the
                // same request again.
                if ((boolean) ToolSp.get(this, CommonConstan.APP_INFO, "locationFunction", true)) {
                    clearLocation();
                } else {
                    uploadLocation();
                }
                break;
            case R.id.relativLayout_messageSetting:  //通知设置
                ClientNotificationSettingActivity.start(this);
                break;
            case R.id.relativLayout_blacklist:  //黑名单列表
                BlacklistActivity.start(this);
                break;
            case R.id.relativLayout_suggestion:  //提交意见
                ClientSubmitSuggestionActivity.start(this);
                break;
            case R.id.relativLayout_aboutDajian:  //关于大建
                AboutDajianActivity.start(this);
                break;
            case R.id.relativLayout_clearCache:  //清除缓存
                // Setting a 500 ms duration and a linear interpolator replaces those two values
                // from the rotate_anim resource. The spinner keeps running until the clearCache
                // consumer calls clearAnimation.
                Animation operatingAnim = AnimationUtils.loadAnimation(this, R.anim.rotate_anim);
                operatingAnim.setInterpolator(new LinearInterpolator());
                operatingAnim.setDuration(500);
                imageView_circle.startAnimation(operatingAnim);

                // The consumer stops the spinner and shows 0kb whatever Boolean clearCache
                // delivers.
                commonPresenter.clearCache(this, CommonConstan.JSON_SP, new Consumer<Boolean>() {
                    @Override
                    public void accept(Boolean aBoolean) throws Exception {
                        imageView_circle.clearAnimation();
                        textView_cacheSize.setText("0kb");
                    }
                });

                break;
            case R.id.relativLayout_logout:  //退出登录
                showConfimrDialog("确认要退出登录吗？");
                break;
        }
    }

    /**
     * The flag is written only after the server call succeeds, so the stored value and the label
     * follow the last confirmed state.
     */
    @Override
    public void clearLocationSuc() {
        ToolSp.put(this, CommonConstan.APP_INFO, "locationFunction", false);
        textView_locationSetting.setText("隐身");
    }

    @Override
    public void clearLocationFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void uploadLocationSuc() {
        ToolSp.put(this, CommonConstan.APP_INFO, "locationFunction", true);
        textView_locationSetting.setText("所有人可见");
    }

    @Override
    public void uploadLocationFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * The title is fixed to 退出登录 and only the message varies. The window is styled only on the
     * first call, and setText runs after show on both paths.
     */
    private void showConfimrDialog(String text) {
        if (confirmDialog == null) {
            confirmDialog = new ConfirmDialog(this);
            confirmDialog.setCanceledOnTouchOutside(true);
            confirmDialog.setCancelable(true);
            confirmDialog.addConfimrListener(this);
            confirmDialog.show();

            Window window = confirmDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());

        } else {
            confirmDialog.show();
        }
        confirmDialog.setText("退出登录", text);
    }

    @Override
    public void confirm() {  //退出登录
        // LoginEvent(2) goes to every subscriber of the default bus before the screen closes; what
        // happens next is up to those subscribers.
        EventBus.getDefault().post(new LoginEvent(2));
        finish();
    }

    /**
     * Left empty: cancelling leaves the settings screen as it is.
     */
    @Override
    public void canlce() {  //取消退出登录

    }

}
