/*
 * Last step of creating a membership card: it takes the card passed in the intent and lets the
 * merchant tick which member details must be filled in to activate it. Each of the nine checkboxes
 * maps to one flag string kept as "1" when ticked and "0" when not. Pressing the complete button
 * copies all nine flags into the card and uploads it through UploadUtil. Success returns to
 * SellerLeaguerCardSettingActivity, and failure shows the error.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.LeaguercardBean;
import com.renritix.dajian.presenter.merchant.AddLeaguercardView;
import com.renritix.dajian.utils.imageUtil.UploadUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

/**
 * 设置会员卡激活项目Activity
 */
public class AddLeaguercardActiveItemsActivity extends BaseActivity implements View.OnClickListener,CompoundButton.OnCheckedChangeListener,AddLeaguercardView {
    @BindView(R.id.checkbox_name)
    CheckBox checkbox_name;
    @BindView(R.id.checkbox_sex)
    CheckBox checkbox_sex;
    @BindView(R.id.checkbox_birthday)
    CheckBox checkbox_birthday;
    @BindView(R.id.checkbox_email)
    CheckBox checkbox_email;
    @BindView(R.id.checkbox_address)
    CheckBox checkbox_address;
    @BindView(R.id.checkbox_educationLevel)
    CheckBox checkbox_educationLevel;
    @BindView(R.id.checkbox_industry)
    CheckBox checkbox_industry;
    @BindView(R.id.checkbox_income)
    CheckBox checkbox_income;
    @BindView(R.id.checkbox_hobby)
    CheckBox checkbox_hobby;
    @BindView(R.id.button_completeAddLeaguercard)
    Button button_completeAddLeaguercard;
    /**
     * Read from the "leaguercard" extra; if it is absent, the complete button does nothing.
     */
    LeaguercardBean leaguercardBean;
    /**
     * Every flag starts at "0" and changes only through onCheckedChanged, so a box that the layout
     * shows as already checked would still send "0" until it is toggled.
     */
    String activeName="0";
    String activeSex="0";
    String activeBirth="0";
    String activeEmail="0";
    String activeAddress="0";
    String activeEdu="0";
    String activeIndusty="0";
    String activeIncome="0";
    String activeHobby="0";

    public static void start(Context context,LeaguercardBean leaguercardBean){
        Intent intent=new Intent(context,AddLeaguercardActiveItemsActivity.class);
        // Stored under the same key that initView reads back with getSerializableExtra.
        intent.putExtra("leaguercard",leaguercardBean);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_leaguercard_active_items;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("新增会员卡");
        leaguercardBean = (LeaguercardBean) getIntent().getSerializableExtra("leaguercard");

        button_completeAddLeaguercard.setOnClickListener(this);

        // All nine boxes share one listener, which tells them apart by view id.
        checkbox_name.setOnCheckedChangeListener(this);
        checkbox_birthday.setOnCheckedChangeListener(this);
        checkbox_sex.setOnCheckedChangeListener(this);
        checkbox_email.setOnCheckedChangeListener(this);
        checkbox_address.setOnCheckedChangeListener(this);
        checkbox_educationLevel.setOnCheckedChangeListener(this);
        checkbox_industry.setOnCheckedChangeListener(this);
        checkbox_income.setOnCheckedChangeListener(this);
        checkbox_hobby.setOnCheckedChangeListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_completeAddLeaguercard:
                if(leaguercardBean!=null){
                    // All nine flags are copied at press time onto the same card object, so ticks
                    // changed after an earlier press are included if the button is pressed again.
                    leaguercardBean.setActiveName(activeName);
                    leaguercardBean.setActiveBirth(activeBirth);
                    leaguercardBean.setActiveAddress(activeAddress);
                    leaguercardBean.setActiveEdu(activeEdu);
                    leaguercardBean.setActiveEmail(activeEmail);
                    leaguercardBean.setActiveHobby(activeHobby);
                    leaguercardBean.setActiveIncome(activeIncome);
                    leaguercardBean.setActiveSex(activeSex);
                    leaguercardBean.setActiveIndusty(activeIndusty);
                    // The result comes back through this activity's AddLeaguercardView callbacks.
                    UploadUtil.addLeaguercard(MyApplication.getInstance().getToken(),leaguercardBean,this);
                }
                break;
        }
    }


    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        //被选中
        if(isChecked){
            // Ticking sets the matching flag to "1"; unticking goes to setUncheck, which sets it
            // to "0". Ids outside the nine boxes are ignored by both switches.
            setChecked(buttonView.getId());
        }else {
            //被反选
            setUncheck(buttonView.getId());
        }
    }
    /**
     * 选中了哪些项目
     */
    private void setChecked(int buttonId){
        switch (buttonId){
            case R.id.checkbox_name:
                activeName="1";
                break;
            case R.id.checkbox_sex:
                activeSex="1";
                break;
            case R.id.checkbox_birthday:
                activeBirth="1";
                break;
            case R.id.checkbox_email:
                activeEmail="1";
                break;
            case R.id.checkbox_address:
                activeAddress="1";
                break;
            case R.id.checkbox_educationLevel:
                activeEdu="1";
                break;
            case R.id.checkbox_industry:
                activeIndusty="1";
                break;
            case R.id.checkbox_income:
                activeIncome="1";
                break;
            case R.id.checkbox_hobby:
                activeHobby="1";
                break;
        }
    }

    /**
     * 取消选中了哪些项目
     */
    private void setUncheck(int buttonId){
        switch (buttonId){
            case R.id.checkbox_name:
                activeName="0";
                break;
            case R.id.checkbox_sex:
                activeSex="0";
                break;
            case R.id.checkbox_birthday:
                activeBirth="0";
                break;
            case R.id.checkbox_email:
                activeEmail="0";
                break;
            case R.id.checkbox_address:
                activeAddress="0";
                break;
            case R.id.checkbox_educationLevel:
                activeEdu="0";
                break;
            case R.id.checkbox_industry:
                activeIndusty="0";
                break;
            case R.id.checkbox_income:
                activeIncome="0";
                break;
            case R.id.checkbox_hobby:
                activeHobby="0";
                break;
        }
    }
    @Override
    public void addLeaguercardSuc() {
        Toasty.success(this,"新增会员卡成功").show();
        Intent intent=new Intent(this,SellerLeaguerCardSettingActivity.class);
        // With CLEAR_TOP, if the settings screen is already on the back stack, the activities
        // above it, including this one, are finished instead of stacking a new copy on top.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
    }

    @Override
    public void addLeaguercardFail(String errorMsg) {
        Toasty.error(this,errorMsg).show();
    }
}
