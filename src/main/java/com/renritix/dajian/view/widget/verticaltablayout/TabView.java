/*
 * Abstract tab that VerticalTabLayout checks and unchecks. The setters return the tab so calls can
 * be chained, and QTabView narrows each return type to itself.
 */
package com.renritix.dajian.view.widget.verticaltablayout;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

/**
 * 竖直标签栏中的一个标签
 */
public abstract class TabView extends FrameLayout implements Checkable {

    public TabView(Context context) {
        super(context);
    }

    public abstract TabView setBadge(int num);

    public abstract TabView setIcon(QTabView.TabIcon icon);

    public abstract TabView setTitle(QTabView.TabTitle title);
}
