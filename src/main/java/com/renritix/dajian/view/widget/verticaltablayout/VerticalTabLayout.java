/*
 * Scrollable vertical column of tabs. setTabAdapter rebuilds a LinearLayout of QTabViews from the
 * adapter and selects the first tab. Tab clicks and direct setTabSelected calls share one path: it
 * checks only the chosen tab, records its index, scrolls it toward the middle and notifies
 * listeners. If the index is already selected, it reports a reselection instead. Listeners added
 * before setTabAdapter hear the initial selection of tab 0.
 */
package com.renritix.dajian.view.widget.verticaltablayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import java.util.ArrayList;
import java.util.List;

/**
 * 竖直标签栏：标签由 TabAdapter 生成，点击或 setTabSelected 选中并通知监听
 */
public class VerticalTabLayout extends ScrollView {
    /**
     * The ScrollView's only direct child; every tab is added to it.
     */
    private LinearLayout tabStrip;
    /**
     * -1 means no tab is selected. It is reset on each adapter change so that tab 0 counts as a
     * new selection.
     */
    private int selectedPosition = -1;
    private final List<OnTabSelectedListener> listeners = new ArrayList<>();

    public VerticalTabLayout(Context context) {
        this(context, null);
    }

    public VerticalTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Stretches the strip to at least the view's height when there are only a few tabs.
        setFillViewport(true);
        setVerticalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        tabStrip.setOrientation(LinearLayout.VERTICAL);
        addView(tabStrip, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setTabAdapter(TabAdapter adapter) {
        tabStrip.removeAllViews();
        selectedPosition = -1;
        for (int i = 0; i < adapter.getCount(); i++) {
            // Copied into a final local so that each click listener keeps its own index.
            final int position = i;
            QTabView tab = new QTabView(getContext());
            // Each setter calls refresh, so setting the icon before the title does not change the
            // result.
            tab.setIcon(adapter.getIcon(i)).setTitle(adapter.getTitle(i)).setBadge(adapter.getBadge(i));
            if (adapter.getBackground(i) != 0) {
                tab.setBackgroundResource(adapter.getBackground(i));
            }
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTabSelected(position);
                }
            });
            tabStrip.addView(tab, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        if (adapter.getCount() > 0) {
            setTabSelected(0);
        }
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (listener != null) {
            listeners.add(listener);
        }
    }

    /**
     * 选中第 position 个标签并滚动到可见位置
     */
    public void setTabSelected(int position) {
        // Out-of-range indexes, including any call made before an adapter is set, are ignored and
        // no listener is notified.
        if (position < 0 || position >= tabStrip.getChildCount()) {
            return;
        }
        final TabView tab = (TabView) tabStrip.getChildAt(position);
        // A reselection skips the state change and the scroll and only fires onTabReselected.
        if (position == selectedPosition) {
            for (OnTabSelectedListener listener : listeners) {
                listener.onTabReselected(tab, position);
            }
            return;
        }
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            ((TabView) tabStrip.getChildAt(i)).setChecked(i == position);
        }
        selectedPosition = position;
        // Posted so it runs after layout, when getTop and getHeight hold real values. Example: tab
        // top 600, view height 800 and tab height 100 give y = 600 - 350 = 250. A negative y is
        // clamped to 0.
        post(new Runnable() {
            @Override
            public void run() {
                int y = tab.getTop() - (getHeight() - tab.getHeight()) / 2;
                smoothScrollTo(0, Math.max(0, y));
            }
        });
        // Listeners are told after the checked states change but before the posted scroll runs.
        for (OnTabSelectedListener listener : listeners) {
            listener.onTabSelected(tab, position);
        }
    }

    public interface OnTabSelectedListener {
        void onTabSelected(TabView tab, int position);

        void onTabReselected(TabView tab, int position);
    }
}
