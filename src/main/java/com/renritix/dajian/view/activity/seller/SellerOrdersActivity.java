/*
 * Shows the seller's order list with pull-to-refresh and page-by-page loading, filtered by a date
 * range and a flow setting chosen in a side drawer. The filter widgets only update the fields
 * startTime, endTime and isFlow. Nothing is fetched until the confirm button or a pull-down
 * triggers onRefresh. onRefresh and onLoadmore both wait one second on the shared Handler, then
 * call getOrders, which asks MerchantPresenter for the page held in currentPage. Results arrive in
 * getMerchantOrdersSuc, which appends rows, or in getMerchantOrdersFail, which rolls the page
 * counter back.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.OrderAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.MerchantOrder;
import com.renritix.dajian.entity.MerchantOrdersBean;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.merchant.MerchantOrdersView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.DialogUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 卖家商城:订单管理
 */
public class SellerOrdersActivity extends BaseActivity implements View.OnClickListener, MerchantOrdersView, CalendarDatePickListener, RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener, SpringView.OnFreshListener, TitleRightClickListener {

    @Inject
    MerchantPresenter merchantPresenter;

    @BindView(R.id.drawerLayout_main)
    DrawerLayout drawerLayout_main;
    @BindView(R.id.relativeLayout_deal)
    RelativeLayout relativeLayout_deal;
    @BindView(R.id.springView_orders)
    SpringView springView_orders;
    @BindView(R.id.recyclerView_orders)
    RecyclerView recyclerView_orders;
    @BindView(R.id.radioGroup_flowSetting)
    RadioGroup radioGroup_flowSetting;
    @BindView(R.id.editText_startTime)
    EditText editText_startTime;
    @BindView(R.id.editText_endTime)
    EditText editText_endTime;
    @BindView(R.id.button_confirm)
    Button button_confirm;
    @BindView(R.id.textView_deal)
    TextView textView_deal;
    @BindView(R.id.filtView)
    View filtView;

    /**
     * Backing list shared with orderAdapter by reference; it is changed in place and the adapter
     * is notified, and the field is assigned only once, in initView.
     */
    private List<MerchantOrder> orderBeens;
    private OrderAdapter orderAdapter;

    /**
     * Both stay 0 until a date is picked in the calendar dialog; getOrders sends them to the
     * server as decimal strings.
     */
    private int startTime, endTime;
    /**
     * maxPage is 0 until the first successful response, so a load-more before that shows the
     * no-more-data toast; currentPage is the page last requested, starting at 1.
     */
    private int maxPage, currentPage = 1;
    private int isFlow = 2;//0-不限流,1-限流,2-全部
    private String keyword = "";
    private CalendarDialog calendarDialog;
    /**
     * Runs the delayed refresh and load-more tasks on the main thread; its queue is emptied in
     * onDestroy.
     */
    private final Handler handler = new Handler();

    /**
     * Opens this screen from any Context; no extras are passed.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SellerOrdersActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.fragment_seller_orders;
    }

    @Override
    protected void initView() {
        //标题栏
        setTitleLayout("订单", R.mipmap.filter, this);

        // Must exist before initRecycler, because the adapter keeps this same list.
        orderBeens = new ArrayList<>();
        initRecycler();
        initSpringView();

        button_confirm.setOnClickListener(this);
        editText_startTime.setOnClickListener(this);
        editText_endTime.setOnClickListener(this);
        textView_deal.setOnClickListener(this);
        radioGroup_flowSetting.setOnCheckedChangeListener(this);
        relativeLayout_deal.setVisibility(View.GONE);

        // Initial load; it goes through the same one-second delay as a pull-down.
        onRefresh();
    }

    private void initRecycler() {
        orderAdapter = new OrderAdapter(R.layout.adapter_order, orderBeens);
        orderAdapter.setOnItemClickListener(this);

        // Inflated against the RecyclerView's parent without attaching, so the parent's layout
        // params apply; the adapter shows it while the list has no rows.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_orders.getParent(), false);
        orderAdapter.setEmptyView(view);
        recyclerView_orders.setAdapter(orderAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_orders.setLayoutManager(linearLayoutManager);
        recyclerView_orders.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_orders.setHeader(new DefaultHeader(this));
        springView_orders.setFooter(new DefaultFooter(this));
        springView_orders.setListener(this);
    }

    /**
     * Lazily creates one calendar dialog and reuses it for both date fields; returns early if it
     * is already on screen, so a second tap does not reopen it.
     */
    private void showDialog() {
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        }

        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);

            // Window gravity, width and background are set once, right after the first show();
            // later calls reuse the same dialog and its window.
            calendarDialog.show();
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }

    /**
     * The page number comes from the currentPage field, not a parameter, so callers must set it
     * first: onRefresh resets it to 1 and onLoadmore increments it.
     */
    private void getOrders(int startTime, int endTime, int isFlow,
                           String keyword) {
        // The loading dialog opened here is dismissed by either result callback, and also by
        // onDestroy.
        DialogUtil.showLoadingDialog(this);
        merchantPresenter.getMerchantOrders(MyApplication.getInstance().getToken(), startTime + "", endTime + "", isFlow + "", currentPage, keyword, this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.editText_startTime:
                showDialog();
                break;
            case R.id.editText_endTime:
                showDialog();
                break;
            case R.id.button_confirm:
                // The refresh below uses whatever filter fields are set at this moment.
                drawerLayout_main.closeDrawer(filtView);
                onRefresh();
                break;
            default:
                break;
        }
    }

    @Override
    public void getMerchantOrdersSuc(MerchantOrdersBean merchantOrdersBean) {
        DialogUtil.dismissDialog();

        if (merchantOrdersBean != null) {
            maxPage = merchantOrdersBean.getMaxPage();
            if (merchantOrdersBean.getListInfo() != null) {
                setData(merchantOrdersBean.getListInfo());
            }
        }
    }

    @Override
    public void getMerchantOrdersFail(String msg) {
        DialogUtil.dismissDialog();
        // Undoes the increment from onLoadmore so the same page is retried on the next pull; e.g.
        // a failed request for page 3 leaves currentPage at 2. A failed first page stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }

        Toasty.error(this, msg).show();
    }

    /**
     * Appends rather than replaces, which is what lets successive pages pile up in one list.
     */
    private void setData(List<MerchantOrder> merchantOrders) {
        orderBeens.addAll(merchantOrders);
        orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Only records the choice; the list reloads when the confirm button is pressed.
        switch (checkedId) {
            case R.id.radioButton_limite:
                isFlow = 1;
                break;
            case R.id.radioButton_noLimite:
                isFlow = 0;
                break;
            case R.id.radioButton_noCondiion:
                isFlow = 2;
                break;
            default:
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Passes the order id as a string; position indexes orderBeens, which matches the
        // adapter's rows because they share the list.
        MerchantOrderDetailActivity.start(this, "" + orderBeens.get(position).getId());
    }

    @Override
    public void onRefresh() {
        // After one second: stop the pull animation, empty the list, return to page 1 and fetch
        // it.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_orders.onFinishFreshAndLoad();

                orderBeens.clear();
                orderAdapter.notifyDataSetChanged();
                currentPage = 1;
                getOrders(startTime, endTime, isFlow, keyword);
            }
        }, 1000);

    }

    @Override
    public void onLoadmore() {
        // After one second, fetches the next page only while below maxPage; e.g. with maxPage 3,
        // pulls made from page 1 request pages 2 and then 3, and a third pull shows the
        // no-more-data toast.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_orders.onFinishFreshAndLoad();
                if (currentPage < maxPage) {
                    currentPage++;
                    getOrders(startTime, endTime, isFlow, keyword);
                } else {
                    Toasty.info(SellerOrdersActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String activityStaus, String endTime) {
        // The picked start and end texts are converted to ints through DateUtil, stored for the
        // next fetch and shown in the two fields; no reload happens here.
        this.startTime = DateUtil.getStartTime(activityStaus);
        this.endTime = DateUtil.getEndTime(endTime);
        editText_startTime.setText(activityStaus);
        editText_endTime.setText(endTime);
        LogUtil.LogDebug("startTime=" + this.startTime + ",endTime=" + this.endTime);
    }

    @Override
    public void rightTitleClick() {
        // Toggled by the title bar's right icon, whose listener is registered in initView.
        if (drawerLayout_main.isDrawerOpen(filtView)) {
            drawerLayout_main.closeDrawer(filtView);
        } else {
            drawerLayout_main.openDrawer(filtView);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops any pending delayed refresh or load-more so it cannot touch the adapter or
        // presenter after the screen is gone.
        handler.removeCallbacksAndMessages(null);
        DialogUtil.dismissDialog();
    }
}
