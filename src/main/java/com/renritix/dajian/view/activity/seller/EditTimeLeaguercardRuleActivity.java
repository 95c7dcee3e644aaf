/*
 * Lets a merchant edit a time-card rule set. The calling screen passes an id, an append text, the
 * current rules and an activity period in seconds through start(), and initView reads them back
 * into fields. The rule list goes to TimeCardAdapter and is edited in place: row child clicks
 * remove a rule, the add row appends a blank one, and the calendar dialog replaces the period. The
 * save button in the title bar checks the period and rules, then wraps them with the append text
 * into a LeaguercardRule. That object is serialized to JSON and sent through MerchantPresenter,
 * whose success callback shows a toast and closes the screen.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.TimeCardAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.LeaguercardRule;
import com.renritix.dajian.entity.merchant.Rule;
import com.renritix.dajian.entity.merchant.TPRule;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.presenter.merchant.EditLeaguercardRuleView;
import com.renritix.dajian.presenter.merchant.MerchantPresenter;
import com.renritix.dajian.utils.DateUtil;
import com.renritix.dajian.utils.JsonConvert;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class EditTimeLeaguercardRuleActivity extends BaseActivity implements TitleRightClickListener
, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, CalendarDatePickListener, EditLeaguercardRuleView {

    @BindView(R.id.recyclerView_leaguercardRules)
    RecyclerView recyclerView_leaguercardRules;
    @BindView(R.id.linearLayout_addBenefitActivity)
    LinearLayout linearLayout_addBenefitActivity;
    @BindView(R.id.editText_startDate)
    EditText editText_startDate;
    @BindView(R.id.editText_endDate)
    EditText editText_endDate;


    /**
     * Created on the first showDialog call and reused after that, so its listener and window setup
     * happen only once.
     */
    private CalendarDialog calendarDialog;
    /**
     * The rule list the adapter displays. Before each edit it is fetched again from
     * timeCardAdapter.getTimeRules(), so the list checked and sent on save is the one the adapter
     * changed.
     */
    List<TPRule> timeRules;
    String append;
    String id;
    /**
     * Both are seconds since the epoch, not milliseconds, and 0 means no period is chosen, which
     * blocks saving. setData multiplies by 1000 for display and DatePickerSuc divides by 1000 when
     * storing.
     */
    private long startTime, endTime;

    @Inject
    MerchantPresenter merchantPresenter;
    TimeCardAdapter timeCardAdapter;
    /**
     * Each argument travels as an Intent extra under the key initView reads back. The list is cast
     * to Serializable, so passing a List implementation that is not Serializable throws
     * ClassCastException here.
     */
    public static void start(Context context, String id, String append, List<TPRule> timeRules
    , long startTime, long endTime){
        Intent intent = new Intent(context, EditTimeLeaguercardRuleActivity.class);
        intent.putExtra("append",append);
        intent.putExtra("id", id);
        intent.putExtra("startTime", startTime);
        intent.putExtra("endTime", endTime);
        intent.putExtra("rules", (Serializable)timeRules);
        context.startActivity(intent);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_leaguercard_rule;
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected void initView() {
        setTitleLayout("次卡","保存",this);

        id = getIntent().getStringExtra("id");
        append = getIntent().getStringExtra("append");
        // A missing time extra falls back to 0, which counts as "not chosen" in rightTitleClick.
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        // Can be null when no rules extra was sent; rightTitleClick treats null and empty the same
        // way.
        timeRules = (List<TPRule>)getIntent().getSerializableExtra("rules");

        // Runs after the extras are read because the adapter is built around the timeRules list.
        initRecycler();
        linearLayout_addBenefitActivity.setOnClickListener(this);
        editText_startDate.setOnClickListener(this);
        editText_endDate.setOnClickListener(this);

        setData();
    }

    private void setData() {
        // Stored seconds become milliseconds for DateUtil; for example, 1500000000 becomes
        // 1500000000000.
        editText_startDate.setText(DateUtil.transDateToString2(startTime*1000));
        editText_endDate.setText(DateUtil.transDateToString2(endTime*1000));
    }

    private void initRecycler() {
        timeCardAdapter = new TimeCardAdapter(R.layout.adapter_time_card, timeRules);
        timeCardAdapter.setOnItemChildClickListener(this);
        // Inflating against the RecyclerView's parent with attachToRoot false gives the empty view
        // proper layout params without adding it to that parent. The adapter shows it when the
        // rule list is empty.
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view,(ViewGroup)
                recyclerView_leaguercardRules.getParent(), false);
        timeCardAdapter.setEmptyView(emptyView);
        recyclerView_leaguercardRules.setAdapter(timeCardAdapter);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView_leaguercardRules.setLayoutManager(layoutManager);
    }

    /**
     * Returns early when the dialog is already open, so taps on either date field don't stack
     * dialogs. On the first call it builds the dialog, registers this activity for date picks,
     * shows it, then pins its window to the bottom at full width and content height with a blank
     * background. Later calls show the same dialog again and call initDate on it.
     */
    private void showDialog() {
        if(calendarDialog!=null&&calendarDialog.isShowing()){
            return;
        }
        if(calendarDialog==null){
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        }else {
            // 不是第一次show,则不used new 新的
            calendarDialog.show();
            calendarDialog.initDate();
        }

    }
    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // Any child click in a row removes that row's rule and redraws the whole list. For
        // example, with three rules a click at position 1 leaves the rules that were at positions
        // 0 and 2.
        timeRules = timeCardAdapter.getTimeRules();
        timeRules.remove(position);
        adapter.notifyDataSetChanged();

    }

    @Override
    public void onClick(View view) {
        // Both date fields open the same dialog, which returns the start and the end together.
        switch (view.getId()){
            case R.id.editText_startDate:
            case R.id.editText_endDate:
                showDialog();
                break;
            case R.id.linearLayout_addBenefitActivity:
                timeRules = timeCardAdapter.getTimeRules();
                // Adds a blank rule as a new row, to be filled in through the adapter.
                timeRules.add(new TPRule("",""));
                timeCardAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startDateStr, String endDateStr) {
        editText_startDate.setText(startDateStr);
        editText_endDate.setText(endDateStr);
        startTime = startDate.getTime()/1000;
        endTime = endDate.getTime()/1000;
    }

    @Override
    public void rightTitleClick() {
        if(startTime == 0||endTime == 0){
            Toasty.error(this, "请选择时间").show();
            return;
        }
        if(timeRules == null || timeRules.size() == 0){
            Toasty.error(this, "请添加优惠规则").show();
            return;
        }
        LeaguercardRule leaguercardRule = new LeaguercardRule();
        List<Rule> rules = new ArrayList<>();
        // The rules are copied into a List<Rule> because setActivity takes that type, and Java
        // generics do not accept a List<TPRule> in its place.
        rules.addAll(timeRules);
        leaguercardRule.setAppend(append);
        leaguercardRule.setActivity(rules);
        leaguercardRule.setActStartTime(startTime);
        leaguercardRule.setActEndTime(endTime);
        String  rule = JsonConvert.GsonString(leaguercardRule);
        merchantPresenter.editLeaguercardRules(MyApplication.getInstance().getToken()
                ,id, rule, this);
    }

    @Override
    public void editLeaguercardRuleSuc() {
        // On success, finish closes the screen and returns to the one that launched it.
        Toasty.success(this, "修改成功").show();
        finish();
    }

    @Override
    public void editLeaguercardRuleFail(String message) {
        // On failure the screen stays open with the edits kept, so the user can save again.
        Toasty.error(this, message).show();
    }
}
