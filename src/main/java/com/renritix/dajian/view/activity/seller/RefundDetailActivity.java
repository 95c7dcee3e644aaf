/*
 * Shows one refund request, identified by the id passed to start, and lets the merchant confirm
 * the refund or delete the processed order. initView reads the id, wires both action rows and asks
 * the presenter for the detail. getRefundDetailSuc fills the fields and shows exactly one action
 * row, depending on the refund status. The confirm and delete callbacks each show a toast and
 * close the screen; failures from all three requests arrive in onFail.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.RefundOrderDetail;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.RefundDetailView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import javax.inject.Inject;

public class RefundDetailActivity extends BaseActivity implements View.OnClickListener, RefundDetailView {
    @Inject
    MerchantPresenter merchantPresenter;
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
    @BindView(R.id.textView_refundAmount)
    TextView textView_refundAmount;
    @BindView(R.id.textView_refundState)
    TextView textView_refundState;
    @BindView(R.id.textView_refundTime)
    TextView textView_refundTime;
    @BindView(R.id.textView_refundUsername)
    TextView textView_refundUsername;
    @BindView(R.id.textView_isFLow)
    TextView textView_isFLow;
    @BindView(R.id.textView_note)
    TextView textView_note;
    @BindView(R.id.linearLayout_refund)
    LinearLayout linearLayout_refund;
    @BindView(R.id.linearLayout_delete)
    LinearLayout linearLayout_delete;

    /**
     * Null when the extra is missing; in that case no detail is requested and neither action sends
     * anything.
     */
    String refundId;

    /**
     * The extra key must match the one read in initView.
     */
    public static void start(Context context,String refundId){
        Intent intent = new Intent(context,RefundDetailActivity.class);
        intent.putExtra("refundId",refundId);
        context.startActivity(intent);
    }
    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_refund_detail;
    }

    @Override
    protected void initView() {
        setTitleLayout("退款详情");
        refundId = getIntent().getStringExtra("refundId");
        linearLayout_refund.setOnClickListener(this);
        linearLayout_delete.setOnClickListener(this);
        if (refundId != null) {
            getRefundDetail(refundId);
        }
    }

    private void getRefundDetail(String refundId){
        merchantPresenter.getRefundOrderDetail(MyApplication.getInstance().getToken(),refundId,this);
    }
    //确认退款
    private void confirmRefund(String refundId){
        merchantPresenter.confirmRefund(MyApplication.getInstance().getToken(),refundId,this);
    }
    //删除订单
    private void deleteRefundOrder(String refundId){
        merchantPresenter.deleteRefundOrder(MyApplication.getInstance().getToken(),refundId,this);
    }

    /**
     * After the detail arrives only one row is visible, so in practice only the action that
     * matches the status can be tapped.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.linearLayout_refund:
                if (refundId != null) {
                    confirmRefund(refundId);
                }
                break;
            case R.id.linearLayout_delete:
                if (refundId != null) {
                    deleteRefundOrder(refundId);
                }
                break;
        }
    }

    @Override
    public void getRefundDetailSuc(RefundOrderDetail orderDetail) {
        // If the response or its order is null, nothing is filled in and the layout's defaults
        // remain.
        if (orderDetail != null) {
            RefundOrderDetail.OrderBean order = orderDetail.getOrder();
            // Both timestamps are multiplied by 1000L, so they are read as seconds and turned into
            // milliseconds in long arithmetic; for example, 1500000000 becomes 1500000000000
            // without int overflow.
            if (order != null) {
                //订单编号
                textView_refundId.setText(order.getOrderid());
                //支付金额
                textView_payAmount.setText(order.getPrice());
                //支付时间
                textView_payTime.setText(DateUtil.transDateToString(order.getOrd_time()*1000L));
                //支付人
                textView_payerName.setText(order.getNickname());
                //支付方式
                textView_payWay.setText(order.getPaytype());
                //退款说明
                textView_note.setText(order.getRemark());
                //退款金额
                textView_refundAmount.setText(order.getRefund_fee());
                //退款时间
                textView_refundTime.setText(DateUtil.transDateToString(order.getRef_time()*1000L));
                //申请退款人
                textView_refundUsername.setText(order.getRefund_name());
                int refundState = order.getRef_status();//订单状态:1 已处理, 其他 未处理
                // Only the value 1 shows "是"; any other value shows "否".
                textView_isFLow.setText(order.getIsFlow()==1?"是":"否");//是否转单
                // Status 1 greys the label, hides confirm and shows delete; every other value
                // shows the pending label in yellow with confirm visible and delete hidden.
                if (refundState == 1) {
                    textView_refundState.setText("已处理");
                    textView_refundState.setTextColor(getResources().getColor(R.color.darkgrey));
                    //显示删除按钮
                    linearLayout_refund.setVisibility(View.GONE);
                    linearLayout_delete.setVisibility(View.VISIBLE);
                }else {
                    textView_refundState.setText("待处理");
                    linearLayout_refund.setVisibility(View.VISIBLE);
                    linearLayout_delete.setVisibility(View.GONE);
                    textView_refundState.setTextColor(getResources().getColor(R.color.lightYellow));
                }
            }
        }
    }
    @Override
    public void confirmRefundSuc() {
        Toasty.success(this,"已经退款").show();
        // The screen closes right after success, so the detail view is never refreshed to show the
        // new status.
        finish();
    }
    @Override
    public void deleteRefundOrderSuc() {
        Toasty.success(this,"订单删除成功").show();
        finish();
    }
    @Override
    public void onFail(String message) {
        // This one failure callback serves the detail, confirm and delete requests; the screen
        // stays open so the user can retry.
        Toasty.error(this,message).show();
    }
}
