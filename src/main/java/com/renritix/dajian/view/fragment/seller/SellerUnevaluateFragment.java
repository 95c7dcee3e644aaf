/*
 * Shows only unreplied evaluations by reusing SellerAllEvaluationsFragment, with the constructor
 * setting its isReply filter to 0.
 */
package com.renritix.dajian.view.fragment.seller;

/**
 * 商家评价-未回复（type 0）
 */
public class SellerUnevaluateFragment extends SellerAllEvaluationsFragment {

    public SellerUnevaluateFragment() {
        isReply = 0;
    }

    public static SellerUnevaluateFragment newInstance() {
        return new SellerUnevaluateFragment();
    }
}
