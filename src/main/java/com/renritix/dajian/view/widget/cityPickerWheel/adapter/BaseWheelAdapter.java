/*
 * Base for the lists that MyWheelView shows: it holds the context and the backing list, treats a
 * null list as empty, and asks subclasses only for each item's display text.
 */
package com.renritix.dajian.view.widget.cityPickerWheel.adapter;

import android.content.Context;

import java.util.List;

/**
 * 滚轮数据适配器：子类只需给出每项显示的文字
 */
public abstract class BaseWheelAdapter<T> {
    protected Context context;
    protected List<T> datas;

    public BaseWheelAdapter(Context context, List<T> datas) {
        this.context = context;
        this.datas = datas;
    }

    public int getItemsCount() {
        return datas == null ? 0 : datas.size();
    }

    public T getItemData(int index) {
        // No bounds check: index must lie in 0..count-1 or List.get throws.
        return datas.get(index);
    }

    /**
     * 滚轮取第 index 项的文字
     */
    public CharSequence getText(int index) {
        return getItemText(index);
    }

    protected abstract CharSequence getItemText(int index);
}
