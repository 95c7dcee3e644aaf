/*
 * Dialog with two HMPickerView pickers for a start and an end time of day. On confirm, onClick
 * reads each picker's hour and minute strings and strips one leading zero from the minutes. It
 * then parses all four into the int fields, and validityTime compares them. Only when the end is
 * after the start does the listener get the pickers' getTime() strings, after which the dialog
 * closes. An invalid range shows an error toast and keeps the dialog open.
 */
package com.renritix.dajian.view.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.listener.TimePickerListener;
import com.renritix.dajian.view.widget.HMPickerView;

import es.dmoral.toasty.Toasty;

public class TimePickerDialog extends Dialog implements View.OnClickListener {
    HMPickerView timePicker_start, timePicker_end;
    TimePickerListener timePickerListener;
    Context context;

    /**
     * Written by onClick just before validityTime reads them; they only hold the values from the
     * latest confirm.
     */
    int starthourOfDay, startminute, endhourOfDay, endminute;

    public TimePickerDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_time_picker);
        timePicker_start = (HMPickerView) findViewById(R.id.timePicker_start);
        timePicker_end = (HMPickerView) findViewById(R.id.timePicker_end);
        TextView textView_cancle = (TextView) findViewById(R.id.textView_cancle);
        TextView textView_confirm = (TextView) findViewById(R.id.textView_confirm);
        textView_cancle.setOnClickListener(this);
        textView_confirm.setOnClickListener(this);
    }


    public void setTimePickerListener(TimePickerListener timePickerListener) {
        this.timePickerListener = timePickerListener;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.textView_cancle:
                this.dismiss();
                break;
            case R.id.textView_confirm:
                String startMinute = timePicker_start.getMinute();
                String endMinute = timePicker_end.getMinute();
                //去掉分钟前面多余的零
                if (startMinute.startsWith("0")) {
                    startMinute = startMinute.substring(1, startMinute.length());
                }
                if (endMinute.startsWith("0")) {
                    endMinute = endMinute.substring(1, endMinute.length());
                }



                starthourOfDay = Integer.parseInt(timePicker_start.getHour());
                startminute = Integer.parseInt(startMinute);
                endhourOfDay = Integer.parseInt(timePicker_end.getHour());
                endminute = Integer.parseInt(endMinute);


                if (!validityTime()) {
                    Toasty.error(context, "请选择有效时间").show();
                    return;
                }
                // The listener receives the pickers' own formatted strings, not the parsed ints.
                String startTime = timePicker_start.getTime();
                String endTime = timePicker_end.getTime();
                if (timePickerListener != null) {
                    timePickerListener.TimePicked(startTime, endTime);
                }
                // Closes even when no listener is set, as long as the range was valid.
                this.dismiss();
                break;
        }
    }


    /**
     * True only when the end is strictly later on the same day. 9:30 to 10:00 passes; 10:15 to
     * 10:15, 10:30 to 10:15 and 22:00 to 01:00 fail, since there is no wrap past midnight.
     */
    private boolean validityTime() {
        boolean isvalidity = true;
        if (endhourOfDay > starthourOfDay) {
            isvalidity = true;
        } else if (endhourOfDay == starthourOfDay) {
            if (endminute <= startminute) {
                isvalidity = false;
            }
        } else {
            isvalidity = false;
        }
        return isvalidity;
    }
}
