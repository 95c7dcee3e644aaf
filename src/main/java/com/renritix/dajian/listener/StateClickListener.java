/*
 * Callback reporting the int state code the user clicked.
 */
package com.renritix.dajian.listener;

/**
 * 选择状态
 */
public interface StateClickListener {
    void stateClicked(int state);
}
