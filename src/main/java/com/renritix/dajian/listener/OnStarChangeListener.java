/*
 * Callback reporting the newly selected star rating as an int.
 */
package com.renritix.dajian.listener;

/**
 * 评分星级变化
 */
public interface OnStarChangeListener {
    void startChnaged(int star);
}
