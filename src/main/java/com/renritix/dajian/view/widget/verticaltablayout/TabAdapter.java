/*
 * Supplies per-position data to VerticalTabLayout. getCount sets how many tabs are built, and a
 * getBackground result of 0 keeps the default background.
 */
package com.renritix.dajian.view.widget.verticaltablayout;

/**
 * 竖直标签栏的数据：标签数、角标数、图标、标题、背景色资源
 */
public interface TabAdapter {
    int getCount();

    int getBadge(int position);

    QTabView.TabIcon getIcon(int position);

    QTabView.TabTitle getTitle(int position);

    int getBackground(int position);
}
