/*
 * Shows a merchant's refund records as a paged, pull-to-refresh list filtered by a date range
 * picked in a calendar dialog. initView builds the list and requests page 1. The presenter answers
 * through getRefundListSuc, which appends records, or through onFail, which rolls back the page
 * counter. Pull-down clears the shared refundBeans list and restarts at page 1, pull-up asks for
 * the next page until maxPage is reached, and picking dates stores the range in seconds and
 * triggers the same refresh. All delayed work runs on one Handler, whose pending callbacks are
 * dropped in onDestroy.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.RefundAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.RefundBean;
import com.renritix.dajian.entity.merchant.RefundListBean;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.SellerRefundView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SellerRefundListActivity extends BaseActivity implements View.OnClickListener, SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, SellerRefundView, CalendarDatePickListener {

    @Inject
    MerchantPresenter merchantPresenter;

    @BindView(R.id.textView_date)
    TextView textView_date;
    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;
    @BindView(R.id.springView_refundList)
    SpringView springView_refundList;
    @BindView(R.id.recyclerView_refundList)
    RecyclerView recyclerView_refundList;

    private CalendarDialog calendarDialog;
    private RefundAdapter refundAdapter;
    /**
     * Backing list shared with refundAdapter; it is only cleared or appended to in place, so the
     * adapter keeps seeing the same list object.
     */
    private List<RefundBean> refundBeans;
    /**
     * One-based page number sent with every request; onLoadmore raises it before asking for more,
     * and onFail lowers it again so a failed page can be retried.
     */
    private int currentPage = 1;
    /**
     * Last page number reported by the server; it stays 0 until the first successful response, so
     * a pull-up before then only shows the no-more-data toast.
     */
    private int maxPage;
    private final Handler handler = new Handler();
    /**
     * Range bounds in seconds, set by DatePickerSuc; both stay 0 until a range is picked, and the
     * first request sends those zeros.
     */
    private long startTime;
    private long endTime;


    public static void start(Context context) {
        Intent intent = new Intent(context, SellerRefundListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_refund_list;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("退款记录");
        // The list must exist before initRecycler hands it to the adapter.
        refundBeans = new ArrayList<>();
        initRecycler();
        initSpringView();
        imageView_calendar.setOnClickListener(this);
        // The label starts with the current time formatted by DateUtil, while the first request
        // still sends the unset range of zeros.
        String currentTime = DateUtil.transDateToString2(System.currentTimeMillis());
        textView_date.setText(currentTime);
        getRefundList();
    }


    private void initRecycler() {
        refundAdapter = new RefundAdapter(R.layout.adapter_refund, refundBeans);
        // The empty view takes its layout params from the RecyclerView's parent but is not
        // attached to it (false); the adapter shows it while the list is empty.
        final View empty = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_refundList.getParent(), false);
        refundAdapter.setEmptyView(empty);
        refundAdapter.setOnItemClickListener(this);
        recyclerView_refundList.setAdapter(refundAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_refundList.setLayoutManager(linearLayoutManager);
        recyclerView_refundList.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_refundList.setListener(this);
        springView_refundList.setHeader(new DefaultHeader(this));
        springView_refundList.setFooter(new DefaultFooter(this));
    }


    private void showDialog() {
        // Returning early keeps an already visible dialog from being shown a second time.
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        }
        // The dialog is built once and reused. Listener, cancel behaviour and window settings
        // (bottom-aligned, full width) are applied only on this first creation, after show().
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_calendar:
                showDialog();
                break;
        }
    }

    @Override
    public void onRefresh() {
        // After a one-second delay the header is closed, the list emptied, the page reset to 1 and
        // page 1 requested. Because the list is cleared before the request, a failed refresh
        // leaves the empty view showing.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_refundList.onFinishFreshAndLoad();
                refundBeans.clear();
                refundAdapter.notifyDataSetChanged();
                currentPage = 1;
                getRefundList();
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_refundList.onFinishFreshAndLoad();
                // Example: with maxPage 3, pages 1 and 2 advance and request the next page; at
                // page 3 only the no-more-data toast appears.
                if (currentPage < maxPage) {
                    currentPage++;
                    getRefundList();
                } else {
                    Toasty.error(SellerRefundListActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // ref_id is turned into a string by concatenation before it is passed to the detail
        // screen.
        RefundDetailActivity.start(this,refundBeans.get(position).getRef_id()+"");
    }

    private void getRefundList() {
        // Every numeric argument is sent as a string, and this activity receives the answer as the
        // SellerRefundView.
        merchantPresenter.getMerchantRefundList(MyApplication.getInstance().getToken(), startTime + "", endTime + "", currentPage + "", this);
    }

    @Override
    public void getRefundListSuc(RefundListBean refundListBean) {
        // Results are appended, so a refresh depends on the list having been cleared first; a null
        // response or null record list leaves maxPage or the list unchanged.
        if (refundListBean != null){
            maxPage = refundListBean.getMaxPage();
            List<RefundBean> temp = refundListBean.getRecord();
            if (temp != null){
                refundBeans.addAll(temp);
                refundAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String errorMsg) {
        // Undoes the increment from onLoadmore so the next pull-up asks for the same page again;
        // page 1 is never decremented, so the counter cannot drop to 0.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(SellerRefundListActivity.this,errorMsg).show();
    }

    @Override
    public void DatePickerSuc(Date sdate, Date edate, String startString, String endString) {
        textView_date.setText(startString + "~" + endString);
        // Milliseconds become whole seconds by integer division, e.g. 1,234,567 ms gives 1,234.
        startTime = sdate.getTime()/1000;
        endTime = edate.getTime()/1000;
        // Reuses the refresh path, so the new range is fetched from page 1 after the one-second
        // delay.
        onRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending refresh and load-more runnables so they cannot touch views or the
        // presenter after the activity is gone.
        handler.removeCallbacksAndMessages(null);
    }
}
