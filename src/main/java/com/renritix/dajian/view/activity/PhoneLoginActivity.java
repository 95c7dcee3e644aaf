/*
 * Logs a user in with a phone number and a texted verification code. Clicks are checked locally,
 * then passed to the injected LoginPresenter, which answers through the LoginView and AccountView
 * callbacks; each request shows a loading dialog that its callback dismisses. A successful code
 * request starts a 60-second countdown on the get-code label, and a successful login chains into
 * an account-info request whose result is stored in MyApplication and ToolSp before MainActivity
 * opens. The countdown timer is shared by startTimer, the timer's own onFinish and onDestroy.
 */
package com.renritix.dajian.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.entity.LoginBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.login.AccountView;
import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.presenter.login.LoginView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 手机登录界面
 */
public class PhoneLoginActivity extends BaseActivity implements View.OnClickListener, LoginView, AccountView {
    @BindView(R.id.button_phoneLogin)
    Button button_phoneLogin;//登录按钮
    @BindView(R.id.editText_phone)
    EditText editText_phone;//电话号码
    @BindView(R.id.editText_code)
    EditText editText_code;//验证码
    @BindView(R.id.textView_getCode)
    TextView textView_getCode;// 获取验证码

    private MyCountDownTimer timer;//计时器
    /**
     * With INTERVAL below, the countdown ticks about once a second for one minute.
     */
    private final long TIME = 60000;//总时长
    private final long INTERVAL = 1000;//间隔

    @Inject
    LoginPresenter loginPresenter;

    @Inject
    ClientPresenter clientPresenter;

    /**
     * Plain launcher; it passes no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PhoneLoginActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.phoneLogin));
        button_phoneLogin.setOnClickListener(this);
        textView_getCode.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_phoneLogin:
                String phone = editText_phone.getText().toString();
                String code = editText_code.getText().toString();
                // Both fields must be filled and the phone must be exactly 11 characters, e.g. a
                // 10-digit entry stops here with a toast and no request is sent.
                if (TextUtil.isEmptyString(phone) || TextUtil.isEmptyString(code) || phone.length() != 11 || TextUtil.isEmptyString(code)) {
                    Toasty.error(this, getString(R.string.completeInput)).show();
                    return;
                }
                loginByPhone(phone, code);
                break;
            case R.id.textView_getCode:
                String str = editText_phone.getText().toString();
                // Same 11-character rule as login; the code field is not needed to ask for a code.
                if (TextUtil.isEmptyString(str) || str.length() != 11) {
                    Toasty.error(this, getString(R.string.inputPhoneCorect)).show();
                    return;
                }
                getCode(str);
                break;
        }
    }

    /**
     * 获取验证码
     *
     * @param phone
     */
    private void getCode(String phone) {
        DialogUtil.showLoadingDialog(this);
        // The presenter reports to getCodeSuccess or getCodeFali, and both dismiss this dialog.
        loginPresenter.getCode(phone, this);

    }

    /**
     * 通过手机号登录
     *
     * @param phone
     * @param code
     */
    private void loginByPhone(String phone, String code) {
        DialogUtil.showLoadingDialog(this);
        loginPresenter.login(phone, code, this);
    }


    @Override
    public void getCodeSuccess() {
        DialogUtil.dismissDialog();
        Toasty.success(this, getResources().getString(R.string.getCodeSuc)).show();
        startTimer();
    }

    @Override
    public void getCodeFali(String errorMsg) {
        DialogUtil.dismissDialog();
        Toasty.error(this, errorMsg).show();
    }

    @Override
    public void loginSuc(LoginBean loginBean) {
        DialogUtil.dismissDialog();
        // The token is stored first because the account request below reads it back from
        // MyApplication; the loading dialog is shown again since the login one was just dismissed.
        MyApplication.getInstance().saveToken(loginBean.getUtoken());
        CommonConstan.IS_LOGIN = true;
        ToolSp.put(this, CommonConstan.USER_INFO, "token", loginBean.getUtoken()); // 向 Sp中放入
        DialogUtil.showLoadingDialog(this);
        loginPresenter.getAccountInfo(MyApplication.getInstance().getToken(), this);
    }

    @Override
    public void loginFail(String errorMsg) {
        DialogUtil.dismissDialog();
        Toasty.error(this, errorMsg).show();
    }

    @Override
    public void getAccountInfoSuc(AccountBean bean) {
        DialogUtil.dismissDialog();
        // With a bean, its token replaces the login one and the member fields go to the USER_INFO
        // store; with null nothing is stored but MainActivity still opens.
        if (bean != null) {
            MyApplication.getInstance().saveData(bean);
            MyApplication.getInstance().saveToken(bean.getUtoken());
            ToolSp.put(PhoneLoginActivity.this, CommonConstan.USER_INFO, "token", bean.getUtoken());
            ToolSp.put(PhoneLoginActivity.this, CommonConstan.USER_INFO, "userId", bean.getMemberInfo().getId() + "");
            ToolSp.put(PhoneLoginActivity.this, CommonConstan.USER_INFO, "userName", bean.getMemberInfo().getName());
            ToolSp.put(PhoneLoginActivity.this, CommonConstan.USER_INFO, "userHeadImage", bean.getMemberInfo().getHeadimgurl());//用户头像
            ToolSp.put(PhoneLoginActivity.this, CommonConstan.USER_INFO, "rongyunToken", bean.getRong_token());
        }
        startActivity(new Intent(PhoneLoginActivity.this, MainActivity.class));
        finish();

    }

    @Override
    public void getAccountInfoFail(String errorMsg) {
        DialogUtil.dismissDialog();
        Toasty.error(this, errorMsg).show();
        // An account failure still leads to MainActivity, keeping the login token saved in
        // loginSuc.
        MainActivity.start(this);
        finish();
    }

    /**
     * 开始计时器
     */
    private void startTimer() {
        textView_getCode.setTextColor(getResources().getColor(R.color.lightgray));//获取验证码 字体颜色
        // The timer is created once and kept until cancelTimer clears it, so repeated code
        // requests reuse it.
        if (timer == null) {//判空
            timer = new MyCountDownTimer(TIME, INTERVAL);//初始化倒计时
        }
        timer.start();//开始计时
    }

    /**
     * 倒计时器
     */
    public class MyCountDownTimer extends CountDownTimer {

        public MyCountDownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long l) {
            // Remaining milliseconds are cut to whole seconds, e.g. 59,400 ms shows as 59秒.
            long time = l / 1000;
            if (time <= 60) {
                textView_getCode.setText(time + "秒");
            }
        }

        @Override
        public void onFinish() {
            textView_getCode.setText(getString(R.string.getCode));
            // Restores the label's color and drops the timer so the next startTimer builds a fresh
            // one.
            cancelTimer();
        }
    }

    /**
     * 去掉定时器
     */
    private void cancelTimer() {
        textView_getCode.setTextColor(getResources().getColor(R.color.yellow));//验证码 颜色
        if (timer != null) {
            timer.cancel();//去掉定时器
            timer = null;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops a running countdown so no tick touches the label after the activity is gone.
        cancelTimer();
    }

    @Override
    protected int setMainLayout() {
        // The phone screen uses the activity_login layout.
        return R.layout.activity_login;
    }
}
