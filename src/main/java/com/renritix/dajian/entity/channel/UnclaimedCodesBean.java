/*
 * One page of unclaimed codes reusing ActivecodeBean, with its page count; unlike
 * ServerActiveCodesBean it has no total count.
 */
package com.renritix.dajian.entity.channel;

import java.util.List;

/**
 * 待领取的激活码
 */
public class UnclaimedCodesBean {
    private int maxPage;
    //待领取的激活码列表
    private List<ActivecodeBean> all;

    public int getMaxPage() {
        return maxPage;
    }

    public List<ActivecodeBean> getAll() {
        return all;
    }
}
