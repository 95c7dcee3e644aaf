/*
 * A recursive tree node. Each node holds an HTML fragment, an ischild int flag, and child nodes of
 * its own type, so traversal recurses until child is null or empty.
 */
package com.renritix.dajian.entity.client;

import java.util.List;

/**
 * 思维导图节点（changeHtmlToObj 返回）
 */
public class ThinkMapNodeBean {
    private String html;
    private int ischild;
    private List<ThinkMapNodeBean> child;

    public String getHtml() {
        return html;
    }

    public int getIschild() {
        return ischild;
    }

    public List<ThinkMapNodeBean> getChild() {
        return child;
    }
}
