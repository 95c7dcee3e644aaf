/*
 * Computes positions in two depth-first passes that share one height map. measure sizes every node
 * view, records the widest view at each depth and stores each subtree's height. onTreeLayout turns
 * the depth widths into column x offsets. place then writes each view's leftMargin and topMargin,
 * centering a node vertically within its subtree and its block of children inside the same band.
 * The returned point is the total tree width and the root subtree's height.
 */
package com.renritix.dajian.thinkMap.view;

import android.graphics.Point;
import android.view.View;
import android.view.ViewGroup;

import com.renritix.dajian.thinkMap.model.NodeModel;
import com.renritix.dajian.thinkMap.model.TreeModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 向右展开的排列：根在最左，每一层一列向右排，子节点在父节点右侧上下排开，父节点在其子树中间
 */
public class RightTreeLayoutManager implements TreeLayoutManager {
    private final int dx;       //相邻两层之间的横向间距
    private final int dy;       //同层相邻子树之间的纵向间距
    private final int levelGap; //节点的最大宽度，文字超出时换行

    public RightTreeLayoutManager(int dx, int dy, int levelGap) {
        this.dx = dx;
        this.dy = dy;
        this.levelGap = levelGap;
    }

    @Override
    public Point onTreeLayout(TreeView treeView) {
        TreeModel<?> treeModel = treeView.getTreeModel();
        // An empty model yields a zero size and touches no views.
        if (treeModel == null || treeModel.getRootNode() == null) {
            return new Point(0, 0);
        }
        NodeModel<?> root = treeModel.getRootNode();
        List<Integer> levelWidths = new ArrayList<>();
        Map<NodeModel<?>, Integer> heights = new HashMap<>();
        // Every reachable node needs a view in treeView, which setTreeModel creates. A node added
        // to the model afterwards has no view, and measure throws NullPointerException on it.
        measure(treeView, root, 0, levelWidths, heights);
        //每一层的起始 x
        int[] levelX = new int[levelWidths.size()];
        int width = 0;
        for (int i = 0; i < levelX.length; i++) {
            levelX[i] = width;
            // Example: depth widths 80, 120 and 60 with dx 40 give column x values 0, 120 and 280
            // and a total width of 340, with no gap after the last column.
            width += levelWidths.get(i) + (i < levelX.length - 1 ? dx : 0);
        }
        place(treeView, root, 0, 0, levelX, heights);
        // The root subtree's height covers the whole tree.
        return new Point(width, heights.get(root));
    }

    /**
     * 测量节点，记录每层最宽的节点，返回子树高度
     */
    private int measure(TreeView treeView, NodeModel<?> node, int level, List<Integer> levelWidths, Map<NodeModel<?>, Integer> heights) {
        View view = treeView.findNodeViewFromNodeModel(node);
        // A levelGap above zero caps the width, so a TextView wraps longer text onto more lines.
        // Zero or less leaves the width unbounded.
        int widthSpec = levelGap > 0 ? View.MeasureSpec.makeMeasureSpec(levelGap, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // Depths are visited in order, each child one deeper than its parent, so this appends at
        // most one entry.
        if (levelWidths.size() <= level) {
            levelWidths.add(0);
        }
        levelWidths.set(level, Math.max(levelWidths.get(level), view.getMeasuredWidth()));
        int childrenHeight = 0;
        for (NodeModel<?> child : node.getChildNodes()) {
            // dy goes only between siblings, never before the first child.
            if (childrenHeight > 0) {
                childrenHeight += dy;
            }
            childrenHeight += measure(treeView, child, level + 1, levelWidths, heights);
        }
        // A subtree is at least as tall as its own node. For example, a 40px node whose children
        // total 100 gets a height of 100.
        int height = Math.max(view.getMeasuredHeight(), childrenHeight);
        heights.put(node, height);
        return height;
    }

    /**
     * 从 top 开始摆放 node 的子树
     */
    private void place(TreeView treeView, NodeModel<?> node, int level, int top, int[] levelX, Map<NodeModel<?>, Integer> heights) {
        View view = treeView.findNodeViewFromNodeModel(node);
        // Relies on measure having filled heights for every node in this subtree.
        int subtreeHeight = heights.get(node);
        ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        lp.leftMargin = levelX[level];
        // Centers the node in its band. For example, a band of 100 and a view of 40 give top + 30.
        lp.topMargin = top + (subtreeHeight - view.getMeasuredHeight()) / 2;
        int childrenHeight = 0;
        // Recomputes the children's block height exactly as measure did, from the stored subtree
        // heights.
        for (NodeModel<?> child : node.getChildNodes()) {
            if (childrenHeight > 0) {
                childrenHeight += dy;
            }
            childrenHeight += heights.get(child);
        }
        // Centers the children's block. The offset is 0 when the children set the band height;
        // otherwise they sit in the middle of a taller node.
        int childTop = top + (subtreeHeight - childrenHeight) / 2;
        for (NodeModel<?> child : node.getChildNodes()) {
            place(treeView, child, level + 1, childTop, levelX, heights);
            // Example: children with heights 30 and 50 and a dy of 20 start at childTop and at
            // childTop + 50.
            childTop += heights.get(child) + dy;
        }
    }
}
