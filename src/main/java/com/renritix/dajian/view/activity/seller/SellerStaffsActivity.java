/*
 * Staff menu screen. BaseActivity hooks supply the layout and the injection step, and initView
 * sets the page title and makes three rows clickable. The activity is the single click listener
 * for all three rows, and onClick routes each row id to the start method of its screen: the staff
 * list, staff authority, or SellerStaffAchievementActivity.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.view.BaseActivity;

public class SellerStaffsActivity extends BaseActivity implements View.OnClickListener {
    @BindView(R.id.relativLayout_myStaffs)
    RelativeLayout relativLayout_myStaffs;
    @BindView(R.id.relativLayout_staffAuthority)
    RelativeLayout relativLayout_staffAuthority;
    @BindView(R.id.relativLayout_staffAchievement)
    RelativeLayout relativLayout_staffAchievement;

    /**
     * Starts the activity from the given context with no intent extras, so the screen takes no
     * arguments.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SellerStaffsActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_staffs;
    }

    @Override
    protected void initView() {

        // The three row fields are dereferenced here, so they must already be bound.
        setTitleLayout(getResources().getString(R.string.sellerStaff));
        relativLayout_myStaffs.setOnClickListener(this);
        relativLayout_staffAuthority.setOnClickListener(this);
        relativLayout_staffAchievement.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.relativLayout_myStaffs:
                MyStaffsActivity.start(this);
                break;
            case R.id.relativLayout_staffAuthority:
                StaffAuthorityActivity.start(this);
                break;
            case R.id.relativLayout_staffAchievement:
                SellerStaffAchievementActivity.start(this);
                break;
            // Any other id does nothing.
            default:
                break;
        }
    }
}
