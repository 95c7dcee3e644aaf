/*
 * Wraps a fixed root node. addNode appends children to any parent it is given, and that parent
 * need not belong to this tree.
 */
package com.renritix.dajian.thinkMap.model;

import java.io.Serializable;

/**
 * 思维导图的树：根节点和添加子节点
 */
public class TreeModel<T> implements Serializable {
    private NodeModel<T> rootNode;

    public TreeModel(NodeModel<T> rootNode) {
        this.rootNode = rootNode;
    }

    public NodeModel<T> getRootNode() {
        return rootNode;
    }

    /**
     * 给 parent 依次添加子节点
     */
    @SafeVarargs
    public final void addNode(NodeModel<T> parent, NodeModel<T>... childNodes) {
        // Appends in argument order with no duplicate check, so a node passed twice appears twice
        // among the children.
        for (NodeModel<T> child : childNodes) {
            parent.getChildNodes().add(child);
        }
    }
}
