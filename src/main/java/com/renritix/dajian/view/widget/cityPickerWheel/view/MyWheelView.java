/*
 * Vertical wheel that draws items from a BaseWheelAdapter around a centre band and lets the user
 * drag or fling through them. All motion, whether from a finger, a fling or a snap animation, goes
 * through doScroll. doScroll adds pixels to scrollingOffset and turns each whole row of offset
 * into a change of currentItem, notifying listeners as it goes. When a gesture or animation ends,
 * justify animates the leftover offset to the nearest row so one item rests centred. computeScroll
 * drives both kinds of animation by feeding the Scroller's position changes back into doScroll.
 */
package com.renritix.dajian.view.widget.cityPickerWheel.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.view.ViewCompat;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import com.renritix.dajian.view.widget.cityPickerWheel.adapter.BaseWheelAdapter;
import com.renritix.dajian.view.widget.cityPickerWheel.listener.MyOnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 滚轮选择控件：上下拖动或快速滑动切换当前项，停下后对齐到中间一项，
 * 当前项每次变化都通知 MyOnWheelChangedListener
 */
public class MyWheelView extends View {
    private static final int COLOR_CURRENT = 0xFF333333;
    private static final int COLOR_OTHER = 0xFF999999;
    private static final int COLOR_LINE = 0xFFDDDDDD;

    private BaseWheelAdapter<?> viewAdapter;
    private int visibleItems = 5;      //可见项数
    private int currentItem = 0;       //当前项
    private boolean cyclic = false;    //是否循环滚动
    /**
     * After each doScroll its size is under one row, and in non-cyclic mode the overshoot past the
     * first or last item is at most half a row.
     */
    private int scrollingOffset = 0;   //内容相对当前项的偏移（px），正数为向下
    private final int defaultItemHeight;
    private final float defaultTextSize;

    private final TextPaint textPaint;
    private final Paint linePaint;
    private final Scroller scroller;
    private int lastScrollY;
    private float lastTouchY;
    private VelocityTracker velocityTracker;
    private final int minFlingVelocity;
    private final int maxFlingVelocity;

    /**
     * Notified on every change of currentItem except the silent clamp done in setViewAdapter.
     */
    private final List<MyOnWheelChangedListener> changingListeners = new ArrayList<>();

    public MyWheelView(Context context) {
        this(context, null);
    }

    public MyWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        // 16sp converted to pixels; the default row height is 2.4 times that, so a scaled density
        // of 3 gives 48 px text and 115 px rows.
        defaultTextSize = 16 * getResources().getDisplayMetrics().scaledDensity;
        defaultItemHeight = (int) (defaultTextSize * 2.4f);
        textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(defaultTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setColor(COLOR_LINE);
        linePaint.setStrokeWidth(Math.max(1, density));
        scroller = new Scroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    public void setViewAdapter(BaseWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        // Stops any fling or snap, clears the offset and pulls currentItem back to the last row (0
        // when empty) without notifying listeners. A new layout is requested because the measured
        // width depends on the texts.
        scroller.forceFinished(true);
        scrollingOffset = 0;
        int count = getItemsCount();
        if (currentItem >= count) {
            currentItem = Math.max(0, count - 1);
        }
        requestLayout();
        invalidate();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    public void addChangingListener(MyOnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    /**
     * 直接跳到第 index 项（越界时循环模式取模，否则取边界）
     */
    public void setCurrentItem(int index) {
        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        if (cyclic) {
            // Cyclic mode wraps, so -1 with 12 items becomes 11; otherwise values are clamped, so
            // -1 becomes 0. With no items the call is ignored.
            index = ((index % count) + count) % count;
        } else {
            index = Math.max(0, Math.min(index, count - 1));
        }
        scroller.forceFinished(true);
        scrollingOffset = 0;
        changeCurrentItem(index);
        invalidate();
    }

    private void changeCurrentItem(int index) {
        if (index == currentItem) {
            return;
        }
        int old = currentItem;
        currentItem = index;
        // Iterates over a copy so a listener can add listeners during the callback without
        // breaking the loop.
        for (MyOnWheelChangedListener listener : new ArrayList<>(changingListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    private int getItemsCount() {
        return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
    }

    private int getItemHeight() {
        // Rows share the inner height evenly, so 500 px and 7 rows give 71 px; before layout the
        // default height is used.
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        if (h > 0 && visibleItems > 0) {
            return h / visibleItems;
        }
        return defaultItemHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float maxTextWidth = 0;
        int count = getItemsCount();
        for (int i = 0; i < count; i++) {
            maxTextWidth = Math.max(maxTextWidth, textPaint.measureText(String.valueOf(viewAdapter.getText(i))));
        }
        // Width is the widest text plus one default row height of margin, and height fits
        // visibleItems default rows. resolveSize then fits both to the parent's constraints.
        int width = (int) maxTextWidth + defaultItemHeight + getPaddingLeft() + getPaddingRight();
        int height = defaultItemHeight * visibleItems + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // Text is capped at row height / 1.6, so 60 px rows give 37.5 px text.
        super.onSizeChanged(w, h, oldw, oldh);
        //高度不够时缩小文字
        textPaint.setTextSize(Math.min(defaultTextSize, getItemHeight() / 1.6f));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = getItemsCount();
        int itemHeight = getItemHeight();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        int textWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        float centerX = getPaddingLeft() + textWidth / 2f;
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        float baseline = -(fm.ascent + fm.descent) / 2;
        // Draws visibleItems/2 + 1 rows on each side of the centre so rows sliding in at the edges
        // are painted; 5 visible rows draw 7.
        int half = visibleItems / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = currentItem + i;
            if (cyclic) {
                index = ((index % count) + count) % count;
            } else if (index < 0 || index >= count) {
                continue;
            }
            // A positive offset moves everything down, which matches doScroll choosing an earlier
            // index when dragging down.
            float y = centerY + i * itemHeight + scrollingOffset;
            float distance = Math.abs(y - centerY) / itemHeight;
            // Rows within half a row of the centre use the current colour. Alpha fades with
            // distance but never drops below 25%: with half 3 and distance 2 it is 1 - 2/4 = 0.5,
            // about 127.
            textPaint.setColor(distance < 0.5f ? COLOR_CURRENT : COLOR_OTHER);
            textPaint.setAlpha((int) (255 * Math.max(0.25f, 1 - distance / (half + 1))));
            CharSequence text = TextUtils.ellipsize(String.valueOf(viewAdapter.getText(index)), textPaint, textWidth, TextUtils.TruncateAt.END);
            canvas.drawText(text.toString(), centerX, y + baseline, textPaint);
        }
        //中间选中框
        canvas.drawLine(0, centerY - itemHeight / 2f, getWidth(), centerY - itemHeight / 2f, linePaint);
        canvas.drawLine(0, centerY + itemHeight / 2f, getWidth(), centerY + itemHeight / 2f, linePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || getItemsCount() == 0) {
            return true;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                lastTouchY = event.getY();
                if (getParent() != null) {
                    // Keeps ancestors from intercepting the rest of this drag.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                int delta = (int) (event.getY() - lastTouchY);
                if (delta != 0) {
                    doScroll(delta);
                    // Advancing by the truncated delta instead of jumping to the new Y keeps
                    // fractional pixels for the next move, so a slow drag does not lose distance.
                    lastTouchY += delta;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
                int velocityY = (int) velocityTracker.getYVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (Math.abs(velocityY) > minFlingVelocity) {
                    //快速滑动
                    lastScrollY = 0;
                    // Starts from 0 with effectively unbounded limits. computeScroll turns each
                    // change in Y into a doScroll call, and in non-cyclic mode doScroll stops the
                    // fling at either end.
                    scroller.fling(0, 0, 0, velocityY, 0, 0, -Integer.MAX_VALUE / 2, Integer.MAX_VALUE / 2);
                    ViewCompat.postInvalidateOnAnimation(this);
                } else {
                    justify();
                }
                break;
        }
        return true;
    }

    /**
     * 滚动 delta 像素，越过整项时改变当前项
     */
    private void doScroll(int delta) {
        int count = getItemsCount();
        int itemHeight = getItemHeight();
        if (count == 0 || itemHeight == 0) {
            return;
        }
        scrollingOffset += delta;
        // Integer division truncates toward zero, so the remainder keeps the offset's sign. With
        // 100 px rows, current 5, offset 30 and delta 150 give offset 180, one step, index 4 and
        // offset 80.
        int steps = scrollingOffset / itemHeight;
        int pos = currentItem - steps;
        if (cyclic) {
            pos = ((pos % count) + count) % count;
        } else if (pos < 0) {
            // Only the steps actually available are taken: current 1 with offset 250 gives index 0
            // and offset 150, which is then clamped to 50 below.
            steps = currentItem;
            pos = 0;
        } else if (pos >= count) {
            steps = currentItem - count + 1;
            pos = count - 1;
        }
        scrollingOffset -= steps * itemHeight;
        if (!cyclic) {
            //两端最多拉出半项
            if (pos == 0 && scrollingOffset > itemHeight / 2) {
                scrollingOffset = itemHeight / 2;
                // Halting the scroller here ends a fling that hits an end; computeScroll then
                // finds it finished and snaps back.
                scroller.forceFinished(true);
            } else if (pos == count - 1 && scrollingOffset < -itemHeight / 2) {
                scrollingOffset = -itemHeight / 2;
                scroller.forceFinished(true);
            }
        }
        changeCurrentItem(pos);
        invalidate();
    }

    /**
     * 对齐到最近的一项
     */
    private void justify() {
        int itemHeight = getItemHeight();
        int count = getItemsCount();
        int delta = -scrollingOffset;
        // Snaps to the neighbour when more than half a row has scrolled and that neighbour exists;
        // otherwise it returns to the current row. With 100 px rows, offset 70 gives delta 30, and
        // doScroll turns that into one step up with offset 0.
        if (scrollingOffset > itemHeight / 2 && (cyclic || currentItem > 0)) {
            delta = itemHeight - scrollingOffset;
        } else if (scrollingOffset < -itemHeight / 2 && (cyclic || currentItem < count - 1)) {
            delta = -itemHeight - scrollingOffset;
        }
        if (delta != 0) {
            // The animation always starts at 0, so lastScrollY is reset to match it.
            lastScrollY = 0;
            scroller.startScroll(0, 0, 0, delta, 200);
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            int y = scroller.getCurrY();
            // The Scroller reports absolute positions from 0, so only the difference since the
            // last frame is applied.
            int delta = y - lastScrollY;
            lastScrollY = y;
            if (delta != 0) {
                doScroll(delta);
            }
            if (scroller.isFinished()) {
                // When a fling or snap ends, justify runs again. After a finished snap the offset
                // is already 0, so no new animation starts and the loop stops.
                justify();
            } else {
                ViewCompat.postInvalidateOnAnimation(this);
            }
        }
    }
}
