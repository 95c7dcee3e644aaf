/*
 * Shows revenue for a chosen time range: a total, three breakdown values and a line chart of the
 * total. The radio group sets the range by storing a period tag in datePeriod, from which
 * getPeriodTime computes startTime and endTime in seconds. The calendar dialog sets it instead by
 * clearing the tag and setting the seconds directly. Both paths end in getServerIncomes, whose
 * success callback fills the text views and redraws the chart. startTime and endTime are shared
 * state: tapping a breakdown row opens its list activity with the same range.
 */
package com.renritix.dajian.view.fragment.server;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.IAxisValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.ServerIncomesInfo;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.presenter.server.ServerIncomesView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.activity.server.ServerChannelIncomeListActivity;
import com.renritix.dajian.view.activity.server.ServerFlowcostIncomeListActivity;
import com.renritix.dajian.view.activity.server.ServerMerchantIncomeListActivity;
import com.renritix.dajian.view.widget.ChartMarkView;
import com.renritix.dajian.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 渠道中心-营收：按时间段（今天/本周/本月/本季度/本年或日历选择）显示总营收、折线图和三类收益，
 * 点击各类收益进入对应的明细列表
 */
public class ChannelIncomesFragment extends BaseFragment implements View.OnClickListener, ServerIncomesView,
        RadioGroup.OnCheckedChangeListener, CalendarDatePickListener {

    @Inject
    ServerPresenter serverPresenter;

    private TextView textView_totalRevenue;
    private TextView textView_merchantRevenue;
    private TextView textView_channelRevenue;
    private TextView textView_flowcostRevenue;
    private LinearLayout linearLayout_merchantRevenue;
    private LinearLayout linearLayout_channelRevenue;
    private LinearLayout linearLayout_flowcostRevenue;
    private RadioGroup radioGroup_datePeriod;
    private ImageView imageView_calendar;
    private LineChart mChart;

    /**
     * Built on the first calendar tap and kept for later taps.
     */
    private CalendarDialog calendarDialog;

    /**
     * 时间段（秒），同时传给三个明细列表
     */
    private int startTime, endTime;
    /**
     * 时间段标记，日历选择时为空
     */
    private String datePeriod = CommonConstan.TODAY;

    public static ChannelIncomesFragment newInstance() {
        return new ChannelIncomesFragment();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_channel_incomes;
    }

    @Override
    public void initParams(Bundle params) {

    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        textView_totalRevenue = (TextView) view.findViewById(R.id.textView_totalRevenue);
        textView_merchantRevenue = (TextView) view.findViewById(R.id.textView_merchantRevenue);
        textView_channelRevenue = (TextView) view.findViewById(R.id.textView_channelRevenue);
        textView_flowcostRevenue = (TextView) view.findViewById(R.id.textView_flowcostRevenue);
        linearLayout_merchantRevenue = (LinearLayout) view.findViewById(R.id.linearLayout_merchantRevenue);
        linearLayout_channelRevenue = (LinearLayout) view.findViewById(R.id.linearLayout_channelRevenue);
        linearLayout_flowcostRevenue = (LinearLayout) view.findViewById(R.id.linearLayout_flowcostRevenue);
        radioGroup_datePeriod = (RadioGroup) view.findViewById(R.id.radioGroup_datePeriod);
        imageView_calendar = (ImageView) view.findViewById(R.id.imageView_calendar);
        mChart = (LineChart) view.findViewById(R.id.lineChart_revenueData);

        // Styled before any data arrives, so setChartData only has to supply values.
        initLineChart();

        linearLayout_merchantRevenue.setOnClickListener(this);
        linearLayout_channelRevenue.setOnClickListener(this);
        linearLayout_flowcostRevenue.setOnClickListener(this);
        imageView_calendar.setOnClickListener(this);
        // Changes to the checked button made in code also fire this listener, which is why
        // DatePickerSuc detaches it while clearing.
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
    }

    @Override
    public void doBusiness(Context mContext) {
        getPeriodTime();
    }

    private void initLineChart() {
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);
        mChart.setTouchEnabled(true);
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);

        // 点选的数据点上显示数值
        ChartMarkView chartMarkView = new ChartMarkView(getAttachActivity(), R.layout.layout_chart_mark);
        mChart.setMarker(chartMarkView);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        xAxis.setDrawGridLines(false);
        // Keeps the first and last x labels inside the chart edges.
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        // Only the left axis is shown; setChartData binds the data set to it.
        mChart.getAxisRight().setEnabled(false);

        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * 按 datePeriod 算出时间段（秒）再请求
     */
    private void getPeriodTime() {
        // A tag that matches no branch, such as the empty one left by a calendar pick, changes
        // neither bound, so the request reuses the previous range.
        if (datePeriod.equals(CommonConstan.TODAY)) {
            // Example: a day start of 1,700,000,000,000 ms becomes 1,700,000,000 s.
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime() / 1000);
        } else if (datePeriod.equals(CommonConstan.WEEK)) {
            // The two parts are parsed without dividing by 1000, so they must already be seconds;
            // parseInt throws on anything that is not an int.
            String[] timeStamp = DateUtil.getWeekPeriod().split(",");
            startTime = Integer.parseInt(timeStamp[0]);
            endTime = Integer.parseInt(timeStamp[1]);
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
        getServerIncomes();
    }

    private void getServerIncomes() {
        LogUtil.LogDebug("getServerIncomes periodTag=" + datePeriod + ",startTime=" + startTime + ",endTime=" + endTime);
        // The times go as decimal strings together with the current tag; the reply returns through
        // the ServerIncomesView callbacks of this fragment.
        serverPresenter.getServerIncomesInfo(MyApplication.getInstance().getToken(), "" + startTime, "" + endTime, datePeriod, this);
    }

    private void showDialog() {
        // Only the first open creates the dialog and registers the listener; later opens just show
        // the same instance.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(getAttachActivity());
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            // The bottom gravity, full-width layout and background are set once on the window and
            // kept, because the dialog is reused.
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            // A BitmapDrawable with no bitmap draws nothing, so the dialog's own layout supplies
            // the visible background.
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }

    @Override
    public void onClick(View v) {
        // Each breakdown row passes the range currently shown, whether it came from a radio button
        // or the calendar.
        switch (v.getId()) {
            case R.id.linearLayout_merchantRevenue:
                ServerMerchantIncomeListActivity.start(getAttachActivity(), startTime, endTime);
                break;
            case R.id.linearLayout_channelRevenue:
                ServerChannelIncomeListActivity.start(getAttachActivity(), startTime, endTime);
                break;
            case R.id.linearLayout_flowcostRevenue:
                ServerFlowcostIncomeListActivity.start(getAttachActivity(), startTime, endTime);
                break;
            case R.id.imageView_calendar:
                showDialog();
                break;
        }
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        // Each case stores the tag and recomputes the range; a cleared group reports -1, which
        // matches no case and sends no request.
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

    /**
     * Callback registered in showDialog for a picked start and end date.
     */
    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startDateStr, String endDateStr) {
        // 日历选择的时间段不再按 datePeriod 计算
        radioGroup_datePeriod.setOnCheckedChangeListener(null);
        radioGroup_datePeriod.clearCheck();
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        // The empty tag is what the request sends for a custom range, and it makes getPeriodTime
        // leave these bounds alone.
        datePeriod = "";
        // The bounds come from the picked date strings, not the Date objects.
        startTime = DateUtil.getStartTime(startDateStr);
        endTime = DateUtil.getEndTime(endDateStr);
        getServerIncomes();
    }

    @Override
    public void getServerIncomesInfoSuc(ServerIncomesInfo serverIncomesInfo) {
        // A null reply leaves the previous figures and chart in place.
        if (serverIncomesInfo == null) {
            return;
        }
        textView_totalRevenue.setText(serverIncomesInfo.getTotal_revenue());
        textView_merchantRevenue.setText(serverIncomesInfo.getMerchant_revenue());
        textView_channelRevenue.setText(serverIncomesInfo.getChannel_revenue());
        textView_flowcostRevenue.setText(serverIncomesInfo.getVip_revenue());
        setChartData(serverIncomesInfo);
    }

    @Override
    public void getServerIncomesInfoFail(String msg) {
        Toasty.error(getAttachActivity(), msg).show();
    }

    /**
     * 总营收折线，横轴为 label
     */
    private void setChartData(ServerIncomesInfo serverIncomesInfo) {
        // If either string is empty the chart is cleared, so lines from an earlier range do not
        // stay on screen.
        if (TextUtil.isEmptyString(serverIncomesInfo.getLabel()) || TextUtil.isEmptyString(serverIncomesInfo.getTotal_data())) {
            mChart.clear();
            return;
        }
        // The two comma lists are paired by index: entry i plots totalData[i] at x = i, and the
        // axis prints labels[i] there.
        final String[] labels = serverIncomesInfo.getLabel().split(",");
        String[] totalData = serverIncomesInfo.getTotal_data().split(",");

        mChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // The float is truncated, then wrapped into range; with 7 labels an x of 8 prints
                // labels[1].
                return labels[(int) value % labels.length];
            }
        });

        ArrayList<Entry> yValues = new ArrayList<>();
        // Float.parseFloat throws NumberFormatException if a part is not a number.
        for (int i = 0; i < totalData.length; i++) {
            yValues.add(new Entry(i, Float.parseFloat(totalData[i])));
        }

        // The label is the legend text; LEFT matches the only enabled axis.
        LineDataSet set1 = new LineDataSet(yValues, "总营收");
        set1.setAxisDependency(YAxis.AxisDependency.LEFT);
        set1.setColor(ColorTemplate.getHoloBlue());
        set1.setCircleColor(Color.YELLOW);
        set1.setLineWidth(2f);
        set1.setCircleRadius(3f);
        set1.setFillAlpha(65);
        set1.setFillColor(ColorTemplate.getHoloBlue());
        set1.setHighLightColor(Color.rgb(244, 117, 117));
        set1.setDrawCircleHole(false);
        set1.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);

        LineData data = new LineData(dataSets);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        // notifyDataSetChanged recomputes the axis ranges for the new values before invalidate
        // redraws.
        mChart.setData(data);
        mChart.notifyDataSetChanged();
        mChart.invalidate();
        // Both animations last 1000 ms with linear easing: the x phase reveals points from left to
        // right, and the y phase grows the values.
        mChart.animateX(1000, Easing.EasingOption.Linear);
        mChart.animateY(1000, Easing.EasingOption.Linear);
    }
}
