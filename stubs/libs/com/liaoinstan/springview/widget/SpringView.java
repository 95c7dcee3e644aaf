// Stand-in for SpringView (com.liaoinstan.springview), not served by any registry: a ViewGroup around one
// scrolling child; pulling down past the header calls onRefresh(), pulling up at the end calls onLoadmore().
package com.liaoinstan.springview.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * Only moves the child under the header or footer; SpringView's own widget also offers setType
 * (FOLLOW or OVERLAP) and setGive to choose which sides may be pulled, and this one has neither.
 */
public class SpringView extends ViewGroup {

    public interface OnFreshListener {
        void onRefresh();

        void onLoadmore();
    }

    // The view shown above (header) or below (footer) the child while it is pulled.
    public interface DragHander {
        /**
         * Gets only the parent, and onLimitDes only the past-limit flag; SpringView's own
         * DragHander also receives a LayoutInflater and the root view and reports its own drag
         * limit and maximum heights.
         */
        View getView(ViewGroup parent);

        // Called while dragging: whether the pull has gone past the view's own height.
        void onLimitDes(boolean pastLimit);

        // Called when a refresh or load starts.
        void onStartAnim();

        // Called when onFinishFreshAndLoad() ends it.
        void onFinishAnim();
    }

    private final int touchSlop;
    private View contentView;
    private DragHander header, footer;
    private View headerView, footerView;
    private OnFreshListener listener;
    // Pixels the child is moved: above 0 shows the header, below 0 the footer.
    private int offset;
    private float startY, lastY;
    private boolean dragging, draggingDown, busy;
    private ValueAnimator settler;

    public SpringView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (getChildCount() > 0) {
            contentView = getChildAt(0);
        }
    }

    public void setHeader(DragHander header) {
        if (headerView != null) {
            removeView(headerView);
        }
        this.header = header;
        headerView = header.getView(this);
        addView(headerView);
    }

    public void setFooter(DragHander footer) {
        if (footerView != null) {
            removeView(footerView);
        }
        this.footer = footer;
        footerView = footer.getView(this);
        addView(footerView);
    }

    public void setListener(OnFreshListener listener) {
        this.listener = listener;
    }

    // Ends a refresh or a load and moves the child back into place.
    public void onFinishFreshAndLoad() {
        busy = false;
        if (header != null) {
            header.onFinishAnim();
        }
        if (footer != null) {
            footer.onFinishAnim();
        }
        settleTo(0);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0, height = 0;
        if (contentView != null) {
            measureChild(contentView, widthMeasureSpec, heightMeasureSpec);
            width = contentView.getMeasuredWidth();
            height = contentView.getMeasuredHeight();
        }
        width = resolveSize(width, widthMeasureSpec);
        height = resolveSize(height, heightMeasureSpec);
        setMeasuredDimension(width, height);
        int exactWidth = MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY);
        if (contentView != null) {
            contentView.measure(exactWidth, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
        int freeHeight = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (headerView != null) {
            headerView.measure(exactWidth, freeHeight);
        }
        if (footerView != null) {
            footerView.measure(exactWidth, freeHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l, height = b - t;
        if (contentView != null) {
            contentView.layout(0, offset, width, offset + height);
        }
        if (headerView != null) {
            headerView.layout(0, offset - headerView.getMeasuredHeight(), width, offset);
        }
        if (footerView != null) {
            footerView.layout(0, height + offset, width, height + offset + footerView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = lastY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfAllowed(ev.getY());
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startY = lastY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && !startDragIfAllowed(ev.getY())) {
                    return true;
                }
                // Half of the finger's travel, and only in the direction the drag started.
                offset += (int) ((ev.getY() - lastY) / 2);
                lastY = ev.getY();
                offset = draggingDown ? Math.max(0, offset) : Math.min(0, offset);
                if (offset > 0 && header != null) {
                    header.onLimitDes(offset >= headerView.getMeasuredHeight());
                } else if (offset < 0 && footer != null) {
                    footer.onLimitDes(-offset >= footerView.getMeasuredHeight());
                }
                requestLayout();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    release();
                }
                return true;
            default:
                return true;
        }
    }

    // A drag starts when the finger has moved past the slop toward a side that has a header/footer
    // and the child cannot scroll further that way.
    private boolean startDragIfAllowed(float y) {
        if (busy || contentView == null) {
            return false;
        }
        float dy = y - startY;
        if (dy > touchSlop && header != null && !contentView.canScrollVertically(-1)) {
            draggingDown = true;
        } else if (dy < -touchSlop && footer != null && !contentView.canScrollVertically(1)) {
            draggingDown = false;
        } else {
            return false;
        }
        dragging = true;
        lastY = y;
        if (settler != null) {
            settler.cancel();
        }
        return true;
    }

    private void release() {
        if (offset > 0 && offset >= headerView.getMeasuredHeight()) {
            busy = true;
            header.onStartAnim();
            settleTo(headerView.getMeasuredHeight());
            if (listener != null) {
                listener.onRefresh();
            }
        } else if (offset < 0 && -offset >= footerView.getMeasuredHeight()) {
            busy = true;
            footer.onStartAnim();
            settleTo(-footerView.getMeasuredHeight());
            if (listener != null) {
                listener.onLoadmore();
            }
        } else {
            settleTo(0);
        }
    }

    private void settleTo(int target) {
        if (settler != null) {
            settler.cancel();
        }
        if (offset == target) {
            return;
        }
        settler = ValueAnimator.ofInt(offset, target);
        settler.setDuration(200);
        settler.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                offset = (Integer) animation.getAnimatedValue();
                requestLayout();
            }
        });
        settler.start();
    }
}
