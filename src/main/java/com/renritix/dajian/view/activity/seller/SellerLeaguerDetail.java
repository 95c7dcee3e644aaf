/*
 * Shows a seller's member breakdown as four counters and a pie chart, and lets each counter open a
 * member list. initView sets the title, configures the chart, wires the four count rows to onClick
 * and asks MerchantPresenter for the model using the stored token. The presenter answers through
 * getMerchantLeaguerModelSuc or getMerchantLeaguerModelFail. A successful model fills the counters
 * and then replaces the chart data. The chart has to be configured before the request goes out,
 * because the success path writes into mChart.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.SpannableString;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.MerchantLeaguerModel;
import com.renritix.dajian.presenter.merchant.MerchantLeaguerModelView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.view.BaseActivity;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * 卖家 - 会员数据分析
 */
public class SellerLeaguerDetail extends BaseActivity implements View.OnClickListener,MerchantLeaguerModelView {

    @BindView(R.id.textView_activedLeaguerCount)
    TextView textView_activedLeaguerCount;
    @BindView(R.id.textView_otherLeaguerCount)
    TextView textView_otherLeaguerCount;
    @BindView(R.id.textView_latentLeaguerCount)
    TextView textView_latentLeaguerCount;
    @BindView(R.id.textView_latentLapsedLeaguerCount)
    TextView textView_latentLapsedLeaguerCount;
    /**
     * These rows are the tap targets, and their ids choose the list key in onClick.
     */
    @BindView(R.id.linearLayout_acyivedLraguerCount)
    LinearLayout linearLayout_acyivedLraguerCount;
    @BindView(R.id.linearLayout_otherLraguerCount)
    LinearLayout linearLayout_otherLraguerCount;
    @BindView(R.id.linearLayout_latentLraguerCount)
    LinearLayout linearLayout_latentLraguerCount;
    @BindView(R.id.linearLayout_latentLapsedLraguerCount)
    LinearLayout linearLayout_latentLapsedLraguerCount;

    /**
     * This field is looked up in initChart rather than bound, so it stays null until initChart
     * runs.
     */
    private PieChart mChart;

    /**
     * The presenter is assigned through injectActivity before initView issues the request.
     */
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * Opens this screen with no extras, since everything shown comes from the presenter request.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, SellerLeaguerDetail.class);
        context.startActivity(starter);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_seller_leaguer_detail;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.seller_leaguer_model));
        // Chart setup runs before the request so that setData never meets a null mChart.
        initChart();
        linearLayout_acyivedLraguerCount.setOnClickListener(this);
        linearLayout_otherLraguerCount.setOnClickListener(this);
        linearLayout_latentLraguerCount.setOnClickListener(this);
        linearLayout_latentLapsedLraguerCount.setOnClickListener(this);
        getMerchantLeaguerModel();
    }

    /**
     * 初始化饼状图
     */
    private void initChart() {
        mChart = (PieChart) findViewById(R.id.pieChart_sellerLeaguerData);
        // With percent values on, each slice shows its share of the four counts. For example,
        // counts 10, 30, 40 and 20 appear as 10%, 30%, 40% and 20% through the PercentFormatter
        // set in setData.
        mChart.setUsePercentValues(true);
        mChart.getDescription().setEnabled(false);
        mChart.setExtraOffsets(5, 10, 5, 5);

        mChart.setDragDecelerationFrictionCoef(0.95f);

        mChart.setCenterText(generateCenterSpannableText());

        mChart.setDrawHoleEnabled(true);
        mChart.setHoleColor(Color.WHITE);

        mChart.setTransparentCircleColor(Color.WHITE);
        mChart.setTransparentCircleAlpha(110);

        // A hole at 58% of the radius and a translucent ring at 61% leave a 3% white band, at
        // alpha 110 of 255, around the center text.
        mChart.setHoleRadius(58f);
        mChart.setTransparentCircleRadius(61f);

        mChart.setDrawCenterText(true);

        mChart.setRotationAngle(0);
        // enable rotation of the chart by touch
        mChart.setRotationEnabled(true);
        mChart.setHighlightPerTapEnabled(true);

        mChart.animateY(1400, Easing.EasingOption.EaseInOutQuad);

        // The legend sits at the top right, stacked vertically, outside the chart area.
        Legend l = mChart.getLegend();
        l.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
        l.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
        l.setOrientation(Legend.LegendOrientation.VERTICAL);
        l.setDrawInside(false);
        l.setXEntrySpace(7f);
        l.setYEntrySpace(0f);
        l.setYOffset(0f);

        // entry label styling
        mChart.setEntryLabelColor(Color.WHITE);
        mChart.setEntryLabelTextSize(12f);
    }

    /**
     * 展示数据
     */
    private void setDisplayData(MerchantLeaguerModel data) {
        // Counts become text by appending an empty string. The same four getters feed the chart,
        // so the labels and slices come from one model.
        textView_activedLeaguerCount.setText(data.getActive_i() + "");
        textView_otherLeaguerCount.setText(data.getOther_i() + "");
        textView_latentLeaguerCount.setText(data.getPotential_active_i() + "");
        textView_latentLapsedLeaguerCount.setText(data.getPotential_lose_i() + "");
        setData(data);
    }


    /**
     * 填充改饼状图数据
     */
    private void setData(MerchantLeaguerModel data) {

        // Entries are added in the order potential_lose, potential_active, active, other, and
        // slices, legend rows and colors follow that order. This differs from the order in which
        // the count labels are filled above.
        ArrayList<PieEntry> entries = new ArrayList<PieEntry>();

        entries.add(new PieEntry(data.getPotential_lose_i(),"流失会员", getResources().getDrawable(R.mipmap.logo)));
        entries.add(new PieEntry(data.getPotential_active_i(),"潜在会员", getResources().getDrawable(R.mipmap.logo)));
        entries.add(new PieEntry(data.getActive_i(),"活跃会员", getResources().getDrawable(R.mipmap.logo)));
        entries.add(new PieEntry(data.getOther_i(),"其他会员", getResources().getDrawable(R.mipmap.logo)));

        PieDataSet dataSet = new PieDataSet(entries, "会员分布图");
        // Each entry carries the logo drawable, but icon drawing is switched off here, so the icon
        // offset below has no visible effect.
        dataSet.setDrawIcons(false);

        dataSet.setSliceSpace(3f);
        dataSet.setIconsOffset(new MPPointF(0, 40));
        dataSet.setSelectionShift(5f);

        // Colors go to slices in list order, so with four entries only the first four colors of
        // this combined list are used.
        ArrayList<Integer> colors = new ArrayList<Integer>();

        for (int c : ColorTemplate.VORDIPLOM_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.JOYFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.COLORFUL_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.LIBERTY_COLORS)
            colors.add(c);

        for (int c : ColorTemplate.PASTEL_COLORS)
            colors.add(c);

        colors.add(ColorTemplate.getHoloBlue());

        dataSet.setColors(colors);

        PieData data2 = new PieData(dataSet);

        data2.setValueFormatter(new PercentFormatter());
        data2.setValueTextSize(11f);
        data2.setValueTextColor(Color.WHITE);
        mChart.setData(data2);

        // undo all highlights
        mChart.highlightValues(null);

        // Forces a redraw so the new data and the cleared highlight appear at once.
        mChart.invalidate();
    }


    /**
     * Returns the fixed center label as a SpannableString with no spans applied.
     */
    private SpannableString generateCenterSpannableText() {
        return new SpannableString("会员分布图");
    }


    /**
     * 获取 会员数据模型
     */
    private void getMerchantLeaguerModel() {
        // The token comes from the application singleton. When it is null no request is made, so
        // neither callback runs and the counters and chart keep their initial state.
        String token = MyApplication.getInstance().getToken();
        if (token != null) {
            merchantPresenter.getMerchantLeaguerModel(token,this);
        }
    }

    @Override
    public void onClick(View v) {
        // Each row passes its own list key to SellerLeaguerListActivity. Clicks from any other
        // view fall through the switch and do nothing.
        switch (v.getId()){
            case R.id.linearLayout_acyivedLraguerCount:
                SellerLeaguerListActivity.start(SellerLeaguerDetail.this,"activedLeaguer");
                break;
            case R.id.linearLayout_otherLraguerCount:
                SellerLeaguerListActivity.start(SellerLeaguerDetail.this,"otherLeaguer");
                break;
            case R.id.linearLayout_latentLraguerCount:
                SellerLeaguerListActivity.start(SellerLeaguerDetail.this,"latentLeaguer");
                break;
            case R.id.linearLayout_latentLapsedLraguerCount:
                SellerLeaguerListActivity.start(SellerLeaguerDetail.this,"latentLapsedLeaguer");
                break;
        }

    }

    @Override
    public void getMerchantLeaguerModelSuc(MerchantLeaguerModel datas) {
        // A null model is ignored, leaving the earlier values on screen.
        if (datas != null) {
            setDisplayData(datas);
        }
    }

    @Override
    public void getMerchantLeaguerModelFail(String s) {
        // Shows the presenter's failure message as an error toast, and the counts and chart stay
        // unchanged.
        Toasty.error(SellerLeaguerDetail.this, s).show();
    }
}
