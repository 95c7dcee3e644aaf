/*
 * Shows the wallet balance and available amount for either a merchant or a server account, chosen
 * by the int type passed to start. initView wires three click targets, and onResume reloads the
 * balance each time the screen comes to the front, including after returning from the screens
 * those clicks open. getWalletInfo picks the merchant or the server presenter by type. The
 * matching success callback hands its bean to one of two setData overloads.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.MerchantWalletBean;
import com.renritix.dajian.entity.ServerWalletBean;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.MerchantWalletInfoView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.presenter.server.ServerWalletView;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class ServerPurseActivity extends BaseActivity implements View.OnClickListener,ServerWalletView ,MerchantWalletInfoView{

    @BindView(R.id.imageView_showDetails)
    ImageView imageView_showDetails;
    @BindView(R.id.textView_purseAmount)
    TextView textView_purseAmount;
    @BindView(R.id.textView_availuableMoney)
    TextView textView_availuableMoney;
    @BindView(R.id.relativLayout_withdraw)
    RelativeLayout relativLayout_withdraw;
    @BindView(R.id.relativLayout_myBankcard)
    RelativeLayout relativLayout_myBankcard;
    /**
     * Account kind from the intent: 1 loads the merchant wallet and 2 the server wallet, while any
     * other value, including 0 when the extra is missing, loads nothing.
     */
    private int type;

    /**
     * Stores type as an int extra under the key initView reads.
     */
    public static void start(Context context,int type){
        Intent intent= new Intent(context,ServerPurseActivity.class);
        intent.putExtra("type",type);
        context.startActivity(intent);
    }

    @Inject
    ServerPresenter serverPresenter;
    @Inject
    MerchantPresenter merchantPresenter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.my_purse));
        type = getIntent().getIntExtra("type",0);
        imageView_showDetails.setOnClickListener(this);
        relativLayout_withdraw.setOnClickListener(this);
        relativLayout_myBankcard.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume rather than once in initView, so the amounts shown after a
        // child screen closes come from a fresh request.
        getWalletInfo();

    }

    private void getWalletInfo(){
        // The literals 1 and 2 here match MERCHANT and CHANNEL declared below.
        if (type == 1){
            merchantPresenter.getMerchantWalletInfo(MyApplication.getInstance().getToken(),this);
        }else if (type == 2){
            serverPresenter.getServerWallet(MyApplication.getInstance().getToken(),this);
        }
    }
    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_purse;
    }

    /**
     * Values for start's type argument, matching the branches in getWalletInfo.
     */
    public static final int MERCHANT = 1;
    public static final int CHANNEL = 2;

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_showDetails:
                // Each target screen gets the same type, so it works on the same kind of account.
                ServerPurseDetailsActivity.start(this,type);
                break;
            case R.id.relativLayout_withdraw:
                WithdrawActivity.start(this,type);

                break;
            case R.id.relativLayout_myBankcard:
                BankcardActivity.start(this,type);

                break;
        }
    }

    @Override
    public void getServerWalletSuc(ServerWalletBean bean) {
        // A null bean leaves the previous amounts on screen.
        if (bean != null){
            setData(bean);
        }
    }

    @Override
    public void getServerWalletFail(String msg) {
        Toasty.error(this,msg).show();
    }

    private void setData(ServerWalletBean bean){
        // Server wallets show total_money as the purse amount, while the merchant overload shows
        // cash in the same view.
        textView_purseAmount.setText(bean.getTotal_money());
        textView_availuableMoney.setText(bean.getAvailable_money());
    }

    private void setData(MerchantWalletBean bean){
        textView_purseAmount.setText(bean.getCash());
        textView_availuableMoney.setText(bean.getAvailable_money());
    }

    @Override
    public void getMerchantWalletInfoSuc(MerchantWalletBean bean) {
        if (bean != null){
            setData(bean);
        }
    }

    @Override
    public void getMerchantWalletInfoFail(String msg) {
        Toasty.error(this,msg).show();
    }
}
