/*
 * Immutable event asking listeners to refresh the activation-code count, tagged with an int type.
 */
package com.renritix.dajian.event;

/**
 * 刷新激活码数量
 */
public class RefreshActivecodeNUmberEvent {
    private int type;

    public RefreshActivecodeNUmberEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
