/*
 * Lets the user type or scan a bank card and submit it for binding. The add button reads the
 * holder name, card number and bank name. If any is empty it shows an error toast; otherwise it
 * passes them with the app token to ClientPresenter, which answers through bindBankcardSuc or
 * bindBankcardFail. The scan area starts the card.io scanner under SCAN_REQUEST_CODE, and
 * onActivityResult copies the scanned number and holder name into the fields and logs a summary.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.presenter.client.BindBankcardView;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import io.card.payment.CardIOActivity;
import io.card.payment.CreditCard;

import javax.inject.Inject;

/**
 * 添加银行卡
 */

public class AddBankcardActivity extends BaseActivity implements View.OnClickListener,BindBankcardView{
    /**
     * Supplied by Dagger through the component in injectActivity; it stays null until that
     * injection runs.
     */
    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.editText_bankcardOwner)
    EditText editText_bankcardOwner;
    @BindView(R.id.editText_bankcardNumber)
    EditText editText_bankcardNumber;
    @BindView(R.id.editText_bankName)
    EditText editText_bankName;
    @BindView(R.id.button_addBankcard)
    Button button_addBankcard;
    @BindView(R.id.linearLayout_scanBankcard)
    LinearLayout linearLayout_scanBankcard;
    /**
     * Request code that links the card.io result back to scanIntent; onActivityResult ignores
     * every other code.
     */
    private int SCAN_REQUEST_CODE = 1020;


    public static void start(Context context){
        Intent intent = new Intent(context,AddBankcardActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_add_bankcard;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.addBankcard));
        button_addBankcard.setOnClickListener(this);
        linearLayout_scanBankcard.setOnClickListener(this);
    }

    /**
     * 绑定银行卡
     * @param cardName 持卡人姓名
     * @param bankcardNumber 卡号
     * @param bankName 银行名称
     */
    private void bindBankcard(String cardName,String bankcardNumber,String bankName){
        // The outcome arrives later through this activity's BindBankcardView callbacks, not as a
        // return value.
        clientPresenter.bindBankcard(MyApplication.getInstance().getToken(),cardName,bankcardNumber,bankName,this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_addBankcard:
                String cardName = editText_bankcardOwner.getText().toString();
                String bankcardNumber = editText_bankcardNumber.getText().toString();
                String bankName = editText_bankName.getText().toString();
                // All three fields must be non-empty as judged by TextUtil.isEmptyString; a single
                // empty field blocks the request and shows the completeInput message.
                if(TextUtil.isEmptyString(cardName) || TextUtil.isEmptyString(bankcardNumber)||TextUtil.isEmptyString(bankName)){
                    Toasty.error(AddBankcardActivity.this,getString(R.string.completeInput)).show();
                }else {
                    bindBankcard(cardName,bankcardNumber,bankName);
                }
                break;

            case R.id.linearLayout_scanBankcard:
                scanIntent();
                break;
        }
    }

    public void scanIntent() {
        Intent intent = new Intent(this, CardIOActivity.class);
        // Skips card.io's confirmation step and asks for an expiry date, but not for a CVV or
        // postal code.
        intent.putExtra(CardIOActivity.EXTRA_SUPPRESS_CONFIRMATION, true);
        intent.putExtra(CardIOActivity.EXTRA_REQUIRE_EXPIRY, true);
        intent.putExtra(CardIOActivity.EXTRA_REQUIRE_CVV, false);
        intent.putExtra(CardIOActivity.EXTRA_REQUIRE_POSTAL_CODE, false);
        startActivityForResult(intent, SCAN_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for other request codes pass through untouched after the super call.
        if (requestCode == SCAN_REQUEST_CODE) {
            String resultDisplayStr;
            // A missing intent or a missing scan extra is treated as a cancelled scan.
            if (data != null && data.hasExtra(CardIOActivity.EXTRA_SCAN_RESULT)) {
                CreditCard scanResult = data.getParcelableExtra(CardIOActivity.EXTRA_SCAN_RESULT);

                // Never log a raw card number. Avoid displaying it, but if necessary use getFormattedCardNumber()
                resultDisplayStr = "Card Number: " + scanResult.getRedactedCardNumber() + "\n";
                // The full number, not the redacted one, goes into the field, so unless the user
                // edits it, this is what the add button submits.
                editText_bankcardNumber.setText(scanResult.cardNumber);
                editText_bankcardOwner.setText(scanResult.cardholderName);

                // Expiry is appended as month/year only when card.io reports it valid.
                if (scanResult.isExpiryValid()) {
                    resultDisplayStr += "Expiration Date: " + scanResult.expiryMonth + "/" + scanResult.expiryYear + "\n";
                }

                if (scanResult.cvv != null) {
                    // Never log or display a CVV
                    resultDisplayStr += "CVV has " + scanResult.cvv.length() + " digits.\n";
                }

                if (scanResult.postalCode != null) {
                    resultDisplayStr += "Postal Code: " + scanResult.postalCode + "\n";
                }
            } else {
                resultDisplayStr = "Scan was canceled.";
            }
            // The summary goes only to the debug log; nothing from it is shown to the user.
            LogUtil.LogDebug(resultDisplayStr );
        }
    }

    @Override
    public void bindBankcardSuc() {
        Toasty.success(AddBankcardActivity.this,"绑定银行卡成功").show();
        // finish closes this screen once the presenter reports success.
        finish();
    }

    @Override
    public void bindBankcardFail(String msg) {
        // On failure the screen stays open with the entered values, so the user can try again.
        Toasty.error(AddBankcardActivity.this,msg).show();
    }
}
