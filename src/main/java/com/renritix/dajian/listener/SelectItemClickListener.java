/*
 * Callback passing the selection-dialog type string and the chosen SelectItem.
 */
package com.renritix.dajian.listener;

import com.renritix.dajian.entity.SelectItem;

/**
 * 选择弹框点击
 */
public interface SelectItemClickListener {
    void selectItemClick(String selectType, SelectItem selectItem);
}
