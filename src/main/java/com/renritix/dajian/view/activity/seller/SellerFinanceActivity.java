/*
 * Shows a seller's finance figures for one time range, held as startTime and endTime in seconds. A
 * preset radio button (through getPeriodTime) or a custom range from CalendarDialog (through
 * DatePickerSuc) sets the range, and getFinanceData then sends four separate MerchantPresenter
 * requests for it. Each success callback fills its own views, getDealRecordsSuc fills the day
 * list, and any failure reaches onFail as a toast. The range is shared state: the detail, bills
 * and email screens opened from onClick all receive the range currently shown. initView loads
 * TODAY right away.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.DayFinanceAdapter;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.DaysDataBean;
import com.renritix.dajian.entity.MerchantDealRecordsBean;
import com.renritix.dajian.entity.MerchantDirectIncomes;
import com.renritix.dajian.entity.MerchantIncomesBean;
import com.renritix.dajian.entity.merchant.BusinessBillsBean;
import com.renritix.dajian.entity.merchant.SendEmailBean;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.SellerFinanceView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 商家 - 财务：按时间段（今天/本周/本月/本季度/本年或自定义）显示收益、直接收益、账单汇总和每日对账，
 * 并进入各明细页面
 */
public class SellerFinanceActivity extends BaseActivity implements View.OnClickListener,
        RadioGroup.OnCheckedChangeListener, CalendarDatePickListener, SellerFinanceView,
        BaseQuickAdapter.OnItemChildClickListener {

    /**
     * Filled through SellerFinanceActivity_MembersInjector when injectActivity runs; every data
     * request goes through it.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Shows the current range as two dates joined by 至, written by getPeriodTime or DatePickerSuc.
     */
    private TextView textView_datePeriod;
    private TextView textView_calendar;
    private RadioGroup radioGroup_datePeriod;
    private TextView textView_totalIncome;
    private TextView textView_flowCost;
    private TextView textView_flowcostInfo;
    private TextView textView_pointTradeIncome;
    private TextView textView_transboundaryIncome;
    private TextView textView_incomeBills;
    private TextView textView_outcomeBills;
    private LinearLayout linearLayout_pointTradeIncome;
    private LinearLayout linearLayout_transboundaryIncome;
    private LinearLayout linearLayout_incomeBills;
    private LinearLayout linearLayout_outcomeBills;
    private LinearLayout linearLayout_sendEmail;
    private RecyclerView recyclerView_dayFinance;

    private DayFinanceAdapter dayFinanceAdapter;
    /**
     * Backs dayFinanceAdapter and is emptied before each load, so day rows from the previous range
     * do not stay while a new request is running.
     */
    private List<DaysDataBean> daysDataBeans;
    /**
     * Created on first use in showDialog and reused after that, so its listener and window
     * settings are applied only once.
     */
    private CalendarDialog calendarDialog;

    // 时间段，自定义时间时为 ""
    private String datePeriod = CommonConstan.TODAY;
    // 开始、结束时间，单位秒
    private int startTime;
    private int endTime;

    public static void start(Context context) {
        Intent intent = new Intent(context, SellerFinanceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_finance;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("财务");
        textView_datePeriod = (TextView) findViewById(R.id.textView_datePeriod);
        textView_calendar = (TextView) findViewById(R.id.textView_calendar);
        radioGroup_datePeriod = (RadioGroup) findViewById(R.id.radioGroup_datePeriod);
        textView_totalIncome = (TextView) findViewById(R.id.textView_totalIncome);
        textView_flowCost = (TextView) findViewById(R.id.textView_flowCost);
        textView_flowcostInfo = (TextView) findViewById(R.id.textView_flowcostInfo);
        textView_pointTradeIncome = (TextView) findViewById(R.id.textView_pointTradeIncome);
        textView_transboundaryIncome = (TextView) findViewById(R.id.textView_transboundaryIncome);
        textView_incomeBills = (TextView) findViewById(R.id.textView_incomeBills);
        textView_outcomeBills = (TextView) findViewById(R.id.textView_outcomeBills);
        linearLayout_pointTradeIncome = (LinearLayout) findViewById(R.id.linearLayout_pointTradeIncome);
        linearLayout_transboundaryIncome = (LinearLayout) findViewById(R.id.linearLayout_transboundaryIncome);
        linearLayout_incomeBills = (LinearLayout) findViewById(R.id.linearLayout_incomeBills);
        linearLayout_outcomeBills = (LinearLayout) findViewById(R.id.linearLayout_outcomeBills);
        linearLayout_sendEmail = (LinearLayout) findViewById(R.id.linearLayout_sendEmail);
        recyclerView_dayFinance = (RecyclerView) findViewById(R.id.recyclerView_dayFinance);

        // Each clickable view goes to onClick, which tells them apart by view id. Radio changes go
        // to onCheckedChanged.
        textView_calendar.setOnClickListener(this);
        textView_flowcostInfo.setOnClickListener(this);
        linearLayout_pointTradeIncome.setOnClickListener(this);
        linearLayout_transboundaryIncome.setOnClickListener(this);
        linearLayout_incomeBills.setOnClickListener(this);
        linearLayout_outcomeBills.setOnClickListener(this);
        linearLayout_sendEmail.setOnClickListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);

        // Created before initRecycler because the adapter is built around this list.
        daysDataBeans = new ArrayList<>();
        initRecycler();
        // 默认今天
        getPeriodTime();
    }

    private void initRecycler() {
        dayFinanceAdapter = new DayFinanceAdapter(R.layout.adapter_day_finance, daysDataBeans);
        dayFinanceAdapter.setOnItemChildClickListener(this);
        recyclerView_dayFinance.setAdapter(dayFinanceAdapter);
        recyclerView_dayFinance.setLayoutManager(new LinearLayoutManager(this));
        // Nested scrolling is turned off for this list, so it does not scroll on its own.
        recyclerView_dayFinance.setNestedScrollingEnabled(false);
        recyclerView_dayFinance.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
    }

    /**
     * 根据时间段算出开始、结束时间（秒），然后加载数据
     */
    private void getPeriodTime() {
        // An empty datePeriod (the custom case) matches no branch and keeps the current startTime
        // and endTime, although in practice this method receives only the five presets.
        if (datePeriod.equals(CommonConstan.TODAY)) {
            // DateUtil returns Dates in milliseconds; dividing by 1000 gives the seconds the
            // requests expect. For example, 1500000000000 ms becomes 1500000000.
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime() / 1000);
        } else if (datePeriod.equals(CommonConstan.WEEK)) {
            // The week range arrives as a comma-separated start,end pair and is parsed as seconds
            // as-is, with no division by 1000.
            String[] weekTime = DateUtil.getWeekPeriod().split(",");
            startTime = Integer.parseInt(weekTime[0]);
            endTime = Integer.parseInt(weekTime[1]);
        } else if (datePeriod.equals(CommonConstan.MONTH)) {
            startTime = (int) (DateUtil.getCurrentMonthStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentMonthEndTime().getTime() / 1000);
        } else if (datePeriod.equals(CommonConstan.SEASON)) {
            startTime = (int) (DateUtil.getCurrentQuarterStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentQuarterEndTime().getTime() / 1000);
        } else if (datePeriod.equals(CommonConstan.YEAR)) {
            startTime = (int) (DateUtil.getCurrentYearStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentYearEndTime().getTime() / 1000);
        }
        // Multiplying by 1000L makes the product a long before it is computed. An int product
        // would overflow, since 1500000000 × 1000 is far above 2^31−1.
        textView_datePeriod.setText(DateUtil.transDateToString2(startTime * 1000L) + "至" + DateUtil.transDateToString2(endTime * 1000L));
        getFinanceData();
    }

    /**
     * 收益、直接收益、账单汇总、每日对账，四个请求用同一时间段
     */
    private void getFinanceData() {
        // The day list is emptied and the adapter told first, so old rows disappear until
        // getDealRecordsSuc refills them. The text figures keep their old values until their own
        // callbacks overwrite them.
        String token = MyApplication.getInstance().getToken();
        daysDataBeans.clear();
        dayFinanceAdapter.notifyDataSetChanged();
        // The two income requests also carry datePeriod, which is "" for a custom range. Bills and
        // deal records are queried by the timestamps alone.
        merchantPresenter.getMerchantIncomes(token, "" + startTime, "" + endTime, datePeriod, this);
        merchantPresenter.getMerchantDirectIncomes(token, "" + startTime, "" + endTime, datePeriod, this);
        merchantPresenter.getBusinessBills(token, "" + startTime, "" + endTime, this);
        merchantPresenter.getDealRecords(token, "" + startTime, "" + endTime, this);
    }

    private void showDialog() {
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            // Window settings are applied after the first show: the dialog sits at the bottom,
            // fills the width, fits its content in height, and uses a plain BitmapDrawable instead
            // of the default background.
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
            case R.id.textView_calendar:
                showDialog();
                break;
            case R.id.textView_flowcostInfo:
                FlowcostInfoActivity.start(this);
                break;
            case R.id.linearLayout_pointTradeIncome:
                // The detail screens get the range currently displayed, whether it is a preset or
                // a custom one.
                MerchantDirectPointIncomeListActivity.start(this, startTime, endTime);
                break;
            case R.id.linearLayout_transboundaryIncome:
                MerchantAbroadIncomeListActivity.start(this, startTime, endTime);
                break;
            case R.id.linearLayout_incomeBills:
                MerchantIncomeBillsActivity.start(this, startTime, endTime);
                break;
            case R.id.linearLayout_outcomeBills:
                MerchantOutcomeBillsActivity.start(this, startTime, endTime);
                break;
            case R.id.linearLayout_sendEmail:
                // The email screen gets the same range through a SendEmailBean.
                SendEmailBean sendEmailBean = new SendEmailBean();
                sendEmailBean.setStartTime(startTime);
                sendEmailBean.setEndTime(endTime);
                EmailBillsActivity.start(this, sendEmailBean);
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each preset sets datePeriod and then recomputes the range and reloads. An id matching no
        // case, such as -1 after clearCheck, does nothing.
        switch (checkedId) {
            case R.id.radioButton_today:
                datePeriod = CommonConstan.TODAY;
                getPeriodTime();
                break;
            case R.id.radioButton_week:
                datePeriod = CommonConstan.WEEK;
                getPeriodTime();
                break;
            case R.id.radioButton_month:
                datePeriod = CommonConstan.MONTH;
                getPeriodTime();
                break;
            case R.id.radioButton_season:
                datePeriod = CommonConstan.SEASON;
                getPeriodTime();
                break;
            case R.id.radioButton_year:
                datePeriod = CommonConstan.YEAR;
                getPeriodTime();
                break;
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startDateStr, String endDateStr) {
        // 自定义时间段
        radioGroup_datePeriod.setOnCheckedChangeListener(null);
        // The listener is removed around clearCheck so that unchecking the buttons does not call
        // onCheckedChanged. It is put back so the next preset tap works again.
        radioGroup_datePeriod.clearCheck();
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        // An empty datePeriod marks a custom range and is passed as "" to the income requests.
        datePeriod = "";
        // The range is computed from the picked date strings through DateUtil, not from the Date
        // arguments; the label shows those strings as picked.
        startTime = DateUtil.getStartTime(startDateStr);
        endTime = DateUtil.getEndTime(endDateStr);
        textView_datePeriod.setText(startDateStr + "至" + endDateStr);
        getFinanceData();
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        if (view.getId() == R.id.textView_checkDetail) {
            // position indexes daysDataBeans, the list backing the adapter, and the row's day
            // value opens that day's detail.
            DayFinanceDetailActivity.start(this, daysDataBeans.get(position).getDay());
        }
    }

    @Override
    public void getMerchantIncomesSuc(MerchantIncomesBean bean) {
        // A null bean leaves the figures already on screen unchanged.
        if (bean != null) {
            textView_totalIncome.setText(bean.getTotal_income());
            textView_flowCost.setText(bean.getFlow_cost());
        }
    }

    @Override
    public void getMerchantDirectIncomesSuc(MerchantDirectIncomes bean) {
        if (bean != null) {
            textView_pointTradeIncome.setText(bean.getPoint_income());
            textView_transboundaryIncome.setText(bean.getAbroad_income());
        }
    }

    @Override
    public void getBusinessBillsSuc(BusinessBillsBean bean) {
        if (bean != null) {
            textView_incomeBills.setText(bean.getIncome());
            textView_outcomeBills.setText(bean.getOutcome());
        }
    }

    @Override
    public void getDealRecordsSuc(MerchantDealRecordsBean bean) {
        // The day list is replaced only when the response carries one; otherwise it stays empty
        // after the clear in getFinanceData.
        if (bean != null && bean.getDays_data() != null) {
            daysDataBeans.clear();
            daysDataBeans.addAll(bean.getDays_data());
            dayFinanceAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onFail(String msg) {
        // Any of the four requests can land here. The failure only shows a toast, and views filled
        // by requests that succeeded keep their values.
        Toasty.error(this, msg).show();
    }
}
