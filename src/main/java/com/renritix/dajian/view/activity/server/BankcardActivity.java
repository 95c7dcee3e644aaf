/*
 * Shows, adds or edits the bank card of either a merchant or a channel account, chosen by the int
 * type passed to start. initView reads the type and fetches the current card through the matching
 * presenter. The success callback sets isNewCard and the button text, and for an existing card it
 * fills the three fields and locks them. The bottom button then either submits a new card or
 * unlocks the fields, while the title's save action submits an edit. The add and update success
 * callbacks close the screen, failures only show a toast, and a type other than MERCHANT or
 * CHANNEL turns every request into a no-op.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.BankcardBean;
import com.renritix.dajian.entity.MerchantBankcardInfoBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.merchant.MerchantBankcardView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.ModifySellerBankcardView;
import com.renritix.dajian.presenter.server.ServerBankcardView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class BankcardActivity extends BaseActivity implements View.OnClickListener, TitleRightClickListener, ServerBankcardView, MerchantBankcardView, ModifySellerBankcardView {

    @BindView(R.id.editText_cardOwner)
    EditText editText_cardOwner;
    @BindView(R.id.editText_cardNumber)
    EditText editText_cardNumber;
    @BindView(R.id.editText_bankbranch)
    EditText editText_bankbranch;
    @BindView(R.id.button_bankcardFunction)
    Button button_bankcardFunction;

    /**
     * Values for the "type" extra. start should be given one of them; the default of 0 read in
     * initView matches neither.
     */
    public static final int MERCHANT = 1;
    public static final int CHANNEL = 2;
    private int type;
    /**
     * Stays false until a fetch result arrives, so a button tap before then takes the unlock
     * branch.
     */
    boolean isNewCard;
    @Inject
    MerchantPresenter merchantPresenter;
    @Inject
    ServerPresenter serverPresenter;

    public static void start(Context context,int type){
        Intent intent = new Intent(context,BankcardActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView(){
        setTitleLayout(getResources().getString(R.string.bankcard), getResources().getString(R.string.save), this);
        // Must be read before getBankcardInfo, which branches on it.
        type = getIntent().getIntExtra("type",0);
        button_bankcardFunction.setOnClickListener(this);
        getBankcardInfo();
    }

    private void getBankcardInfo() {
        if(type == MERCHANT){
            merchantPresenter.getMerchantBankcardInfo(MyApplication.getInstance().getToken(),this);

        }else if(type == CHANNEL){
            serverPresenter.getServerBankcardInfo(MyApplication.getInstance().getToken(), this);

        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.button_bankcardFunction:
                String cardOwner = editText_cardOwner.getText().toString();
                String cardNumber = editText_cardNumber.getText().toString();
                String bankbranch = editText_bankbranch.getText().toString();
                // For a new card, all three fields must be non-empty before the add request is
                // sent. For an existing card the tap only re-enables the fields, and the edit is
                // then sent from the title's save action.
                if(isNewCard){
                    if(TextUtil.isEmptyString(cardOwner)||TextUtil.isEmptyString(cardNumber)||TextUtil.isEmptyString(bankbranch)){
                        Toasty.error(this,getString(R.string.updateBankcardInfoTip)).show();
                    }else{
                        addBankcard(cardOwner,cardNumber,bankbranch);
                    }

                }else {
                    editText_cardOwner.setEnabled(true);
                    editText_cardNumber.setEnabled(true);
                    editText_bankbranch.setEnabled(true);
                }
                break;
        }
    }

    @Override
    public void rightTitleClick() {
        String cardOwner = editText_cardOwner.getText().toString();
        String cardNumber = editText_cardNumber.getText().toString();
        String bankbranch = editText_bankbranch.getText().toString();
        // Save checks the same three fields but always goes through the edit path, whether or not
        // a card exists.
        if(TextUtil.isEmptyString(cardOwner)||TextUtil.isEmptyString(cardNumber)||TextUtil.isEmptyString(bankbranch)){
            Toasty.error(this,getString(R.string.updateBankcardInfoTip)).show();
        }else{
            editBankcardinfo(cardOwner,cardNumber,bankbranch);
        }

    }

    private void editBankcardinfo(String cardOwner,String cardNumber,String bankbranch) {
        if(type == MERCHANT){
            merchantPresenter.modifyMerchantBankcardinfo(MyApplication.getInstance().getToken(),cardOwner,cardNumber,bankbranch,this);

        }else if(type == CHANNEL){
            serverPresenter.updateServerBankcardInfo(MyApplication.getInstance().getToken(),cardOwner,cardNumber,bankbranch,this);

        }

    }

    private void addBankcard(String cardOwner,String cardNumber,String bankbranch) {
        // For merchants, adding and editing send the same modify request; only channels have a
        // separate add call.
        if(type == MERCHANT){
            merchantPresenter.modifyMerchantBankcardinfo(MyApplication.getInstance().getToken(),cardOwner,cardNumber,bankbranch,this);

        }else if(type == CHANNEL){
            serverPresenter.addServerBankcard(MyApplication.getInstance().getToken(),cardOwner,cardNumber,bankbranch,this);
        }
    }

    @Override
    public void getBankcardInfoSuc(BankcardBean bankcardBean) {
        // An existing card is recognised by a non-empty account code. In that case the button
        // switches to edit mode and the fields are filled and locked. A null bean, a null account
        // or an empty code all lead to add mode.
        if(bankcardBean != null) {
            if(bankcardBean.getAccount() != null && !TextUtil.isEmptyString(bankcardBean.getAccount().getAccountCode())) {
                isNewCard = false;
                button_bankcardFunction.setText(R.string.editBankcardInfo);
                setChannleBankcardInfo(bankcardBean);
            }else{
                isNewCard = true;
                button_bankcardFunction.setText(R.string.addBankcard);
            }
        }else{
            isNewCard = true;
            button_bankcardFunction.setText(R.string.addBankcard);
        }

        LogUtil.LogDebug("getBankcardInfoSuc  type="+type+",isNewCard="+isNewCard);
    }

    @Override
    public void getBankcardInfoFail(String msg) {
        Toasty.error(this,msg).show();
    }

    @Override
    public void updateBankcardInfoSuc() {
        Toasty.success(this,getString(R.string.editBankcardInfoSuc)).show();
        // The screen closes after saving, so the card is fetched again the next time the screen
        // opens.
        finish();
    }

    @Override
    public void updateBankcardInfoFail(String msg) {
        Toasty.error(this,msg).show();
    }

    @Override
    public void addBankcardSuc() {
        Toasty.success(this,getString(R.string.addBankcardSuc)).show();
        finish();
    }

    @Override
    public void addBankcardFail(String msg) {
        Toasty.error(this,msg).show();
    }

    /**
     * The fields are locked before they are filled, so the user has to tap the button before
     * changing them.
     */
    private void setChannleBankcardInfo(BankcardBean bankcardBean) {
        editText_cardOwner.setEnabled(false);
        editText_cardNumber.setEnabled(false);
        editText_bankbranch.setEnabled(false);
        editText_cardOwner.setText(bankcardBean.getAccount().getAccountName());
        editText_cardNumber.setText(bankcardBean.getAccount().getAccountCode());
        editText_bankbranch.setText(bankcardBean.getAccount().getBankName());
    }

    /**
     * Does the same as setChannleBankcardInfo, but reads the merchant bean's account.
     */
    private void setMerchantBankcardInfo(MerchantBankcardInfoBean merchantBankcardInfoBean) {
        editText_cardOwner.setEnabled(false);
        editText_cardNumber.setEnabled(false);
        editText_bankbranch.setEnabled(false);
        editText_cardOwner.setText(merchantBankcardInfoBean.getAccount().getAccountName());
        editText_cardNumber.setText(merchantBankcardInfoBean.getAccount().getAccountCode());
        editText_bankbranch.setText(merchantBankcardInfoBean.getAccount().getBankName());
    }

    @Override
    public void getMerchantBankcardInfoSuc(MerchantBankcardInfoBean merchantBankcardInfoBean) {
        // Applies the same existing-card rule as getBankcardInfoSuc, with the null and empty
        // checks joined in one condition.
        if(merchantBankcardInfoBean != null && merchantBankcardInfoBean.getAccount() != null
                && !TextUtil.isEmptyString(merchantBankcardInfoBean.getAccount().getAccountCode())) {
            isNewCard = false;
            button_bankcardFunction.setText(R.string.editBankcardInfo);
            setMerchantBankcardInfo(merchantBankcardInfoBean);
        }else{
            isNewCard = true;
            button_bankcardFunction.setText(R.string.addBankcard);
        }
    }

    @Override
    public void getMerchantBankcardInfoFail(String msg) {
        Toasty.error(this,msg).show();
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_bankcard;
    }


}
