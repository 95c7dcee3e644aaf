/*
 * Edits which of nine member-card fields (name, birthday, sex, email, address, education level,
 * industry, income, hobby) are enabled for activation, with one check box per field. initView
 * reads a card id and a LeaguercardBean from the intent, copies the bean's nine flags into string
 * fields and ticks each box whose flag is "1". Each later tick or untick goes through
 * onCheckedChanged, which writes "1" or "0" into the matching field. Tapping the title's right
 * button passes all nine fields to MerchantPresenter, which reports back through
 * editLeaguercardActiveItemSuc or editLeaguercardActiveItemFail.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.LeaguercardBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.merchant.EditLeaguercardActiveItemView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class EditLeaguerCardActiveItemActivity extends BaseActivity implements TitleRightClickListener, CompoundButton.OnCheckedChangeListener,EditLeaguercardActiveItemView {

    @BindView(R.id.checkbox_name)
    CheckBox checkbox_name;
    @BindView(R.id.checkbox_birthday)
    CheckBox checkbox_birthday;
    @BindView(R.id.checkbox_sex)
    CheckBox checkbox_sex;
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

    /**
     * Marks a field as enabled. setCheckboxStatue compares against this exact string and
     * setChecked stores it, while setUncheck stores "0".
     */
    private final String CHECKED = "1";

    /**
     * Card read from the intent. When it is null, no flags are loaded and rightTitleClick sends
     * nothing.
     */
    LeaguercardBean leaguercardBean;
    /**
     * Card id from the intent. It must be non-empty for rightTitleClick to send anything.
     */
    String id;
    /**
     * The flag fields hold the bean's raw value until their box is toggled, and then hold "1" or
     * "0".
     */
    String activeName;
    String activeBirth;
    String activeSex;
    String activeEmail;
    String activeAddress;
    String activeEdu;
    String activeIndusty;
    String activeIncome;
    String activeHobby;

    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Opens the editor for the card with the given id. The keys "id" and "leaguercardBean" must
     * match the ones initView reads, and the bean is read back with getSerializableExtra, so it
     * must travel as a Serializable.
     */
    public static void start(Context context, String id, LeaguercardBean bean) {
        Intent starter = new Intent(context, EditLeaguerCardActiveItemActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("leaguercardBean", bean);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        // Fills merchantPresenter, which rightTitleClick needs before any save can be sent.
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("激活选项", "完成", this);
        id = getIntent().getStringExtra("id");
        leaguercardBean = (LeaguercardBean) getIntent().getSerializableExtra("leaguercardBean");
        // Listeners are attached before setData so that the setChecked calls in setCheckboxStatue
        // also run onCheckedChanged. CompoundButton calls the listener only when a box actually
        // changes state.
        checkbox_name.setOnCheckedChangeListener(this);
        checkbox_birthday.setOnCheckedChangeListener(this);
        checkbox_sex.setOnCheckedChangeListener(this);
        checkbox_email.setOnCheckedChangeListener(this);
        checkbox_address.setOnCheckedChangeListener(this);
        checkbox_educationLevel.setOnCheckedChangeListener(this);
        checkbox_industry.setOnCheckedChangeListener(this);
        checkbox_income.setOnCheckedChangeListener(this);
        checkbox_hobby.setOnCheckedChangeListener(this);
        // Without a bean the boxes keep their layout state and every flag stays null.
        if (leaguercardBean != null) {
            setData();
        }
    }

    /**
     * Copies the nine flags from the bean and only then syncs the boxes, because setCheckboxStatue
     * reads these fields, not the bean.
     */
    private void setData() {
        activeName=leaguercardBean.getActiveName();
        activeAddress=leaguercardBean.getActiveAddress();
        activeBirth=leaguercardBean.getActiveBirth();
        activeEdu=leaguercardBean.getActiveEdu();
        activeEmail=leaguercardBean.getActiveEmail();
        activeHobby=leaguercardBean.getActiveHobby();
        activeIncome=leaguercardBean.getActiveIncome();
        activeIndusty=leaguercardBean.getActiveIndusty();
        activeSex=leaguercardBean.getActiveSex();
        setCheckboxStatue();
    }

    /**
     * Ticks a box only for the exact string "1"; null, "0" or any other value unticks it. For
     * example, activeEmail "1" ticks checkbox_email, and activeSex null unticks checkbox_sex. When
     * setChecked does not change a box, no event fires, so that field keeps its raw value (such as
     * null) until the user toggles the box.
     */
    private void setCheckboxStatue() {
        if (CHECKED.equals(activeName)) {
            checkbox_name.setChecked(true);
        } else {
            checkbox_name.setChecked(false);
        }
        if (CHECKED.equals(activeBirth)) {
            checkbox_birthday.setChecked(true);
        } else {
            checkbox_birthday.setChecked(false);
        }
        if (CHECKED.equals(activeSex)) {
            checkbox_sex.setChecked(true);
        } else {
            checkbox_sex.setChecked(false);
        }
        if (CHECKED.equals(activeAddress)) {
            checkbox_address.setChecked(true);
        } else {
            checkbox_address.setChecked(false);
        }
        if (CHECKED.equals(activeEmail)) {
            checkbox_email.setChecked(true);
        } else {
            checkbox_email.setChecked(false);
        }
        if (CHECKED.equals(activeEdu)) {
            checkbox_educationLevel.setChecked(true);
        } else {
            checkbox_educationLevel.setChecked(false);
        }
        if (CHECKED.equals(activeHobby)) {
            checkbox_hobby.setChecked(true);
        } else {
            checkbox_hobby.setChecked(false);
        }
        if (CHECKED.equals(activeIncome)) {
            checkbox_income.setChecked(true);
        } else {
            checkbox_income.setChecked(false);
        }
        if (CHECKED.equals(activeIndusty)) {
            checkbox_industry.setChecked(true);
        } else {
            checkbox_industry.setChecked(false);
        }
    }

    /**
     * Sends only when a card was loaded and id is non-empty; otherwise the tap does nothing and
     * shows no message. The flags go in the order name, sex, birth, email, address, edu, industry,
     * income, hobby, which differs from the field order above.
     */
    @Override
    public void rightTitleClick() {
        if (leaguercardBean!=null&&!TextUtil.isEmptyString(id)) {
            merchantPresenter.editLeaguercardActiveItems(MyApplication.getInstance().getToken(),id,activeName,activeSex,
                    activeBirth,activeEmail,activeAddress,activeEdu,activeIndusty,activeIncome,activeHobby,this);
        }
    }

    /**
     * Routes every box's change by its view id to setChecked or setUncheck, keeping the flag
     * fields in step with what is shown.
     */
    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            setChecked(buttonView.getId());
        } else {
            setUncheck(buttonView.getId());
        }
    }

    /**
     * Stores "1" in the flag for the box with this id. For example, ticking checkbox_income sets
     * activeIncome to "1". An id outside the nine boxes matches no case and changes nothing.
     */
    private void setChecked(int id) {
        switch (id) {
            case R.id.checkbox_address:
                activeAddress=CHECKED;
                break;
            case R.id.checkbox_birthday:
                activeBirth=CHECKED;
                break;
            case R.id.checkbox_educationLevel:
                activeEdu=CHECKED;
                break;
            case R.id.checkbox_email:
                activeEmail=CHECKED;
                break;
            case R.id.checkbox_hobby:
                activeHobby=CHECKED;
                break;
            case R.id.checkbox_income:
                activeIncome=CHECKED;
                break;
            case R.id.checkbox_industry:
                activeIndusty=CHECKED;
                break;
            case R.id.checkbox_name:
                activeName=CHECKED;
                break;
            case R.id.checkbox_sex:
                activeSex=CHECKED;
                break;
        }
    }

    /**
     * Mirrors setChecked but stores "0", so a box the user has unticked is sent as "0".
     */
    private void setUncheck(int id) {
        String uncheck = "0";
        switch (id) {
            case R.id.checkbox_address:
                activeAddress=uncheck;
                break;
            case R.id.checkbox_birthday:
                activeBirth=uncheck;
                break;
            case R.id.checkbox_educationLevel:
                activeEdu=uncheck;
                break;
            case R.id.checkbox_email:
                activeEmail=uncheck;
                break;
            case R.id.checkbox_hobby:
                activeHobby=uncheck;
                break;
            case R.id.checkbox_income:
                activeIncome=uncheck;
                break;
            case R.id.checkbox_industry:
                activeIndusty=uncheck;
                break;
            case R.id.checkbox_name:
                activeName=uncheck;
                break;
            case R.id.checkbox_sex:
                activeSex=uncheck;
                break;
        }
    }

    /**
     * After a saved edit, shows a success toast and closes the screen.
     */
    @Override
    public void editLeaguercardActiveItemSuc() {
        Toasty.success(this, "修改成功").show();
        finish();
    }

    /**
     * On failure the presenter's message is shown and the screen stays open with the current
     * flags, so the user can try again.
     */
    @Override
    public void editLeaguercardActiveItemFail(String message) {
        Toasty.error(this, message).show();
    }

    /**
     * The layout must contain all nine check box ids bound above.
     */
    @Override
    protected int setMainLayout() {

        return R.layout.activity_edit_leaguer_card_active_item;
    }
}
