/*
 * Callback giving a single picked date as a string and a Date.
 */
package com.renritix.dajian.listener;

import java.util.Date;

/**
 * 选择单个日期
 */
public interface SingleDatePickListener {
    void singleDatePickListener(String date, Date dateObj);
}
