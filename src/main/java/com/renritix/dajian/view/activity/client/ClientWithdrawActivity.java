/*
 * Withdrawal screen that loads the client's available balance and bound bank card, then lets the
 * client send a whole-number amount to that card. getWithdrawInfo runs from initView. Its result
 * goes through setData, as does the result of a successful withdrawal; setData stores the bean and
 * refreshes both labels. Both click actions read that stored bean and do nothing until it has
 * arrived.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ClientWithdrawBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ClientWithdrawView;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 *    desc   : 客户端提现页面
 */

public class ClientWithdrawActivity extends BaseActivity implements View.OnClickListener, ClientWithdrawView {
    @Inject
    ClientPresenter clientPresenter;
    @BindView(R.id.textView_withdrawAvaluable)
     TextView textView_withdrawAvaluable;
    @BindView(R.id.textView_withdrawAll)
    TextView textView_withdrawAll;
    @BindView(R.id.textView_bankcardInfo)
    TextView textView_bankcardInfo;
    @BindView(R.id.button_withdraw)
    Button button_withdraw;
    @BindView(R.id.editText_withdrawAmount)
     EditText editText_withdrawAmount;
    /**
     * Latest withdrawal info from the server. It is null until the first response and is replaced
     * after each successful withdrawal, so the checks use the newest balance.
     */
    ClientWithdrawBean clientWithdrawBean;

    public static void start(Context context) {
        Intent intent = new Intent(context,ClientWithdrawActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_withdraw;
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.balanceWithdraw));
        textView_withdrawAll.setOnClickListener(this);
        button_withdraw.setOnClickListener(this);
        // Puts the cursor after any preset text in the amount field.
        editText_withdrawAmount.setSelection(editText_withdrawAmount.getText().toString().length());
        getWithdrawInfo();
    }

    /**
     * 根据Token获取提现信息
     */
    private void getWithdrawInfo() {
        // The reply arrives in getWithdrawInfoSuc or onFail on this activity.
        clientPresenter.getClientWithdrawInfo(MyApplication.getInstance().getToken(),this);
    }

    /**
     * 根据银行卡ID和提现金额提现
     */
    private void withdraw(String bankId,String withdrawAmount){
        clientPresenter.clientWithdraw(MyApplication.getInstance().getToken(),bankId,withdrawAmount,this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.textView_withdrawAll:
                //点击全部提现
                if (clientWithdrawBean!=null){
                    //获取可提现金额
                    int ableCash=(int) Double.parseDouble(clientWithdrawBean.getAbleMoney());
                    editText_withdrawAmount.setText(""+ableCash);
                    editText_withdrawAmount.setSelection(editText_withdrawAmount.getText().toString().length());
                }
                break;
            case R.id.button_withdraw:
                //点击提现
                if (clientWithdrawBean!=null){
                    String bankId=""+clientWithdrawBean.getBank().getId();
                    String withdrawAmount=editText_withdrawAmount.getText().toString();
                    int amount;
                    // Only whole numbers pass: empty text or "12.5" makes parseInt throw, and the
                    // click is dropped without a message.
                    try {
                        amount=Integer.parseInt(withdrawAmount);
                    } catch (NumberFormatException e) {
                        //金额为空或不是整数时不提交
                        return;
                    }
                    //金额不大于零时不提交
                    if (amount<=0){
                        return;
                    }
                    // Compared against the unrounded balance: with "100.50" available, 100 is sent
                    // and 101 is refused with a toast.
                    if (amount>Double.parseDouble(clientWithdrawBean.getAbleMoney())){
                        Toasty.error(this,"提现金额不能大于可提现金额").show();
                        return;
                    }
                    // The typed text is sent as entered; the parsed amount is used only for the
                    // checks above.
                    withdraw(bankId,withdrawAmount);
                }
                break;
        }
    }

    @Override
    public void getWithdrawInfoSuc(ClientWithdrawBean clientWithdrawBean) {
        if (clientWithdrawBean!=null) {
            setData(clientWithdrawBean);
        }
    }

    @Override
    public void withdrawSuc(ClientWithdrawBean clientWithdrawBean) {
        if (clientWithdrawBean!=null){
            // The response bean supplies the success message and also replaces the stored info, so
            // the shown balance updates without a new fetch.
            Toasty.success(this,clientWithdrawBean.getSuccessMsg()).show();
            setData(clientWithdrawBean);
        }
    }

    @Override
    public void onFail(String errorStr) {
        Toasty.error(this,errorStr).show();
    }

    /**
     * 设置提现内容
     */
    private void setData(ClientWithdrawBean clientWithdrawBean) {
        this.clientWithdrawBean=clientWithdrawBean;
        textView_withdrawAvaluable.setText("可用余额"+clientWithdrawBean.getAbleMoney()+"元");
        // The card label is built as the bank name followed by the card number in brackets.
        textView_bankcardInfo.setText(clientWithdrawBean.getBank().getBank_name()+"("+clientWithdrawBean.getBank().getBank_no()+")");
    }
}
