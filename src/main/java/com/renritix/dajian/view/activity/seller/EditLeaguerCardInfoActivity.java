/*
 * Edits a member card's privilege info, usage directions and contact number. start passes the card
 * id and the three current texts as intent extras. initView reads them and fills the three text
 * boxes with the cursor at the end. Tapping save checks that no box is empty and then hands the
 * texts to MerchantPresenter, whose result comes back through editLeaguercardInfoSuc or
 * editLeaguercardInfoFail.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.merchant.EditLeaguercardInfoView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class EditLeaguerCardInfoActivity extends BaseActivity implements TitleRightClickListener, EditLeaguercardInfoView {

    @BindView(R.id.editText_privilegeInfo)
    EditText editText_privilegeInfo;
    @BindView(R.id.editText_useInfo)
    EditText editText_useInfo;
    @BindView(R.id.editText_contactNumber)
    EditText editText_contactNumber;
    String id;
    String privilegeInfo;
    String direction;
    String tel;

    @Inject
    MerchantPresenter merchantPresenter;


    /**
     * These extra keys must match the ones read in initView; direction becomes the text of the
     * usage box.
     */
    public static void start(Context context, String id, String privilegeInfo, String direction, String tel) {
        Intent starter = new Intent(context, EditLeaguerCardInfoActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("privilegeInfo", privilegeInfo);
        starter.putExtra("direction", direction);
        starter.putExtra("tel", tel);
        context.startActivity(starter);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("会员卡信息", "保存", this);
        id = getIntent().getStringExtra("id");
        privilegeInfo = getIntent().getStringExtra("privilegeInfo");
        direction = getIntent().getStringExtra("direction");
        tel = getIntent().getStringExtra("tel");
        setData();
    }

    /**
     * privilegeInfo, direction and tel must all be non-null, because length() is called on each to
     * put the cursor at the end of its text.
     */
    private void setData() {
        editText_privilegeInfo.setText(privilegeInfo);
        editText_useInfo.setText(direction);
        editText_contactNumber.setText(tel);
        editText_privilegeInfo.setSelection(privilegeInfo.length());
        editText_useInfo.setSelection(direction.length());
        editText_contactNumber.setSelection(tel.length());
    }

    /**
     * Reads the current box texts rather than the values loaded in initView, so the user's edits
     * are what get sent. If any box is empty, an error toast asks the user to complete the form
     * and nothing is sent.
     */
    @Override
    public void rightTitleClick() {
        String privilege = editText_privilegeInfo.getText().toString();
        String useInfo = editText_useInfo.getText().toString();
        String contactNumber = editText_contactNumber.getText().toString();
        if (TextUtil.isEmptyString(privilege) || TextUtil.isEmptyString(useInfo) || TextUtil.isEmptyString(contactNumber)) {
            Toasty.error(EditLeaguerCardInfoActivity.this, "请完善信息再提交").show();
        } else {
            merchantPresenter.editLeaguercardInfo(MyApplication.getInstance().getToken(), id, privilege, useInfo, contactNumber, this);
        }
    }

    /**
     * After a successful save, shows a toast and closes the screen.
     */
    @Override
    public void editLeaguercardInfoSuc() {
        Toasty.success(EditLeaguerCardInfoActivity.this, "修改成功").show();
        finish();
    }

    /**
     * The presenter's message is shown and the screen stays open with the user's text intact.
     */
    @Override
    public void editLeaguercardInfoFail(String message) {
        Toasty.error(EditLeaguerCardInfoActivity.this, message).show();

    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_leaguer_card_info;
    }

}
