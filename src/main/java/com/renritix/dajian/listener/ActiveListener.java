/*
 * Callback from the seller-activation dialog with a type code and manager id.
 */
package com.renritix.dajian.listener;

/**
 * 开通商户弹框回调
 */
public interface ActiveListener {
    void onActiveSeller(int type, String managerId);
}
