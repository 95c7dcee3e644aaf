/*
 * Shows one order's details to the client and offers the action its state allows: a refund
 * request, confirming the service is done, a QR code, a chat, or a map of the meeting place. The
 * order id and step come from the launching intent and are sent to the presenter. The presenter
 * calls back into this activity through its view interfaces: `getDajianDetailSuc` fills the
 * fields, stores the bean and rebuilds the refund reasons. Until that first success,
 * `dajianDetailBean` is null, so most click handlers do nothing. Choosing a reason in the dialog
 * starts the refund request; success posts a chat message and reloads the detail.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.CardView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.baidu.mapapi.model.LatLng;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.SelectItem;
import com.renritix.dajian.entity.client.DajianDetailBean;
import com.renritix.dajian.listener.SelectItemClickListener;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.CompleteOrderView;
import com.renritix.dajian.presenter.client.DajianDetailView;
import com.renritix.dajian.presenter.client.RefundView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.RongyunUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.SelectDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DajianServiceStateActivity extends BaseActivity implements View.OnClickListener, DajianDetailView, RefundView, SelectItemClickListener, CompleteOrderView {

    /**
     * Read from the "step" extra, defaulting to 0; sent with every detail request as a decimal
     * string.
     */
    private int step;

    @BindView(R.id.textView_confirmCompleteService)
    TextView textView_confirmCompleteService;

    @BindView(R.id.textView_refund)
    TextView textView_refund;

    /**
     * Callers must pass the order id and step under the "dajianId" and "step" keys, which
     * `initView` reads back.
     */
    public static void start(Context context, String id, int step) {
        Intent intent = new Intent(context, DajianServiceStateActivity.class);
        intent.putExtra("dajianId", id);
        intent.putExtra("step", step);
        context.startActivity(intent);
    }

    @BindView(R.id.cardView_qrcode)
    CardView cardView_qrcode;

    @Inject
    ClientPresenter clientPresenter;

    @BindView(R.id.linearLayout_chat)
    LinearLayout linearLayout_chat;

    @BindView(R.id.imageView_qrcode)
    ImageView imageView_qrcode;

    @BindView(R.id.textView_dajianState)
    TextView textView_dajianState;

    @BindView(R.id.editText_dajianDestination)
    EditText editText_dajianDestination;

    @BindView(R.id.editText_dateTime)
    EditText editText_dateTime;

    @BindView(R.id.editText_selectAddress)
    EditText editText_selectAddress;

    @BindView(R.id.circleImageView_pionterAvator)
    CircleImageView circleImageView_pionterAvator;

    @BindView(R.id.textView_pointerName)
    TextView textView_pointerName;

    @BindView(R.id.editText_dajianPrice)
    EditText editText_dajianPrice;

    @BindView(R.id.textView_dajianOrderNumber)
    TextView textView_dajianOrderNumber;

    @BindView(R.id.textView_dajianPointTime)
    TextView textView_dajianPointTime;

    @BindView(R.id.textView_dajianConfirmTime)
    TextView textView_dajianConfirmTime;

    @BindView(R.id.textView_dajianPayTime)
    TextView textView_dajianPayTime;

    /**
     * Created on first use in `showSelectDialog` and reused afterwards, so its window setup runs
     * only once.
     */
    SelectDialog selectDialog;

    /**
     * Refund reasons from the latest detail load, as display text plus id; empty until the first
     * load succeeds.
     */
    List<SelectItem> itemList;

    /**
     * Null until `getDajianDetailSuc` receives a non-null bean; the click handlers and success
     * callbacks read the order data from here.
     */
    DajianDetailBean dajianDetailBean;

    private String orderId;

    @Override
    protected int setMainLayout() {
        return R.layout.activity_dajian_service_state;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.point));

        orderId = getIntent().getStringExtra("dajianId");

        // A missing extra gives 0, which is then sent to the server as "0".
        step = getIntent().getIntExtra("step", 0);

        itemList = new ArrayList<>();

        linearLayout_chat.setOnClickListener(this);
        textView_confirmCompleteService.setOnClickListener(this);
        editText_selectAddress.setOnClickListener(this);
        textView_refund.setOnClickListener(this);

        // Starts the first load; its result comes back asynchronously through `getDajianDetailSuc`
        // or `onFail`.
        getDajianDetail();
    }

    private void getDajianDetail() {
        // The step is turned into a string by concatenation, e.g. step 5 becomes "5".
        clientPresenter.getDajianDetail(MyApplication.getInstance().getToken(), orderId, "" + step, this);
    }

    private void refund(String reason) {
        clientPresenter.applyRefund(MyApplication.getInstance().getToken(), orderId, reason, this);
    }

    private void completeOrder() {
        clientPresenter.completeDajianOrder(MyApplication.getInstance().getToken(), orderId, this);
    }

    private void showSelectDialog(String title, String prefix, List<SelectItem> selectItemList) {
        // The window's gravity and size are set only after the first `show()`; later calls just
        // show the same dialog again.
        if (selectDialog == null) {
            selectDialog = new SelectDialog(this);
            selectDialog.setCanceledOnTouchOutside(true);
            selectDialog.setCancelable(true);
            selectDialog.addSelectItemClickListener(this);
            selectDialog.show();
            Window window = selectDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);//dialog居于底部，但是要宽度全屏所以要手动设置宽度
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            selectDialog.show();
        }
        // The items are passed on every call, so the dialog always lists the reasons from the most
        // recent detail load.
        selectDialog.notifyDataChanged(title, prefix, selectItemList);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.linearLayout_chat:
                // Taps before the detail has loaded are ignored.
                if (dajianDetailBean == null) break;
                // A "launch" user chats with the `join_uid` party; any other identity chats with
                // `uid`.
                if (dajianDetailBean.getIdentity().equals("launch")) {
                    RongIM.getInstance().startPrivateChat(DajianServiceStateActivity.this, "" + dajianDetailBean.getDetail().getJoin_uid(), dajianDetailBean.getDetail().getName());
                } else {
                    RongIM.getInstance().startPrivateChat(DajianServiceStateActivity.this, "" + dajianDetailBean.getDetail().getUid(), dajianDetailBean.getDetail().getName());
                }
                break;

            case R.id.textView_confirmCompleteService:
                if (dajianDetailBean == null) break;
                completeOrder();
                break;

            case R.id.editText_selectAddress:
                if (dajianDetailBean == null) break;
                // Latitude and longitude arrive as strings and are parsed to doubles before the
                // map screen opens.
                double latitude = Double.parseDouble(dajianDetailBean.getDetail().getLat());
                double longitude = Double.parseDouble(dajianDetailBean.getDetail().getLng());
                MapActivity.start(this, new LatLng(latitude, longitude), dajianDetailBean.getDetail().getPlace(), dajianDetailBean.getDetail().getPlace_dtl());
                break;

            case R.id.textView_refund:
                // No null check here: before the detail loads, the dialog opens with an empty
                // list.
                showSelectDialog("", "请选择退款原因", itemList);
                break;
        }
    }

    @Override
    public void getDajianDetailSuc(DajianDetailBean dajianDetailBean) {
        if (dajianDetailBean != null) {
            // Stored for the click handlers and the complete and refund callbacks, which read the
            // order data from it.
            this.dajianDetailBean = dajianDetailBean;

            editText_dajianDestination.setText(dajianDetailBean.getDetail().getPurpose());

            // Times arrive in seconds and are multiplied by 1000 for milliseconds; the long
            // literal keeps the product in long arithmetic, e.g. 1500000000 becomes 1500000000000.
            editText_dateTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getMeet_time() * 1000L));

            editText_selectAddress.setText(dajianDetailBean.getDetail().getPlace());

            editText_dajianPrice.setText(dajianDetailBean.getDetail().getPrice());

            GlideUtil.displayNetworkImage(this, dajianDetailBean.getDetail().getHeadimg(), circleImageView_pionterAvator);

            textView_pointerName.setText(dajianDetailBean.getDetail().getName());

            textView_dajianOrderNumber.setText(dajianDetailBean.getDetail().getOrderid());

            textView_dajianPointTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getCreate_time() * 1000L));

            // Default state text; some branches below replace it, e.g. by adding the cancel
            // reason.
            textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg());

            textView_dajianConfirmTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getConfirm_time() * 1000L));

            textView_dajianPayTime.setText(DateUtil.transMillsToString(dajianDetailBean.getDetail().getPay_time() * 1000L));

            int status = dajianDetailBean.getDetail().getStatus();

            int paid = dajianDetailBean.getDetail().getPaid();

            // The branches are tested in order, so status 4 with paid 2 takes the status-4 branch
            // and no cancel reason is shown. For "launch", a combination that matches no branch
            // leaves both buttons as they were.
            if (dajianDetailBean.getIdentity().equals("launch")) {
                cardView_qrcode.setVisibility(View.GONE);
                /*1、待洽谈的
                    identity为发起人, detail.status为1 且 detail.paid为1 时显示“申请退款”；
                    2、待服务
                    identity为发起人，detail.status为4 时显示“确认服务完成”；
                    3、退款中or已退款
                    detail.paid为2 or  3时只显示 退款原因*/
                if (status == 1 && (paid == 1)) {
                    //1>待洽谈
                    textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg());
                    textView_refund.setVisibility(View.VISIBLE);
                    textView_confirmCompleteService.setVisibility(View.GONE);

                } else if (status == 4) {
                    //2>待服务
                    textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg());
                    textView_refund.setVisibility(View.GONE);
                    textView_confirmCompleteService.setVisibility(View.VISIBLE);

                } else if (paid == 2 || paid == 3) {
                    //3>退款中，已退款
                    //需要显示退款原因
                    textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg() + "\n" + dajianDetailBean.getStatus_msg().getCancel_reason());
                    textView_refund.setVisibility(View.GONE);
                    textView_confirmCompleteService.setVisibility(View.GONE);
                }
            } else if (dajianDetailBean.getIdentity().equals("join")) {
                // For "join", everything is reset first: any combination that matches no branch
                // below shows the QR card and no buttons.
                cardView_qrcode.setVisibility(View.VISIBLE);
                textView_refund.setVisibility(View.GONE);
                textView_confirmCompleteService.setVisibility(View.GONE);

                /*1、待洽谈的
                identity为“参与者”, detail.status为1 且 detail.paid为1 时显示二维码 且不显示按钮；
                2、待服务
                identity为“参与者”，detail.status为4 时不显示二维码和按钮；
                3、退款中or已退款
                detail.paid为2 or 3时只显示 退款原因*/

                if (status == 1 && (paid == 1)) {
                    //1>待洽谈的
                    textView_refund.setVisibility(View.GONE);
                    textView_confirmCompleteService.setVisibility(View.GONE);
                    textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg());

                    // The QR image is loaded only in the status 1, paid 1 case; in other cases the
                    // card is either hidden or shown with whatever it already holds.
                    GlideUtil.displayNetworkImage(this, dajianDetailBean.getDetail().getOrder_qrcode(), imageView_qrcode);

                } else if (status == 4) {
                    //2>待服务
                    textView_refund.setVisibility(View.GONE);
                    textView_confirmCompleteService.setVisibility(View.GONE);
                    textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg());
                    cardView_qrcode.setVisibility(View.GONE);

                } else if (paid == 2 || paid == 3) {
                    //3>已退款，退款中
                    textView_refund.setVisibility(View.GONE);
                    textView_confirmCompleteService.setVisibility(View.GONE);

                    cardView_qrcode.setVisibility(View.GONE);
                    textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg() + "\n" + dajianDetailBean.getStatus_msg().getCancel_reason());
                }
            }

            // Cleared before refilling, so reloading after a refund does not repeat the reasons.
            itemList.clear();
            List<DajianDetailBean.RefundReasonBean> refundReasonBeanList = dajianDetailBean.getAll_refund_reason();
            if (refundReasonBeanList != null && refundReasonBeanList.size() > 0) {
                for (int i = 0; i < refundReasonBeanList.size(); i++) {
                    // Each reason becomes an item with its content as the label and its id, which
                    // `selectItemClick` later sends as the refund reason.
                    SelectItem selectItem = new SelectItem(refundReasonBeanList.get(i).getContent(), refundReasonBeanList.get(i).getId());
                    itemList.add(selectItem);
                }
            }
        }
    }

    @Override
    public void completeOrderSuc() {
        Toasty.success(this, "服务已完成，请去评价").show();

        // Relies on `dajianDetailBean` having been set, since the complete button does nothing
        // until the detail has loaded.
        String orderTitle = dajianDetailBean.getDetail().getPurpose();
        String orderTargetUid = "" + dajianDetailBean.getDetail().getJoin_uid();
        // Posts a chat message tagged with the order id and "5", then opens the evaluation screen
        // at step 5 and closes this one.
        RongyunUtil.sendMsg("我已确认服务完成。", orderId, "5", orderTitle, "待评价", orderTargetUid);
        DajianEvaluateStateActivity.start(this, orderId, 5);
        finish();
    }

    @Override
    public void onFail(String result) {
        // Shared failure callback for the detail and complete requests; the refund request reports
        // errors through `refundFail`.
        Toasty.error(this, result).show();
    }

    @Override
    public void refundSuc() {
        Toasty.success(this, "已申请退款").show();

        String orderTitle = dajianDetailBean.getDetail().getPurpose();
        String orderTargetUid = "" + dajianDetailBean.getDetail().getJoin_uid();

        // `refundStr` holds the label chosen in `selectItemClick` just before the request, so the
        // message names the reason the user picked.
        String content = "我取消了此次答见。\n取消原因：" + refundStr + "。";
        RongyunUtil.sendMsg(content, orderId, "4", orderTitle, "申请退款", orderTargetUid);
        // Reloads the detail so the state text and buttons reflect the refund.
        getDajianDetail();
    }

    /**
     * Set in `selectItemClick` before the refund request and read in `refundSuc` to build the chat
     * message.
     */
    private String refundStr;

    @Override
    public void refundFail(String result) {
        Toasty.error(this, result).show();
    }

    @Override
    public void selectItemClick(String title, SelectItem result) {
        // The id is concatenated into a string. The refund request sends this id, not the label;
        // the label is kept only for the chat message.
        String id = "" + result.getId();
        refundStr = result.getItemName();
        if (!TextUtil.isEmptyString(id))
            refund(id);
    }
}
