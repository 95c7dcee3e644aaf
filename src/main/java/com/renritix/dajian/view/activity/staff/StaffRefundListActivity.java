/*
 * Shows a paged list of refund records and lets the user narrow it to a date range chosen in a
 * calendar dialog. initView builds the list and the pull-to-refresh container, then asks
 * StaffPresenter for page 1. The presenter answers through getRefundListSuc, which appends records
 * and stores the page count, or through onFail. Pull-down refresh, pull-up load and a date pick
 * each change currentPage, startTime or endTime and then fetch again. Every result is appended to
 * the one refundBeans list that the adapter displays.
 */
package com.renritix.dajian.view.activity.staff;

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
import com.renritix.dajian.entity.staff.StaffRefundListBean;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.presenter.staff.StaffPresenter;
import com.renritix.dajian.presenter.staff.StaffRefundView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class StaffRefundListActivity extends BaseActivity implements View.OnClickListener, SpringView.OnFreshListener, BaseQuickAdapter.OnItemClickListener, StaffRefundView, CalendarDatePickListener {

    @Inject
    StaffPresenter staffPresenter;

    @BindView(R.id.recyclerView_refundList)
    RecyclerView recyclerView_refundList;
    @BindView(R.id.springView_refundList)
    SpringView springView_refundList;
    @BindView(R.id.textView_date)
    TextView textView_date;
    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;


    /**
     * The adapter is built over this same list object, so each change here must be followed by a
     * notify call before the screen updates.
     */
    private List<RefundBean> refundBeans;
    private RefundAdapter refundAdapter;

    private CalendarDialog calendarDialog;
    /**
     * One-based page number sent with each request; it is reset to 1 whenever the list is cleared.
     */
    private int currentPage = 1;
    /**
     * Total page count from the last successful response; it stays 0 until one arrives, so a
     * load-more before that only shows the no-more-data toast.
     */
    private int maxPage;
    /**
     * Created on the main thread with the activity, so the posted refresh and load-more tasks run
     * there; onDestroy drops any that are still pending.
     */
    private final Handler handler = new Handler();

    /**
     * Range bounds in seconds since the epoch, sent as decimal strings; both stay 0 until the user
     * picks a range.
     */
    private long startTime;
    private long endTime;

    public static void start(Context context) {
        Intent intent = new Intent(context, StaffRefundListActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponnet) {
        activityComponnet.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_refund_list;
    }

    @Override
    protected void initView() {
        setTitleLayout("退款记录");
        refundBeans = new ArrayList<>();
        initRecycler();
        initSpringView();
        imageView_calendar.setOnClickListener(this);
        String date = DateUtil.transDateToString2(System.currentTimeMillis());
        textView_date.setText(date);
        getRefundList();

    }

    private void initRecycler() {
        refundAdapter = new RefundAdapter(R.layout.adapter_refund, refundBeans);
        // Inflated against the RecyclerView's parent without attaching it, so the parent's layout
        // params apply and the adapter can place the view when the list is empty.
        View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_refundList.getParent(), false);
        refundAdapter.setEmptyView(view);
        refundAdapter.setOnItemClickListener(this);
        recyclerView_refundList.setAdapter(refundAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_refundList.setLayoutManager(manager);
        DividerItemDecoration divider = new DividerItemDecoration(this, DividerItemDecoration.VERTICAL);
        recyclerView_refundList.addItemDecoration(divider);
    }

    private void initSpringView() {
        springView_refundList.setListener(this);
        springView_refundList.setHeader(new DefaultHeader(this));
        springView_refundList.setFooter(new DefaultFooter(this));
    }

    private void showDialog() {
        // One dialog is reused for the activity's whole lifetime, and taps are ignored while it is
        // already showing.
        if (calendarDialog != null && calendarDialog.isShowing())
            return;
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            //拿到Dialog的Window, 修改Window的属性
            calendarDialog.show();
            // Only the first open configures the window; later opens reuse the same dialog and
            // call show alone.
            Window window = calendarDialog.getWindow();
            //设置Window从下面弹出
            window.setGravity(Gravity.BOTTOM);
            //设置Window的LayoutParams
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else
            calendarDialog.show();
    }

    private void getRefundList() {
        // Numbers are sent as strings; for example, page 2 with no range picked sends "0", "0" and
        // "2".
        staffPresenter.getStaffRefundList(MyApplication.getInstance().getToken(), startTime + "", endTime + "", "" + currentPage, this);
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
        // The work runs one second after the pull: the header is closed, then the list is emptied
        // and page 1 is requested, so new results never append to old rows.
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
                // Advances only while pages remain: with maxPage 3, pages 2 and 3 are fetched, and
                // the next pull shows the no-more-data toast.
                if (currentPage < maxPage) {
                    ++currentPage;
                    getRefundList();
                } else {
                    Toasty.error(StaffRefundListActivity.this, getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);

    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // The position indexes refundBeans directly because the adapter displays that same list;
        // the refund id is passed on as a string.
        StaffRefundDetailActivity.start(this, refundBeans.get(position).getRef_id() + "");
    }

    @Override
    public void getRefundListSuc(StaffRefundListBean staffRefundListBean) {
        if (staffRefundListBean != null) {
            maxPage = staffRefundListBean.getMaxPage();
            List<RefundBean> refundBeans = staffRefundListBean.getRecord();
            if (refundBeans != null) {
                // Appends rather than replaces, which lets load-more build up pages; every path
                // that starts over clears the list before requesting.
                this.refundBeans.addAll(refundBeans);
                refundAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void onFail(String message) {
        Toasty.error(this, message).show();
    }

    @Override
    public void DatePickerSuc(Date sDate, Date eDate, String sString, String eString) {
        textView_date.setText(sString + "~" + eString);
        // Milliseconds are cut to whole seconds, so a time of 1500 ms is sent as 1.
        startTime = sDate.getTime() / 1000;
        endTime = eDate.getTime() / 1000;
        // a new date range starts again from the first page
        refundBeans.clear();
        refundAdapter.notifyDataSetChanged();
        currentPage = 1;
        getRefundList();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending refresh or load-more tasks so they cannot touch the views after the
        // activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
