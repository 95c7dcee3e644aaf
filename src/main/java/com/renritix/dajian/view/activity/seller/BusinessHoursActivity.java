/*
 * Collects business days from seven checkboxes and an opening time range from a reusable
 * TimePickerDialog. The picker reports back through TimePicked, which stores both times and
 * updates the label. The 完成 title button checks that a day and a time are chosen and returns a
 * BusinessHourBean as the result.
 */
package com.renritix.dajian.view.activity.seller;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.dagger.component.ActivityComponent;
import com.renritix.dajian.entity.merchant.BusinessHourBean;
import com.renritix.dajian.listener.TimePickerListener;
import com.renritix.dajian.listener.TitleRightClickListener;
import com.renritix.dajian.view.BaseActivity;
import com.renritix.dajian.view.widget.dialog.TimePickerDialog;

import es.dmoral.toasty.Toasty;

import java.util.ArrayList;
import java.util.List;

/**
 * 营业时间：选营业日（"1"~"7" 为周一到周日）和营业时段，以 "businessHourBean" 返回 ShopenterInfoActivity
 */
public class BusinessHoursActivity extends BaseActivity implements View.OnClickListener, TimePickerListener, TitleRightClickListener {

    private CheckBox checkbox_monday, checkbox_tuesday, checkbox_wednesday, checkbox_thursday,
            checkbox_friday, checkbox_saturday, checkbox_sunday;
    private TextView textView_businessTime;
    /**
     * Created on the first tap and reused after that, so the listener is attached only once.
     */
    private TimePickerDialog timePickerDialog;

    /**
     * Both stay null until TimePicked runs, and rightTitleClick treats null as no time chosen.
     */
    private String startTime, endTime;

    @Override
    protected void injectActivity(ActivityComponent component) {
        component.inject(this);
    }

    @Override
    protected int setMainLayout() {
        return R.layout.activity_business_hours;
    }

    @Override
    protected void initView() {
        setTitleLayout("营业时间", "完成", this);
        checkbox_monday = (CheckBox) findViewById(R.id.checkbox_monday);
        checkbox_tuesday = (CheckBox) findViewById(R.id.checkbox_tuesday);
        checkbox_wednesday = (CheckBox) findViewById(R.id.checkbox_wednesday);
        checkbox_thursday = (CheckBox) findViewById(R.id.checkbox_thursday);
        checkbox_friday = (CheckBox) findViewById(R.id.checkbox_friday);
        checkbox_saturday = (CheckBox) findViewById(R.id.checkbox_saturday);
        checkbox_sunday = (CheckBox) findViewById(R.id.checkbox_sunday);
        textView_businessTime = (TextView) findViewById(R.id.textView_businessTime);
        textView_businessTime.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_businessTime:
                showTimePicker();
                break;
        }
    }

    private void showTimePicker() {
        if (timePickerDialog == null) {
            timePickerDialog = new TimePickerDialog(this);
            timePickerDialog.setTimePickerListener(this);
        }
        timePickerDialog.show();
    }

    @Override
    public void TimePicked(String startTime, String endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
        textView_businessTime.setText(startTime + " - " + endTime);
    }

    /**
     * 完成：返回营业日和时段
     */
    @Override
    public void rightTitleClick() {
        List<String> week = new ArrayList<>();
        // The Monday-to-Sunday order makes index i mean day i+1; for example, Monday, Wednesday
        // and Sunday checked give ["1", "3", "7"].
        CheckBox[] days = {checkbox_monday, checkbox_tuesday, checkbox_wednesday, checkbox_thursday,
                checkbox_friday, checkbox_saturday, checkbox_sunday};
        for (int i = 0; i < days.length; i++) {
            if (days[i].isChecked()) {
                week.add((i + 1) + "");
            }
        }
        // The days are checked before the time, so with neither chosen only the business-day
        // message appears.
        if (week.isEmpty()) {
            Toasty.info(this, "请选择营业日").show();
            return;
        }
        if (startTime == null || endTime == null) {
            Toasty.info(this, "请选择营业时间").show();
            return;
        }
        BusinessHourBean businessHourBean = new BusinessHourBean();
        businessHourBean.setWeek(week);
        businessHourBean.setStartTime(startTime);
        businessHourBean.setEndTime(endTime);
        // The bean goes back under the "businessHourBean" key with RESULT_OK; leaving without 完成
        // returns no bean.
        setResult(RESULT_OK, new Intent().putExtra("businessHourBean", businessHourBean));
        finish();
    }
}
