/*
 * Exposes eleven read-only String figures for member cards, grouped by card kind into counts,
 * charge amounts and consumption, plus todayIncrese and vipAmount.
 */
package com.renritix.dajian.entity.merchant;

/**
 * 会员统计
 */
public class SellerLeaguerStatisticsBean {
    /**
     * Every figure is text, so totals need parsing: adding storevalueCardChargeAmount "100.00" and
     * timeCardChargeAmount "50.50" as BigDecimal gives 150.50, while non-numeric text makes new
     * BigDecimal throw NumberFormatException.
     */
    private String discountCardNumber;
    private String discountCardConsumption;
    private String storevalueCardNumber;
    private String storevalueCardChargeAmount;
    /**
     * Only the discount and storevalue groups have a consumption figure; the timelimite and time
     * groups expose a count and a charge amount only.
     */
    private String storevalueCardConsumption;
    private String timelimiteCardNumber;
    private String timelimiteCardChargeAmount;
    private String timeCardNumber;
    private String timeCardChargeAmount;
    private String todayIncrese;
    private String vipAmount;

    public String getDiscountCardNumber() {
        return discountCardNumber;
    }

    public String getDiscountCardConsumption() {
        return discountCardConsumption;
    }

    public String getStorevalueCardNumber() {
        return storevalueCardNumber;
    }

    public String getStorevalueCardChargeAmount() {
        return storevalueCardChargeAmount;
    }

    public String getStorevalueCardConsumption() {
        return storevalueCardConsumption;
    }

    public String getTimelimiteCardNumber() {
        return timelimiteCardNumber;
    }

    public String getTimelimiteCardChargeAmount() {
        return timelimiteCardChargeAmount;
    }

    public String getTimeCardNumber() {
        return timeCardNumber;
    }

    public String getTimeCardChargeAmount() {
        return timeCardChargeAmount;
    }

    public String getTodayIncrese() {
        return todayIncrese;
    }

    public String getVipAmount() {
        return vipAmount;
    }
}
