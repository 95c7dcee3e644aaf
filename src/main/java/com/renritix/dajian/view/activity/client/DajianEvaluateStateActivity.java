/*
 * Shows one order in its evaluation stage and lets the user chat with the other side, open the
 * meeting place on a map, or go to the evaluation screen. start passes the order id and step
 * through the Intent, and initView binds the views and reads both values. Every onResume asks
 * ClientPresenter for the detail, so the screen refreshes each time it returns to the front.
 * getDajianDetailSuc stores the bean, fills the views and sets the evaluate button's visibility
 * from the identity and status. onClick ignores taps until that bean exists.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.DajianDetailBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.DajianDetailView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.view.BaseActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import es.dmoral.toasty.Toasty;

import io.rong.imkit.RongIM;

import javax.inject.Inject;

/**
 * 答见待评价状态：服务已完成，发起人可去评价；双方都可联系对方
 */
public class DajianEvaluateStateActivity extends BaseActivity implements View.OnClickListener, DajianDetailView {
    @Inject
    ClientPresenter clientPresenter;

    private TextView textView_dajianState;
    private CircleImageView circleImageView_pionterAvator;
    private TextView textView_pointerName;
    private LinearLayout linearLayout_chat;
    private TextView textView_dajianDestination;
    private TextView textView_dateTime;
    private TextView textView_selectAddress;
    private TextView textView_dajianPrice;
    private TextView textView_dajianOrderNumber;
    private TextView textView_evaluate;

    /**
     * Latest detail from the presenter. It is null until the first successful load, and onClick
     * uses it as its ready flag.
     */
    private DajianDetailBean dajianDetailBean;
    private String orderId;
    /**
     * Sent to the server as a string with each detail request. It is 0 when the Intent carries no
     * step.
     */
    private int step;

    public static void start(Context context, String orderId, int nowStep) {
        Intent intent = new Intent(context, DajianEvaluateStateActivity.class);
        intent.putExtra("dajianId", orderId);
        intent.putExtra("step", nowStep);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_dajian_evaluate_state;
    }

    @Override
    protected void initView() {
        setTitleLayout(getString(R.string.dajianDetail));
        textView_dajianState = (TextView) findViewById(R.id.textView_dajianState);
        circleImageView_pionterAvator = (CircleImageView) findViewById(R.id.circleImageView_pionterAvator);
        textView_pointerName = (TextView) findViewById(R.id.textView_pointerName);
        linearLayout_chat = (LinearLayout) findViewById(R.id.linearLayout_chat);
        textView_dajianDestination = (TextView) findViewById(R.id.textView_dajianDestination);
        textView_dateTime = (TextView) findViewById(R.id.textView_dateTime);
        textView_selectAddress = (TextView) findViewById(R.id.textView_selectAddress);
        textView_dajianPrice = (TextView) findViewById(R.id.textView_dajianPrice);
        textView_dajianOrderNumber = (TextView) findViewById(R.id.textView_dajianOrderNumber);
        textView_evaluate = (TextView) findViewById(R.id.textView_evaluate);

        orderId = getIntent().getStringExtra("dajianId");
        // Read once here, so the order id and step stay fixed for this screen's life while
        // onResume reloads.
        step = getIntent().getIntExtra("step", 0);

        linearLayout_chat.setOnClickListener(this);
        textView_selectAddress.setOnClickListener(this);
        textView_evaluate.setOnClickListener(this);
    }

    @Override
    protected void onResume() {
        // The request runs on every resume, including the first, so initView does no separate
        // load.
        super.onResume();
        // 评价回来后刷新状态
        clientPresenter.getDajianDetail(MyApplication.getInstance().getToken(), orderId, "" + step, this);
    }

    @Override
    public void onClick(View v) {
        // 详情到达前不响应
        if (dajianDetailBean == null) return;
        DajianDetailBean.DetailBean detail = dajianDetailBean.getDetail();
        switch (v.getId()) {
            case R.id.linearLayout_chat:
                // 发起人和参与者互相聊天
                if ("launch".equals(dajianDetailBean.getIdentity())) {
                    // With identity "launch" the chat target is join_uid, otherwise uid, so each
                    // side opens a private chat with the other. The detail name is passed as the
                    // title either way.
                    RongIM.getInstance().startPrivateChat(this, "" + detail.getJoin_uid(), detail.getName());
                } else {
                    RongIM.getInstance().startPrivateChat(this, "" + detail.getUid(), detail.getName());
                }
                break;
            case R.id.textView_selectAddress:
                // Latitude and longitude arrive as strings and are parsed here. place and
                // place_dtl are passed along unchanged.
                MapActivity.start(this, new LatLng(Double.parseDouble(detail.getLat()), Double.parseDouble(detail.getLng())), detail.getPlace(), detail.getPlace_dtl());
                break;
            case R.id.textView_evaluate:
                // EvaluateDajianActivity receives the order id, the participant's join_uid as a
                // string, and the purpose text.
                EvaluateDajianActivity.start(this, orderId, "" + detail.getJoin_uid(), detail.getPurpose());
                break;
        }
    }

    @Override
    public void getDajianDetailSuc(DajianDetailBean dajianDetailBean) {
        // A null result leaves the previous bean and views unchanged.
        if (dajianDetailBean == null) return;
        // Stored before the views are filled, so clicks from here on act on the fresh detail.
        this.dajianDetailBean = dajianDetailBean;
        DajianDetailBean.DetailBean detail = dajianDetailBean.getDetail();
        textView_dajianState.setText(dajianDetailBean.getStatus_msg().getStatus_msg());
        GlideUtil.displayNetworkImage(this, detail.getHeadimg(), circleImageView_pionterAvator);
        textView_pointerName.setText(detail.getName());
        textView_dajianDestination.setText(detail.getPurpose());
        // meet_time is in seconds and is multiplied by 1000 before formatting. For example,
        // 1,500,000,000 becomes 1,500,000,000,000 ms. The L suffix does the multiplication in
        // long, so the product does not overflow int.
        textView_dateTime.setText(DateUtil.transMillsToString(detail.getMeet_time() * 1000L));
        textView_selectAddress.setText(detail.getPlace());
        textView_dajianPrice.setText(detail.getPrice());
        textView_dajianOrderNumber.setText(detail.getOrderid());
        // 发起人且 status 为 2（待评价）时可去评价，status 3 为已评价
        if ("launch".equals(dajianDetailBean.getIdentity()) && detail.getStatus() == 2) {
            textView_evaluate.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
            textView_evaluate.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(String errorMsg) {
        // Only a toast. The views keep what the last successful load showed.
        Toasty.error(this, errorMsg).show();
    }
}
