/*
 * Callback carrying the merchant's reply note for the review at position.
 */
package com.renritix.dajian.listener;

/**
 * 商家回复评价
 */
public interface SellerReplyListener {
    void onReply(int position, String note);
}
