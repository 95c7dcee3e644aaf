/*
 * Immutable login-state event; type uses the codes in the class comment and is not checked.
 */
package com.renritix.dajian.event;

/**
 * 登录状态变化：2 退出登录，3 登录失效重新登录
 */
public class LoginEvent {
    private int type;

    public LoginEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
