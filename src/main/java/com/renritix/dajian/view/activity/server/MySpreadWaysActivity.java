/*
 * Shows two invite counts for the token held by MyApplication and opens follow-up screens from
 * some rows. initView registers the rows for clicks and requests the spread info from
 * ServerPresenter. The answer returns through getServerSpreadInfoSuc, which fills the two counts,
 * or through getServerSpreadInfoFail, which shows an error toast.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ServerSpreadInfo;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.presenter.server.ServerSpreadView;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class MySpreadWaysActivity extends BaseActivity implements View.OnClickListener, ServerSpreadView {

    /**
     * Must be injected before initView, which uses it for the request.
     */
    @Inject
    ServerPresenter serverPresenter;

    @BindView(R.id.textView_wayInviteAmount)
    TextView textView_wayInviteAmount;

    @BindView(R.id.textView_inviteSellerAmount)
    TextView textView_inviteSellerAmount;

    @BindView(R.id.relativLayout_inviteServerAmount)
    RelativeLayout relativLayout_inviteServerAmount;

    @BindView(R.id.relativLayout_inviteSellerAmount)
    RelativeLayout relativLayout_inviteSellerAmount;

    @BindView(R.id.relativLayout_sellerSpreadLink)
    RelativeLayout relativLayout_sellerSpreadLink;

    @BindView(R.id.relativLayout_sellerSpreadQrcode)
    RelativeLayout relativLayout_sellerSpreadQrcode;

    @BindView(R.id.relativLayout_waySpreadLink)
    RelativeLayout relativLayout_waySpreadLink;

    @BindView(R.id.relativLayout_waySpreadQrcode)
    RelativeLayout relativLayout_waySpreadQrcode;

    @BindView(R.id.relativLayout_activationCode)
    RelativeLayout relativLayout_activationCode;

    public static void start(Context context) {
        Intent intent = new Intent(context, MySpreadWaysActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_spread_ways;
    }

    @Override
    protected void injectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.spread));
        relativLayout_inviteServerAmount.setOnClickListener(this);
        relativLayout_inviteSellerAmount.setOnClickListener(this);
        relativLayout_waySpreadLink.setOnClickListener(this);
        relativLayout_waySpreadQrcode.setOnClickListener(this);
        relativLayout_sellerSpreadLink.setOnClickListener(this);
        relativLayout_sellerSpreadQrcode.setOnClickListener(this);
        relativLayout_activationCode.setOnClickListener(this);
        // The request is sent once per initView. The two counts keep the layout's initial text
        // until it succeeds.
        serverPresenter.getServerSpreadInfo(MyApplication.getInstance().getToken(),this);
    }

    @Override
    public void onClick(View view) {
        // Three rows are handled here, and clicks on the other registered rows reach no case. The
        // two count rows open SpreadDetailsActivity with "channel" or "merchant" as its type, and
        // the activation-code row opens ActivationCodeActivity.
        switch (view.getId()){
            case R.id.relativLayout_inviteServerAmount:
                SpreadDetailsActivity.start(MySpreadWaysActivity.this,"channel");
                break;
            case R.id.relativLayout_inviteSellerAmount:
                SpreadDetailsActivity.start(MySpreadWaysActivity.this,"merchant");
                break;
            case R.id.relativLayout_activationCode:
                ActivationCodeActivity.start(MySpreadWaysActivity.this);
                break;
        }
    }

    @Override
    public void getServerSpreadInfoSuc(ServerSpreadInfo info) {
        // A null result is ignored, so the counts keep their previous text.
        if (info != null){
            setData(info);
        }
    }

    @Override
    public void getServerSpreadInfoFail(String message) {
        Toasty.error(this,message).show();
    }

    private void setData(ServerSpreadInfo info){
        // Appending "" hands setText a CharSequence, so numeric counts are shown as text rather
        // than read as resource ids.
        textView_wayInviteAmount.setText(info.getChannel_num()+"");
        textView_inviteSellerAmount.setText(info.getMerchant_num()+"");

    }
}
