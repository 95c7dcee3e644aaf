/*
 * Declares the server-account requests a caller can make: profile, wallet and bills, activation
 * codes, income and spread reports, merchants and channels, bank cards and withdrawal, purchases
 * and feedback. Every method returns void, takes a token first and a ResponseListener last, so any
 * outcome reaches the caller only through that listener. All other arguments, including money,
 * dates and paging values, are Strings, so parsing and checking are left to whatever implements or
 * receives them.
 */
package com.renritix.dajian.model.server;

import com.renritix.dajian.utils.http.retrofit.ResponseListener;

public interface ServerModel {

    void getServerInfo(String token, ResponseListener listener);

    void getServerNameById(String token, String serverId, ResponseListener listener);

    void getServerWallet(String token, ResponseListener listener);

    /**
     * The token, startDate, endDate, begin signature recurs unchanged from getServerIncomesInfo
     * through getServerChannleSpreadDetail, so one set of filter values can be reused across all
     * of these reports.
     */
    void getServerWalletBillDetails(String token, String startDate, String endDate, String begin, ResponseListener listener);

    void getServerActiveCodes(String token, String accountType, String begin, ResponseListener listener);

    void craetNewActivationCodes(String token, ResponseListener listener);

    void getServerActivationCodes(String token, ResponseListener listener);

    void getServerBaseinfo(String token, ResponseListener listener);

    /**
     * Images are sent as one String, the same shape submitFeedback uses, so any list of images
     * must be joined into a single value before the call.
     */
    void modifyServerBaseinfo(String token, String name, String phone, String address, String images, ResponseListener listener);

    void getServerIncomesInfo(String token, String startDate, String endDate, String begin, ResponseListener listener);

    void getServerMerchants(String token, String startDate, String endDate, String begin, ResponseListener listener);

    void getServerChannels(String token, String startDate, String endDate, String begin, ResponseListener listener);

    void getServerMerchantIncomes(String token, String startDate, String endDate, String begin, ResponseListener listener);

    void getServerFlowcostIncomes(String token, String startDate, String endDate, String begin, ResponseListener listener);

    void getServerChannelIncomes(String token, String startDate, String endDate, String begin, ResponseListener listener);

    void getServerMerchantSpreadDetail(String token, String startDate, String endDate, String begin, ResponseListener listener);

    void getServerChannleSpreadDetail(String token, String startDate, String endDate, String begin, ResponseListener listener);

    void getServerWithdrawInfo(String token, ResponseListener listener);

    void getServerBankcardInfo(String token, ResponseListener listener);

    /**
     * Adding and updating a bank card take identical parameter lists, so the same form values can
     * feed either call depending on whether a card already exists.
     */
    void addServerBankcard(String token, String bankCardID, String branchBank, String bankAccount, ResponseListener listener);

    void updateServerBankcardInfo(String token, String bankCardID, String branchBank, String bankAccount, ResponseListener listener);

    void ServerWithdraw(String token, String money, ResponseListener listener);

    void transportActiveCode(String token, String receiverID, String description, String color, ResponseListener listener);

    void getServerUnclaimedActiveCodes(String token, String th, String begin, ResponseListener listener);

    /**
     * This draws one code selected by tc, while serverDrawAllActiveCode below takes no selector at
     * all.
     */
    void serverDrawActiveCode(String token, String tc, ResponseListener listener);

    void serverDrawAllActiveCode(String token, ResponseListener listener);

    void serverCreateActiveCode(String token, ResponseListener listener);

    void getMyFlows(String token, String begin, ResponseListener listener);

    void getMyFlowDetail(String token, String kind, String title, ResponseListener listener);

    void getMySellersInformation(String token, ResponseListener listener);

    /**
     * Each filter here, including all and create, is a String, so flags must be encoded as text by
     * the caller.
     */
    void getMySellers(String token, String all, String create, String keyword, String begin, ResponseListener listener);

    void getServerSpreadBaseInfo(String token, ResponseListener listener);

    void setFee(String token, String keeperId, String fee, String payway, ResponseListener listener);

    /**
     * These four direct and indirect merchant and channel queries share the signature token, s, e,
     * authorized, begin and differ only in which list they request.
     */
    void getServerDirectMerchants(String token, String s, String e, String authorized, String begin, ResponseListener listener);

    void getServerDirectChannels(String token, String s, String e, String authorized, String begin, ResponseListener listener);

    void getServerIndirectMerchants(String token, String s, String e, String authorized, String begin, ResponseListener listener);

    void getServerIndirectChannels(String token, String s, String e, String authorized, String begin, ResponseListener listener);

    void getPurchaseOrderInfo(String token, String orderId, ResponseListener listener);

    void getShopPurchaseSystems(String token, ResponseListener listener);

    /**
     * submitManualPay takes the same orderId that getPurchaseOrderInfo accepts, letting an order
     * be looked up and then paid by the same identifier.
     */
    void submitManualPay(String token, String orderId, ResponseListener listener);

    /**
     * The WeChat and Alipay purchase calls have the same shape, passing only a payway String
     * besides token and listener.
     */
    void wechatPurchase(String token, String payway, ResponseListener listener);

    void aliPurchase(String token, String payway, ResponseListener listener);

    void getTransportHistory(String token, String activeCodeId, ResponseListener listener);

    void submitFeedback(String token, String content, String images, String email, ResponseListener listener);

}
