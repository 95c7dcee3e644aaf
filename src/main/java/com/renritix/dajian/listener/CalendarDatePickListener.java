/*
 * Callback giving a picked date range as Date objects and matching strings.
 */
package com.renritix.dajian.listener;

import java.util.Date;

/**
 * 日历选择时间段
 */
public interface CalendarDatePickListener {
    void DatePickerSuc(Date startDate, Date endDate, String startDateStr, String endDateStr);
}
