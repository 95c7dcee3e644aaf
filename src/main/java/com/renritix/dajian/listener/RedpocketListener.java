/*
 * Callback fired when the red packet option is checked, with no arguments.
 */
package com.renritix.dajian.listener;

/**
 * 领取红包
 */
public interface RedpocketListener {
    void redpocketOnChecked();
}
