/*
 * Form for a seller to create a card of type 4 from a name, a unit price, a validity range picked
 * in a calendar dialog, and a list of editable two-field TPRule rows shown through
 * PrescriptionCardAdapter. The add and remove click callbacks change the rows through the list the
 * adapter returns. Nothing is sent until an AddCardEvent with card type 4 arrives on the EventBus.
 * The fragment then checks the fields, keeps only filled rows, and posts an UpdateEvent with the
 * name, both times in seconds and the shared LeaguercardRule. Bus registration starts in initView
 * and ends in onDestroy.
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
import com.renritix.dajian.adapter.seller.PrescriptionCardAdapter;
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

public class AddPrescriptionLeaguerCardFragment extends BaseFragment implements BaseQuickAdapter.OnItemChildClickListener, View.OnClickListener, CalendarDatePickListener {
    EditText editText_cardName;
    EditText editText_unitPrice;
    EditText editText_startDate;
    EditText editText_endDate;
    RecyclerView recyclerView_discountInfo;
    LinearLayout linearLayout_addBenefitActivity;

    /**
     * Backing list for the rows; it is handed to the adapter in initRecycler and later reassigned
     * to whatever list the adapter returns.
     */
    List<TPRule> tpRules;
    /**
     * Created on first use by showDialog and reused afterwards, so the date listener is added only
     * once.
     */
    private CalendarDialog calendarDialog;

    PrescriptionCardAdapter prescriptionCardAdapter;
    /**
     * Validity bounds in seconds since the epoch, set by DatePickerSuc; they stay 0 if no date was
     * picked before submitting.
     */
    long startTime;
    long endTime;
    /**
     * One instance per fragment, changed and posted again on every successful submit rather than
     * rebuilt.
     */
    private LeaguercardRule leaguercardRule;


    public static AddPrescriptionLeaguerCardFragment newInstance() {
        return new AddPrescriptionLeaguerCardFragment();
    }

    @Override
    public int bindLayout() {
        return R.layout.fragment_add_prescription_leaguercard;
    }

    @Override
    public void initView(View view, Bundle savedInstanceState) {
        // Registers for AddCardEvent; EventBus rejects registering the same subscriber twice, so
        // this pairs with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        tpRules = new ArrayList<>();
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


        // Must run after tpRules is created above, because the adapter is built on that list.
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


        // Seeds one blank row so the form opens with a row to fill; it depends on initRecycler
        // having already created the adapter.
        tpRules.add(new TPRule("", ""));
        prescriptionCardAdapter.notifyDataSetChanged();
    }


    private void initRecycler() {

        prescriptionCardAdapter = new PrescriptionCardAdapter(R.layout.adapter_prescription_card, tpRules);
        prescriptionCardAdapter.setOnItemChildClickListener(this);
        recyclerView_discountInfo.setAdapter(prescriptionCardAdapter);
        //创建默认的线性LayoManager
        LinearLayoutManager manager = new LinearLayoutManager(getAttachActivity());
        recyclerView_discountInfo.setLayoutManager(manager);
    }

    private void showDialog() {
        // A second tap while the dialog is open does nothing, so the picker is never stacked.
        if (calendarDialog != null && calendarDialog.isShowing()) {
            return;
        }

        if (calendarDialog == null) {
            calendarDialog = new CalendarDialog(getAttachActivity());
            calendarDialog.addDatePickerListener(this);
            calendarDialog.setCanceledOnTouchOutside(true);
            calendarDialog.setCancelable(true);
            calendarDialog.show();
            // On first creation the window is placed at the bottom, full width, with an empty
            // drawable replacing the default background; later calls only show it and reset its
            // dates through initDate.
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
        // Milliseconds are cut down to whole seconds by integer division, so 1,500,000,000,999 ms
        // becomes 1,500,000,000.
        startTime = startDate.getTime() / 1000;
        endTime = endDate.getTime() / 1000;
    }

    @Override
    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
        // The row at the clicked position is removed whichever child view fired the click, and the
        // whole list is redrawn.
        tpRules = prescriptionCardAdapter.getPrescriptionRules();
        tpRules.remove(position);
        prescriptionCardAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Both date fields open the same range picker, and one pick fills both.
            case R.id.editText_endDate:
            case R.id.editText_startDate:
                showDialog();
                break;
            case R.id.linearLayout_addBenefitActivity:
                tpRules = prescriptionCardAdapter.getPrescriptionRules();
                tpRules.add(new TPRule("", ""));
                prescriptionCardAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateRule(AddCardEvent event) {
        // Every card fragment receives the same event; this one reacts only to type 4 and ignores
        // the rest.
        if ((event.getCardType()) == 4) {
            List<TPRule> prescriptionRules = prescriptionCardAdapter.getPrescriptionRules();
            List<Rule> rules = new ArrayList<>();

            String name = editText_cardName.getText().toString();
            String price = editText_unitPrice.getText().toString();

            // Name and unit price are required; if either is empty nothing is posted and an error
            // toast is shown instead.
            if (TextUtil.isEmptyString(name) || TextUtil.isEmptyString(price)) {
                Toasty.error(getAttachActivity(), "请完善所有信息再提交").show();
            } else {
                leaguercardRule.setAppend(price);

                // Rows with an empty recharge or handsel are dropped without notice, so a form
                // with only blank rows posts an empty activity list; TPRule goes into a
                // List<Rule>, so it is a Rule subtype.
                for (TPRule rule : prescriptionRules) {
                    if (!TextUtil.isEmptyString(rule.getRecharge()) && !TextUtil.isEmptyString(rule.getHandsel())) {
                        rules.add(rule);
                    }
                }
                if (rules != null) {
                    leaguercardRule.setActivity(rules);
                }

                // The result leaves through the bus as an UpdateEvent of type 4, carrying the same
                // leaguercardRule object on every submit.
                EventBus.getDefault().post(new UpdateEvent(4, name, startTime, endTime, leaguercardRule));

            }
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
