/*
 * Picks a date range with MaterialCalendarView: calendar taps fill a start field and then an end
 * field. The confirm button checks the pair before handing both Date objects and their text forms
 * to a CalendarDatePickListener. The selectCount counter links the parts. onDateSelected
 * increments it and writes the date to the start field on 1 and to the end field on 2, and tapping
 * a field resets it so the next calendar tap lands in that field. Confirm rejects a missing or
 * non-increasing range with a toast and leaves the dialog open.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.renritix.dajian.R;
import com.renritix.dajian.listener.CalendarDatePickListener;
import com.renritix.dajian.utils.LogUtil;
import com.renritix.dajian.utils.TextUtil;

import es.dmoral.toasty.Toasty;

import java.util.Calendar;
import java.util.Date;

public class CalendarDialog extends Dialog implements View.OnClickListener, OnDateSelectedListener {

    private Context context;
    MaterialCalendarView mcv;
    private EditText editText_startDate;
    private EditText editText_endDate;
    private CalendarDatePickListener calendarDatePickListener;
    /**
     * Number of calendar taps since the last reset: 1 means start, 2 means end, and higher values
     * are ignored.
     */
    private int selectCount;
    /**
     * Set only in onDateSelected, so each stays null until a date has been tapped for its field.
     */
    private Date startDate, endDate;

    public CalendarDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_calendar);
        initView();
    }

    private void initView() {
        mcv = (MaterialCalendarView) findViewById(R.id.calendar);
        editText_startDate = findViewById(R.id.editText_startDate);
        editText_endDate = findViewById(R.id.editText_endDate);
        Button button_confirm = findViewById(R.id.button_confirm);
        initMcv();

        editText_startDate.setOnClickListener(this);
        editText_endDate.setOnClickListener(this);
        button_confirm.setOnClickListener(this);
    }

    /**
     * Weeks start on Monday, today is preselected, and selection is bounded by the minimum date
     * set below.
     */
    private void initMcv() {
        mcv.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        final Date date = new Date();
        mcv.setSelectedDate(date);
        mcv.state().edit()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setMinimumDate(CalendarDay.from(2015, 1, 1))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        mcv.setSelectionColor(context.getResources().getColor(R.color.colorAccent));
        mcv.setOnDateChangedListener(this);
    }

    public void addDatePickerListener(CalendarDatePickListener calendarDatePickListener) {
        this.calendarDatePickListener = calendarDatePickListener;
    }

    /**
     * Moves the calendar selection back to today; it leaves the text fields, startDate, endDate
     * and selectCount as they were.
     */
    public void initDate() {
        mcv.setSelectedDate(new Date());
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.editText_startDate:
                // Setting 0 here, or 1 below, makes the increment in onDateSelected yield 1 or 2,
                // so the next tap fills this field; with both fields filled, tapping the end field
                // and then a date rewrites only the end.
                selectCount = 0;
                break;
            case R.id.editText_endDate:
                selectCount = 1;
                break;
            case R.id.button_confirm:
                String s = editText_startDate.getText().toString();
                String s1 = editText_endDate.getText().toString();
                LogUtil.LogDebug("startTime=" + s + ",endTime=" + s1);
                // The text fields are checked rather than the Date fields; text in them normally
                // comes from onDateSelected, which sets the matching Date at the same moment.
                if (TextUtil.isEmptyString(s) || TextUtil.isEmptyString(s1)) {
                    Toasty.error(context, "请选择开始和结束日期").show();
                    return;
                }
                // Using <= rejects equal dates too, so picking the same day for start and end
                // shows this error; the end must be a later day.
                if (endDate.getTime() <= startDate.getTime()) {
                    Toasty.error(context, "结束日期不能小于开始日期").show();
                    return;
                }
                if (calendarDatePickListener != null) {
                    calendarDatePickListener.DatePickerSuc(startDate, endDate, s, s1);
                }
                dismiss();
                break;
        }
    }

    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        selectCount++;
        if (selectCount == 1) {
            startDate = date.getDate();
            // The month is written as getMonth() + 1 with no zero padding, so a month value of 0
            // and day 5 render as year-1-5.
            editText_startDate.setText(date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDay());
        } else if (selectCount == 2) {
            endDate = date.getDate();
            editText_endDate.setText(date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDay());
        } else if (selectCount > 2) {
            return;
        }
    }
}
