/*
 * Shows the more-actions page for another user, opened from the profile page's title button.
 * initView reads the user id from the otherUid extra and registers click handling on the two rows.
 * Blacklisting goes through the injected presenter, which answers via addBlacklistSuc or
 * addBlacklistFail; reporting opens the report page.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.presenter.client.AddblacklistView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class OtherMainpageFunctionActivity extends BaseActivity implements View.OnClickListener, AddblacklistView {


    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.relativLayout_addBlacklist)
    RelativeLayout relativLayout_addBlacklist;
    @BindView(R.id.relativLayout_report)
    RelativeLayout relativLayout_report;

    /**
     * Null when the extra was not supplied, and it is then passed on as it is.
     */
    String otherUid;

    public static void start(Context context, String otherUid) {
        Intent intent = new Intent(context, OtherMainpageFunctionActivity.class);
        intent.putExtra("otherUid", otherUid);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_other_mainpage_function;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("更多");
        otherUid = getIntent().getStringExtra("otherUid");
        relativLayout_addBlacklist.setOnClickListener(this);
        relativLayout_report.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativLayout_addBlacklist:
                // 点击拉黑
                clientPresenter.addBlacklist(MyApplication.getInstance().getToken(), otherUid, this);
                break;
            case R.id.relativLayout_report:
                // 跳转到举报页面
                ReportActivity.start(this, otherUid, "1");
                break;
        }
    }

    @Override
    public void addBlacklistSuc() {
        Toasty.success(this, "拉黑成功").show();
        // Closes the page only after success; a failure keeps it open for another try.
        finish();
    }

    @Override
    public void addBlacklistFail(String msg) {
        Toasty.error(this, msg).show();
    }
}
