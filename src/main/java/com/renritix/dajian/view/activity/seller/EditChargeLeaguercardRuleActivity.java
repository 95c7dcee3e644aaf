/*
 * Edits the promotion rules of a recharge card, which are a list of charge rules plus an activity
 * start and end time, and submits them through the presenter. start packs id, append, the rules
 * and both times into the Intent; initView unpacks them, shows the rules in a list with an empty
 * view, and writes both dates into their fields. Adding and deleting rules change the adapter's
 * list in place, and either date field opens a shared calendar dialog whose callback sets both
 * times. Saving checks the times and rules, wraps them in a LeaguercardRule serialized to JSON and
 * calls editLeaguercardRules, then finishes on success.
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
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.ChargeItemAdapter;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.ChargeRule;
import com.renritix.dajian.entity.merchant.LeaguercardRule;
import com.renritix.dajian.entity.merchant.Rule;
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

public class EditChargeLeaguercardRuleActivity extends BaseActivity implements TitleRightClickListener, View.OnClickListener, BaseQuickAdapter.OnItemChildClickListener, CalendarDatePickListener, EditLeaguercardRuleView {
    @BindView(R.id.recyclerView_leaguercardRules)
    RecyclerView recyclerView_leaguercardRules;
    /**
     * Sent unchanged as the id argument of the edit request.
     */
    String id;
    /**
     * Copied unchanged into the saved LeaguercardRule.
     */
    String append;
    /**
     * Seconds since the epoch; 0 means unset and blocks saving.
     */
    private long startTime;
    private long endTime;
    @BindView(R.id.linearLayout_addBenefitActivity)
    LinearLayout linearLayout_addBenefitActivity;

    ChargeItemAdapter chargeItemAdapter;
    @BindView(R.id.editText_startDate)
    EditText editText_startDate;
    @BindView(R.id.editText_endDate)
    EditText editText_endDate;
    List<ChargeRule> chargeEntities;
    @Inject
    MerchantPresenter merchantPresenter;

    /**
     * The list is cast to Serializable, so it must be a serializable List implementation such as
     * ArrayList, or the cast throws ClassCastException; times are passed in seconds.
     */
    public static void start(Context context, String id, String append, List<ChargeRule> entities, long startTime, long endTime) {
        Intent intent=new Intent(context,EditChargeLeaguercardRuleActivity.class);
        intent.putExtra("id",id);
        intent.putExtra("append",append);
        intent.putExtra("startTime",startTime);
        intent.putExtra("endTime",endTime);
        intent.putExtra("rules", (Serializable) entities);
        context.startActivity(intent);
    }

    @Override
    protected void injectActivity(ActivityComponent activityComponent) {
        activityComponent.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_edit_leaguercard_rule;
    }

    @Override
    protected void initView() {
        setTitleLayout("充值卡","保存",this);
        id=getIntent().getStringExtra("id");
        append=getIntent().getStringExtra("append");
        // Missing time extras default to 0, which rightTitleClick rejects.
        startTime=getIntent().getLongExtra("startTime",0);
        endTime=getIntent().getLongExtra("endTime",0);
        // This stays null when no rules extra was supplied.
        chargeEntities = (List<ChargeRule>) getIntent().getSerializableExtra("rules");
        initRecycler();
        linearLayout_addBenefitActivity.setOnClickListener(this);
        editText_startDate.setOnClickListener(this);
        editText_endDate.setOnClickListener(this);
        setData();
    }

    // startTime and endTime are stored in seconds
    private void setData() {
        // Multiplying by 1000L turns seconds into milliseconds, so 1500000000 becomes
        // 1500000000000 before formatting.
        editText_startDate.setText(DateUtil.transDateToString2(startTime *1000L));
        editText_endDate.setText(DateUtil.transDateToString2(endTime *1000L));
    }

    private void initRecycler() {
                chargeItemAdapter = new ChargeItemAdapter(R.layout.adapter_charge_card, chargeEntities);
                chargeItemAdapter.setOnItemChildClickListener(this);
                // The empty view is inflated with the RecyclerView's parent for layout params but
                // left unattached, so the adapter can show it when the list is empty.
                View view = getLayoutInflater().inflate(R.layout.layout_empty_view, (ViewGroup) recyclerView_leaguercardRules.getParent(), false);
                chargeItemAdapter.setEmptyView(view);
                recyclerView_leaguercardRules.setAdapter(chargeItemAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                recyclerView_leaguercardRules.setLayoutManager(linearLayoutManager);
    }

    private CalendarDialog calendarDialog;

    /**
     * The dialog is built and configured only once and then reused; later opens call initDate to
     * reset it, and the early return prevents showing it twice.
     */
    private void showDialog() {
        if (calendarDialog != null && calendarDialog.isShowing()) return;
        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(this);
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            Window dialogWindow = calendarDialog.getWindow();
            // These window settings are applied just after the first show, placing the dialog at
            // the bottom at full width with a plain background.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
            dialogWindow.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
            calendarDialog.initDate();
        }

    }



    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row is removed from the list the adapter displays; a click on any child view of a
        // row removes that row.
        chargeEntities = chargeItemAdapter.getChargeEntities();
        chargeEntities.remove(position);
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.linearLayout_addBenefitActivity:
                chargeEntities = chargeItemAdapter.getChargeEntities();
                // A blank rule with three empty strings is appended and appears as a new row.
                chargeEntities.add(new ChargeRule("","",""));
                chargeItemAdapter.notifyDataSetChanged();
                break;
            case R.id.editText_startDate:
            case R.id.editText_endDate:
                // Both fields open the same dialog, which sets the start and end dates together.
                showDialog();
                break;
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startDateString, String endDateString) {
        editText_startDate.setText(startDateString);
        editText_endDate.setText(endDateString);
        // Integer division turns milliseconds into seconds and drops the remainder, so
        // 1500000000999 becomes 1500000000.
        startTime=startDate.getTime()/1000;
        endTime=endDate.getTime()/1000;
    }

    @Override
    public void rightTitleClick() {
        // Saving is refused with a toast while either time is still 0.
        if (startTime==0||endTime==0){
            Toasty.error(this,"请选择时间").show();
            return;
        }
        // A null or empty rule list also blocks saving.
        if (chargeEntities==null|| chargeEntities.size()==0){
            Toasty.error(this,"请添加优惠规则").show();
            return;
        }
        LeaguercardRule leaguercardRule = new LeaguercardRule();
        List<Rule> rules=new ArrayList<>();
        // The charge rules are copied into a List<Rule>, which the compiler accepts only because
        // ChargeRule is a Rule subtype.
        rules.addAll(chargeEntities);
        leaguercardRule.setAppend(append);
        leaguercardRule.setActivity(rules);
        leaguercardRule.setActStartTime(startTime);
        leaguercardRule.setActEndTime(endTime);
        // The whole rule object is serialized to JSON by JsonConvert and sent as the params
        // string.
        String params = JsonConvert.GsonString(leaguercardRule);
        merchantPresenter.editLeaguercardRules(MyApplication.getInstance().getToken(),id,params,this);
    }

    @Override
    public void editLeaguercardRuleSuc() {
        // The screen closes only on success; on failure a message is shown and the screen stays
        // open for a retry.
        Toasty.success(this,"修改成功").show();
        finish();
    }

    @Override
    public void editLeaguercardRuleFail(String message) {
        Toasty.error(this,message).show();
    }
}
