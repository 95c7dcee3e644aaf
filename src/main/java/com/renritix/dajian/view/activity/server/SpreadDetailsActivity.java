/*
 * Shows invitation statistics for service providers (CHANNEL) or merchants (MERCHANT) over a time
 * range: invite count, success count, success rate and a two-line chart. The type comes from the
 * start intent and can be switched by a radio group. The range comes from a preset period group or
 * from a calendar dialog. Each change sets startTime and endTime and calls getData, which asks
 * ServerPresenter for the matching report with this activity as the view. The presenter answers
 * through one of the Suc/Fail callbacks, and a success fills the text views and rebuilds the chart
 * from comma-separated series.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.IdRes;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ServerChannelSpreadDetails;
import com.renritix.dajian.entity.ServerMerchantSpreadDetails;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.presenter.server.ServerSpreadDetailsView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

/**
 * 邀请详情界面
 */

public class SpreadDetailsActivity extends BaseActivity implements View.OnClickListener
        , RadioGroup.OnCheckedChangeListener, ServerSpreadDetailsView,CalendarDatePickListener {
    /**
     * These are the values start() should pass as the type extra. getData compares type with them
     * to choose which request to send.
     */
    public static final String CHANNEL="channel";//服务商
    public static final String MERCHANT="merchant";//商户

    /**
     * Comes from the intent and is changed by radioGroup_type. If it matches neither constant, no
     * type button is checked and getData sends nothing.
     */
    private String type;//服务商或商户
    /**
     * Sent with every request. getPeriodTime compares it with the literals today, week, month,
     * season and year, so a value matching none of them leaves the current range unchanged.
     * DatePickerSuc sets it to empty.
     */
    private String datePeriod = CommonConstan.TODAY;//时间段

    /**
     * Unix seconds, sent as decimal strings. Both are computed from datePeriod in initView, and
     * again when a period or a calendar range is chosen.
     */
    private int startTime;//开始时间
    private int endTime;//结束时间

    /**
     * Built on the first calendar tap and reused afterwards, so its listener and window layout are
     * set only once.
     */
    private CalendarDialog calendarDialog;//日历对话框

    /**
     * Filled by Dagger when injectActivity runs.
     */
    @Inject
    ServerPresenter serverPresenter;
    RadioGroup radioGroup_type;//类型
    RadioGroup radioGroup_datePeriod;//日期段
    RadioButton radioButton_servers;//服务商
    RadioButton radioButton_sellers;//商户
    RadioButton radioButton_today;//今天
    RadioButton radioButton_week;//周
    RadioButton radioButton_month;//月
    RadioButton radioButton_season;//季
    RadioButton radioButton_year;//年
    LineChart lineChart_spreadData;//数据图
    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;
    @BindView(R.id.textView_inviteNumber)
    TextView textView_inviteNumber;
    @BindView(R.id.textView_successNumber)
    TextView textView_successNumber;
    @BindView(R.id.textView_successRate)
    TextView textView_successRate;

    /**
     * type should be CHANNEL or MERCHANT. initView reads it back and calls equals on it, so the
     * extra is required.
     */
    public static void start(Context context, String type) {
        Intent intent = new Intent(context, SpreadDetailsActivity.class);
        intent.putExtra("type", type);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {

        return R.layout.activity_spread_details;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.spread));
        type = getIntent().getStringExtra("type");
        initViews();
        // The button is checked before setListener, so this does not reach onCheckedChanged. Only
        // the getPeriodTime call below sends a request.
        if (type.equals(CHANNEL))
            radioButton_servers.setChecked(true);
        else if (type.equals(MERCHANT))
            radioButton_sellers.setChecked(true);
        setListener();
        // datePeriod still holds its initial TODAY value here, so this computes today's range and
        // sends the first request.
        getPeriodTime();
        initLineChart();
    }

    /**
     * Each id must exist in activity_spread_details. Otherwise the field stays null and the first
     * call on it throws.
     */
    private void initViews() {
        radioGroup_type = (RadioGroup) findViewById(R.id.radioGroup_type);
        radioGroup_datePeriod = (RadioGroup) findViewById(R.id.radioGroup_datePeriod);
        radioButton_servers = (RadioButton) findViewById(R.id.radioButton_servers);
        radioButton_sellers = (RadioButton) findViewById(R.id.radioButton_sellers);
        radioButton_today = (RadioButton) findViewById(R.id.radioButton_today);
        radioButton_week = (RadioButton) findViewById(R.id.radioButton_week);
        radioButton_month = (RadioButton) findViewById(R.id.radioButton_month);
        radioButton_season = (RadioButton) findViewById(R.id.radioButton_season);
        radioButton_year = (RadioButton) findViewById(R.id.radioButton_year);
        lineChart_spreadData = (LineChart) findViewById(R.id.lineChart_spreadData);
    }

    /**
     * Both radio groups share this activity as their listener, and onCheckedChanged tells them
     * apart by group id.
     */
    private void setListener() {
        radioGroup_type.setOnCheckedChangeListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        imageView_calendar.setOnClickListener(this);
    }

    /**
     * Styles the chart once. setDetailData later replaces only its data, so this styling carries
     * over to every result. Only the left Y axis is shown, which matches the axis dependency of
     * both datasets.
     */
    private void initLineChart() {
        // no description text
        lineChart_spreadData.setDrawGridBackground(false);
        lineChart_spreadData.getDescription().setEnabled(false);

        // enable touch gestures
        lineChart_spreadData.setTouchEnabled(true);

        // enable scaling and dragging
        lineChart_spreadData.setDragEnabled(true);
        lineChart_spreadData.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        lineChart_spreadData.setPinchZoom(true);

        XAxis xAxis = lineChart_spreadData.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // Adds one x unit of padding before the first point and after the last, so the end points
        // do not sit on the chart edges.
        xAxis.setSpaceMin(1f);
        xAxis.setSpaceMax(1f);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = lineChart_spreadData.getAxisLeft();
        leftAxis.removeAllLimitLines(); // reset all limit lines to avoid overlapping lines
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        lineChart_spreadData.getAxisRight().setEnabled(false);
        lineChart_spreadData.animateX(2500);

        // get the legend
        Legend l = lineChart_spreadData.getLegend();
        l.setForm(Legend.LegendForm.LINE);
    }

    /**
     * Turns the comma-separated series into points indexed by position. For example, total_arr
     * "3,5,0" gives (0,3), (1,5) and (2,0). Each element must parse as a float, or
     * Float.parseFloat throws NumberFormatException. Series of different lengths are drawn as they
     * are, without padding.
     */
    private void setDetailData(ServerChannelSpreadDetails details) {
        details.getLabel().split(",");
        String[] totalArr = details.getTotal_arr().split(",");
        String[] successArr = details.getSuccess_arr().split(",");

        //邀请服务商数据
        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < totalArr.length; i++) {
            float value = Float.parseFloat(totalArr[i]);
            values.add(new Entry(i, value));
        }
        //邀请成功服务商数据
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        for (int i = 0; i < successArr.length; i++) {
            float value = Float.parseFloat(successArr[i]);
            values2.add(new Entry(i, value));
        }

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values, "邀请服务商数");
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

// create a dataset and give it a type
        LineDataSet set2 = new LineDataSet(values2, "邀请成功数");
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setColor(Color.RED);
        set2.setCircleColor(Color.YELLOW);
        set2.setLineWidth(2f);
        set2.setCircleRadius(3f);
        set2.setFillAlpha(65);
        set2.setFillColor(Color.RED);
        set2.setDrawCircleHole(false);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        // set1 is the total series in holo blue and set2 is the success series in red. Both are
        // plotted on the left axis.
        List<ILineDataSet> datasets = new ArrayList<ILineDataSet>();
        datasets.add(set1);
        datasets.add(set2);

        // create a data object with the datasets
        LineData data = new LineData(datasets);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        // set data
        lineChart_spreadData.setData(data);
        ((LineData) lineChart_spreadData.getData()).notifyDataChanged();
        // Refreshes the data's min/max and the chart's axis bounds for the new values, then
        // redraws. The two animations replay the curves along X and Y for 1000 ms each.
        lineChart_spreadData.notifyDataSetChanged();
        lineChart_spreadData.invalidate();
        lineChart_spreadData.animateX(1000, Easing.EasingOption.Linear);
        lineChart_spreadData.animateY(1000, Easing.EasingOption.Linear);
    }

    /**
     * Mirrors the channel overload line for line, differing only in the details type and the first
     * dataset's label, so a styling change to one usually belongs in the other too.
     */
    private void setDetailData(ServerMerchantSpreadDetails details) {
        details.getLabel().split(",");
        String[] totalArr = details.getTotal_arr().split(",");
        String[] successArr = details.getSuccess_arr().split(",");

        //邀请商户数据
        ArrayList<Entry> values = new ArrayList<Entry>();
        for (int i = 0; i < totalArr.length; i++) {
            float value = Float.parseFloat(totalArr[i]);
            values.add(new Entry(i, value));
        }
        //邀请成功商户数据
        ArrayList<Entry> values2 = new ArrayList<Entry>();
        for (int i = 0; i < successArr.length; i++) {
            float value = Float.parseFloat(successArr[i]);
            values2.add(new Entry(i, value));
        }

        // create a dataset and give it a type
        LineDataSet set1 = new LineDataSet(values, "邀请商户数");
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

// create a dataset and give it a type
        LineDataSet set2 = new LineDataSet(values2, "邀请成功数");
        set2.setAxisDependency(YAxis.AxisDependency.LEFT);
        set2.setColor(Color.RED);
        set2.setCircleColor(Color.YELLOW);
        set2.setLineWidth(2f);
        set2.setCircleRadius(3f);
        set2.setFillAlpha(65);
        set2.setFillColor(Color.RED);
        set2.setDrawCircleHole(false);
        set2.setHighLightColor(Color.rgb(244, 117, 117));
        set2.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);

        List<ILineDataSet> datasets = new ArrayList<ILineDataSet>();
        datasets.add(set1);
        datasets.add(set2);

        // create a data object with the datasets
        LineData data = new LineData(datasets);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        // set data
        lineChart_spreadData.setData(data);
        ((LineData) lineChart_spreadData.getData()).notifyDataChanged();
        lineChart_spreadData.notifyDataSetChanged();
        lineChart_spreadData.invalidate();
        lineChart_spreadData.animateX(1000, Easing.EasingOption.Linear);
        lineChart_spreadData.animateY(1000, Easing.EasingOption.Linear);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.imageView_calendar:
                showDialog();
                break;
        }
    }

    /**
     * The first call builds the dialog, shows it, then sets its window to the bottom at full
     * width. Later calls only show the same dialog again.
     */
    private void showDialog() {
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            Window dialogWindow = calendarDialog.getWindow();
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            // A BitmapDrawable with no bitmap draws nothing, so it replaces the default dialog
            // window background.
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }

    /**
     * A period button sets datePeriod and refetches. A type button sets type and calls
     * getPeriodTime, which recomputes the range from the current datePeriod. After a calendar pick
     * datePeriod is empty, so a type switch matches no period branch and keeps the calendar range.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (group.getId()) {
            case R.id.radioGroup_datePeriod://日期段
                switch (checkedId) {
                    case R.id.radioButton_today://今天
                        datePeriod = CommonConstan.TODAY;
                        getPeriodTime();
                        break;
                    case R.id.radioButton_week://本周
                        datePeriod = CommonConstan.WEEK;
                        getPeriodTime();
                        break;
                    case R.id.radioButton_month://本月
                        datePeriod = CommonConstan.MONTH;
                        getPeriodTime();
                        break;
                    case R.id.radioButton_season://本季度
                        datePeriod = CommonConstan.SEASON;
                        getPeriodTime();
                        break;
                    case R.id.radioButton_year://本年
                        datePeriod = CommonConstan.YEAR;
                        getPeriodTime();
                        break;
                }
                break;
            case R.id.radioGroup_type://类型
                switch (checkedId) {
                    case R.id.radioButton_servers://服务商
                        type = CHANNEL;
                        getPeriodTime();
                        break;
                    case R.id.radioButton_sellers://商户
                        type = MERCHANT;
                        getPeriodTime();
                        break;
                }
                break;
        }
    }

    /**
     * Converts datePeriod into a range in Unix seconds by dividing Date milliseconds by 1000; for
     * example, 1500000000000 ms becomes 1500000000. The week range comes from DateUtil as a single
     * "start,end" string whose parts are parsed and used as they are. An unmatched datePeriod
     * keeps the previous range. The method always ends by sending a request.
     */
    private void getPeriodTime() {
        if (datePeriod.equals("today")) {
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime() / 1000);
        } else if (datePeriod.equals("week")) {
            String periodTime = DateUtil.getWeekPeriod();
            String[] times = periodTime.split(",");
            startTime = Integer.parseInt(times[0]);
            endTime = Integer.parseInt(times[1]);
        } else if (datePeriod.equals("month")) {
            startTime = (int) (DateUtil.getCurrentMonthStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentMonthEndTime().getTime() / 1000);
        } else if (datePeriod.equals("season")) {
            startTime = (int) (DateUtil.getCurrentQuarterStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentQuarterEndTime().getTime() / 1000);
        } else if (datePeriod.equals("year")) {
            startTime = (int) (DateUtil.getCurrentYearStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentYearEndTime().getTime() / 1000);
        }
        LogUtil.LogDebug("getPeriodTime  periodTag=" + datePeriod + ",startTime=" + startTime + ",endTime=" + endTime);
        getData();
    }

    /**
     * Sends the login token, both times as decimal strings, and datePeriod. The presenter reports
     * back through the Suc/Fail methods below. Any type other than the two constants sends
     * nothing.
     */
    private void getData() {
        if (type.equals(CHANNEL)) {
            serverPresenter.getServerChannelSpreadInfo(MyApplication.getInstance().getToken(), "" + startTime, "" + endTime, datePeriod, this);
        } else if (type.equals(MERCHANT)) {
            serverPresenter.getServerMerchantSpreadInfo(MyApplication.getInstance().getToken(), "" + startTime, "" + endTime, datePeriod, this);
        }
    }

    /**
     * A null result is ignored, leaving the previous numbers and chart on screen.
     */
    @Override
    public void getServerChannelSpreadInfoSuc(ServerChannelSpreadDetails details) {
        if (details != null) {
            setData(details);
        }
    }

    /**
     * The error is shown as a toast, and the data already displayed stays as it is.
     */
    @Override
    public void getServerChannelSpreadInfoFail(String msg) {
        Toasty.error(this, msg).show();
    }

    @Override
    public void getServerMerchantSpreadInfoSuc(ServerMerchantSpreadDetails details) {
        if (details != null) {
            setData(details);
        }
    }

    @Override
    public void getServerMerchantSpreadInfoFail(String msg) {
        Toasty.error(this, msg).show();
    }

    /**
     * Concatenating with "" turns each count into text. If the getters return ints, passing one
     * straight to setText would be read as a string resource id.
     */
    private void setData(ServerChannelSpreadDetails details) {
        textView_inviteNumber.setText(""+details.getTotal_channel());
        textView_successNumber.setText(""+details.getSuccess_channel());
        textView_successRate.setText(details.getTotal_rate());
        setDetailData(details);
    }

    private void setData(ServerMerchantSpreadDetails details) {
        textView_inviteNumber.setText(""+details.getTotal_merchant());
        textView_successNumber.setText(""+details.getSuccess_merchant());
        textView_successRate.setText(details.getTotal_rate());
        setDetailData(details);
    }

    /**
     * A calendar range replaces the preset period. datePeriod is emptied so a later type switch
     * does not overwrite the range. The listener is detached around clearCheck so clearing the
     * buttons does not reach onCheckedChanged. Only the two range strings are used; DateUtil turns
     * them into start and end seconds before the request.
     */
    @Override
    public void DatePickerSuc(Date startData, Date endDate, String rangeStartDate, String rangeEndDate) {
        this.datePeriod = "";
        radioGroup_datePeriod.setOnCheckedChangeListener(null);
        radioGroup_datePeriod.clearCheck();
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        this.startTime = DateUtil.getStartTime(rangeStartDate);
        this.endTime = DateUtil.getEndTime(rangeEndDate);
        LogUtil.LogDebug("startTime=" + startTime + ",endTime=" + endTime);
        getData();
    }
}
