/*
 * Hour and minute picker built from two wheels side by side, with a colon label between them. The
 * item at index i on each wheel shows the number i, so a wheel's current index is itself the
 * chosen value. getHour, getMinute and getTime only format those indexes. The constructor starts
 * both wheels at the current local hour and minute.
 */
package com.renritix.dajian.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renritix.dajian.view.widget.cityPickerWheel.adapter.BaseWheelAdapter;
import com.renritix.dajian.view.widget.cityPickerWheel.view.MyWheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * 时:分 选择控件，两列循环滚轮，默认当前时间
 */
public class HMPickerView extends LinearLayout {
    private MyWheelView hourWheel;
    private MyWheelView minuteWheel;

    public HMPickerView(Context context) {
        this(context, null);
    }

    public HMPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Counts of 24 and 60 give values 0 to 23 and 0 to 59.
        hourWheel = createWheel(24);
        minuteWheel = createWheel(60);
        TextView colon = new TextView(context);
        colon.setText(":");
        colon.setTextSize(16);
        // Zero width with weight 1 on both wheels splits the free width equally between them,
        // while the colon keeps its content width.
        addView(hourWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(colon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(minuteWheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Calendar now = Calendar.getInstance();
        // Works because index equals value: at 14:07 the wheels select index 14 and index 7.
        hourWheel.setCurrentItem(now.get(Calendar.HOUR_OF_DAY));
        minuteWheel.setCurrentItem(now.get(Calendar.MINUTE));
    }

    private MyWheelView createWheel(int count) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            numbers.add(i);
        }
        MyWheelView wheel = new MyWheelView(getContext());
        wheel.setVisibleItems(5);
        wheel.setCyclic(true);
        wheel.setViewAdapter(new BaseWheelAdapter<Integer>(getContext(), numbers) {
            @Override
            protected CharSequence getItemText(int index) {
                // Pads to two digits, so 5 becomes "05". Locale.CHINA fixes the number format
                // regardless of the device locale.
                return String.format(Locale.CHINA, "%02d", getItemData(index));
            }
        });
        return wheel;
    }

    /**
     * 小时，两位数字，如 "09"
     */
    public String getHour() {
        return String.format(Locale.CHINA, "%02d", hourWheel.getCurrentItem());
    }

    /**
     * 分钟，两位数字，如 "05"
     */
    public String getMinute() {
        return String.format(Locale.CHINA, "%02d", minuteWheel.getCurrentItem());
    }

    /**
     * HH:mm
     */
    public String getTime() {
        // Joins the two padded parts, so hour index 9 and minute index 30 give "09:30".
        return getHour() + ":" + getMinute();
    }
}
