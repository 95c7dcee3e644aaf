/*
 * Lets the logged-in user attach a phone number to the account. initView sets the title bar,
 * requests account info with the stored token and wires the get-code button. Tapping it requests
 * an SMS code through getCodeInPlatform, and the right title action validates input and calls
 * bindWechatToPhone. The activity passes itself to each LoginPresenter call and receives the
 * results through the AccountView and BindPhoneView methods it implements. Success on binding
 * opens MainActivity and closes this screen, and failures show error toasts.
 */
package com.renritix.dajian.view.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.login.AccountView;
import com.renritix.dajian.presenter.login.BindPhoneView;
import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * Implementing every callback interface lets the activity pass itself as the listener to the title
 * bar, the presenter and the code button.
 */
public class BindPhoneActivity extends BaseActivity implements TitleRightClickListener, AccountView, BindPhoneView, View.OnClickListener {

    @BindView(R.id.textView_userName)
    TextView textView_userName;
    @BindView(R.id.editText_code)
    EditText editText_code;
    @BindView(R.id.editText_phone)
    EditText editText_phone;
    @BindView(R.id.textView_getCode)
    TextView textView_getCode;

    /**
     * Filled by injectActivity during BaseActivity.onCreate, before initView calls getUserInfo.
     */
    @Inject
    LoginPresenter loginPresenter;

    public static void start(Context context) {
        Intent intent = new Intent(context, BindPhoneActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_bind_phone;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        // The left icon opens MainActivity and finishes this screen instead of just closing it.
        // The right text routes to rightTitleClick because this activity is the
        // TitleRightClickListener.
        setTitleFunction(getResources().getString(R.string.bindphone), getResources().getString(R.string.login), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(BindPhoneActivity.this,MainActivity.class);
                startActivity(intent);
                finish();
            }
        }, BindPhoneActivity.this);
        getUserInfo();
        textView_getCode.setOnClickListener(this);
    }

    /**
     * 提交
     */
    @Override
    public void rightTitleClick() {
        String phone = editText_phone.getText().toString();
        String code = editText_code.getText().toString();
        // Both fields are required and the phone must be exactly 11 characters. For example, a
        // 10-character entry shows the error toast and nothing is sent.
        if (TextUtil.isEmptyString(phone) || TextUtil.isEmptyString(code)) {
            Toasty.error(BindPhoneActivity.this, getString(R.string.completeInput)).show();
        } else if (phone.length() != 11) {
            Toasty.error(BindPhoneActivity.this, getString(R.string.completeInput)).show();
        } else {
            bindPhone(phone, code);
        }
    }

    /**
     * 获取用户信息
     */
    private void getUserInfo() {
        // Account info is requested with the token held by MyApplication.
        loginPresenter.getAccountInfo(MyApplication.getInstance().getToken(), this);
    }

    /**
     * 获取验证码
     */
    private void getCode(String phone) {
        // The second argument is passed through unchanged as "0".
        loginPresenter.getCodeInPlatform(phone, "0", this);
    }

    /**
     * 微信绑定手机
     *
     * @param phone
     * @param code
     */
    private void bindPhone(String phone, String code) {
        loginPresenter.bindWechatToPhone(MyApplication.getInstance().getToken(), phone, code, this);
    }


    @Override
    public void getAccountInfoSuc(AccountBean bean) {
        // A null bean is ignored: no name is shown and nothing is saved.
        if (bean != null) {
            // Assumes getMemberInfo is non-null whenever bean is.
            textView_userName.setText(bean.getMemberInfo().getName());

            // The account is kept both in MyApplication and in the CommonConstan.USER_INFO
            // preferences, under the keys written below.
            MyApplication.getInstance().saveData(bean);
            ToolSp.put(BindPhoneActivity.this, CommonConstan.USER_INFO,
                    "token", bean.getUtoken());
            // The numeric id is stored as text by string concatenation, so 42 becomes "42".
            ToolSp.put(BindPhoneActivity.this, CommonConstan.USER_INFO,
                    "userId", bean.getMemberInfo().getId() + "");
            ToolSp.put(BindPhoneActivity.this, CommonConstan.USER_INFO,
                    "userName", bean.getMemberInfo().getName());
            ToolSp.put(BindPhoneActivity.this, CommonConstan.USER_INFO,
                    "userHeadImage", bean.getMemberInfo().getHeadimgurl());
            ToolSp.put(BindPhoneActivity.this, CommonConstan.USER_INFO,
                    "rongyunToken", bean.getRong_token());
        }
    }

    @Override
    public void getAccountInfoFail(String message) {
        Toasty.error(BindPhoneActivity.this, message).show();
    }

    @Override
    public void getCodeSuc() {
        Toasty.success(BindPhoneActivity.this, getString(R.string.getCodeSuc)).show();
    }

    @Override
    public void onFail(String message) {
        // Shows the presenter's failure message. The user stays on the screen and can retry.
        Toasty.error(BindPhoneActivity.this, message).show();
    }


    @Override
    public void bindPhoneSuc() {
        // finish runs after starting MainActivity so that Back does not return to the bind form.
        startActivity(new Intent(BindPhoneActivity.this, MainActivity.class));
        finish();
    }

    @Override
    public void onClick(View v) {
        // The get-code view is the only view registered with this listener here.
        switch (v.getId()) {
            case R.id.textView_getCode:
                String phone = editText_phone.getText().toString();
                // The same 11-character check runs before a code is requested.
                if (TextUtil.isEmptyString(phone) || phone.length() != 11) {
                    Toasty.error(BindPhoneActivity.this, getString(R.string.inputPhone)).show();
                } else {
                    getCode(phone);
                }
                break;
        }
    }
}
