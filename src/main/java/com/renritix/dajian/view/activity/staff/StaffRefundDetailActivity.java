/*
 * Shows one refund order fetched by its id and lets the staff member confirm the refund while it
 * is still pending. initView reads refundId from the intent and hides the delete row; only when
 * the id is present does it ask StaffPresenter for the detail. getRefundDetailSuc fills the fields
 * and shows or hides the refund row by status. Tapping that row calls confirmRefund, and
 * confirmRefundSuc closes the screen after a toast.
 */
package com.renritix.dajian.view.activity.staff;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.staff.StaffRefundDetail;
import com.renritix.dajian.presenter.staff.StaffPresenter;
import com.renritix.dajian.presenter.staff.StaffRefundDetailView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class StaffRefundDetailActivity extends BaseActivity implements View.OnClickListener, StaffRefundDetailView {

    @Inject
    StaffPresenter staffPresenter;

    @BindView(R.id.textView_refundId)
    TextView textView_refundId;
    @BindView(R.id.textView_payAmount)
    TextView textView_payAmount;
    @BindView(R.id.textView_payTime)
    TextView textView_payTime;
    @BindView(R.id.textView_payerName)
    TextView textView_payerName;
    @BindView(R.id.textView_payWay)
    TextView textView_payWay;
    @BindView(R.id.textView_note)
    TextView textView_note;
    @BindView(R.id.textView_refundState)
    TextView textView_refundState;
    @BindView(R.id.textView_refundAmount)
    TextView textView_refundAmount;
    @BindView(R.id.textView_isFLow)
    TextView textView_isFLow;
    @BindView(R.id.textView_refundTime)
    TextView textView_refundTime;
    @BindView(R.id.textView_refundUsername)
    TextView textView_refundUsername;
    @BindView(R.id.linearLayout_refund)
    LinearLayout linearLayout_refund;
    @BindView(R.id.linearLayout_delete)
    LinearLayout linearLayout_delete;
    /**
     * Stays null if the launching intent lacked the extra; then nothing is loaded and tapping the
     * refund row does nothing.
     */
    String refundId;

    public static void start(Context context,String refundId) {
        Intent intent = new Intent(context, StaffRefundDetailActivity.class);
        intent.putExtra("refundId",refundId);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_refund_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("退款详情");
        refundId = getIntent().getStringExtra("refundId");
        linearLayout_refund.setOnClickListener(this);
        // The delete row stays hidden for the life of the screen; nothing here shows it again.
        linearLayout_delete.setVisibility(View.GONE);
        if (refundId != null){
            getRefundDetail(refundId);
        }
    }

    private void getRefundDetail(String refundId){
        staffPresenter.getRefundOrderDetail(MyApplication.getInstance().getToken(),refundId,this);
    }

    private void confirmRefund(String refundId) {
        staffPresenter.confirmRefund(MyApplication.getInstance().getToken(), refundId,this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.linearLayout_refund:
                // Guards confirmRefund the same way initView guards the detail request.
                if (refundId != null){
                    confirmRefund(refundId);
                }
                break;
        }
    }

    @Override
    public void getRefundDetailSuc(StaffRefundDetail staffRefundDetail) {
        // A null response, or a response without an order, leaves every field unchanged.
        if (staffRefundDetail != null){
            StaffRefundDetail.OrderBean order = staffRefundDetail.getOrder();
            if (order != null){
                textView_refundId.setText(order.getOrderid());
                textView_payAmount.setText(order.getPrice());
                // The order times are treated as seconds and turned into milliseconds in long
                // arithmetic before formatting; for example, 60 becomes 60000.
                textView_payTime.setText(DateUtil.transDateToString(order.getOrd_time()*1000L));
                textView_payerName.setText(order.getNickname());
                textView_payWay.setText(order.getPaytype());
                textView_note.setText(order.getRemark());
                textView_refundAmount.setText(order.getRefund_fee());
                textView_refundTime.setText(DateUtil.transDateToString(order.getRef_time() * 1000L));
                textView_refundUsername.setText(order.getRefund_name());
                int ref_status = order.getRef_status();


                // Only the value 1 selects the first label; any other value selects the second.
                if (order.getIsFlow()  == 1){
                    textView_isFLow.setText("是");
                } else {
                    textView_isFLow.setText("否");
                }


                // Status 1 counts as handled and hides the refund row, so it cannot be confirmed
                // again. Any other status shows the pending text and the row.
                if (ref_status == 1){
                    textView_refundState.setText("已处理");
                    linearLayout_refund.setVisibility(View.GONE);
                } else {
                    textView_refundState.setText("待处理");
                    linearLayout_refund.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    @Override
    public void confirmRefundSuc() {
        Toasty.success(this,"已经退款").show();
        // The screen closes after success, so the detail is not reloaded here to show the new
        // status.
        finish();
    }

    @Override
    public void deleteRefundOrderSuc() {
        Toasty.success(this,"订单删除成功").show();
        finish();
    }

    @Override
    public void onFail(String message) {
        // The screen stays open with its fields kept, so the user can tap again.
        Toasty.error(this,message).show();
    }
}
