/*
 * A page of codes with the total code count and the page count.
 */
package com.renritix.dajian.entity.channel;

import java.util.List;

/**
 * 渠道激活码
 */
public class ServerActiveCodesBean {
    //激活码数量
    private int codenum;
    /**
     * Page count for the list in all, kept separate from codenum.
     */
    private int maxPage;
    //激活码列表
    private List<ActivecodeBean> all;

    public int getCodenum() {
        return codenum;
    }

    public int getMaxPage() {
        return maxPage;
    }

    public List<ActivecodeBean> getAll() {
        return all;
    }
}
