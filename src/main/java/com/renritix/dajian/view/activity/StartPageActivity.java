/*
 * Decides where the app goes at launch from the token stored under USER_INFO through ToolSp. An
 * empty token opens StartLoginActivity. A stored token restores the session and asks
 * LoginPresenter for account info. The presenter answers through the AccountView callbacks. On
 * success, the cached account data and the stored user fields are refreshed. Both the success and
 * the failure callback open MainActivity and close this screen.
 */
package com.renritix.dajian.view.activity;

import android.content.Context;
import android.content.Intent;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.presenter.login.AccountView;
import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 启动页：已登录进入首页，未登录进入登录选择页
 */
public class StartPageActivity extends BaseActivity implements AccountView {

    @Inject
    LoginPresenter loginPresenter;

    public static void start(Context context) {
        Intent starter = new Intent(context, StartPageActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_start_page;
    }

    @Override
    protected void initView() {
        hideTitleLayout();
        // The empty-string default makes a missing key read the same as a logged-out user.
        String token = ToolSp.get(this, CommonConstan.USER_INFO, "token", "");
        if (!TextUtil.isEmptyString(token)) {
            //已登录：恢复登录状态，刷新账户信息后进入首页
            MyApplication.getInstance().saveToken(token);
            CommonConstan.IS_LOGIN = true;
            // Passing this as the view hands the next step to getAccountInfoSuc or
            // getAccountInfoFail. The activity stays open until one of them runs.
            loginPresenter.getAccountInfo(token, this);
        } else {
            //未登录
            StartLoginActivity.start(this);
            finish();
        }
    }

    @Override
    public void getAccountInfoSuc(AccountBean bean) {
        // A null bean skips the refresh but still opens MainActivity, using the token already
        // restored in initView.
        if (bean != null) {
            MyApplication.getInstance().saveData(bean);
            MyApplication.getInstance().saveToken(bean.getUtoken());
            // The token returned by the server overwrites the stored one, so the next launch reads
            // the refreshed value.
            ToolSp.put(this, CommonConstan.USER_INFO, "token", bean.getUtoken());
            ToolSp.put(this, CommonConstan.USER_INFO, "userId", bean.getMemberInfo().getId() + "");
            ToolSp.put(this, CommonConstan.USER_INFO, "userName", bean.getMemberInfo().getName());
            ToolSp.put(this, CommonConstan.USER_INFO, "userHeadImage", bean.getMemberInfo().getHeadimgurl());//用户头像
            ToolSp.put(this, CommonConstan.USER_INFO, "rongyunToken", bean.getRong_token());
        }
        MainActivity.start(this);
        finish();
    }

    @Override
    public void getAccountInfoFail(String error) {
        Toasty.error(this, error).show();
        // 与手机登录相同：账户信息获取失败也进入首页
        MainActivity.start(this);
        finish();
    }
}
