/*
 * Edits the spending threshold and cycle for one member category chosen by the "type" extra.
 * initView picks the title from the type and asks the merchant presenter for the current setting,
 * and getMerchantLeaguerModelSettingSuc shows its cash and days values. Saving sends both fields
 * as entered under the same type, and success closes the screen.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.MerchantLeaguerModelSetting;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.merchant.MerchantLeaguerModelSettingView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class LeaguerSettingActivity extends BaseActivity implements TitleRightClickListener , MerchantLeaguerModelSettingView{
    /**
     * These values are sent to the presenter as the type, and initView compares against them to
     * pick the title.
     */
    public final static String LATENT_LAPSED_LEAGUER="potential_lose";
    public final static String LATENT_ACTIVE_LEAGUER="potential_active";
    public final static String ACTIVED_LEAGUER="active";

    @BindView(R.id.editText_costLevel)
    EditText editText_costLevel;
    @BindView(R.id.editText_costCycle)
    EditText editText_costCycle;


    @Inject
    MerchantPresenter merchantPresenter;

    private String type;

    /**
     * Values loaded from the server, kept alongside the text shown in the two fields.
     */
    private int orginCash;
    private int orginDays;

    /**
     * The type should be one of the three constants; any other string leaves the title empty but
     * is still sent to the server.
     */
    public static void start(Context mContext, String type) {
        Intent intent = new Intent(mContext, LeaguerSettingActivity.class);
        intent.putExtra("type", type);
        mContext.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_leaguer_setting;
    }

    @Override
    protected void initView() {
        // The extra must be present, because equals is called on it directly.
        type=getIntent().getStringExtra("type");
        String title="";
        if (type.equals(LATENT_LAPSED_LEAGUER)){
            title=getResources().getString(R.string.latentLapsedLeaguer);
        }else if (type.equals(LATENT_ACTIVE_LEAGUER)){
            title=getResources().getString(R.string.latentActiveLeaguer);
        }else if (type.equals(ACTIVED_LEAGUER)){
            title=getResources().getString(R.string.activedLeaguer);
        }
        setTitleLayout(title, getResources().getString(R.string.save),this);
        getLeaguerModelSetting();
    }

    private void getLeaguerModelSetting() {
        merchantPresenter.getMerchantLeaguerModelSetting(MyApplication.getInstance().getToken(),type,this);
    }

    /**
     * Both fields must be non-empty; the text is sent unchanged, with no numeric check in this
     * method.
     */
    @Override
    public void rightTitleClick() {
        String costLevel=editText_costLevel.getText().toString();
        String costCycle=editText_costCycle.getText().toString();
        if (TextUtil.isEmptyString(costLevel)|| TextUtil.isEmptyString(costCycle)){
            Toasty.error(this,getString(R.string.completeInput)).show();
        }else {
            merchantPresenter.modifyMerchantLeaguerModelSetting(MyApplication.getInstance().getToken(),type,costLevel,costCycle,this);
        }
    }

    /**
     * Expects getRole to be non-null. The cursor is moved to the end of each number, so a cash
     * value of 150 gives a selection at 3.
     */
    @Override
    public void getMerchantLeaguerModelSettingSuc(MerchantLeaguerModelSetting merchantLeaguerModelSetting) {
        if (merchantLeaguerModelSetting!=null){
            orginCash=merchantLeaguerModelSetting.getRole().getCash();
            orginDays=merchantLeaguerModelSetting.getRole().getDays();

            editText_costLevel.setText(orginCash+"");
            editText_costCycle.setText(orginDays+"");
            editText_costLevel.setSelection((""+orginCash).length());
            editText_costCycle.setSelection((""+orginDays).length());
        }
    }

    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * Finishing returns to the previous screen without passing the new values back.
     */
    @Override
    public void modifyMerchantLeaguerModelSettingSuc() {
        Toasty.success(this,"修改会员模型成功").show();
        finish();
    }
}
