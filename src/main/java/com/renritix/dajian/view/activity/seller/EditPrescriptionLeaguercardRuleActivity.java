/*
 * Edits a time-limited member card's date range and rule list. initView reads id, append, start
 * and end times in seconds and a TPRule list from the intent, shows the dates and lists the rules.
 * The add button appends a blank TPRule, and a child click in a row removes that row. Both date
 * fields open one shared CalendarDialog whose callback sets both texts and both times. Saving
 * requires nonzero times and at least one rule, packs them with append into a LeaguercardRule and
 * sends it to the presenter. A successful save closes the screen.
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
import com.renritix.dajian.adapter.seller.PrescriptionCardAdapter;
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

public class EditPrescriptionLeaguercardRuleActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener,
        BaseQuickAdapter.OnItemChildClickListener, CalendarDatePickListener, EditLeaguercardRuleView {

    String id;
    @Inject
    MerchantPresenter merchantPresenter;
    @BindView(R.id.recyclerView_leaguercardRules)
    RecyclerView recyclerView_leaguercardRules;
    PrescriptionCardAdapter prescriptionCardAdapter;
    @BindView(R.id.linearLayout_addBenefitActivity)
    LinearLayout linearLayout_addBenefitActivity;
    /**
     * Before each add or remove, this field is reassigned from the adapter's getPrescriptionRules,
     * so edits apply to the list the adapter shows.
     */
    List<TPRule> prescriptionRules;
    /**
     * startTime and endTime are seconds, not milliseconds. 0 means unset, which is also the
     * default when the extra is absent, and rightTitleClick refuses to save while either is 0.
     */
    private long startTime;
    private long endTime;
    @BindView(R.id.editText_startDate)
    EditText editText_startDate;
    @BindView(R.id.editText_endDate)
    EditText editText_endDate;
    private CalendarDialog calendarDialog;
    /**
     * append is passed through to LeaguercardRule unchanged.
     */
    String append;

    /**
     * The rule list must actually be Serializable, such as an ArrayList, or this cast throws a
     * ClassCastException.
     */
    public static void start(Context context, String id, String append, List<TPRule> prescriptionRules, long startTime, long endTime) {
        Intent starter = new Intent(context, EditPrescriptionLeaguercardRuleActivity.class);
        starter.putExtra("id", id);
        starter.putExtra("append", append);
        starter.putExtra("startTime", startTime);
        starter.putExtra("endTime", endTime);
        starter.putExtra("rules", (Serializable) prescriptionRules);
        context.startActivity(starter);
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
        setTitleLayout("时效卡", "保存", this);
        id = getIntent().getStringExtra("id");
        append = getIntent().getStringExtra("append");
        startTime = getIntent().getLongExtra("startTime", 0);
        endTime = getIntent().getLongExtra("endTime", 0);
        // The list is null if the extra is absent, which rightTitleClick checks before saving.
        prescriptionRules = (List<TPRule>) getIntent().getSerializableExtra("rules");
        initRecycler();
        linearLayout_addBenefitActivity.setOnClickListener(this);
        editText_startDate.setOnClickListener(this);
        editText_endDate.setOnClickListener(this);
        setData();
    }

    private void setData() {

        // Seconds are scaled to milliseconds for formatting. For example, 1500 s becomes 1500000
        // ms.
        editText_startDate.setText(DateUtil.transDateToString2(startTime * 1000));
        editText_endDate.setText(DateUtil.transDateToString2(endTime * 1000));
    }

    private void initRecycler() {
        prescriptionCardAdapter = new PrescriptionCardAdapter(R.layout.adapter_prescription_card, prescriptionRules);
        prescriptionCardAdapter.setOnItemChildClickListener(this);
        View emptyView = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_leaguercardRules.getParent(), false);
        prescriptionCardAdapter.setEmptyView(emptyView);
        recyclerView_leaguercardRules.setAdapter(prescriptionCardAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView_leaguercardRules.setLayoutManager(linearLayoutManager);
    }

    private void showDialog() {
        // Only one dialog is kept. If it is already showing, a tap does nothing. On first use it
        // is created, given its listener and shown, and its window is then pinned to the bottom at
        // full width. Later uses show it again and call initDate.
        if (calendarDialog == null || !calendarDialog.isShowing()) {
            if (calendarDialog == null) {
                calendarDialog = new CalendarDialog(this);
                calendarDialog.addDatePickerListener(this);
                calendarDialog.setCanceledOnTouchOutside(true);
                calendarDialog.setCancelable(true);
                calendarDialog.show();
                Window dialogWindow = calendarDialog.getWindow();
                dialogWindow.setGravity(Gravity.BOTTOM);
                dialogWindow.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT); // 宽度铺满屏幕
                // An empty BitmapDrawable replaces the dialog window's default background.
                dialogWindow.setBackgroundDrawable(new BitmapDrawable());
            } else {
                calendarDialog.show();
                calendarDialog.initDate();
            }
        } else {
            return;
        }
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        prescriptionRules = prescriptionCardAdapter.getPrescriptionRules();
        // Any child click the adapter reports removes the whole row at that position. The list is
        // then redrawn in full.
        prescriptionRules.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editText_startDate:
            case R.id.editText_endDate:
                showDialog();
                break;
            case R.id.linearLayout_addBenefitActivity:
                prescriptionRules = prescriptionCardAdapter.getPrescriptionRules();
                // A new rule starts with two empty strings and is added at the end of the list.
                prescriptionRules.add(new TPRule("", ""));
                prescriptionCardAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String strDate, String endDateStr) {
        editText_startDate.setText(strDate);
        editText_endDate.setText(endDateStr);
        // Integer division drops the milliseconds. For example, 1500999 ms becomes 1500 s, which
        // matches the units read from the intent.
        startTime = startDate.getTime() / 1000;
        endTime = endDate.getTime() / 1000;
    }

    @Override
    public void rightTitleClick() {
        // Only the unset value 0 is rejected here.
        if (startTime == 0 || endTime == 0) {
            Toasty.error(this, "请选择时间").show();
            return;
        }
        if (prescriptionRules == null || prescriptionRules.size() == 0) {
            Toasty.error(this, "请添加优惠规则").show();
            return;
        }
        LeaguercardRule leaguercardRule = new LeaguercardRule();
        List<Rule> rules = new ArrayList<>();
        // The TPRule entries are copied into a List of Rule, which setActivity takes.
        rules.addAll(prescriptionRules);
        leaguercardRule.setAppend(append);
        leaguercardRule.setActivity(rules);
        leaguercardRule.setActStartTime(startTime);
        leaguercardRule.setActEndTime(endTime);

        // The rules, append and the chosen dates are sent as one Gson JSON string.
        String s = JsonConvert.GsonString(leaguercardRule);
        // The activity passes itself as the EditLeaguercardRuleView, which has the success and
        // failure methods below.
        merchantPresenter.editLeaguercardRules(MyApplication.getInstance().getToken(), id, s, this);
    }

    @Override
    public void editLeaguercardRuleSuc() {
        Toasty.success(this, "修改成功").show();
        finish();
    }

    @Override
    public void editLeaguercardRuleFail(String msg) {
        Toasty.error(this, msg).show();
    }
}
