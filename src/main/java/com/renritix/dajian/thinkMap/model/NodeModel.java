/*
 * Holds one tree node: a value fixed at construction and a mutable list of children that callers
 * add to directly.
 */
package com.renritix.dajian.thinkMap.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 思维导图的一个节点：值、子节点
 */
public class NodeModel<T> implements Serializable {
    private T value;
    /**
     * There is no equals or hashCode override, so maps keyed by nodes match them by identity.
     */
    private List<NodeModel<T>> childNodes = new ArrayList<>();

    public NodeModel(T value) {
        this.value = value;
    }

    public T getValue() {
        return value;
    }

    public List<NodeModel<T>> getChildNodes() {
        return childNodes;
    }
}
