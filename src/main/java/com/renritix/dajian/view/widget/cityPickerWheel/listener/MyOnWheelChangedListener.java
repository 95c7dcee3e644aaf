/*
 * Callback that MyWheelView fires with the old and new index when its current item changes.
 */
package com.renritix.dajian.view.widget.cityPickerWheel.listener;

import com.renritix.dajian.view.widget.cityPickerWheel.view.MyWheelView;

/**
 * 滚轮当前项变化监听
 */
public interface MyOnWheelChangedListener {
    void onChanged(MyWheelView wheel, int oldValue, int newValue);
}
