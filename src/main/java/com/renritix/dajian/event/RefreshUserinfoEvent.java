package com.renritix.dajian.event;

/**
 * 用户资料修改后刷新
 */
public class RefreshUserinfoEvent {
}
