/*
 * Lets a merchant or a channel account request a withdrawal. initView reads the int "type" extra
 * and asks the matching presenter for withdraw info. The reply goes through setData, which fills
 * the labels and sets availableMoney, the field that unlocks the withdraw button. onClick parses
 * the typed amount, checks it against that balance and passes the original string to withdraw,
 * which routes by type again. A type that matches neither MERCHANT nor CHANNEL sends no request,
 * so the info never loads and the button never acts.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.MerchantWithdrawInfoBean;
import com.renritix.dajian.entity.ServerWithdrawInfoBean;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.MerchantWithdrawView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.presenter.server.ServerWithdrawView;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 * 商家（type 1）或渠道（type 2）的提现页面：显示可提现余额、绑定的银行卡和手续费，输入金额后提现。
 * 成功后关闭，钱包页在 onResume 里重新加载余额。
 */
public class WithdrawActivity extends BaseActivity implements View.OnClickListener, ServerWithdrawView, MerchantWithdrawView {

    /**
     * Which of the two injected presenters is called depends only on type, for both the info
     * request and the withdrawal.
     */
    @Inject
    ServerPresenter serverPresenter;
    @Inject
    MerchantPresenter merchantPresenter;

    TextView textView_bankcardInfo;
    TextView textView_withdrawAvaluable;
    TextView textView_withdrawFee;
    EditText editText_withdrawAmount;
    Button button_withdraw;

    /**
     * ServerPurseActivity.MERCHANT 或 ServerPurseActivity.CHANNEL
     */
    private int type;
    /**
     * 可提现金额，提现信息返回前为空，此时点击提现不提交
     */
    private String availableMoney;

    public static void start(Context context, int type) {
        Intent intent = new Intent(context, WithdrawActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_withdraw;
    }

    @Override
    protected void initView() {
        setTitleLayout("提现");
        // A missing extra yields 0, which reaches a presenter only if it equals one of
        // ServerPurseActivity's constants.
        type = getIntent().getIntExtra("type", 0);
        textView_bankcardInfo = (TextView) findViewById(R.id.textView_bankcardInfo);
        textView_withdrawAvaluable = (TextView) findViewById(R.id.textView_withdrawAvaluable);
        textView_withdrawFee = (TextView) findViewById(R.id.textView_withdrawFee);
        editText_withdrawAmount = (EditText) findViewById(R.id.editText_withdrawAmount);
        button_withdraw = (Button) findViewById(R.id.button_withdraw);
        button_withdraw.setOnClickListener(this);
        // Called last, after the listener is set. Until the reply arrives, availableMoney is null
        // and clicks are ignored.
        getWithdrawInfo();
    }

    /**
     * 获取提现信息
     */
    private void getWithdrawInfo() {
        if (type == ServerPurseActivity.MERCHANT) {
            merchantPresenter.getMerchantWithdrawInfo(MyApplication.getInstance().getToken(), this);
        } else if (type == ServerPurseActivity.CHANNEL) {
            serverPresenter.getServerWithdrawInfo(MyApplication.getInstance().getToken(), this);
        }
    }

    /**
     * 提现，金额按输入的原样提交
     */
    private void withdraw(String money) {
        if (type == ServerPurseActivity.MERCHANT) {
            merchantPresenter.merchantWithdraw(MyApplication.getInstance().getToken(), money, this);
        } else if (type == ServerPurseActivity.CHANNEL) {
            serverPresenter.serverWithdraw(MyApplication.getInstance().getToken(), money, this);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_withdraw:
                // Blocks clicks before setData has run, and also after a failed info request,
                // because the fail callbacks never set the balance.
                if (availableMoney == null) {
                    return;
                }
                String money = editText_withdrawAmount.getText().toString();
                double amount;
                try {
                    // Parsed only for the checks below; withdraw receives the original text. For
                    // example, "10.50" is compared as 10.5 but sent as "10.50".
                    amount = Double.parseDouble(money);
                } catch (NumberFormatException e) {
                    //金额为空或不是数字时不提交
                    return;
                }
                //金额不大于零时不提交
                if (amount <= 0) {
                    return;
                }
                // Both sides are compared as doubles. With availableMoney "100.00", entering 100
                // passes and 100.01 is rejected with a toast. The fee is not added to the amount
                // in this check.
                if (amount > Double.parseDouble(availableMoney)) {
                    Toasty.error(this, "提现金额不能大于可提现金额").show();
                    return;
                }
                withdraw(money);
                break;
        }
    }

    /**
     * 设置余额、银行卡和手续费
     */
    private void setData(String available, String bankName, String accountCode, String fee) {
        // A null or empty balance becomes "0", which still unlocks the button. Any positive
        // amount, such as 5, then fails the balance check because 5 > 0.
        availableMoney = TextUtil.isEmptyString(available) ? "0" : available;
        textView_withdrawAvaluable.setText("可提现金额" + availableMoney + "元");
        // Only the account code decides whether a card is shown; the bank name is joined in front
        // of it as it comes.
        if (TextUtil.isEmptyString(accountCode)) {
            textView_bankcardInfo.setText("未绑定银行卡");
        } else {
            textView_bankcardInfo.setText(bankName + "(" + accountCode + ")");
        }
        // The fee is only displayed and plays no part in the amount checks in onClick.
        textView_withdrawFee.setText("手续费" + (TextUtil.isEmptyString(fee) ? "0" : fee) + "元");
    }

    @Override
    public void getServerWithdrawInfoSuc(ServerWithdrawInfoBean bean) {
        // A null bean leaves availableMoney null, so the button keeps ignoring clicks.
        if (bean != null) {
            ServerWithdrawInfoBean.AccountBean account = bean.getAccount();
            // A missing account object becomes a null name and code, which setData shows as no
            // bound card.
            setData(bean.getAvailable_money(), account == null ? null : account.getBankName(),
                    account == null ? null : account.getAccountCode(), bean.getFee());
        }
    }

    @Override
    public void getServerWithdrawInfoFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void serverWithdrawSuc() {
        Toasty.success(this, "提现申请已提交").show();
        finish();
    }

    @Override
    public void serverWithdrawFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * Mirrors getServerWithdrawInfoSuc for the merchant bean; both feed the same setData, so the
     * two account kinds show identical label formats.
     */
    @Override
    public void getMerchantWithdrawInfoSuc(MerchantWithdrawInfoBean bean) {
        if (bean != null) {
            MerchantWithdrawInfoBean.AccountBean account = bean.getAccount();
            setData(bean.getAvailable_money(), account == null ? null : account.getBankName(),
                    account == null ? null : account.getAccountCode(), bean.getFee());
        }
    }

    @Override
    public void getMerchantWithdrawInfoFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void merchantWithdrawSuc() {
        Toasty.success(this, "提现申请已提交").show();
        finish();
    }

    @Override
    public void merchantWithdrawFail(String msg) {
        Toasty.error(this, msg).show();
    }
}
