/*
 * Shows one group-buy order on the client side. initView reads the order id passed by start and,
 * when it is not empty, asks ClientPresenter for the order detail, passing this activity as the
 * callback view. getGroupbuyOrderDetail fills the text and image views. It picks which sections
 * and whether the pay button show from the order status, then copies the returned QR code entries
 * into qrcodeBeans, the list given to the adapter. The orderinfoBean it saves is what the pay
 * button and the group-buy info row later read, so neither click acts before a detail has loaded.
 * Tapping a child view in a QR code row enlarges that code in a dialog that is built once and
 * reused.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.client.GroupbuyQrcodeAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.client.GroupbuyOrderBean;
import com.renritix.dajian.entity.client.GroupbuyOrderQrcodeBean;
import com.renritix.dajian.entity.client.GroupbuyPayinfoBean;
import com.renritix.dajian.presenter.client.ClientPresenter;
import com.renritix.dajian.presenter.client.GroupbuyOrderDetailView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.GlideUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.GroupbuyQrcodeDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描述：C端团购订单详情
 */
public class ClientOrderDetailActivity extends BaseActivity implements GroupbuyOrderDetailView, BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener {

    @BindView(R.id.textView_orderSn)
    TextView textView_orderSn;
    @BindView(R.id.textView_buyerPhone)
    TextView textView_buyerPhone;
    @BindView(R.id.textView_orderCreateDate)
    TextView textView_orderCreateDate;
    @BindView(R.id.textView_number)
    TextView textView_number;
    @BindView(R.id.textView_totalPrice)
    TextView textView_totalPrice;
    @BindView(R.id.textView_orderState)
    TextView textView_orderState;
    @BindView(R.id.textView_shopName)
    TextView textView_shopName;
    @BindView(R.id.textView_groupbuyName)
    TextView textView_groupbuyName;
    @BindView(R.id.textView_groupbuyPrice)
    TextView textView_groupbuyPrice;
    @BindView(R.id.textView_endline)
    TextView textView_endline;
    @BindView(R.id.textView_orderStateStr)
    TextView textView_orderStateStr;
    @BindView(R.id.imageView_groupbuyImage)
    ImageView imageView_groupbuyImage;
    @BindView(R.id.linearLayou_orderState)
    LinearLayout linearLayou_orderState;
    @BindView(R.id.linearLayou_qrcodeList)
    LinearLayout linearLayou_qrcodeList;
    @BindView(R.id.linearLayou_groupbuyInfo)
    LinearLayout linearLayou_groupbuyInfo;
    @BindView(R.id.relativeLayout_qrcodes)
    RelativeLayout relativeLayout_qrcodes;
    @BindView(R.id.recyclerView_qrcodes)
    RecyclerView recyclerView_qrcodes;
    @BindView(R.id.button_pay)
    Button button_pay;

    @Inject
    ClientPresenter clientPresenter;

    String orderid;  //订单id

    /**
     * Order info kept from the last non-null detail response; it stays null until then, and both
     * click branches in onClick check for that before reading it.
     */
    GroupbuyOrderBean.OrderinfoBean orderinfoBean;
    /**
     * Created on the first pay click and reused afterwards, with its fields overwritten from
     * orderinfoBean on every click.
     */
    GroupbuyPayinfoBean groupbuyPayinfoBean;  //付款信息实体类

    GroupbuyQrcodeAdapter groupbuyQrcodeAdapter;
    /**
     * Handed to the adapter in initRecycler, then cleared and refilled in place before
     * notifyDataSetChanged; onItemChildClick indexes into it by the clicked position.
     */
    List<GroupbuyOrderQrcodeBean> qrcodeBeans;

    private GroupbuyQrcodeDialog groupbuyQrcodeDialog;  //二维码放大框

    /**
     * Puts the id under the "orderid" extra, the same key initView reads back.
     */
    public static void start(Context context, String orderid) {
        Intent intent = new Intent(context, ClientOrderDetailActivity.class);
        intent.putExtra("orderid", orderid);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_client_order_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("订单详情");

        // Must be created before initRecycler runs, since that method passes this list to the
        // adapter.
        qrcodeBeans = new ArrayList<GroupbuyOrderQrcodeBean>();

        initRecycler();
        button_pay.setOnClickListener(this);
        linearLayou_groupbuyInfo.setOnClickListener(this);

        // When TextUtil.isEmptyString reports the id as empty, no request is sent and the views
        // keep their layout defaults.
        orderid = getIntent().getStringExtra("orderid");
        if (!TextUtil.isEmptyString(orderid)) {  //获取订单详情
            getOrderDetail(orderid);
        }

    }

    private void initRecycler() {
        groupbuyQrcodeAdapter = new GroupbuyQrcodeAdapter(R.layout.adapter_groupbuy_qrcode, qrcodeBeans);
        groupbuyQrcodeAdapter.setOnItemChildClickListener(this);
        recyclerView_qrcodes.setAdapter(groupbuyQrcodeAdapter);

        // A LinearLayoutManager built from just a context stacks the QR code rows vertically.
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_qrcodes.setLayoutManager(manager);
    }


    private void getOrderDetail(String orderid) {  //获取订单详情
        // The token comes from the application instance; the result comes back through
        // getGroupbuyOrderDetail or onFail on this activity, which is the view passed last.
        clientPresenter.getGroupbuyOrderDetail(MyApplication.getInstance().getToken(), orderid, this);
    }

    /**
     * The dialog and its window settings are created only on the first call, with the window
     * styled right after that first show(); later calls just show the same instance. setData runs
     * after show on both paths, so the dialog always carries the code that was just tapped.
     */
    private void showQrcodeDialog(String qrcode, String code) {  //显示二维码放大框
        if (groupbuyQrcodeDialog == null) {
            groupbuyQrcodeDialog = new GroupbuyQrcodeDialog(this);
            groupbuyQrcodeDialog.setCanceledOnTouchOutside(true);
            groupbuyQrcodeDialog.setCancelable(true);
            groupbuyQrcodeDialog.show();

            Window window = groupbuyQrcodeDialog.getWindow();
            window.setGravity(Gravity.CENTER);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // An empty BitmapDrawable replaces the dialog window's default background.
            window.setBackgroundDrawable(new BitmapDrawable());

        } else {
            groupbuyQrcodeDialog.show();
        }
        groupbuyQrcodeDialog.setData(qrcode, code);
    }

    /**
     * A null response is ignored, leaving every view and orderinfoBean as they were.
     */
    @Override
    public void getGroupbuyOrderDetail(GroupbuyOrderBean groupbuyOrderBean) {  //获取订单详情成功
        if (groupbuyOrderBean != null) {
            orderinfoBean = groupbuyOrderBean.getOrderinfo();

            // Only the first entry of the image list is loaded into the header image.
            GlideUtil.displayNetworkImage(this, groupbuyOrderBean.getOrderinfo().getImg().get(0), imageView_groupbuyImage);

            textView_groupbuyName.setText(groupbuyOrderBean.getOrderinfo().getGpname());

            textView_buyerPhone.setText(groupbuyOrderBean.getOrderinfo().getTel());
            // The timestamp is treated as seconds and multiplied by 1000 in long arithmetic
            // because of the l suffix. For example, 1500000000 becomes 1500000000000 ms before
            // DateUtil formats it, and it cannot overflow int on the way.
            textView_endline.setText(DateUtil.transDateToString2(groupbuyOrderBean.getOrderinfo().getSale_time() * 1000l));
            textView_groupbuyPrice.setText(groupbuyOrderBean.getOrderinfo().getPlatform_price());
            // Concatenating with an empty string turns the count into a String before it reaches
            // setText.
            textView_number.setText("" + groupbuyOrderBean.getOrderinfo().getNum());
            textView_orderCreateDate.setText(DateUtil.transDateToString2(groupbuyOrderBean.getOrderinfo().getTime() * 1000l));
            textView_orderSn.setText(groupbuyOrderBean.getOrderinfo().getOrderid());
            textView_totalPrice.setText(groupbuyOrderBean.getOrderinfo().getPrice());

            // Status picks the layout. 1 hides the state row and QR section and shows the pay
            // button. 2 shows the QR section with the status text instead of the code list and
            // ends with the pay button hidden. 3 and 4 or 5 show the state row and code list,
            // labelled 待消费 and 已使用. Any other value leaves visibility unchanged.
            int state = groupbuyOrderBean.getOrderinfo().getOrderstatus();
            if (state == 1) {  //待付款
                linearLayou_orderState.setVisibility(View.GONE);
                linearLayou_qrcodeList.setVisibility(View.GONE);
                button_pay.setVisibility(View.VISIBLE);
            } else if (state == 2) {  //已付款
                linearLayou_orderState.setVisibility(View.GONE);
                linearLayou_qrcodeList.setVisibility(View.VISIBLE);
                relativeLayout_qrcodes.setVisibility(View.GONE);
                textView_orderStateStr.setVisibility(View.VISIBLE);
                button_pay.setVisibility(View.VISIBLE);

                button_pay.setVisibility(View.GONE);
            } else if (state == 3) {  //待消费
                linearLayou_orderState.setVisibility(View.VISIBLE);
                linearLayou_qrcodeList.setVisibility(View.VISIBLE);
                relativeLayout_qrcodes.setVisibility(View.VISIBLE);
                textView_orderStateStr.setVisibility(View.GONE);
                button_pay.setVisibility(View.GONE);

                textView_orderState.setText("待消费");

            } else if (state == 4 || state == 5) {  //已使用
                linearLayou_orderState.setVisibility(View.VISIBLE);
                linearLayou_qrcodeList.setVisibility(View.VISIBLE);
                relativeLayout_qrcodes.setVisibility(View.VISIBLE);
                textView_orderStateStr.setVisibility(View.GONE);
                button_pay.setVisibility(View.GONE);

                textView_orderState.setText("已使用");
            }

            //团购二维码列表
            List<GroupbuyOrderQrcodeBean> qrcodes = groupbuyOrderBean.getUserpurchase();
            // A null list keeps the previous entries, while an empty list clears them.
            if (qrcodes != null) {
                qrcodeBeans.clear();
                qrcodeBeans.addAll(qrcodes);

                groupbuyQrcodeAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String msg) {
        // The presenter's failure message is shown as an error toast; the screen keeps whatever it
        // displayed before.
        Toasty.error(this, msg).show();
    }

    /**
     * Any registered child view in a row opens the enlarged dialog with that row's QR image and
     * purchase number, both read from qrcodeBeans at the clicked position.
     */
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {  //显示二维码
        showQrcodeDialog(qrcodeBeans.get(position).getImg_qrcode(), qrcodeBeans.get(position).getPurchase_sn());
    }

    /**
     * Both branches depend on orderinfoBean, so taps before the detail loads do nothing, except
     * that the pay branch still creates the empty pay bean.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.button_pay:  //付款
                if (groupbuyPayinfoBean == null) {
                    groupbuyPayinfoBean = new GroupbuyPayinfoBean();
                }
                if (orderinfoBean != null) {

                    groupbuyPayinfoBean.setGroupbuyName(orderinfoBean.getGpname());
                    groupbuyPayinfoBean.setOrderId(orderinfoBean.getOrderid());
                    groupbuyPayinfoBean.setGroupbuyPrice(orderinfoBean.getPrice());
                    // The group-buy price and the deal price are both filled from the order's
                    // price.
                    groupbuyPayinfoBean.setDealPrice(orderinfoBean.getPrice());
                    groupbuyPayinfoBean.setCount("" + orderinfoBean.getNum());
                    GroupbuyPayActivity.start(this, groupbuyPayinfoBean);
                }
                break;
            case R.id.linearLayou_groupbuyInfo:  //查看团购详情
                if (orderinfoBean != null) {
                    // The detail page is opened with the order info's id turned into a string, not
                    // with orderid.
                    ClientGroupbuyDetailActivity.start(this,""+orderinfoBean.getId());
                }
                break;
        }
    }
}
