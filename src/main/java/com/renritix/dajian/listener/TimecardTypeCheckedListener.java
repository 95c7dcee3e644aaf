/*
 * Callback giving the chosen time-card type code and its display name.
 */
package com.renritix.dajian.listener;

/**
 * 选择时效卡类型
 */
public interface TimecardTypeCheckedListener {
    void OnCardTypeCheked(int type, String name);
}
