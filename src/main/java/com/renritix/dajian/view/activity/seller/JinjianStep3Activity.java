/*
 * Collects a merchant's settlement bank details, pre-fills them from the server, and submits them.
 * On start the screen asks the merchant presenter for saved step-3 data and loads the
 * province/city/district tree, either from the shared-preferences cache or, if it is absent, from
 * the common presenter, which then fills the cache. The address wheel sets provinceCode and
 * cityCode, the account-type dialog sets accountType, and the branch search screen returns a bank
 * name and clearing number through onActivityResult. Submitting sends everything through the
 * merchant presenter. On success the account is reloaded through the login presenter and stored,
 * and the user is sent back to MainActivity.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.google.gson.reflect.TypeToken;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.entity.BranchBankBean;
import com.renritix.dajian.entity.ProvinceBean;
import com.renritix.dajian.entity.SelectItem;
import com.renritix.dajian.entity.merchant.JinjianStep3Bean;
import com.renritix.dajian.listener.SelectItemClickListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.common.CityView;
import com.renritix.dajian.presenter.common.CommonPresenter;
import com.renritix.dajian.presenter.login.AccountView;
import com.renritix.dajian.presenter.login.LoginPresenter;
import com.renritix.dajian.presenter.merchant.JinjianStep3View;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.activity.SearchBankActivity;
import com.renritix.dajian.view.widget.CleanableEditText;
import com.renritix.dajian.view.widget.cityPickerWheel.listener.OnAddressChangeListener;
import com.renritix.dajian.view.widget.cityPickerWheel.util.Utils;
import com.renritix.dajian.view.widget.cityPickerWheel.view.ChooseAddressWheel;
import com.renritix.dajian.view.widget.dialog.SelectDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Acts as the callback target for every presenter and widget it uses, so each result arrives in
 * one of the methods below on this same instance.
 */
public class JinjianStep3Activity extends BaseActivity implements TitleRightClickListener, OnAddressChangeListener, CityView, View.OnClickListener, SelectItemClickListener, AccountView, JinjianStep3View {

    @BindView(R.id.relativLayout_accountType)
    RelativeLayout relativLayout_accountType;
    @BindView(R.id.relativLayout_city)
    RelativeLayout relativLayout_city;
    @BindView(R.id.relativLayout_branchank)
    RelativeLayout relativLayout_branchank;

    @BindView(R.id.cleanEditText_depositOwner)
    CleanableEditText cleanEditText_depositOwner;
    @BindView(R.id.cleanEditText_depositNumber)
    CleanableEditText cleanEditText_depositNumber;
    @BindView(R.id.cleanEditText_accountType)
    CleanableEditText cleanEditText_accountType;
    @BindView(R.id.cleanEditText_city)
    CleanableEditText cleanEditText_city;
    @BindView(R.id.editText_depositBranchank)
    CleanableEditText editText_depositBranchank;
    @BindView(R.id.cleanEditText_unionpayNumber)
    CleanableEditText cleanEditText_unionpayNumber;
    @BindView(R.id.cleanEditText_certificateNumber)
    CleanableEditText cleanEditText_certificateNumber;
    @BindView(R.id.cleanEditText_cardOwnerAddress)
    CleanableEditText cleanEditText_cardOwnerAddress;

    @Inject
    CommonPresenter commonPresenter;
    @Inject
    MerchantPresenter merchantPresenter;
    @Inject
    LoginPresenter loginPresenter;

    /**
     * Created once in initView and reused; filled by setWheelData once city data is available.
     */
    private ChooseAddressWheel chooseAddressWheel;

    private SelectDialog selectDialog;
    /**
     * Shared list that initAccountTypes clears and refills before each display of the selection
     * dialog.
     */
    private List<SelectItem> selectItems;
    /**
     * Code sent on submit: "01" or "02" after a dialog pick, or whatever value the server returned
     * in getJinjianStep3InfoSuc.
     */
    private String accountType;
    /**
     * Request code for the branch search screen; onActivityResult checks for the same value.
     */
    private int SELECT_BRANCH_BANK = 9;
    private String cityJson;
    /**
     * Set either from the server pre-fill or from the address wheel; both codes are required
     * before submit and are also passed to the branch search.
     */
    private String provinceCode;
    private String cityCode;


    public static void start(Context mContext) {
        Intent intent = new Intent(mContext, JinjianStep3Activity.class);
        mContext.startActivity(intent);
    }


    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_jinjian_step3;
    }

    /**
     * Order matters: selectItems and the wheel must exist before the click listeners can fire, and
     * the wheel must exist before getCityData may call setWheelData.
     */
    @Override
    protected void initView() {
        setTitleLayout("结算信息", "提交", this);
        selectItems = new ArrayList<>();
        initWheel();
        relativLayout_accountType.setOnClickListener(this);
        relativLayout_city.setOnClickListener(this);
        relativLayout_branchank.setOnClickListener(this);

        getJinjianStep3Info();
        getCityData();
    }


    private void getJinjianStep3Info() {
        merchantPresenter.getJinjianStep3Info(MyApplication.getInstance().getToken(), this);
    }


    /**
     * Only a successful result for SELECT_BRANCH_BANK is handled; the returned BranchBankBean
     * fills both the branch name and the clearing number, overwriting any pre-filled values.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {

            if (requestCode == SELECT_BRANCH_BANK) {
                BranchBankBean branchBankBean = (BranchBankBean) data.getSerializableExtra("branchBankBean");
                editText_depositBranchank.setText(branchBankBean.getBankName());
                cleanEditText_unionpayNumber.setText(branchBankBean.getContactLine());
            }

        }
    }

    /**
     * Validation runs in two groups with the same message: the bank-side fields first, then
     * certificate number, address, both region codes and account type. Only when all are non-empty
     * does the request go out; the response arrives in jinjianStep3Suc or onFail.
     */
    @Override
    public void rightTitleClick() {
        String accountName = cleanEditText_depositOwner.getText().toString();
        String accountName2 = cleanEditText_depositOwner.getText().toString();
        String bankcardNumber = cleanEditText_depositNumber.getText().toString();
        String unionpayNumber = cleanEditText_unionpayNumber.getText().toString();
        String certificateNumber = cleanEditText_certificateNumber.getText().toString();
        String certificateAddress = cleanEditText_cardOwnerAddress.getText().toString();
        String branchBankname = editText_depositBranchank.getText().toString();

        LogUtil.LogDebug("UploadCertificateFragment  SubmitCertificates accountName=" + accountName2 + ",bankcardNumber=" + bankcardNumber + ",branchBankname=" + branchBankname + ",certificateNumber=" + certificateNumber + ",provinceCode=" + provinceCode + ",cityCode=" + cityCode + ",accountType=" + accountType);

        if (TextUtil.isEmptyString(accountName) || TextUtil.isEmptyString(accountName2) || TextUtil.isEmptyString(bankcardNumber) || TextUtil.isEmptyString(branchBankname) || TextUtil.isEmptyString(unionpayNumber)) {
            Toasty.error(this, getString(R.string.completeInput)).show();
        } else if (TextUtil.isEmptyString(certificateNumber) || TextUtil.isEmptyString(certificateAddress) || TextUtil.isEmptyString(provinceCode) || TextUtil.isEmptyString(cityCode) || TextUtil.isEmptyString(accountType)) {
            Toasty.error(this, getString(R.string.completeInput)).show();
        } else {

            // Argument order is fixed by the presenter method: name, card number, account type,
            // certificate number and address, province and city codes, branch name, clearing
            // number.
            merchantPresenter.jinjianStep3(MyApplication.getInstance().getToken(), accountName, bankcardNumber, accountType, certificateNumber, certificateAddress, provinceCode, cityCode, branchBankname,
                    unionpayNumber, this);
        }

    }


    /**
     * Hiding the keyboard first keeps it from covering the wheel, which is anchored to the city
     * row.
     */
    private void showAddressWheel() {
        // 隐藏软件盘
        Utils.hideKeyBoard(this);

        chooseAddressWheel.show(relativLayout_city);
    }

    private void initWheel() {
        chooseAddressWheel = new ChooseAddressWheel(this);
        chooseAddressWheel.setOnAddressChangeListener(this);
    }

    /**
     * Fills the wheel and preselects the first province, its first city and that city's first
     * district, so each of those levels is expected to have at least one child. A null or empty
     * list leaves the wheel untouched.
     */
    private void setWheelData(List<ProvinceBean> provinceBeanList) {
        if (provinceBeanList != null && provinceBeanList.size() > 0) {
            chooseAddressWheel.setProvince(provinceBeanList);
            chooseAddressWheel.defaultValue(provinceBeanList.get(0).getName(), provinceBeanList.get(0).getChild().get(0).getName(), provinceBeanList.get(0).getChild().get(0).getChild().get(0).getName());
        }
    }

    /**
     * A cache hit parses the stored JSON and drops the last province before filling the wheel. A
     * miss asks the server, and getCitysSuc handles the result. Because getCitysSuc stores the
     * full list before dropping the last entry, both paths show the same provinces.
     */
    private void getCityData() {
        cityJson = (String) ToolSp.get(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, null);
        if (cityJson != null) {
            List<ProvinceBean> provinceBeanList = JsonConvert.parseJsonArrayWithGson(cityJson, new TypeToken<List<ProvinceBean>>() {
            }.getType());
            if (provinceBeanList != null && provinceBeanList.size() > 0) {
                provinceBeanList.remove(provinceBeanList.size() - 1);
                setWheelData(provinceBeanList);
            }
        } else {
            commonPresenter.getCitys(this);
        }

    }

    /**
     * Only the province and city codes are kept for submission; the area code is logged but not
     * stored, and the display text joins the three names without separators.
     */
    @Override
    public void onAddressChange(String province, String provinceCode, String city, String cityCode, String district, String areaCode) {
        LogUtil.LogDebug("province=" + province + ",provinceCode=" + provinceCode + ";city=" + city + ",cityCode=" + cityCode + ";district=" + district + ",areaCode=" + areaCode);
        cleanEditText_city.setText(province + city + district);
        this.provinceCode = provinceCode;
        this.cityCode = cityCode;
    }

    /**
     * The list is cached as received, then its last entry is removed for display, matching what
     * getCityData later does with the cached copy.
     */
    @Override
    public void getCitysSuc(List<ProvinceBean> provinceBeanList) {
        String cityJson = JsonConvert.toJson(provinceBeanList, new TypeToken<List<ProvinceBean>>() {
        }.getType());
        ToolSp.put(this, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, cityJson);

        provinceBeanList.remove(provinceBeanList.size() - 1);
        setWheelData(provinceBeanList);
    }

    @Override
    public void getCitysFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * The branch row passes the current region codes to the search screen, so they are null until
     * a city is picked or pre-filled.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.relativLayout_accountType:
                initAccountTypes();
                showSelectDialog("account", "请选择账户类型", selectItems);
                break;
            case R.id.relativLayout_city:

                showAddressWheel();
                break;
            case R.id.relativLayout_branchank:
                Intent intent = new Intent(this, SearchBankActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("provinceCode", provinceCode);
                intent.putExtra("cityCode", cityCode);
                startActivityForResult(intent, SELECT_BRANCH_BANK);
                break;
            default:
                break;
        }
    }

    /**
     * Rebuilt on every tap so the shared list holds exactly these two entries; their ids 1 and 2
     * become account type codes "01" and "02" in selectItemClick.
     */
    private void initAccountTypes() {
        selectItems.clear();
        selectItems.add(new SelectItem("对私账户", 1));
        selectItems.add(new SelectItem("对公账户", 2));
    }


    /**
     * The dialog is created on first use, and after it is first shown its window is set to
     * bottom-aligned, full width and wrapped height; later calls just show it again.
     * notifyDataChanged then supplies the title, the items, and the type tag that comes back in
     * selectItemClick.
     */
    private void showSelectDialog(String type, String title, List<SelectItem> selectItems) {

        if (selectDialog == null) {
            selectDialog = new SelectDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();

            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectDialog.show();
        }

        selectDialog.notifyDataChanged(type, title, selectItems);
    }

    /**
     * Only the "account" tag is handled: the item name is shown and its id is zero-prefixed, so id
     * 2 gives "02".
     */
    @Override
    public void selectItemClick(String selectType, SelectItem selectItem) {
        if (selectType.equals("account")){
            cleanEditText_accountType.setText(selectItem.getItemName());

            accountType = "0" + selectItem.getId();
        }
    }



    /**
     * Called after the submit succeeded and the account was reloaded. A non-null account is saved
     * to the application object and to the user-info preferences, replacing the stored token. A
     * null account skips the saving but still navigates.
     */
    @Override
    public void getAccountInfoSuc(AccountBean accountInfo) {
        if (accountInfo != null) {
            //保存用户信息
            MyApplication.getInstance().saveData(accountInfo);

            //保存到MyApplication和share中
            MyApplication.getInstance().saveToken(accountInfo.getUtoken());
            MyApplication.getInstance().saveRongyunToken(accountInfo.getRong_token());
            ToolSp.put(this, CommonConstan.USER_INFO, "token", accountInfo.getUtoken());
            // getMemberInfo is read three times here and must be non-null for the account to be
            // saved.
            ToolSp.put(this, CommonConstan.USER_INFO, "userId", "" + accountInfo.getMemberInfo().getId());
            ToolSp.put(this, CommonConstan.USER_INFO, "userName", accountInfo.getMemberInfo().getName());
            ToolSp.put(this, CommonConstan.USER_INFO, "userHeadImage", accountInfo.getMemberInfo().getHeadimgurl());
            ToolSp.put(this, CommonConstan.USER_INFO, "rongyunToken", accountInfo.getRong_token());

        }

        // With CLEAR_TOP, activities above an existing MainActivity are closed, and finish removes
        // this screen as well.
        Intent intent = new Intent(this, MainActivity.class);
        /**
         * Activity Class Flag
         * FLAG_ACTIVITY_CLEAR_TOP : 如果栈里面已经存在这个目标Activity，那么系统就会把这个Activity之上的Activity一一销毁，然后把这个Activity显示在界面。
         *
         */
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

        startActivity(intent);
        finish();
    }

    @Override
    public void getAccountInfoFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * Submission succeeded: account data is refreshed with the current token, and navigation
     * happens later in getAccountInfoSuc.
     */
    @Override
    public void jinjianStep3Suc() {
        loginPresenter.getAccountInfo(MyApplication.getInstance().getToken(), this);
    }

    /**
     * Pre-fills the form from saved data. Only codes "01" and "02" set an account-type label; any
     * other value leaves the label unchanged, while accountType still holds it and counts as
     * filled for validation. The city row shows the branch city name, and provinceCode and
     * cityCode take the branch codes, so a submit without reopening the wheel reuses them.
     */
    @Override
    public void getJinjianStep3InfoSuc(JinjianStep3Bean jinjianStep3ResultBean) {
        if (jinjianStep3ResultBean != null) {
            JinjianStep3Bean.BankCardParamBean bankCardParamBean = jinjianStep3ResultBean.getBankCardParam();
            if (bankCardParamBean != null) {
                cleanEditText_depositOwner.setText(bankCardParamBean.getBankCertName());
                cleanEditText_depositNumber.setText(bankCardParamBean.getBankCardNo());;
                cleanEditText_certificateNumber.setText(bankCardParamBean.getCertNo());
                cleanEditText_cardOwnerAddress.setText(bankCardParamBean.getCardHolderAddress());
                editText_depositBranchank.setText(bankCardParamBean.getBranchName());
                cleanEditText_unionpayNumber.setText(bankCardParamBean.getContactLine());;
                cleanEditText_city.setText(bankCardParamBean.getBranchCityName());
                accountType=bankCardParamBean.getAccountType();
                if ("01".equals(accountType)){
                    cleanEditText_accountType .setText("对私账户");
                }else if ("02".equals(accountType)){
                    cleanEditText_accountType .setText("对公账户");
                }
                provinceCode= bankCardParamBean.getBranchProvince();
                this. cityCode=bankCardParamBean.getBranchCity();;

            }
        }
    }

    /**
     * Shared failure callback for both the step-3 load and the submit.
     */
    @Override
    public void onFail(String msg) {
        Toasty.error(this, msg).show();
    }
}
