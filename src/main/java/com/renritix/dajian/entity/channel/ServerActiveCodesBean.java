package com.renritix.dajian.entity.channel;

/**
 * 渠道激活码
 */
public class ServerActiveCodesBean {
    //激活码数量
    private int codenum;

    public int getCodenum() {
        return codenum;
    }
}
