/*
 * Shows the staff user's order list with pull-to-refresh, paged loading and a filter panel for a
 * date range and a three-way radio choice. Each fetch goes through getOrders to the injected
 * presenter, which answers through getStaffOrdersSuc or getStaffOrdersFail. A success appends rows
 * to orderBeens, the list the adapter was built over. The filter controls only change the fields
 * currentPage, startTime, endTime and isFlow; the confirm button applies them by running
 * onRefresh. Refresh and load-more both wait one second on handler before fetching, and onDestroy
 * drops any pending runs.
 */
package com.renritix.dajian.view.fragment.staff;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.IdRes;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.liaoinstan.springview.container.DefaultFooter;
import com.liaoinstan.springview.container.DefaultHeader;
import com.liaoinstan.springview.widget.SpringView;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.OrderAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.MerchantOrder;
import com.renritix.dajian.entity.staff.StaffOrdersBean;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.presenter.staff.StaffOrdersView;
import com.renritix.dajian.presenter.staff.StaffPresenter;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.staff.StaffOrderDetailActivity;
import com.renritix.dajian.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class StaffOrderFragment extends BaseFragment implements View.OnClickListener, StaffOrdersView,
        CalendarDatePickListener, RadioGroup.OnCheckedChangeListener, BaseQuickAdapter.OnItemClickListener,
        SpringView.OnFreshListener {

    /**
     * Written by the Dagger member injector from injectFragment, and it must be set before
     * doBusiness calls getOrders. It is package-private so that injector, in the same package, can
     * assign it.
     */
    @Inject
    StaffPresenter staffPresenter;
    private ImageView imageView_filter, imageView_back;
    private RecyclerView recyclerView_orders;
    private SpringView springView_staffOrders;
    private OrderAdapter orderAdapter;
    private List<MerchantOrder> orderBeens;
    private RadioGroup radioGroup_flowSetting;
    private Button button_confirm;
    private EditText editText_startTime, editText_endTime;
    /**
     * This is the filter panel that imageView_filter toggles. The icon's tag string, "VISIBLE" or
     * "INVISIBLE", records which state the panel is in.
     */
    private View filtView;
    /**
     * The 1-based page of the last request. Load-more raises it, refresh resets it to 1, and a
     * failed later page steps it back.
     */
    private int currentPage = 1;
    /**
     * Both times stay 0 until a range is picked. isFlow starts at 2, the same value the
     * radioButton_noCondiion branch sets.
     */
    private int startTime, endTime, isFlow=2;
    /**
     * The page count from the last successful response. It is 0 until the first success, so a
     * load-more before then only shows the no-more-data toast.
     */
    private int maxPage;
    /**
     * Delays the refresh and load-more runs; onDestroy clears its queue.
     */
    private final Handler handler = new Handler();
    private CalendarDialog calendarDialog;

    public static StaffOrderFragment newInstance() {
        return new StaffOrderFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_staff_order;
    }
    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // The list must exist before initRecycler, because the adapter is built over it.
        orderBeens=new ArrayList<>();
        filtView = findViewById(R.id.filtView);
        recyclerView_orders = (RecyclerView) view.findViewById(R.id.recyclerView_orders);
        springView_staffOrders = (SpringView) view.findViewById(R.id.springView_staffOrders);
        imageView_filter = (ImageView) view.findViewById(R.id.imageView_filter);
        imageView_back = (ImageView) view.findViewById(R.id.imageView_back);
        button_confirm = (Button) view.findViewById(R.id.button_confirm);
        radioGroup_flowSetting = (RadioGroup) view.findViewById(R.id.radioGroup_flowSetting);
        editText_startTime = (EditText) view.findViewById(R.id.editText_startTime);
        editText_endTime = (EditText) view.findViewById(R.id.editText_endTime);
        initRecycler();
        initSpringView();
        // The panel starts out recorded as hidden. onClick casts the tag to String, so the tag
        // must be set before the first click.
        imageView_filter.setTag("INVISIBLE");
        imageView_filter.setOnClickListener(this);
        imageView_back.setOnClickListener(this);
        button_confirm.setOnClickListener(this);
        editText_startTime.setOnClickListener(this);
        editText_endTime.setOnClickListener(this);
        radioGroup_flowSetting.setOnCheckedChangeListener(this);
    }



    @Override
    public void doBusiness(Context mContext) {
        // The first load uses the defaults: page 1, both times 0 and isFlow 2.
        getOrders(startTime, endTime, isFlow);
    }

    private void initRecycler() {
        orderAdapter = new OrderAdapter(R.layout.adapter_order, orderBeens);
        // Inflated against the RecyclerView's parent without attaching it, so the parent's layout
        // params apply. The adapter shows this view when the list is empty.
        View inflate = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_orders.getParent(), false);
        orderAdapter.setEmptyView(inflate);
        orderAdapter.disableLoadMoreIfNotFullPage(recyclerView_orders);
        orderAdapter.setOnItemClickListener(this);
        recyclerView_orders.setAdapter(orderAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getAttachActivity());
        recyclerView_orders.setLayoutManager(layoutManager);
        recyclerView_orders.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    private void initSpringView() {
        springView_staffOrders.setHeader(new DefaultHeader(getAttachActivity()));
        springView_staffOrders.setFooter(new DefaultFooter(getAttachActivity()));
        springView_staffOrders.setListener(this);
    }

    /**
     * Keeps one dialog for both date fields. The first call creates the dialog, registers this
     * fragment as its date listener once, shows it, and then docks its window to the bottom at
     * full width with a replaced background. Later calls show the same instance again, and a call
     * while it is showing does nothing.
     */
    private void showDialog() {
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        }
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(getAttachActivity());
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


    private void getOrders(int startTime, int endTime, int isFlow) {
        // Sends the app token, isFlow, both times and the current page, all as strings. The result
        // comes back to this fragment through the StaffOrdersView callbacks.
        staffPresenter.getStaffOrders(MyApplication.getInstance().getToken(), isFlow + "", startTime + "", endTime + "", currentPage + "", this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imageView_filter:
                // Compares the tag rather than the view's visibility, so the tag and filtView must
                // always be changed together.
                if (((String) imageView_filter.getTag()).equals("INVISIBLE")) {
                    filtView.setVisibility(View.VISIBLE);
                    imageView_filter.setTag("VISIBLE");
                } else {
                    filtView.setVisibility(View.GONE);
                    imageView_filter.setTag("INVISIBLE");
                }
                break;
            case R.id.imageView_back:
                getAttachActivity().finish();
                break;
            case R.id.editText_startTime:
                showDialog();
                break;
            case R.id.editText_endTime:
                showDialog();
                break;
            // As on the merchant's order list: fold the filter away and reload from page 1.
            case R.id.button_confirm:
                filtView.setVisibility(View.GONE);
                imageView_filter.setTag("INVISIBLE");
                onRefresh();
                break;
        }
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initParams(Bundle params) {


    }

    /**
     * Appends rather than replaces. Refresh clears the list first, so during load-more the pages
     * build up in order.
     */
    private void setData(List<MerchantOrder> lists) {
        orderBeens.addAll(lists);
        orderAdapter.notifyDataSetChanged();
    }

    /**
     * Only stores the choice; nothing is reloaded until the confirm button runs onRefresh.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId) {
            case R.id.radioButton_noLimite:
                isFlow=0;
                break;
            case R.id.radioButton_limite:
                isFlow=1;
                break;
            case R.id.radioButton_noCondiion:
                isFlow=2;
                break;
        }
    }

    /**
     * position indexes orderBeens directly, which relies on the adapter showing that same list in
     * the same order. The order id is passed as a string.
     */
    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        //start orderDetailActivity
        StaffOrderDetailActivity.start(getAttachActivity(), orderBeens.get(position).getId() + "");
    }

    @Override
    public void onRefresh() {
        // After one second this ends the spinner and empties the list, redrawing so the old rows
        // go before the response arrives. It then resets the page to 1 and refetches with the
        // current filter fields.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_staffOrders.onFinishFreshAndLoad();
                orderBeens.clear();
                orderAdapter.notifyDataSetChanged();
                currentPage = 1;
                getOrders(startTime, endTime, isFlow);
            }
        }, 1000);
    }

    @Override
    public void onLoadmore() {
        // Example with maxPage 3: at page 2 this requests page 3, and at page 3 it only shows the
        // no-more-data toast. The spinner is ended first in both cases.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                springView_staffOrders.onFinishFreshAndLoad();
                if (currentPage < maxPage) {
                    currentPage++;
                    getOrders(startTime, endTime, isFlow);
                } else {
                    Toasty.info(getAttachActivity(), getString(R.string.no_more_data)).show();
                }
            }
        }, 1000);
    }


    /**
     * Turns the picked day strings into int bounds through DateUtil and puts the strings in the
     * two fields. It does not reload.
     */
    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startCurrentDate, String endCurrentDate) {
        startTime = DateUtil.getStartTime(startCurrentDate);
        endTime = DateUtil.getEndTime(endCurrentDate);
        editText_startTime.setText(startCurrentDate);
        editText_endTime.setText(endCurrentDate);
        LogUtil.LogDebug("startTime="+startTime+",endTime="+endTime);
    }

    @Override
    public void getStaffOrdersSuc(StaffOrdersBean bean) {
        // A null bean leaves everything unchanged. A bean with a null list still updates maxPage
        // but adds no rows.
        if(bean!=null){
            maxPage=bean.getMaxPage();
            if(bean.getListInfo()!=null){
                setData(bean.getListInfo());
            }
        }
    }

    @Override
    public void getStaffOrdersFail(String message) {
        // Rolls back the page that load-more advanced, so the next load-more retries it. For
        // example, a failure on page 3 returns to 2, while page 1 stays at 1.
        if (currentPage > 1) {
            currentPage--;
        }
        Toasty.error(getAttachActivity(),message).show();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Passing null removes every pending runnable, so a delayed refresh or load-more cannot
        // touch views after destruction.
        handler.removeCallbacksAndMessages(null);
    }
}
