/*
 * Shows one merchant order loaded by the id in the launching intent and lets the merchant add a
 * note or request a refund. initView requests the detail and wires both buttons, and the success
 * callback stores the bean and fills the text views. Each button opens a dialog that is created
 * once and then reused. The dialogs call back into submitNote or submitReundReason, which send
 * requests through MerchantPresenter. A successful note or refund triggers a fresh detail request,
 * so the screen reflects the change.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.MerchantOrderDetailBean;
import com.renritix.dajian.listener.SubmitNoteListener;
import com.renritix.dajian.listener.SubmitRefundReasonListener;
import com.renritix.dajian.presenter.merchant.MerchantOrderDetailView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.MerchantRefundView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.NoteDialog;
import com.renritix.dajian.view.widget.dialog.RefundDialog;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class MerchantOrderDetailActivity extends BaseActivity
        implements View.OnClickListener, MerchantOrderDetailView,MerchantRefundView,
        SubmitNoteListener, SubmitRefundReasonListener {
    @Inject
    MerchantPresenter merchantPresenter;
    @BindView(R.id.textView_orderId)
    TextView textView_orderId;
    @BindView(R.id.textView_payWay)
    TextView textView_payWay;
    @BindView(R.id.textView_userName)
    TextView textView_userName;
    @BindView(R.id.textView_orderTime)
    TextView textView_orderTime;
    @BindView(R.id.textView_note)
    TextView textView_note;
    @BindView(R.id.textView_ifFlow)
    TextView textView_ifFlow;
    @BindView(R.id.textView_refundAmount)
    TextView textView_refundAmount;
    @BindView(R.id.button_note)
    Button button_note;
    @BindView(R.id.button_refund)
    Button button_refund;
    /**
     * The intent's id is used for fetching and noting, while refunds take the order id from the
     * loaded bean instead.
     */
    private String orderId;
    private NoteDialog noteDialog;
    private RefundDialog refundDialog;
    /**
     * Null until the first successful detail reply; submitReundReason checks it because refund
     * reads its order id.
     */
    MerchantOrderDetailBean merchantOrderDetailBean;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, MerchantOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_merchant_order_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.orderDetail));
        orderId = getIntent().getStringExtra("orderId");
        // Without an id no request is sent, yet both buttons are still wired.
        if (orderId != null) {
            getOrderDetail();
        }
        button_note.setOnClickListener(this);
        button_refund.setOnClickListener(this);
    }

    private void getOrderDetail() {
        merchantPresenter.getMerchantOrderDetail(MyApplication.getInstance().getToken(),
                orderId, this);
    }

    /**
     * Dereferences merchantOrderDetailBean, so it must run only after the detail has loaded.
     */
    private void refund(String reason, String remark) {
        merchantPresenter.merchantRefund(MyApplication.getInstance().getToken(),
                merchantOrderDetailBean.getOrderid(),reason, remark,this);
    }

    // 显示备注弹窗
    private void showNoteDialog() {
        // The dialog is built, configured and given this activity as its submit listener only on
        // first use. Later calls just show it again, so the listener is added once.
        if (noteDialog == null) {
            noteDialog = new NoteDialog(this);
            noteDialog.setCanceledOnTouchOutside(true);
            noteDialog.setCancelable(true);
            noteDialog.addSubmitListener(this);
            noteDialog.show();
            // The window is configured after show() to span the screen width, wrap its height and
            // use a plain bitmap drawable as background.
            Window window = noteDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            noteDialog.show();
        }
    }

    // 显示申请退款弹窗
    private void showRefundDialog() {
        // Follows the same create-once pattern as the note dialog, with this activity as the
        // refund listener.
        if (refundDialog == null) {
            refundDialog = new RefundDialog(this);
            refundDialog.setCanceledOnTouchOutside(true);
            refundDialog.setCancelable(true);
            refundDialog.addSubmitRefundListener(this);
            refundDialog.show();
            Window window = refundDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            refundDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // Clicks from any view other than the two buttons are ignored.
        switch (view.getId()){
            case R.id.button_note:
                showNoteDialog();
                break;
            case R.id.button_refund:
                showRefundDialog();
                break;
        }
    }

    // 获取订单详情回调
    @Override
    public void getMerchantOrderDetailSuc(MerchantOrderDetailBean merchantOrderDetailBean) {
        // A null reply leaves the previous bean and the displayed text in place.
        if(merchantOrderDetailBean != null){
            this.merchantOrderDetailBean = merchantOrderDetailBean;
            setOrderData(merchantOrderDetailBean);
        }
    }

    @Override
    public void getMerchantOrderDetailFail(String msg) {
        Toasty.error(this, msg).show();
    }

    // 订单备注回调
    @Override
    public void noteOrderSuc() {
        getOrderDetail(); // 重新获取一遍订单
    }

    @Override
    public void noteOrderFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void submitNote(String textContent) {
        // Success arrives in noteOrderSuc and failure in noteOrderFail, both on this activity.
        merchantPresenter.noteMerchantOrder(MyApplication.getInstance().getToken(),
                orderId, textContent, this);
    }

    private void setOrderData(MerchantOrderDetailBean bean) {
        textView_orderId.setText(bean.getOrderid());
        textView_userName.setText(bean.getNickname());
        // getTime is multiplied by 1000 in long arithmetic before DateUtil formats it; for
        // example, 1500000000 becomes 1500000000000 with no int overflow.
        String dateFormat = DateUtil.transDateToString(bean.getTime() * 1000L);
        textView_orderTime.setText(dateFormat);
        textView_note.setText(bean.getRemark());
        textView_refundAmount.setText(bean.getRefundMoney());
        // Any isFlow value other than 1 displays as no.
        if(bean.getIsFlow() == 1){
            textView_ifFlow.setText("是");
        }else{
            textView_ifFlow.setText("否");
        }

        // Trade type 1 shows as a direct trade, and every other value shows as a meeting trade.
        if(bean.getTradeType() == 1){
            textView_payWay.setText("直接交易");
        }else{
            textView_payWay.setText("约见交易");
        }
    }

    @Override
    public void submitReundReason(String reason, String remark) {
        // A submission made before the detail has loaded is dropped without any message.
        if(merchantOrderDetailBean != null){
            refund(reason,remark);
        }
    }

    @Override
    public void refundSuc() {
        Toasty.success(this, "申请退款成功").show();
        // Reloads the detail so the refund amount and the other fields show the server's current
        // values.
        getOrderDetail();
    }

    @Override
    public void refundFail(String msg) {
        Toasty.error(this, msg).show();
    }
}
