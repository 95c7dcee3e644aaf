/*
 * Shows one order's details to a staff user and lets them attach a note or request a refund.
 * initView reads the "orderId" extra and, if present, asks the injected presenter for the detail;
 * getStaffDetailSuc keeps the returned bean and fills the text views through setOrderData. The
 * note and refund buttons open dialogs that are created lazily and report back through this
 * activity's submit callbacks. Those callbacks call the presenter, and on success the detail is
 * reloaded so the screen shows the change. Every failure callback only shows an error toast.
 */
package com.renritix.dajian.view.activity.staff;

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
import com.renritix.dajian.entity.staff.StaffOrderDetailBean;
import com.renritix.dajian.listener.SubmitNoteListener;
import com.renritix.dajian.listener.SubmitRefundReasonListener;
import com.renritix.dajian.presenter.merchant.MerchantRefundView;
import com.renritix.dajian.presenter.staff.StaffOrderDetailView;
import com.renritix.dajian.presenter.staff.StaffPresenter;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.NoteDialog;
import com.renritix.dajian.view.widget.dialog.RefundDialog;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class StaffOrderDetailActivity extends BaseActivity implements View.OnClickListener, StaffOrderDetailView, MerchantRefundView, SubmitNoteListener, SubmitRefundReasonListener {
    /**
     * Used for the detail and note requests; the refund request uses the order id from the loaded
     * bean instead.
     */
    private String orderId;
    private RefundDialog refundDialog;

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, StaffOrderDetailActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @BindView(R.id.textView_orderId)
    TextView textView_orderId;
    @BindView(R.id.textView_orderTime)
    TextView textView_orderTime;
    @BindView(R.id.textView_userName)
    TextView textView_userName;
    @BindView(R.id.textView_ifFlow)
    TextView textView_ifFlow;
    @BindView(R.id.textView_payWay)
    TextView textView_payWay;
    @BindView(R.id.textView_refundAmount)
    TextView textView_refundAmount;
    @BindView(R.id.textView_note)
    TextView textView_note;
    @BindView(R.id.button_note)
    Button button_note;
    @BindView(R.id.button_refund)
    Button button_refund;

    /**
     * Set only by a non-null detail result. Refunds read the order id from it, so
     * submitReundReason ignores input until a detail has loaded.
     */
    StaffOrderDetailBean staffOrderDetailBean;

    private NoteDialog noteDialog;

    @Inject
    StaffPresenter staffPresenter;

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_merchant_order_detail;
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.orderDetail));
        orderId = getIntent().getStringExtra("orderId");
        // With no orderId no detail is requested and the fields stay empty, but both buttons still
        // get listeners.
        if (orderId != null) {
            getOrderDetail();
        }
        button_note.setOnClickListener(this);
        button_refund.setOnClickListener(this);
    }

    private void getOrderDetail() {
        staffPresenter.getStaffOrderDetail(MyApplication.getInstance().getToken(), orderId, this);
    }

    private void refund(String reason, String remark) {
        staffPresenter.staffRefund(MyApplication.getInstance().getToken(), staffOrderDetailBean.getOrderid(), reason, remark, this);
    }

    /**
     * The dialog is built, given this activity as submit listener and shown once. Its window is
     * then set to full width, wrap-content height and a plain background. Later calls reuse the
     * same instance, so this setup runs only once.
     */
    private void showNoteDialog() {
        if (noteDialog == null) {
            noteDialog = new NoteDialog(this);
            noteDialog.setCanceledOnTouchOutside(true);
            noteDialog.setCancelable(true);
            noteDialog.addSubmitListener(this);
            noteDialog.show();
            Window window = noteDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            noteDialog.show();
        }
    }

    private void showRefundDialog() {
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
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_note:
                showNoteDialog();
                break;
            case R.id.button_refund:
                showRefundDialog();
                break;
        }
    }

    @Override
    public void getStaffDetailSuc(StaffOrderDetailBean staffOrderDetailBean) {
        if (staffOrderDetailBean != null) {
            this.staffOrderDetailBean = staffOrderDetailBean;
            setOrderData(staffOrderDetailBean);
        }
    }

    @Override
    public void getStaffOrderDetailFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * A successful note reloads the whole detail instead of changing textView_note locally, so the
     * shown remark comes from the server's reply.
     */
    @Override
    public void noteOrderSuc() {
        getOrderDetail();
    }

    @Override
    public void noteOrderFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void submitNote(String note) {
        // Uses the intent's orderId, so a note can be sent even before the detail has loaded.
        staffPresenter.noteStaffOrder(MyApplication.getInstance().getToken(), orderId, note, this);
    }

    private void setOrderData(StaffOrderDetailBean staffOrderDetailBean) {
        textView_orderId.setText(staffOrderDetailBean.getOrderid());
        textView_userName.setText(staffOrderDetailBean.getNickname());
        // getTime is in seconds. Multiplying by the long 1000L gives milliseconds in long
        // arithmetic, e.g. 1500000000 becomes 1500000000000 without int overflow.
        String time = DateUtil.transDateToString(staffOrderDetailBean.getTime() * 1000L);
        textView_orderTime.setText(time);
        textView_note.setText(staffOrderDetailBean.getRemark());
        textView_refundAmount.setText(staffOrderDetailBean.getRefundMoney());
        // isFlow 1 shows the "yes" label and any other value "no". Likewise tradeType 1 shows the
        // direct-trade label and any other value the appointment-trade label.
        if (staffOrderDetailBean.getIsFlow() == 1) {
            textView_ifFlow.setText("是");
        } else {
            textView_ifFlow.setText("否");
        }
        if (staffOrderDetailBean.getTradeType() == 1) {
            textView_payWay.setText("直接交易");
        } else {
            textView_payWay.setText("约见交易");
        }
    }

    @Override
    public void submitReundReason(String reason, String remark) {
        // Without a loaded bean there is no order id to refund against, so the submission is
        // dropped silently.
        if (staffOrderDetailBean != null) {
            refund(reason, remark);
        }
    }

    @Override
    public void refundSuc() {
        // After the success toast, the detail is reloaded so the refund amount and other fields
        // reflect the new state.
        Toasty.success(this, "申请退款成功").show();
        getOrderDetail();
    }

    @Override
    public void refundFail(String msg) {
        Toasty.error(this, msg).show();
    }
}
