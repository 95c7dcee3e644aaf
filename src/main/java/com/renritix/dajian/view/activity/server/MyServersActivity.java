/*
 * Shows total, direct and indirect channel counts and a line chart for a chosen time range.
 * initView sets up the chart and tabs, then getPeriodTime turns the selected period into int
 * bounds and asks ServerPresenter for data. The answer comes back through getServerChannelsSuc or
 * getServerChannelsFail. The last response is kept in serverChannelTotalBean, so switching tabs
 * redraws from it without a new request, and displayType decides which chart view a new response
 * fills. Radio buttons and the calendar dialog both change startTime and endTime, which the two
 * row clicks pass on to the channel list screens.
 */
package com.renritix.dajian.view.activity.server;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.IdRes;
import android.support.design.widget.TabLayout;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.ServerChannelTotalBean;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.presenter.server.ServerChannelsView;
import com.renritix.dajian.presenter.server.ServerPresenter;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class MyServersActivity extends BaseActivity implements View.OnClickListener, ServerChannelsView,
        RadioGroup.OnCheckedChangeListener,CalendarDatePickListener,TabLayout.OnTabSelectedListener{

    /**
     * Must be set before initView runs, because the getPeriodTime call that ends initView sends a
     * request through it.
     */
    @Inject
    ServerPresenter serverPresenter;

    @BindView(R.id.relativLayout_directServers)
    RelativeLayout relativLayout_directServers;

    @BindView(R.id.relativLayout_indirectServers)
    RelativeLayout relativLayout_indirectServers;

    @BindView(R.id.textView_totalServers)
    TextView textView_totalServers;

    @BindView(R.id.textView_directServers)
    TextView textView_directServers;

    @BindView(R.id.textView_indirectServers)
    TextView textView_indirectServers;

    @BindView(R.id.radioGroup_datePeriod)
    RadioGroup radioGroup_datePeriod;

    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;

    /**
     * Built on the first calendar click and reused afterwards, so the date listener is added to it
     * only once.
     */
    private CalendarDialog calendarDialog;

    /**
     * Looked up in initView, so every chart method here assumes initView has already run.
     */
    private LineChart mChart;
    private TabLayout tabLayout_lineType;
    private final String TOTAL_DISPALY="total";
    private final String DETAILS_DISPALY="detail";
    /**
     * Tab titles in tab order: index 0 is the total view and index 1 the detail view, matching the
     * positions onTabSelected switches on.
     */
    private String[] titles = {"总营收","明细"};
    /**
     * Last non-null response. It stays null until the first success, and onTabSelected checks that
     * before drawing.
     */
    private ServerChannelTotalBean serverChannelTotalBean;
    /**
     * Period name sent with each request. It starts as "today", the radio buttons set it from
     * CommonConstan, and a calendar pick empties it.
     */
    private String datePeriod="today";
    /**
     * Chooses which chart setData draws. onTabSelected updates it even before any data has
     * arrived.
     */
    private String displayType =TOTAL_DISPALY;
    /**
     * Range bounds stored as int, reused by the channel-list clicks and by getDataByCalendar
     * without being recomputed.
     */
    private int startTime;
    private int endTime;

    /**
     * Starts this screen from any Context with no extras, so it always opens on the initial
     * "today" period.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, MyServersActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
       return R.layout.activity_my_servers;
    }

    @Override
    protected void injectActivity(ActivityComponent appComponent) {
        appComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.my_servers));
        mChart= (LineChart) findViewById(R.id.lineChart_serversData);
        tabLayout_lineType= (TabLayout) findViewById(R.id.tabLayout_lineType);
        // Chart and tabs are configured before the first request, so a response has a prepared
        // chart and a known displayType to draw into.
        initLineChart();
        initTabLayout();
        relativLayout_directServers.setOnClickListener(this);
        relativLayout_indirectServers.setOnClickListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        imageView_calendar.setOnClickListener(this);
        // Issues the first request, using the initial "today" period.
        getPeriodTime();

    }

    private void initTabLayout(){
        tabLayout_lineType.setTabMode(TabLayout.MODE_FIXED);
        tabLayout_lineType.setTabTextColors(ContextCompat.getColor(this,R.color.black),
                ContextCompat.getColor(this,R.color.lightYellow));
        tabLayout_lineType.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.lightYellow));
        // The listener is registered before the tabs are added. Adding a tab to the empty layout
        // selects it, so onTabSelected already runs for position 0 while no data exists, and its
        // null check handles that call.
        tabLayout_lineType.setOnTabSelectedListener(this);
        tabLayout_lineType.addTab(tabLayout_lineType.newTab().setText(titles[0]));
        tabLayout_lineType.addTab(tabLayout_lineType.newTab().setText(titles[1]));
    }

    private void showDialog(){
        // The first call builds and configures the dialog. Later calls only show the same
        // instance, keeping its single listener.
        if (calendarDialog==null){
            calendarDialog= new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            // Window settings are applied after show(): the dialog sits at the bottom and spans
            // the screen width, and an empty BitmapDrawable replaces the default window
            // background.
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else {
            calendarDialog.show();
        }
    }

    @Override
    public void onClick(View view) {
        // The list rows receive the current startTime and endTime, so they open with whatever
        // range this screen last requested or picked.
        switch (view.getId()){
            case R.id.relativLayout_directServers:
                ServerDirectChannelsActivity.start(this,startTime,endTime);
                break;
            case R.id.relativLayout_indirectServers:
                ServerIndirectChannelsActivity.start(this,startTime,endTime);
                break;
            case R.id.imageView_calendar:
                showDialog();
                break;
        }
    }

    @Override
    public void getServerChannelsSuc(ServerChannelTotalBean channelTotalBean) {
        // A null response is ignored, leaving the previous bean and chart on screen.
        if (channelTotalBean!=null){
            serverChannelTotalBean=channelTotalBean;
            setData(channelTotalBean);
        }
    }

    @Override
    public void getServerChannelsFail(String message) {
        // Only a toast is shown; the counts and chart keep their last values.
        Toasty.error(this,message).show();
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, @IdRes int id) {
        // Each period button stores its CommonConstan value and refetches at once. An id that
        // matches no case, such as the -1 a cleared group reports, does nothing.
        switch (id){
            case R.id.radioButton_today:
                datePeriod=CommonConstan.TODAY;
                getPeriodTime();
                break;
            case R.id.radioButton_week:
                datePeriod=CommonConstan.WEEK;
                getPeriodTime();
                break;
            case R.id.radioButton_month:
                datePeriod=CommonConstan.MONTH;
                getPeriodTime();
                break;
            case R.id.radioButton_season:
                datePeriod=CommonConstan.SEASON;
                getPeriodTime();
                break;
            case R.id.radioButton_year:
                datePeriod=CommonConstan.YEAR;
                getPeriodTime();
                break;
        }
    }

    private void initLineChart() {
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);

        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);

        // if disabled, scaling can be done on x- and y-axis separately
        mChart.setPinchZoom(true);

        // One unit of space on each side of the x range keeps the first and last points off the
        // chart edges, and avoid-clipping keeps the edge labels inside the view.
        XAxis xAxis;
        {   // // X-Axis Style // //
            xAxis = mChart.getXAxis();
            xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
            // vertical grid lines
            xAxis.enableGridDashedLine(10f, 10f, 0f);
            xAxis.setSpaceMin(1f);
            xAxis.setSpaceMax(1f);
            xAxis.setDrawGridLines(false);
            xAxis.setAvoidFirstLastClipping(true);
        }

        YAxis leftAxis;
        {   // // Y-Axis Style // //
            leftAxis = mChart.getAxisLeft();

            // horizontal grid lines
            leftAxis.enableGridDashedLine(10f, 10f, 0f);
            leftAxis.removeAllLimitLines();
            // draw zero line
            leftAxis.setDrawZeroLine(false);
        }
        // Only the left axis is shown, and both data sets in setDetailData depend on it.
        YAxis rightAxis = mChart.getAxisRight();
        rightAxis.setEnabled(false);
        // animate calls invalidate()...
        mChart.animateX(2500);

        // get the legend
        Legend l = mChart.getLegend();
        l.setForm(Legend.LegendForm.LINE);

    }

    private void setData(ServerChannelTotalBean channelTotalBean){
        // Concatenating with "" hands setText a CharSequence whatever the getter returns, so a
        // numeric count is never taken as a resource id.
        textView_totalServers.setText(""+channelTotalBean.getTotal_channel());
        textView_directServers.setText(""+channelTotalBean.getDirect_channel());
        textView_indirectServers.setText(""+channelTotalBean.getIndirect_channel());
        // Redraws in the mode of the currently selected tab, so a refetch keeps the view the user
        // chose.
        if (displayType.equals(DETAILS_DISPALY)){
            setDetailData();
        }else {
            setTotalData();
        }
    }

    private void getPeriodTime(){
        // Each branch divides milliseconds by 1000 and casts to int, e.g. 86,400,000 ms becomes
        // 86,400. A datePeriod that matches none of these literals leaves the previous bounds
        // unchanged.
        if (datePeriod.equals("today")){
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime() / 1000);
        } else if (datePeriod.equals("week")) {
            // The week bounds arrive as one string of two integers joined by a comma, start first.
            // parseInt throws if either part is not a whole number.
            String sWeek = DateUtil.getWeekPeriod();
            String[] sWeekS = sWeek.split(",");
            startTime = Integer.parseInt(sWeekS[0]);
            endTime = Integer.parseInt(sWeekS[1]);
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
        LogUtil.LogDebug("getPeriodTime  periodTag="+datePeriod+",startTime="+startTime+",endTime="+endTime);
        // Sends the token, both bounds as decimal strings and the period name. The presenter
        // answers through this activity's ServerChannelsView callbacks.
        serverPresenter.getServerChannels(MyApplication.getInstance().getToken(),startTime+"",endTime+"",datePeriod,this);
    }

    private void getDataByCalendar(){

        LogUtil.LogDebug("getPeriodTime  periodTag="+datePeriod+",startTime="+startTime+",endTime="+endTime);
        // Sends the bounds already set by DatePickerSuc without recomputing them, so the picked
        // range is not replaced by a preset period.
        serverPresenter.getServerChannels(MyApplication.getInstance().getToken(),startTime+"",endTime+"",datePeriod,this);
    }

    private void setTotalData(){
        // Reads from serverChannelTotalBean, so it may only run after a successful response. The
        // label pieces go only to the debug log; the x positions come from the index.
        String labels = serverChannelTotalBean.getLabel();
        String[] label =labels.split(",");
        String totalData = serverChannelTotalBean.getTotal_data();
        String[] total = totalData.split(",");
        for (int i=0;i<label.length;i++) {
            LogUtil.LogDebug("label"+i+"="+label[i]);
        }
        ArrayList<Entry> totalValues = new ArrayList<Entry>();

        // Each comma-separated value becomes one point whose x is its index, so "3,5,2" gives
        // (0,3), (1,5) and (2,2). A piece that is not a float makes parseFloat throw
        // NumberFormatException.
        for (int i = 0; i < total.length; i++) {
            float parseFloat = Float.parseFloat(total[i]);
            totalValues.add(new Entry(i, parseFloat));
        }
        LineDataSet set1 = new LineDataSet(totalValues, "总营收");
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
        dataSets.add(set1); // add the data sets

        // A new LineData replaces whatever the chart held, including the two detail sets.
        LineData data = new LineData(dataSets);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        // set data
        mChart.setData(data);


        // Recomputing the data and chart bounds before invalidate lets the axes fit the new
        // values. The one-second linear animations then replay the drawing.
        LineData lineData = mChart.getData();
        lineData.notifyDataChanged();
        mChart.notifyDataSetChanged();
        mChart.invalidate();
        mChart.animateX(1000, Easing.EasingOption.Linear);
        mChart.animateY(1000, Easing.EasingOption.Linear);
    }

    private void setDetailData(){
        String labels = serverChannelTotalBean.getLabel();
        String[] label =labels.split(",");
        // Direct and indirect values are parsed separately, so the two lines may have different
        // lengths. Each point's x is again its index.
        String[] directData = serverChannelTotalBean.getDirect_data().split(",");
        String[] indirectData = serverChannelTotalBean.getIndirect_data().split(",");
        ArrayList<Entry> directValues = new ArrayList<Entry>();
        for (int i = 0; i < directData.length; i++) {
            float parseFloat = Float.parseFloat(directData[i]);
            directValues.add(new Entry(i, parseFloat));
        }

        ArrayList<Entry> indirectValues = new ArrayList<Entry>();
        for (int i = 0; i < indirectData.length; i++) {
            float parseFloat = Float.parseFloat(indirectData[i]);
            indirectValues.add(new Entry(i, parseFloat));
        }

        // The direct line uses holo blue and the indirect line red. Both share the left axis and
        // the same circle and highlight styling.
        LineDataSet set1 = new LineDataSet(directValues, "直接服务商");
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

        LineDataSet set2 = new LineDataSet(indirectValues, "间接服务商");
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

        List<ILineDataSet> dataSets = new ArrayList<>();
        dataSets.add(set1);
        dataSets.add(set2); // add the data sets

        // Both sets go into one LineData, replacing the single total set if that was shown.
        LineData data = new LineData(dataSets);
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        // set data
        mChart.setData(data);

        LineData lineData = mChart.getData();
        lineData.notifyDataChanged();
        mChart.notifyDataSetChanged();
        mChart.invalidate();
        mChart.animateX(1000, Easing.EasingOption.Linear);
        mChart.animateY(1000, Easing.EasingOption.Linear);
    }

    public void changeLabels(final String[] labels){

        /**change the existing labels*/
        mChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                // Labels repeat by taking the truncated axis value modulo the array length, e.g.
                // value 7.6 with 5 labels shows labels[2]. The array must be non-empty.
                int index = ((int) value) % labels.length;
                return labels[index];
            }
        });

        /**redraw the X-Axis*/
        mChart.invalidate();

    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Before the first response only displayType is recorded, so later data uses this mode.
        if (serverChannelTotalBean==null){
            displayType = tab.getPosition()==1 ? DETAILS_DISPALY : TOTAL_DISPALY;
            return;
        }
        // With data present, the tab position both records the mode and redraws at once from the
        // stored bean.
        switch (tab.getPosition()){
            case 0:
                displayType=TOTAL_DISPALY;
                setTotalData();
                break;
            case 1:
                displayType=DETAILS_DISPALY;
                setDetailData();
                break;
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String beginTime, String finishTime) {
        // datePeriod is emptied because no preset period applies, and that empty value is sent
        // with the request.
        datePeriod="";
        // The listener is detached while the group is cleared, so the clear does not reach
        // onCheckedChanged, then reattached. With no button checked, tapping any period later
        // counts as a change and refetches.
        radioGroup_datePeriod.setOnCheckedChangeListener(null);
        radioGroup_datePeriod.clearCheck();
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        // DateUtil turns the picked begin and end strings into int bounds, stored in the same
        // fields the presets fill.
        startTime= DateUtil.getStartTime(beginTime);
        endTime= DateUtil.getEndTime(finishTime);
        LogUtil.LogDebug("startTime="+startTime+",endTime="+endTime);
        getDataByCalendar();
    }
}
