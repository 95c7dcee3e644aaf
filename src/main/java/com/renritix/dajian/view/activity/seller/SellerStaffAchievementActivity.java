/*
 * Shows staff performance for a chosen time range, with each range change ending in a request
 * through MerchantPresenter. A radio group picks a preset period (today, week, month, season or
 * year), and a calendar dialog picks a custom range. The range lives in the shared fields
 * datePeriod, startTime and endTime: getPeriodTime fills them for presets, DatePickerSuc fills
 * them for custom picks, and getAchivement sends them. Results arrive in
 * getMerchantStaffsAchivementSuc, which appends staff rows to achievementBeanList, the list the
 * adapter displays, so each range change clears that list before requesting. initView issues the
 * first request, for today.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.annotation.IdRes;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.StaffAchievementAdapter;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.MerchantStaffAchvementBean;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.presenter.merchant.MerchantStaffsAchivementView;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SellerStaffAchievementActivity extends BaseActivity implements View.OnClickListener,
        MerchantStaffsAchivementView, RadioGroup.OnCheckedChangeListener, CalendarDatePickListener {

    @Inject
    MerchantPresenter merchantPresenter;
    @BindView(R.id.textView_datePeriod)
    TextView textView_datePeriod;
    @BindView(R.id.recyclerView_staffAchievement)
    RecyclerView recyclerView_staffAchievement;
    @BindView(R.id.imageView_calendar)
    ImageView imageView_calendar;
    @BindView(R.id.radioGroup_datePeriod)
    RadioGroup radioGroup_datePeriod;

    /**
     * Receives achievementBeanList by reference, so changing that list and calling
     * notifyDataSetChanged is how the rows on screen change.
     */
    private StaffAchievementAdapter achievementAdapter;
    private List<MerchantStaffAchvementBean.StaffsBean> achievementBeanList;
    /**
     * Created on the first calendar tap and reused for every later tap.
     */
    private CalendarDialog calendarDialog;

    /**
     * Selects the branch taken in getPeriodTime. It starts as today, matching the first preset,
     * and is cleared after a custom pick.
     */
    private String datePeriod = "today";
    /**
     * Range bounds sent to the presenter; four of the five preset branches fill them with
     * millisecond times divided by 1000, that is, seconds.
     */
    private int startTime;
    private int endTime;

    public static void start(Context context) {
        context.startActivity(new Intent(context, SellerStaffAchievementActivity.class));
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_staff_achievement;
    }

    @Override
    protected void initView() {
        setTitleLayout(getResources().getString(R.string.staffAchievement));

        // Must exist before initRecycler, which hands this same list to the adapter.
        achievementBeanList = new ArrayList<>();
        imageView_calendar.setOnClickListener(this);
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        initRecycler();
        // Triggers the first load, for the initial today period, once the adapter is ready to
        // receive rows.
        getPeriodTime();
    }

    private void getAchivement() {
        // Sends the bounds as decimal strings, so startTime 1700000000 becomes "1700000000",
        // together with the period tag, and passes this activity as the
        // MerchantStaffsAchivementView.
        merchantPresenter.getMerchantStaffAchvements(MyApplication.getInstance().getToken(),
                "" + startTime, "" + endTime, datePeriod, this);
    }

    private void initRecycler() {
        achievementAdapter = new StaffAchievementAdapter(R.layout.adapter_staff_achievement, achievementBeanList);
        // Inflated against the RecyclerView's parent with attachToRoot false, so it takes that
        // parent's layout params without being added to it; the adapter keeps it as its empty
        // view.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_staffAchievement.getParent(), false);
        achievementAdapter.setEmptyView(emptyView);
        recyclerView_staffAchievement.setAdapter(achievementAdapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView_staffAchievement.setLayoutManager(manager);
        recyclerView_staffAchievement.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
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
    public void getMerchantStaffsAchivementSuc(MerchantStaffAchvementBean merchantStaffAchvementBean) {
        // A null response or a null staff list leaves the current rows untouched. Otherwise rows
        // are appended, not replaced, which is why every range change clears the list before
        // requesting.
        if (merchantStaffAchvementBean != null) {
            List<MerchantStaffAchvementBean.StaffsBean> staffsBeans = merchantStaffAchvementBean.getStaffs();
            if (staffsBeans != null) {
                achievementBeanList.addAll(staffsBeans);
                achievementAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void getMerchantStaffsAchivementFail(String error) {
        // The presenter's error text is shown as is; the list was already emptied before the
        // request was made.
        Toasty.error(this, error).show();
    }


    @Override
    public void onCheckedChanged(RadioGroup group, @IdRes int checkedId) {
        // Clearing first keeps rows from the previous period out of the new result, since the
        // success callback only appends. A checkedId outside the five cases only empties the list
        // and sends no request.
        achievementBeanList.clear();
        achievementAdapter.notifyDataSetChanged();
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
     * Maps datePeriod to bounds. Four presets divide the milliseconds of DateUtil's start and end
     * Dates by 1000, so 1700000000000 ms gives 1700000000. The week branch instead splits a
     * comma-separated pair, so "100,200" gives 100 and 200. A tag matching none of the five
     * literals keeps the previous bounds, but they are still redisplayed and re-requested.
     */
    private void getPeriodTime() {

        if (datePeriod.equals("today")) {
            startTime = (int) (DateUtil.getCurrentDayStartTime().getTime() / 1000);
            endTime = (int) (DateUtil.getCurrentDayEndTime().getTime() / 1000);

        } else if (datePeriod.equals("week")) {
            String[] weekTime = DateUtil.getWeekPeriod().split(",");
            startTime = Integer.parseInt(weekTime[0]);
            endTime = Integer.parseInt(weekTime[1]);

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

        // Multiplying by 1000L widens to long first. In int arithmetic, 1700000000 * 1000 would
        // overflow past 2147483647.
        textView_datePeriod.setText(DateUtil.transDateToString2(startTime * 1000L) + "至" + DateUtil.transDateToString2(endTime * 1000L));
        LogUtil.LogDebug("getPeriodTime  periodTag=" + datePeriod + ",startTime=" + startTime + ",endTime=" + endTime);
        // Every call ends in a request, so each preset change loads data at once.
        getAchivement();
    }

    private void showDialog() {
        // The first call builds the dialog, shows it and then styles its window. Later calls only
        // show the same instance, so the date listener is registered once.
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            // Anchored to the bottom at full width and content height, with a BitmapDrawable in
            // place of the window's default background.
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startTime, String endTime) {
        // Detaching the listener keeps clearCheck from firing onCheckedChanged, which would clear
        // the list a second time. Reattaching it lets later preset taps work.
        radioGroup_datePeriod.setOnCheckedChangeListener(null);
        radioGroup_datePeriod.clearCheck();
        radioGroup_datePeriod.setOnCheckedChangeListener(this);
        textView_datePeriod.setText(startTime + "至" + endTime);
        // With the tag cleared, a later getPeriodTime call would match none of its branches; the
        // custom bounds set below are sent alongside this tag.
        datePeriod = "";
        achievementBeanList.clear();
        achievementAdapter.notifyDataSetChanged();
        this.startTime = DateUtil.getStartTime(startTime);
        this.endTime = DateUtil.getEndTime(endTime);
        getAchivement();
    }
}
