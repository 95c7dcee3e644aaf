package com.renritix.dajian.thinkMap.view;

import android.graphics.Point;

/**
 * 思维导图的排列方式
 */
public interface TreeLayoutManager {
    /**
     * 测量 treeView 的各节点视图并算出位置（记在节点视图的 MarginLayoutParams 的 leftMargin/topMargin），
     * 返回整棵树所占的宽高
     */
    Point onTreeLayout(TreeView treeView);
}
