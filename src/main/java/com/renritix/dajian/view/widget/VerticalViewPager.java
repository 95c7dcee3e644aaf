/*
 * Turns a horizontal ViewPager into one that pages up and down. Touch coordinates are swapped and
 * rescaled before the base pager sees them, so a vertical drag drives its horizontal paging logic.
 * Transformers passed through setPageTransformer are wrapped so that, after any caller effect
 * runs, each page's horizontal offset is cancelled and applied vertically instead.
 */
package com.renritix.dajian.view.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 上下翻页的 ViewPager：触摸事件交换 X/Y，页面用变换摆到竖直方向。
 * 调用方设置的 PageTransformer 先执行，竖直摆放叠加在其后
 */
public class VerticalViewPager extends ViewPager {

    public VerticalViewPager(Context context) {
        this(context, null);
    }

    public VerticalViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        super.setPageTransformer(true, new VerticalTransformer(null));
        setOverScrollMode(OVER_SCROLL_NEVER);
    }

    @Override
    public void setPageTransformer(boolean reverseDrawingOrder, PageTransformer transformer) {
        super.setPageTransformer(reverseDrawingOrder, new VerticalTransformer(transformer));
    }

    private static class VerticalTransformer implements PageTransformer {
        private final PageTransformer transformer;

        VerticalTransformer(PageTransformer transformer) {
            this.transformer = transformer;
        }

        @Override
        public void transformPage(View page, float position) {
            // Reset first because the Y offset is added to the current value below, so it would
            // otherwise build up frame after frame.
            page.setTranslationY(0);
            if (transformer != null) {
                transformer.transformPage(page, position);
            }
            //抵消横向位移，改为竖直位移
            page.setTranslationX(page.getWidth() * -position);
            page.setTranslationY(page.getTranslationY() + position * page.getHeight());
        }
    }

    /**
     * 交换触摸事件的 X/Y 坐标
     */
    private MotionEvent swapXY(MotionEvent ev) {
        float width = getWidth();
        float height = getHeight();
        if (width > 0 && height > 0) {
            // Maps the Y fraction onto the width and the X fraction onto the height, so in a
            // 1080x1920 view (540, 480) becomes (270, 960); it is skipped before layout to avoid
            // dividing by zero.
            float newX = (ev.getY() / height) * width;
            float newY = (ev.getX() / width) * height;
            ev.setLocation(newX, newY);
        }
        return ev;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean intercepted = super.onInterceptTouchEvent(swapXY(ev));
        // Applying the mapping a second time restores the original coordinates, so children still
        // get unswapped events when the pager does not intercept.
        swapXY(ev);
        return intercepted;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return super.onTouchEvent(swapXY(ev));
    }
}
