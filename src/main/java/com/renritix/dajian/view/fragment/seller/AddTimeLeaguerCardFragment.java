/*
 * Form for a seller to create a card of type 3, taking a name, a unit price, a validity range from
 * a calendar dialog, and editable two-field TPRule rows shown through TimeCardAdapter. Row edits
 * work on the list the adapter returns, and taps add a blank row or remove the tapped one. When an
 * AddCardEvent of type 3 comes through the EventBus, name and price are required. Rows missing
 * recharge or handsel are left out, and an UpdateEvent carrying the shared LeaguercardRule is
 * posted. The subscription runs from initView until onDestroy.
 */
package com.renritix.dajian.view.fragment.seller;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.R;
import com.renritix.dajian.adapter.seller.TimeCardAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.merchant.LeaguercardRule;
import com.renritix.dajian.entity.merchant.Rule;
import com.renritix.dajian.entity.merchant.TPRule;
import com.renritix.dajian.event.AddCardEvent;
import com.renritix.dajian.event.UpdateEvent;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.utils.TextUtil;
import com.renritix.dajian.view.BaseFragment;
import com.renritix.dajian.view.widget.dialog.CalendarDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 次卡创建
 */

public class AddTimeLeaguerCardFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, CalendarDatePickListener {
    EditText editText_cardName;
    EditText editText_unitPrice;
    EditText editText_startDate;
    EditText editText_endDate;
    RecyclerView recyclerView_discountInfo;
    LinearLayout linearLayout_addBenefitActivity;

    /**
     * Row list passed to the adapter in initRecycler; later reassigned to the list the adapter
     * returns when rows are added or removed.
     */
    List<TPRule> timeRules;
    /**
     * Made on the first showDialog call and then reused, so the date listener is attached once.
     */
    private CalendarDialog calendarDialog;

    TimeCardAdapter timeCardAdapter;
    /**
     * Validity start and end in seconds since the epoch from DatePickerSuc; both stay 0 if no
     * range was picked.
     */
    long startTime;
    long endTime;

    /**
     * The same object is updated and posted again on every successful submit.
     */
    private LeaguercardRule leaguercardRule;


    public static AddTimeLeaguerCardFragment newInstance() {
        return new AddTimeLeaguerCardFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_add_time_leaguer_card;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Matched by the unregister in onDestroy; EventBus does not allow the same subscriber to
        // register twice.
        EventBus.getDefault().register(this);
        timeRules = new ArrayList<>();
        leaguercardRule = new LeaguercardRule();

        editText_cardName = (EditText) view.findViewById(R.id.editText_cardName);
        editText_unitPrice = (EditText) view.findViewById(R.id.editText_unitPrice);
        editText_startDate = (EditText) view.findViewById(R.id.editText_startDate);
        editText_endDate = (EditText) view.findViewById(R.id.editText_endDate);
        recyclerView_discountInfo = (RecyclerView) view.findViewById(R.id.recyclerView_discountInfo);
        linearLayout_addBenefitActivity = (LinearLayout) view.findViewById(R.id.linearLayout_addBenefitActivity);
        linearLayout_addBenefitActivity.setOnClickListener(this);
        editText_startDate.setOnClickListener(this);
        editText_endDate.setOnClickListener(this);

        // Called after timeRules exists because the adapter is built around that list.
        initRecycler();
    }

    @Override
    public void doBusiness(Context context) {
        initData();
    }

    @Override
    protected void injectFragment(FragmentComponent fragmentComponent) {
        fragmentComponent.inject(this);
    }

    @Override
    public void initParams(Bundle params) {

    }

    private void initData() {


        // Opens the form with one blank row; the adapter must already be set up by initRecycler.
        timeRules.add(new TPRule("", ""));
        timeCardAdapter.notifyDataSetChanged();
    }


    private void initRecycler() {

        timeCardAdapter = new TimeCardAdapter(R.layout.adapter_time_card, timeRules);
        timeCardAdapter.setOnItemChildClickListener(this);
        recyclerView_discountInfo.setAdapter(timeCardAdapter);
        //创建默认的线性LayoManager
        LinearLayoutManager manager = new LinearLayoutManager(getAttachActivity());
        recyclerView_discountInfo.setLayoutManager(manager);
    }

    private void showDialog() {
        // Ignores taps while the picker is visible so it cannot be opened twice.
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        }

        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(getAttachActivity());
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            // Only the first showing configures the window (bottom, full width, empty background
            // drawable); afterwards the dialog is just shown and its dates reset with initDate.
            Window window = calendarDialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            window.setBackgroundDrawable(new BitmapDrawable());
        } else {
            calendarDialog.show();
            calendarDialog.initDate();
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startStr, String endStr) {
        editText_startDate.setText(startStr);
        editText_endDate.setText(endStr);
        // Milliseconds are reduced to whole seconds with truncation, so 1,500,000,000,999 ms gives
        // 1,500,000,000.
        startTime = startDate.getTime() / 1000;
        endTime = endDate.getTime() / 1000;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        timeRules = timeCardAdapter.getTimeRules();
        // The row at the clicked position is removed no matter which child view was tapped, then
        // the list is redrawn in full.
        timeRules.remove(position);
        timeCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both date fields share one range picker, and one pick fills both fields.
            case R.id.editText_endDate:
            case R.id.editText_startDate:
                showDialog();
                break;
            case R.id.linearLayout_addBenefitActivity:
                timeRules = timeCardAdapter.getTimeRules();
                timeRules.add(new TPRule("", ""));
                timeCardAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRule(AddCardEvent event) {
        // Other card types are ignored, so only the type 3 form answers this event.
        if ((event.getCardType()) == 3) {
            // This local list hides the timeRules field for the rest of the method.
            List<TPRule> timeRules = timeCardAdapter.getTimeRules();
            List<Rule> rules = new ArrayList<>();

            String name = editText_cardName.getText().toString();
            String price = editText_unitPrice.getText().toString();

            // Name and unit price are both required; with either empty, an error toast is shown
            // and nothing is posted.
            if (TextUtil.isEmptyString(name) || TextUtil.isEmptyString(price)) {
                Toasty.error(getAttachActivity(), "请完善所有信息再提交").show();
            } else {
                leaguercardRule.setAppend(price);

                for (TPRule rule : timeRules) {
                    // Rows need both recharge and handsel to count; the rest are skipped without a
                    // message, so all-blank rows yield an empty activity list.
                    if (!TextUtil.isEmptyString(rule.getRecharge()) && !TextUtil.isEmptyString(rule.getHandsel())) {
                        rules.add(rule);
                    }
                }
                if (rules != null) {
                    leaguercardRule.setActivity(rules);
                }

                // Sends the card as an UpdateEvent of type 3 with the name, the second-based times
                // and the reused rule object.
                EventBus.getDefault().post(new UpdateEvent(3, name, startTime, endTime, leaguercardRule));

            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
