/*
 * Shows the outcome of a payment collection and, while the outcome is still pending, asks the
 * server for the order's state until it settles or a retry limit is reached. start packs a result
 * code, reason text and order id into the intent; initView reads them back and hands them to
 * setData, which picks the icon and text. For a pending code with an order id, checkOrderState
 * schedules a delayed presenter request, and its success callback feeds the new status back into
 * setData, forming a loop bounded by count. The handler and the loading dialog are shared across
 * these calls and are cleared in onDestroy.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.SellerCashResultBean;
import com.renritix.dajian.presenter.merchant.CashOrderView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class CashFailActivity extends BaseActivity implements View.OnClickListener,CashOrderView{

    @BindView(R.id.textView_reason)TextView textView_reason;
    @BindView(R.id.imageView_cashResult)ImageView imageView_cashResult;
    @BindView(R.id.button_complete)TextView button_complete;

    @Inject MerchantPresenter merchantPresenter;

    int resultCode;
    String reason;
    String orderId;

    /**
     * Number of status requests scheduled so far, which only grows. Trace: the first setData
     * schedules request 1, and each pending reply schedules the next. The reply to request 7 finds
     * count==7 and shows failure, so at most seven requests are made.
     */
    int count;

    private final Handler handler = new Handler();

    public static void start(Context context,int resultCode,String reason,String orderId){
        Intent intent = new Intent(context,CashFailActivity.class);
        intent.putExtra("resultCode",resultCode);
        intent.putExtra("reason",reason);
        intent.putExtra("orderId",orderId);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_cash_fail;
    }

    @Override
    protected void initView() {
        setTitleLayout("收款");
        button_complete.setOnClickListener(this);

        // A missing result code defaults to -1, which falls into the pending branch of setData.
        resultCode = getIntent().getIntExtra("resultCode",-1);
        reason = getIntent().getStringExtra("reason");
        orderId = getIntent().getStringExtra("orderId");

        setData(resultCode,reason);
    }

    /**
     * Status 2 and 0 are final and only dismiss the loading dialog; any other status shows the
     * waiting icon and the given reason. A pending status with an empty order id ends here with no
     * request, so the screen stays in the waiting state.
     */
    private void setData(int resultCode,String reason){
        if(resultCode==2){//支付失败
            textView_reason.setText(reason);
            imageView_cashResult.setImageResource(R.mipmap.cash_fail);

            DialogUtil.dismissDialog();
        }else if(resultCode==0){//支付成功
            textView_reason.setText("支付成功");
            imageView_cashResult.setImageResource(R.mipmap.cash_suc);

            DialogUtil.dismissDialog();
        }else {
            textView_reason.setText(reason);
            imageView_cashResult.setImageResource(R.mipmap.cash_waiting);

            if(!TextUtil.isEmptyString(orderId)){
                if(count<7){
                    checkOrderState();
                }else {
                    Toasty.error(CashFailActivity.this,"支付失败").show();
                    textView_reason.setText("支付失败");
                    imageView_cashResult.setImageResource(R.mipmap.cash_fail);

                    DialogUtil.dismissDialog();
                }
            }
        }
    }

    private void checkOrderState(){//检查订单状态

        // Incremented before scheduling, so the bound check in setData already counts this request
        // when its reply arrives.
        count++;

        //延时一段时间后再检查订单支付状态
        // A Handler built without a Looper uses the calling thread's looper, so the delayed
        // request runs on the UI thread here.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                merchantPresenter.getOrderState(MyApplication.getInstance().getToken(),orderId,CashFailActivity.this);
            }
        }, 5*1000);

        // Shown at once, although the request itself waits 5 seconds; the final branches of
        // setData and checkOrderStateFail dismiss it.
        DialogUtil.showLoadingDialog(CashFailActivity.this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.button_complete:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Drops any queued delayed request so the presenter is not called after the activity is
        // destroyed.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
        super.onDestroy();
    }

    /**
     * The reply's status and message go through the same branching as the launch extras, which
     * either schedules another check or ends the loop.
     */
    @Override
    public void checkOrderStateSuc(SellerCashResultBean sellerCashResultBean) {
        setData(sellerCashResultBean.getStatus(),sellerCashResultBean.getMsg());
    }

    /**
     * A failed request ends polling: no further check is scheduled, and the waiting icon stays on
     * screen.
     */
    @Override
    public void checkOrderStateFail(String message) {
        Toasty.error(CashFailActivity.this,message).show();

        DialogUtil.dismissDialog();
    }
}
