/*
 * Merchant counts for a channel (overall, direct and indirect), plus four counts by merchant
 * status, all as strings.
 */
package com.renritix.dajian.entity.channel;

/**
 * 我的商户统计
 */
public class ServerSellerInformationBean {
    /**
     * Nothing ties these totals together: e.g. direct "3" and indirect "4" are not checked against
     * all "7", so show each value as received.
     */
    private String all_merchant_count;
    private String direct_merchant_count;
    private String indirect_merchant_count;
    //营业中
    private String merchant_type_one_count;
    //待办理
    private String merchant_type_two_count;
    //审核中
    private String merchant_type_three_count;
    //驳回
    private String merchant_type_four_count;

    public String getAll_merchant_count() {
        return all_merchant_count;
    }

    public String getDirect_merchant_count() {
        return direct_merchant_count;
    }

    public String getIndirect_merchant_count() {
        return indirect_merchant_count;
    }

    /**
     * The one-to-four numbering of these getters follows the status order declared on the fields.
     */
    public String getMerchant_type_one_count() {
        return merchant_type_one_count;
    }

    public String getMerchant_type_two_count() {
        return merchant_type_two_count;
    }

    public String getMerchant_type_three_count() {
        return merchant_type_three_count;
    }

    public String getMerchant_type_four_count() {
        return merchant_type_four_count;
    }
}
