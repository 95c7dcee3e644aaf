/*
 * Calendar dialog for choosing a single day later than the current moment. initView and initMcv
 * set up a MaterialCalendarView: dates from other months shown, today preselected, Monday as the
 * first weekday, a minimum date and month display mode, then this dialog as the selection
 * listener. A tap on a day goes to onDateSelected, which rejects any day not after now with an
 * error toast. An accepted day is sent to the listener as a "year-month-day" string plus its Date,
 * and the dialog closes.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.renritix.dajian.R;
import com.renritix.dajian.listener.SingleDatePickListener;

import es.dmoral.toasty.Toasty;

import java.util.Calendar;
import java.util.Date;

public class SingleDatePickDialog extends Dialog implements OnDateSelectedListener {

    SingleDatePickListener singleDatePickListener;
    /**
     * Kept for the colour lookup in initMcv and for the error toast.
     */
    Context context;

    public SingleDatePickDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_single_date_pick);
        initView();
    }

    private void initView() {
        MaterialCalendarView singleMcv = (MaterialCalendarView) findViewById(R.id.calendar);
        initMcv(singleMcv);
    }

    private void initMcv(MaterialCalendarView singleMcv) {
        singleMcv.setShowOtherDates(MaterialCalendarView.SHOW_ALL);
        singleMcv.setSelectedDate(new Date());
        // The state edit is committed as one batch, so the week start, minimum date and display
        // mode apply together.
        singleMcv.state().edit()
                .setFirstDayOfWeek(Calendar.MONDAY)
                .setMinimumDate(CalendarDay.from(2015, 1, 1))
                .setCalendarDisplayMode(CalendarMode.MONTHS)
                .commit();
        singleMcv.setSelectionColor(context.getResources().getColor(R.color.colorAccent));
        singleMcv.setOnDateChangedListener(this);
    }

    public void setSingleDatePickListener(SingleDatePickListener singleDatePickListener) {
        this.singleDatePickListener = singleDatePickListener;
    }


    @Override
    public void onDateSelected(@NonNull MaterialCalendarView widget, @NonNull CalendarDay date, boolean selected) {
        // With no listener, a tap is neither checked nor reported, and the dialog stays open.
        if (singleDatePickListener != null) {
            // The chosen day's Date must be later than the current instant; otherwise an error
            // toast is shown and the dialog stays open for another choice.
            if (date.getDate().getTime() <= System.currentTimeMillis()) {
                Toasty.error(context, "日期必须大于今天").show();
            } else {
                // The month from CalendarDay is zero-based here, hence the +1. No parts are
                // zero-padded: month index 2 and day 5 give "-3-5" after the year.
                String mDate_new = date.getYear() + "-" + (date.getMonth() + 1) + "-" + date.getDay();
                singleDatePickListener.singleDatePickListener(mDate_new, date.getDate());
                this.dismiss();
            }
        }
    }
}
