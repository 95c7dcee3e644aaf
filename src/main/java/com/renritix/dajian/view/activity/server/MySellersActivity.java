/*
 * Shows merchant counts for a time range and charts them as either one total line or separate
 * direct and indirect lines. initView wires the listeners and calls getPeriodTime, which turns
 * datePeriod into startTime and endTime in epoch seconds and asks serverPresenter for data. The
 * presenter answers through getServerMerchantDetailsSuc or getServerMerchantDetailsFail. A success
 * goes to setData, which caches the bean, fills the three counters and draws whichever chart
 * displayType names. Period radio buttons and the calendar dialog change the range and request
 * again, tab taps redraw from the cached bean without a request, and the two seller rows open
 * detail screens with the current range.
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
import android.view.Window;
import android.view.WindowManager;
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
import com.renritix.dajian.entity.ServerMerchantTotalBean;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.presenter.server.ServerMerchantView;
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

/**
 * The activity registers itself as the listener for clicks, tab changes, period radio changes and
 * calendar picks, and as the view the presenter reports back to, so these callbacks all share this
 * instance's fields.
 */
public class MySellersActivity extends BaseActivity implements View.OnClickListener, ServerMerchantView,TabLayout.OnTabSelectedListener,
RadioGroup.OnCheckedChangeListener,CalendarDatePickListener{

    @BindView(R.id.relativLayout_directSellers)
    RelativeLayout relativLayout_directSellers;
    @BindView(R.id.relativLayout_indirectSellers)
    RelativeLayout relativLayout_indirectSellers;
    @BindView(R.id.textView_totalSellers)
    TextView textView_totalSellers;
    @BindView(R.id.textView_directSellers)
    TextView textView_directSellers;
    @BindView(R.id.textView_indirectSellers)
    TextView textView_indirectSellers;
    @BindView(R.id.radioGroup_datePeriod)
    RadioGroup radioGroup_datePeriod;
    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;


    /**
     * Set by MySellersActivity_MembersInjector; getPeriodTime dereferences it, so injection has to
     * happen before initView runs.
     */
    @Inject
    ServerPresenter serverPresenter;
    private LineChart mChart;
    private TabLayout tabLayout_lineType;
    private CalendarDialog calendarDialog;

    /**
     * These are the two values of displayType; setData and onTabSelected compare against them to
     * choose the one-line or two-line chart.
     */
    private final String TOTAL_DISPALY="total";
    private final String DETAILS_DISPALY="detail";

    /**
     * Range of the current request in epoch seconds, held as int; the same values go to the
     * presenter and to the direct and indirect seller screens.
     */
    private int startTime,endTime;
    /**
     * Tab captions in tab order; onTabSelected treats position 0 as the total view and 1 as the
     * detail view, so this order must match.
     */
    private String[] titles = {"总营收", "明细"};
    /**
     * Starts as "today" so the first request from initView covers the current day; DatePickerSuc
     * sets it to an empty string for a custom range.
     */
    private String datePeriod="today";
    /**
     * Keeps the chosen chart view across refreshes, so a response for another period is drawn the
     * same way.
     */
    private String displayType=TOTAL_DISPALY;




    public static void start(Context context){
        Intent starter = new Intent(context, MySellersActivity.class);
        context.startActivity(starter);
    }


    @Override
    protected int setMainLayout() {
        return R.layout.activity_my_sellers;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
         activityComponent.inject(this);
    }

    /**
     * The two findViewById calls must come before initLineChart and initTabLayout, which
     * dereference mChart and tabLayout_lineType; getPeriodTime runs last to fetch the first
     * period.
     */
    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.my_sellers));
        mChart = (LineChart) findViewById(R.id.lineChart_sellerData);
        tabLayout_lineType = (TabLayout) findViewById(R.id.tabLayout_lineType);

        initLineChart();
        initTabLayout();

        relativLayout_directSellers.setOnClickListener(this);
        relativLayout_indirectSellers.setOnClickListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        imageView_calendar.setOnClickListener(this);

        getPeriodTime();
    }

    /**
     * The listener is attached before the tabs are added, and TabLayout selects the first tab
     * added to an empty layout, so onTabSelected fires here with no data yet and only records the
     * total view.
     */
    private void initTabLayout() {
        tabLayout_lineType.setTabMode(TabLayout.MODE_FIXED);
        tabLayout_lineType.setTabTextColors(ContextCompat.getColor(this,R.color.black),ContextCompat.getColor(this,R.color.lightYellow));
        tabLayout_lineType.setSelectedTabIndicatorColor(ContextCompat.getColor(this,R.color.lightYellow));
        tabLayout_lineType.setOnTabSelectedListener(this);

        tabLayout_lineType.addTab(tabLayout_lineType.newTab().setText(titles[0]));
        tabLayout_lineType.addTab(tabLayout_lineType.newTab().setText(titles[1]));
    }


    private void initLineChart(){
        // no description text
        mChart.setDrawGridBackground(false);
        mChart.getDescription().setEnabled(false);

        // enable touch gestures
        mChart.setTouchEnabled(true);
        // enable scaling and dragging
        mChart.setDragEnabled(true);
        mChart.setScaleEnabled(true);
        mChart.setPinchZoom(true);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis.enableGridDashedLine(10f, 10f, 0f);
        // One x unit of padding on each side keeps the first and last points off the edges; the
        // axis then reaches -1 and n, which changeLabels wraps to the last and first labels.
        xAxis.setSpaceMin(1);
        xAxis.setSpaceMax(1);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);

        YAxis leftAxis = mChart.getAxisLeft();
        leftAxis.removeAllLimitLines();
        leftAxis.enableGridDashedLine(10f, 10f, 0f);
        leftAxis.setDrawZeroLine(false);

        // Only the left axis is drawn, matching the LEFT dependency that every data set here uses.
        mChart.getAxisRight().setEnabled(false);

        mChart.animateX(2500);

        Legend l = mChart.getLegend();

        // modify the legend ...
        l.setForm(Legend.LegendForm.LINE);


    }


    /**
     * Builds the dialog on the first tap only and registers this activity for picks there, so
     * later taps reshow the same dialog without adding the listener again.
     */
    private void showDialog(){
        if (calendarDialog==null){
            calendarDialog=new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            // The window is adjusted after show(), pinning the dialog to the bottom at full width
            // and content height.
            Window window= calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT,WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else{
            calendarDialog.show();
        }
    }

    /**
     * Last successful response, null until the first one arrives; tab switches redraw from it
     * without a new request.
     */
    private ServerMerchantTotalBean serverMerchantTotalBean;
    /**
     * Caches the bean before drawing so later tab switches can use it. Prefixing each count with
     * "" makes it a String, so setText shows it as text.
     */
    private void setData(ServerMerchantTotalBean serverMerchantTotalBean){
        this.serverMerchantTotalBean=serverMerchantTotalBean;

        textView_totalSellers.setText(""+serverMerchantTotalBean.getTotal_merchant());
        textView_directSellers.setText(""+serverMerchantTotalBean.getDirect_merchant());
        textView_indirectSellers.setText(""+serverMerchantTotalBean.getIndirect_merchant());

        if (displayType.equals(DETAILS_DISPALY)){
            setDetailData();
        }else {
            setTotalData();
        }
    }


    /**
     * For today, month, season and year, the DateUtil Date bounds are turned from milliseconds
     * into seconds by dividing by 1000. For week, DateUtil.getWeekPeriod returns a "start,end"
     * string whose two parts are parsed as the values directly. If datePeriod matches none of the
     * five literals, startTime and endTime keep their previous values before the request is sent.
     */
    private void getPeriodTime(){
        if (datePeriod.equals("today")){
            startTime= (int) (DateUtil.getCurrentDayStartTime().getTime()/1000);
            endTime= (int) (DateUtil. getCurrentDayEndTime().getTime()/1000);
        }else if (datePeriod.equals("week")){
            String week=DateUtil.getWeekPeriod();
            String[] timeStamp=week.split(",");
            startTime= Integer.parseInt(timeStamp[0]);
            endTime= Integer.parseInt(timeStamp[1]);

        }else if (datePeriod.equals("month")){
            startTime= (int) (DateUtil.getCurrentMonthStartTime().getTime()/1000);
            endTime= (int) (DateUtil.getCurrentMonthEndTime().getTime()/1000);
        }else if (datePeriod.equals("season")){
            startTime= (int) (DateUtil.getCurrentQuarterStartTime().getTime()/1000);
            endTime= (int) (DateUtil.getCurrentQuarterEndTime().getTime()/1000);
        }else if (datePeriod.equals("year")){
            startTime= (int) (DateUtil.getCurrentYearStartTime().getTime()/1000);
            endTime= (int) (DateUtil.getCurrentYearEndTime().getTime()/1000);
        }

        LogUtil.LogDebug("getPeriodTime  periodTag="+datePeriod+",startTime="+startTime+",endTime="+endTime);
        serverPresenter.getServerMerchants(MyApplication.getInstance().getToken(),""+startTime,""+endTime,datePeriod,MySellersActivity.this);

    }


    /**
     * Sends the range DatePickerSuc already stored, without recomputing it; datePeriod is empty at
     * that point, so the presenter gets an empty period tag.
     */
    private void getDataByCalendar(){
        LogUtil.LogDebug("getPeriodTime  periodTag="+datePeriod+",startTime="+startTime+",endTime="+endTime);
        serverPresenter.getServerMerchants(MyApplication.getInstance().getToken(),""+startTime,""+endTime,datePeriod,MySellersActivity.this);
    }


    /**
     * Both seller rows pass the range currently shown, so the next screen lists merchants for the
     * same period.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.relativLayout_directSellers:
                ServerDirectMerchantsActivity.start(this,startTime,endTime);
                break;
            case R.id.relativLayout_indirectSellers:
                ServerIndirectMerchantsActivity.start(this,startTime,endTime);
                break;
            case R.id.imageView_calendar:
                showDialog();
                break;
        }
    }


    /**
     * Each button stores its period tag and refetches. The -1 that clearCheck reports matches no
     * case, and DatePickerSuc detaches this listener around its clearCheck anyway.
     */
    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        switch (checkedId){
            case R.id.radioButton_today:
                datePeriod= CommonConstan.TODAY;
                getPeriodTime();
                break;
            case R.id.radioButton_week:
                datePeriod= CommonConstan.WEEK;
                getPeriodTime();
                break;
            case R.id.radioButton_month:
                datePeriod= CommonConstan.MONTH;
                getPeriodTime();
                break;
            case R.id.radioButton_season:
                datePeriod= CommonConstan.SEASON;
                getPeriodTime();
                break;
            case R.id.radioButton_year:
                datePeriod= CommonConstan.YEAR;
                getPeriodTime();
                break;
        }
    }

    /**
     * A null result is ignored, leaving the previous counters and chart on screen.
     */
    @Override
    public void getServerMerchantDetailsSuc(ServerMerchantTotalBean serverMerchantTotalBean) {
        if (serverMerchantTotalBean!=null){
            setData(serverMerchantTotalBean);
        }
    }

    @Override
    public void getServerMerchantDetailsFail(String message) {
        Toasty.error(MySellersActivity.this,message).show();
    }


    /**Tab选中后回调*/
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Taps before the first response only record displayType, so setData draws the chosen
        // view when the data arrives.
        if (serverMerchantTotalBean==null){
            displayType=tab.getPosition()==1?DETAILS_DISPALY:TOTAL_DISPALY;
            return;
        }
        // With data cached, the chosen view is drawn at once from serverMerchantTotalBean, without
        // a network request.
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

    /**Tab取消选中回调*/
    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }


    /**Tab重新选择后回调*/
    @Override
    public void onTabReselected(TabLayout.Tab tab) {

    }


    //设置总营收数据
    private void setTotalData(){
        // X values are the indexes 0..n-1. changeLabels replaces any X formatter set earlier, so
        // the axis uses this period's labels.
        String[] label=serverMerchantTotalBean.getLabel().split(",");
        // Labels and values are split independently; each value becomes one entry at its index,
        // e.g. total_data "1,2.5,3" gives points (0,1), (1,2.5) and (2,3).
        String[] total_data=serverMerchantTotalBean.getTotal_data().split(",");
        changeLabels(label);

        for (int i=0;i<label.length;i++){
            LogUtil.LogDebug("label"+i+"="+label[i]);
        }

        ArrayList<Entry> yValus=new ArrayList<>();
        for (int i=0;i<total_data.length;i++){
            // A blank or non-numeric item makes Float.parseFloat throw NumberFormatException.
            float val=Float.parseFloat(total_data[i]);
            yValus.add(new Entry(i,val));
        }

        LineDataSet set1 = new LineDataSet(yValus, "总营收");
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
        //设置线条
        dataSets.add(set1);

        LineData data = new LineData(dataSets);
        //设置值字体颜色
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        // After the data is replaced, notifyDataChanged recomputes its min and max,
        // notifyDataSetChanged lets the chart recompute its axes, invalidate redraws, and the two
        // animations replay the drawing.
        mChart.setData(data);

        ((LineData) mChart.getData()).notifyDataChanged();

        mChart.notifyDataSetChanged();

        mChart.invalidate();
        mChart.animateX(1000, Easing.EasingOption.Linear);
        mChart.animateY(1000, Easing.EasingOption.Linear);
    }

    /**
     * Builds two series over the same index-based x positions, direct in holo blue and indirect in
     * red. Both use the left axis, so they share one y scale, and each series is as long as its
     * own string.
     */
    private void setDetailData(){
        String[] label=serverMerchantTotalBean.getLabel().split(",");
        String[] direct_data=serverMerchantTotalBean.getDirect_data().split(",");
        String[] indirect_data=serverMerchantTotalBean.getIndirect_data().split(",");

        changeLabels(label);

        ArrayList<Entry> yValus=new ArrayList<>();
        for (int i=0;i<direct_data.length;i++){
            float val=Float.parseFloat(direct_data[i]);
            yValus.add(new Entry(i,val));
        }

        ArrayList<Entry> yValus2=new ArrayList<>();
        for (int i=0;i<indirect_data.length;i++){
            float val=Float.parseFloat(indirect_data[i]);
            yValus2.add(new Entry(i,val));
        }

        LineDataSet set1 = new LineDataSet(yValus, "直接服务商");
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

        //从集合2获取数据集
        LineDataSet set2 = new LineDataSet(yValus2, "间接服务商");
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
        //设置线条
        dataSets.add(set1);
        dataSets.add(set2);

        LineData data = new LineData(dataSets);
        //设置值字体颜色
        data.setValueTextColor(Color.BLACK);
        data.setValueTextSize(9f);

        mChart.setData(data);

        ((LineData) mChart.getData()).notifyDataChanged();

        //刷新图表
        mChart.notifyDataSetChanged();

        mChart.invalidate();

        mChart.animateX(1000, Easing.EasingOption.Linear);
        mChart.animateY(1000, Easing.EasingOption.Linear);
    }


    /**
     * Replaces the x-axis formatter with one that maps an axis value to a label by index, wrapping
     * around. With three labels, 4 gives 4%3 = 1 and -1 gives (-1%3+3)%3 = 2; a fractional value
     * is truncated by the int cast first.
     */
    public void changeLabels(final String[] labels){

        mChart.getXAxis().setValueFormatter(new IAxisValueFormatter() {
            @Override
            public String getFormattedValue(float value, AxisBase axis) {
                int index=((int)value%labels.length+labels.length)%labels.length;
                return labels[index];
            }
        });


        // Redraws at once so the axis shows the new labels.
        mChart.invalidate();
    }

    /**
     * Switches to a custom range. datePeriod is emptied, and the radio group is cleared with its
     * listener detached so the clear does not reach onCheckedChanged. The range comes from the two
     * date texts through DateUtil, then getDataByCalendar sends it. Because the group is cleared,
     * tapping any period button afterwards fires onCheckedChanged again, even the one used before.
     */
    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startDateText, String endDateText) {
        datePeriod="";
        radioGroup_datePeriod.setOnCheckedChangeListener(null);
        radioGroup_datePeriod.clearCheck();
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        startTime=DateUtil.getStartTime(startDateText);
        endTime=DateUtil.getEndTime(endDateText);
        LogUtil.LogDebug("startTime="+startTime+",endTime="+endTime);
        getDataByCalendar();
    }
}
