/*
 * Carries the token returned by login and exposes it through a single getter.
 */
package com.renritix.dajian.entity;

/**
 * 登录返回
 */
public class LoginBean {
    private String utoken;

    public String getUtoken() {
        return utoken;
    }
}
