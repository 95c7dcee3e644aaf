/*
 * Callback giving the picked start and end times as strings.
 */
package com.renritix.dajian.listener;

/**
 * 选择时间段
 */
public interface TimePickerListener {
    void TimePicked(String startTime, String endTime);
}
