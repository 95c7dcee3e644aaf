/*
 * Shows the staff registration screen: a company logo and name, input fields for the staff
 * member's name and phone, and a join button. BaseActivity gets its layout id from setMainLayout
 * and its injection hook from injectActivity, then calls initView. initView sets the title and
 * routes the join button's clicks to this activity's onClick.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.CleanableEditText;

import de.hdodenhof.circleimageview.CircleImageView;

public class StaffRegisterActivity extends BaseActivity implements View.OnClickListener {

    @BindView(R.id.circleImageView_companyLogo)
    CircleImageView circleImageView_companyLogo;
    @BindView(R.id.textView_companyName)
    TextView textView_companyName;
    @BindView(R.id.editText_staffName)
    CleanableEditText editText_staffName;
    @BindView(R.id.editText_staffPhone)
    CleanableEditText editText_staffPhone;
    @BindView(R.id.button_join)
    Button button_join;

    /**
     * Opens this screen with a plain explicit intent that carries no extras.
     */
    public static void start(Context context){
        context.startActivity(new Intent(context,StaffRegisterActivity.class));
    }

    @Override
    protected int setMainLayout() {
        return R.layout.staff_register_activity;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.staffRegister));
        // Only the join button is routed to onClick; the logo and the edit fields get no listener
        // here.
        button_join.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {

    }
}
