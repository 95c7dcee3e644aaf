/*
 * Client wallet screen that shows the available balance and links to bank cards, withdrawal and
 * the bill details. The balance is fetched through ClientPresenter in onResume, so it reloads each
 * time the screen comes back to the front, for example after returning from a withdrawal. A
 * loading dialog is shown before each request and is dismissed in getClientWalletInfoSuc, onFail
 * or onDestroy.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.ClientWalletBean;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.ClientWalletView;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

/**
 *    desc   : 客户我的钱包
 */

public class ClientWalletActivity extends BaseActivity implements View.OnClickListener,TitleRightClickListener, ClientWalletView {
    /**
     * Set through the activity component in injectActivity; getClientWalletInfo calls through it.
     */
    @Inject
    ClientPresenter clientPresenter;
    @BindView(R.id.textView_walletCash)
     TextView textView_walletCash;
    @BindView(R.id.textView_bankcards)
     TextView textView_bankcards;
    @BindView(R.id.textView_withdraw)
     TextView textView_withdraw;

    public static void start(Context context) {
        Intent intent = new Intent(context,ClientWalletActivity.class);
        context.startActivity(intent);
    }
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_wallet;
    }

    @Override
    protected void initView() {
        // The title's right-hand action is wired to this activity, which opens the bill details in
        // rightTitleClick.
        setTitleLayout(getString(R.string.my_purse), getString(R.string.details), this);
        textView_bankcards.setOnClickListener(this);
        textView_withdraw.setOnClickListener(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching in onResume rather than initView means every return to this screen makes a new
        // request and shows a new loading dialog.
        getClientWalletInfo();
    }

    @Override
    public void rightTitleClick() {
        //点击明细
        WalletBillsActivity.start(this);
    }

    /**
     * 获取客户钱包内容
     */
    private void getClientWalletInfo() {
        DialogUtil.showLoadingDialog(this);
        // The result comes back to getClientWalletInfoSuc or onFail, and both of them dismiss the
        // dialog opened above.
        clientPresenter.getClientWalletInfo(MyApplication.getInstance().getToken(),this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_bankcards:
                //绑定的银行卡
                ClientBankcardsActivity.start(this);
                break;
            case R.id.textView_withdraw:
                //点击提现
                ClientWithdrawActivity.start(this);
                break;
        }
    }

    @Override
    public void getClientWalletInfoSuc(ClientWalletBean clientWalletBean) {
        DialogUtil.dismissDialog();
        // A null bean only closes the dialog and leaves the balance shown before in place.
        if (clientWalletBean!=null){
            //设置钱包的内容
            textView_walletCash.setText(clientWalletBean.getAbleMoney());
        }
    }

    @Override
    public void onFail(String errorStr) {
        DialogUtil.dismissDialog();
        Toasty.error(this,errorStr).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dismissing here closes the dialog if the screen is destroyed while a request is still
        // pending.
        DialogUtil.dismissDialog();
    }
}
