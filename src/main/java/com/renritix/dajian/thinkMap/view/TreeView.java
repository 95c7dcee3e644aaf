/*
 * Shows a TreeModel as a mind map. setTreeModel creates one styled TextView per node and records
 * it in nodeViews. onMeasure asks the TreeLayoutManager to size those views and store their
 * positions as margins, and onLayout places the views at those margins. dispatchDraw then draws
 * curves from each parent to its children underneath the node views. The measured tree size also
 * limits dragging, which scrolls the content when it is larger than the view. Nothing appears
 * until both a model and a layout manager are set.
 */
package com.renritix.dajian.thinkMap.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.thinkMap.model.NodeModel;
import com.renritix.dajian.thinkMap.model.TreeModel;

import java.util.HashMap;
import java.util.Map;

/**
 * 思维导图控件：每个节点一个文字视图，由 TreeLayoutManager 排列，父子节点之间画连线；
 * 内容大于控件时可拖动查看
 */
public class TreeView extends ViewGroup {
    /**
     * Every node's border is drawn in the connector color as well.
     */
    private static final int COLOR_LINE = 0xFF4A90E2;
    private static final int COLOR_ROOT = 0xFF4A90E2;

    private TreeModel<?> treeModel;
    private TreeLayoutManager treeLayoutManager;
    /**
     * Keyed by node identity, filled by addNodeViews, and read by the layout manager and
     * drawLines.
     */
    private final Map<NodeModel<?>, View> nodeViews = new HashMap<>();
    private final Paint linePaint;
    /**
     * One Path is reused for every connector and reset before each, so drawing allocates no paths.
     */
    private final Path path = new Path();
    /**
     * Tree size without padding from the last measure pass. It is zero when there is no model or
     * no layout manager.
     */
    private int contentWidth, contentHeight;
    /**
     * The last touch position, so each move scrolls by the change since the previous event.
     */
    private float lastX, lastY;

    public TreeView(Context context) {
        this(context, null);
    }

    public TreeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TreeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // ViewGroups skip their own draw by default, and this clears that flag.
        setWillNotDraw(false);
        linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setColor(COLOR_LINE);
        // The stroke is 1.5dp converted to pixels, for example 4.5px at density 3.
        linePaint.setStrokeWidth(dp(1.5f));
    }

    public void setTreeLayoutManager(TreeLayoutManager treeLayoutManager) {
        this.treeLayoutManager = treeLayoutManager;
        // Triggers a remeasure so the new arrangement takes effect; no node views are rebuilt.
        requestLayout();
    }

    public void setTreeModel(TreeModel<?> treeModel) {
        this.treeModel = treeModel;
        // Old views and map entries are removed first, so nodes from a previous model keep no
        // views.
        removeAllViews();
        nodeViews.clear();
        if (treeModel != null && treeModel.getRootNode() != null) {
            addNodeViews(treeModel.getRootNode(), true);
        }
        // Starts at the top-left so an old scroll offset cannot exceed the new content.
        scrollTo(0, 0);
        requestLayout();
        // Redraws the connectors, which are painted by this view rather than by the child views.
        invalidate();
    }

    public TreeModel<?> getTreeModel() {
        return treeModel;
    }

    public View findNodeViewFromNodeModel(NodeModel<?> nodeModel) {
        return nodeViews.get(nodeModel);
    }

    private void addNodeViews(NodeModel<?> node, boolean isRoot) {
        TextView nodeView = new TextView(getContext());
        Object value = node.getValue();
        // String values are parsed as HTML, so tags format the text. Other values go through
        // String.valueOf, which turns null into "null".
        nodeView.setText(value instanceof String ? Html.fromHtml((String) value) : String.valueOf(value));
        // Only the root differs: it has 16sp white text on a filled box, while other nodes have
        // 14sp dark text on white, and every node has the same border.
        nodeView.setTextSize(TypedValue.COMPLEX_UNIT_SP, isRoot ? 16 : 14);
        nodeView.setTextColor(isRoot ? Color.WHITE : 0xFF333333);
        int padH = (int) dp(10), padV = (int) dp(6);
        nodeView.setPadding(padH, padV, padH, padV);
        GradientDrawable background = new GradientDrawable();
        background.setCornerRadius(dp(4));
        background.setColor(isRoot ? COLOR_ROOT : Color.WHITE);
        background.setStroke((int) dp(1), COLOR_LINE);
        nodeView.setBackgroundDrawable(background);
        // MarginLayoutParams are required because the layout manager writes positions into the
        // margins.
        addView(nodeView, new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        nodeViews.put(node, nodeView);
        // Views are added depth-first in pre-order, so the root is child 0 and each parent's view
        // comes before its children's.
        for (NodeModel<?> child : node.getChildNodes()) {
            addNodeViews(child, false);
        }
    }

    private float dp(float value) {
        // Converts dp to pixels using the screen density, for example 10dp at density 2 is 20px.
        // Callers cast the result to int, which truncates it.
        return value * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Reset first so that a missing model or missing layout manager measures as empty, with
        // only padding.
        contentWidth = 0;
        contentHeight = 0;
        if (treeModel != null && treeLayoutManager != null) {
            // The layout manager measures each node view and writes its margins here, before
            // onLayout reads them.
            Point size = treeLayoutManager.onTreeLayout(this);
            contentWidth = size.x;
            contentHeight = size.y;
        }
        int width = contentWidth + getPaddingLeft() + getPaddingRight();
        int height = contentHeight + getPaddingTop() + getPaddingBottom();
        // resolveSize keeps the wanted size under UNSPECIFIED, takes the smaller of it and the
        // limit under AT_MOST, and uses the exact size under EXACTLY. Any cut-off part is reached
        // by dragging.
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            MarginLayoutParams lp = (MarginLayoutParams) child.getLayoutParams();
            // Positions ignore scrolling, because scrollTo shifts the drawing of all content
            // instead.
            int left = getPaddingLeft() + lp.leftMargin;
            int top = getPaddingTop() + lp.topMargin;
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (treeModel != null && treeModel.getRootNode() != null) {
            // Drawn before super.dispatchDraw, so the node views paint over the ends of the lines.
            drawLines(canvas, treeModel.getRootNode());
        }
        super.dispatchDraw(canvas);
    }

    /**
     * 父节点右侧中点连到每个子节点左侧中点
     */
    private void drawLines(Canvas canvas, NodeModel<?> node) {
        View parentView = nodeViews.get(node);
        for (NodeModel<?> child : node.getChildNodes()) {
            View childView = nodeViews.get(child);
            if (parentView != null && childView != null) {
                float startX = parentView.getRight();
                // The vertical center of the parent's right edge; the child end uses the center of
                // its left edge.
                float startY = (parentView.getTop() + parentView.getBottom()) / 2f;
                float endX = childView.getLeft();
                float endY = (childView.getTop() + childView.getBottom()) / 2f;
                float midX = (startX + endX) / 2;
                path.reset();
                path.moveTo(startX, startY);
                // Both control points at midX make the curve leave and arrive horizontally. For
                // example, from (100,50) to (180,90) the control points are (140,50) and (140,90).
                path.cubicTo(midX, startY, midX, endY, endX, endY);
                canvas.drawPath(path, linePaint);
            }
            // Recursion continues even when a view is missing, so deeper connectors are still
            // drawn.
            drawLines(canvas, child);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                if (getParent() != null) {
                    // Stops ancestors such as scroll containers from taking over the drag for the
                    // rest of this gesture.
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //拖动查看超出屏幕的部分
                int maxX = Math.max(0, contentWidth + getPaddingLeft() + getPaddingRight() - getWidth());
                int maxY = Math.max(0, contentHeight + getPaddingTop() + getPaddingBottom() - getHeight());
                // Dragging left increases the scroll offset: a finger moving from x 300 to 250
                // adds 50.
                int x = (int) (getScrollX() + lastX - event.getX());
                int y = (int) (getScrollY() + lastY - event.getY());
                // Each axis is clamped to the range from 0 to its maximum, so the content never
                // scrolls past its edges.
                scrollTo(Math.max(0, Math.min(x, maxX)), Math.max(0, Math.min(y, maxY)));
                // Updated on every move so that the next change is measured from this event.
                lastX = event.getX();
                lastY = event.getY();
                break;
        }
        // Consumes every event, including DOWN, which is what keeps the later MOVE events coming
        // to this view.
        return true;
    }

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Every layout-params factory here returns MarginLayoutParams, because onLayout and the
        // layout manager cast each child's params to that type.
        return new MarginLayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        // Params of any other type fail this check, and addView then converts them through
        // generateLayoutParams(LayoutParams).
        return p instanceof MarginLayoutParams;
    }
}
