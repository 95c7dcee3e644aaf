/*
 * Shows one row per day of staff income for the period the parent page picked, and opens a day's
 * detail from each row. newInstance stores the period key and start second in the arguments, and
 * initParams reads them back. initView sets up the list, and doBusiness sends one request whose
 * result replaces the rows. The parent replaces this fragment on every period change, and nothing
 * here requests again.
 */
package com.renritix.dajian.view.fragment.staff;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.DayFinanceAdapter;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.DaysDataBean;
import com.renritix.dajian.entity.staff.StaffDealRecordsBean;
import com.renritix.dajian.presenter.staff.StaffDealRecordsView;
import com.renritix.dajian.presenter.staff.StaffPresenter;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.staff.StaffDayFinanceDetailActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 员工交易记录：所选时间段内每天的银行卡、钱包收入，点击查看明细进入日报表明细
 */
public class StaffDealRecordsFragment extends BaseFragment implements StaffDealRecordsView,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled before doBusiness makes its request; the result comes back through
     * getStaffDealRecordsSuc or onFail.
     */
    @Inject
    StaffPresenter staffPresenter;

    private RecyclerView recyclerView_dealRecords;
    private DayFinanceAdapter dayFinanceAdapter;
    /**
     * Backing list handed to DayFinanceAdapter. It is refilled in place so the adapter keeps
     * reading the same object.
     */
    private List<DaysDataBean> daysDataBeans;

    //时间段（CommonConstan.TODAY/WEEK/MONTH/SEASON/YEAR）
    private String k;
    //时间段的开始时间，单位秒
    private long dayStart;

    /**
     * @param k        时间段
     * @param dayStart 开始时间（秒）
     */
    public static StaffDealRecordsFragment newInstance(String k, long dayStart) {
        // The keys "k" and "dayStart" must match the ones initParams reads, or the defaults apply
        // there.
        StaffDealRecordsFragment fragment = new StaffDealRecordsFragment();
        Bundle bundle = new Bundle();
        bundle.putString("k", k);
        bundle.putLong("dayStart", dayStart);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_staff_deal_records;
    }

    @Override
    public void initParams(Bundle params) {
        // Missing arguments fall back to CommonConstan.TODAY and 0. With a 0 start the request
        // still goes out, carrying "0".
        k = params.getString("k", CommonConstan.TODAY);
        dayStart = params.getLong("dayStart", 0);
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        recyclerView_dealRecords = (RecyclerView) view.findViewById(R.id.recyclerView_dealRecords);
        daysDataBeans = new ArrayList<>();
        dayFinanceAdapter = new DayFinanceAdapter(R.layout.adapter_day_finance, daysDataBeans);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_dealRecords.getParent(), false);
        dayFinanceAdapter.setEmptyView(emptyView);
        dayFinanceAdapter.setOnItemChildClickListener(this);
        recyclerView_dealRecords.setAdapter(dayFinanceAdapter);
        recyclerView_dealRecords.setLayoutManager(new LinearLayoutManager(getAttachActivity()));
        // Turns off nested scrolling, so the list does not pass its scrolling to a
        // nested-scrolling parent.
        recyclerView_dealRecords.setNestedScrollingEnabled(false);
        recyclerView_dealRecords.addItemDecoration(new DividerItemDecoration(getAttachActivity(), DividerItemDecoration.VERTICAL));
    }

    @Override
    public void doBusiness(Context mContext) {
        getDealRecords();
    }

    /**
     * 获取交易记录
     */
    private void getDealRecords() {
        // dayStart is sent as a decimal string. Only the period key and the start second are sent,
        // with no end time.
        staffPresenter.getStaffDealRecords(MyApplication.getInstance().getToken(), k, dayStart + "", this);
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.textView_checkDetail) {
            // Opens the detail screen for the row's day value. The clicked position indexes
            // daysDataBeans because the adapter displays that list.
            StaffDayFinanceDetailActivity.start(getAttachActivity(), daysDataBeans.get(position).getDay());
        }
    }

    @Override
    public void getStaffDealRecordsSuc(StaffDealRecordsBean bean) {
        // A null bean or a null day list keeps the rows already shown; otherwise the whole list is
        // replaced, not appended to.
        if (bean != null && bean.getDays_data() != null) {
            daysDataBeans.clear();
            daysDataBeans.addAll(bean.getDays_data());
            dayFinanceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String message) {
        // Only shows the error; the rows, possibly empty, stay as they were.
        Toasty.error(getAttachActivity(), message).show();
    }
}
