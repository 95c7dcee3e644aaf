/*
 * Form for a seller to create a card of type 2, made of a name, a validity range from a calendar
 * dialog, and editable three-field ChargeRule rows shown through ChargeItemAdapter. Unlike the
 * other card forms it has no price field and always records an append value of "0". Clicks add
 * blank rows or remove one, working on the list the adapter returns. When an AddCardEvent of type
 * 2 arrives on the EventBus, the name is checked and only fully filled rows go into the shared
 * LeaguercardRule. That rule is then posted in an UpdateEvent with the times in seconds.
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
import com.renritix.dajian.adapter.seller.ChargeItemAdapter;
import com.renritix.dajian.dagger.component.FragmentComponent;
import com.renritix.dajian.entity.merchant.ChargeRule;
import com.renritix.dajian.entity.merchant.LeaguercardRule;
import com.renritix.dajian.entity.merchant.Rule;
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

public class AddStorevalueLeaguerCardFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, CalendarDatePickListener {


    EditText editText_cardName;
    EditText editText_startDate;
    EditText editText_endDate;
    RecyclerView recyclerView_discountInfo;
    LinearLayout linearLayout_addBenefitActivity;

    /**
     * Row list given to the adapter in initRecycler; add and remove later reassign it to the
     * adapter's own list.
     */
    List<ChargeRule> chargeEntities;

    ChargeItemAdapter chargeItemAdapter;

    /**
     * Built lazily by showDialog and kept, so its listener and window settings are applied once.
     */
    private CalendarDialog calendarDialog;
    /**
     * Seconds since the epoch from the last date pick; 0 until a range is chosen, and posted as-is
     * if the user never picks.
     */
    private long startTime;
    private long endTime;

    /**
     * Reused across submits: each successful submit overwrites its fields and posts the same
     * object again.
     */
    private LeaguercardRule leaguercardRule;


    public static AddStorevalueLeaguerCardFragment newInstance() {
        return new AddStorevalueLeaguerCardFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_add_charge_leaguercard;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroy; EventBus refuses a second registration of the
        // same subscriber.
        EventBus.getDefault().register(this);
        chargeEntities = new ArrayList<>();
        leaguercardRule = new LeaguercardRule();

        editText_cardName   = (EditText) view.findViewById(R.id.editText_cardName);
        editText_startDate  = (EditText) view.findViewById(R.id.editText_startDate);
        editText_endDate     = (EditText) view.findViewById(R.id.editText_endDate);
        recyclerView_discountInfo = (RecyclerView) view.findViewById(R.id.recyclerView_discountInfo);
        linearLayout_addBenefitActivity = (LinearLayout) view.findViewById(R.id.linearLayout_addBenefitActivity);
        linearLayout_addBenefitActivity.setOnClickListener(this);
        editText_startDate.setOnClickListener(this);
        editText_endDate.setOnClickListener(this);

        // Placed after chargeEntities is created because the adapter takes that list.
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

        // Starts the form with one blank three-field row; the adapter from initRecycler must
        // already exist here.
        chargeEntities.add(new ChargeRule("", "", ""));
        chargeItemAdapter.notifyDataSetChanged();
    }


    private void initRecycler() {

        chargeItemAdapter = new ChargeItemAdapter(R.layout.adapter_charge_card, chargeEntities);
        chargeItemAdapter.setOnItemChildClickListener(this);
        recyclerView_discountInfo.setAdapter(chargeItemAdapter);
        //创建默认的线性LayoManager
        LinearLayoutManager manager = new LinearLayoutManager(getAttachActivity());
        recyclerView_discountInfo.setLayoutManager(manager);
    }


    private void showDialog() {
        // Returns early when the picker is already visible, so repeated taps do not reopen it.
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        }

        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(getAttachActivity());
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            // The first showing also places the window at the bottom, full width, with an empty
            // background drawable; a reused dialog is shown and its dates reset through initDate.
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
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

        chargeEntities = chargeItemAdapter.getChargeEntities();
        // Removes the row at the clicked position whichever child was tapped; the redraw uses the
        // adapter passed in, which is this fragment's adapter.
        chargeEntities.remove(position);

        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            // Either date field opens the single range picker, whose result fills both fields.
            case R.id.editText_startDate:
            case R.id.editText_endDate:
                showDialog();
                break;
            case R.id.linearLayout_addBenefitActivity:
                chargeEntities = chargeItemAdapter.getChargeEntities();
                // Appends a blank row with all three fields empty for the user to fill in.
                chargeEntities.add(new ChargeRule("", "", ""));
                chargeItemAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void DatePickerSuc(Date startDate, Date endDate, String startStr, String endStr) {
        editText_startDate.setText(startStr);
        editText_endDate.setText(endStr);
        // Integer division turns milliseconds into whole seconds and drops the remainder, so
        // 1,500,000,000,999 ms becomes 1,500,000,000.
        startTime = startDate.getTime() / 1000;
        endTime = endDate.getTime() / 1000;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRule(AddCardEvent event) {
        // Only type 2 is handled here; events for the other card types pass through untouched.
        if ((event.getCardType()) == 2){

            List<ChargeRule> chargeRules = chargeItemAdapter.getChargeEntities();
            List<Rule> rules = new ArrayList<>();

            String name = editText_cardName.getText().toString();

            // Only the name is mandatory on this form; if it is empty, an error toast replaces the
            // submit.
            if (TextUtil.isEmptyString(name) ) {
                Toasty.error(getAttachActivity(), "请完善所有信息再提交").show();
            } else {
                // No price is entered for this card, so the append value is fixed to the string
                // "0".
                leaguercardRule.setAppend("0");
                for (ChargeRule rule : chargeRules) {
                    // A row counts only when recharge, handsel and firsthandsel are all non-empty;
                    // partial rows are dropped without a message.
                    if (!TextUtil.isEmptyString(rule.getRecharge()) && !TextUtil.isEmptyString(rule.getHandsel()) && !TextUtil.isEmptyString(rule.getFirsthandsel())) {
                        rules.add(rule);
                    }
                }
                if (rules != null) {
                    leaguercardRule.setActivity(rules);
                }

                // Posts the result as an UpdateEvent of type 2 with the name, the second-based
                // times and the reused rule object.
                EventBus.getDefault().post(new UpdateEvent(2, name, startTime, endTime, leaguercardRule));

            }
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
