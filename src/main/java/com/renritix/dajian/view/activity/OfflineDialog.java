/*
 * Activity shown as a two-button dialog. Cancel only closes it. Confirm posts a LoginEvent and
 * then closes, so a subscriber such as MainActivity.reLogin can clear the stored account data and
 * open the login screen.
 */
package com.renritix.dajian.view.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.event.LoginEvent;
import com.renritix.dajian.view.BaseActivity;

import org.greenrobot.eventbus.EventBus;

/**
 * 退出重新登录Dialog
 */
public class OfflineDialog extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.textView_confirm)
    TextView textView_confirm;
    @BindView(R.id.textView_cancle)
    TextView textView_cancle;
    @Override
    protected int setMainLayout() {
        return R.layout.dialog_offline;
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected void initView() {
       hideTitleLayout();
       // Both buttons share this activity as their listener, and onClick tells them apart by view
       // id.
       textView_confirm.setOnClickListener(this);
       textView_cancle.setOnClickListener(this);
    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.textView_cancle:
                finish();
                break;
            case R.id.textView_confirm:
                // Posted before finish(), so subscribers receive it while this screen is still
                // closing.
                EventBus.getDefault().post(new LoginEvent(3));
                finish();
                break;
        }
    }


}
