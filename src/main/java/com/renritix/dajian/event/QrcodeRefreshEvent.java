package com.renritix.dajian.event;

/**
 * 收款码绑定或解绑后刷新列表
 */
public class QrcodeRefreshEvent {
}
