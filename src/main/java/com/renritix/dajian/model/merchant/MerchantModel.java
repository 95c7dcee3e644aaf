/*
 * Declares the merchant-side remote operations: onboarding submissions, orders and refunds, income
 * and wallet queries, staff and permissions, QR codes, member cards, group deals, shop data and
 * reviews. Almost every method takes the session utoken first; getShopCatagery and
 * getMerchantIndustrys take only the listener. Paging, dates, amounts and flags are mostly
 * Strings, with the few int parameters pointed out on their methods.
 */
package com.renritix.dajian.model.merchant;

import com.renritix.dajian.utils.http.retrofit.ResponseListener;

/**
 * Every method returns void and delivers its outcome only through the ResponseListener passed
 * last, so callers must read results there, not from a return value.
 */
public interface MerchantModel {

    /**
     * mchDealType and industryId are ints here, whereas jinjianStep2 takes dealType and mcc as
     * Strings, so the two submit paths need differently typed inputs.
     */
    void submitMerchantInfo(String utoken, String merchantName, String merchantShortName, int mchDealType, int industryId, String address, String legalPerson, String principalCertNo, String principalMobile, String email, String servicePhoneNo, String province, String city, String district, ResponseListener listener);

    /**
     * Eleven values after utoken, of which only accountType is an int; jinjianStep3 and
     * submitShopDealInfo pass accountType as a String.
     */
    void submitDealInfo(String utoken, String bankId, String accountName, String accountCode, int accountType, String province, String city, String bankName, String contactLine, String idCardType, String idCard, String tel, ResponseListener listener);

    /**
     * Unlike most paged methods in this interface, currentPageIndex is an int rather than a
     * String.
     */
    void getMerchantOrders(String utoken, String startTime, String endTime, String status, int currentPageIndex, String tel, ResponseListener listener);

    void getMerchantOrderDetail(String utoken, String orderId, ResponseListener listener);

    void noteMerchantOrder(String utoken, String orderId, String remark, ResponseListener listener);

    /**
     * This method, the four income methods after it and getMerchantFlow share the (utoken,
     * startTime, endTime, k) shape, so a caller can switch among them without changing its
     * arguments.
     */
    void getMerchantIncomes(String utoken, String startTime, String endTime, String k, ResponseListener listener);

    void getMerchantDirectIncomes(String utoken, String startTime, String endTime, String k, ResponseListener listener);

    void getMerchantDirectIncomesDetail(String utoken, String startTime, String endTime, String k, ResponseListener listener);

    void getMerchantDirectPointIncomesDetail(String utoken, String startTime, String endTime, String k, ResponseListener listener);

    void getMerchantAbroadIncomesDetail(String utoken, String startTime, String endTime, String k, ResponseListener listener);

    void getMerchantInfo(String utoken, ResponseListener listener);

    void getMerchantWallet(String utoken, ResponseListener listener);

    /**
     * money is passed as a String, not a number, so the caller does any formatting before the
     * call.
     */
    void MerchantWithdraw(String utoken, String money, ResponseListener listener);

    void getMerchantWithdrawInfo(String utoken, ResponseListener listener);

    /**
     * Every filter, including the page number, is a String, and these parameter names use
     * snake_case, unlike the rest of the interface.
     */
    void getMerchantWalletDetail(String utoken, String start_time, String end_time, String is_purchase, String is_flow, String currentPage, ResponseListener listener);

    void getMerchantBankcardInfo(String utoken, ResponseListener listener);

    void ModifyMerchantBankcardInfo(String utoken, String user, String card, String bank, ResponseListener listener);

    void getMerchantLeaguerModel(String utoken, ResponseListener listener);

    /**
     * This and the next three leaguer list queries have identical signatures and differ only by
     * method name; each takes a String page index.
     */
    void getMerchantActiveLeaguers(String utoken, String currentPageIndex, ResponseListener listener);

    void getMerchantOtherLeaguers(String utoken, String currentPageIndex, ResponseListener listener);

    void getMerchantLatentActiveLeaguers(String utoken, String currentPageIndex, ResponseListener listener);

    void getMerchantLatentLoseLeaguers(String utoken, String currentPageIndex, ResponseListener listener);

    void getMerchantFlow(String utoken, String startTime, String endTime, String k, ResponseListener listener);

    /**
     * Takes a dayS to dayE range, while the next two methods take a single day plus a page index.
     */
    void getDealRecords(String utoken, String dayS, String dayE, ResponseListener listener);

    void getBankcardDealRecords(String utoken, String day, String currentPageIndex, ResponseListener listener);

    void getWalletDealRecords(String utoken, String day, String currentPageIndex, ResponseListener listener);

    /**
     * getBusinessBills is overloaded: this form takes only the day range, and the later one adds a
     * type String before it. A call with three Strings after utoken resolves here; one with four
     * resolves to the other.
     */
    void getBusinessBills(String utoken, String dayS, String dayE, ResponseListener listener);

    void getMerchantDayFinanceDetail(String utoken, String day, ResponseListener listener);

    void getMerchantStaffs(String utoken, String currentPage, ResponseListener listener);

    void getMerchantQrcodes(String utoken, ResponseListener listener);

    void bindMerchantQrcodes(String utoken, String qrCode, ResponseListener listener);

    void unbindMerchantQrcodes(String utoken, String qrCode, ResponseListener listener);

    void getMerchantBaseinfo(String utoken, ResponseListener listener);

    void modifyMerchantBaseinfo(String utoken, String merchantName, String tel, String address, ResponseListener listener);

    void submitFeedback(String utoken, String feedbackType, String feedback, String tel, ResponseListener listener);

    void getLeaguerModelSetting(String utoken, String model, ResponseListener listener);

    void modifyLeaguerModelSetting(String utoken, String model, String cash, String days, ResponseListener listener);

    void getMerchantInfos(String utoken, ResponseListener listener);

    void getMerchantAddStaffInfo(String utoken, ResponseListener listener);

    void getMerchantStaffPermission(String utoken, String uId, ResponseListener listener);

    /**
     * The five flags after uId are all Strings; the interface fixes no value range for them.
     */
    void submitMerchantStaffPermission(String utoken, String uId, String QRCODE, String yeJi, String huiYuan, String caiWu, String refUnd, ResponseListener listener);

    void getMerchantStaffAchvements(String utoken, String startTime, String endTime, String type, ResponseListener listener);

    void merchantDelleteStaff(String utoken, String userId, ResponseListener listener);

    /**
     * refundFee is a String amount, and the refund is keyed by orderId, whereas the later refund
     * methods are keyed by refId.
     */
    void merchantRefund(String utoken, String orderId, String refundFee, String refundReason, ResponseListener listener);

    void getMerchantShopinfo(String utoken, ResponseListener listener);

    void modifyMerchantShopinfo(String utoken, String shopName, String shopTag, String shopPrice, String shopAddress, String shopDetailAddress, String lng, String lat, ResponseListener listener);

    /**
     * From here to deleteRefundOrder, every refund operation except this paged list identifies the
     * refund by refId.
     */
    void getMerchantRefundList(String utoken, String startTime, String endTime, String pageIndex, ResponseListener listener);

    void getMerchantRefundDetail(String utoken, String refId, ResponseListener listener);

    void conformRefund(String utoken, String refId, ResponseListener listener);

    void deleteRefundOrder(String utoken, String refId, ResponseListener listener);

    /**
     * Overload of the earlier getBusinessBills with an extra type String ahead of the day range.
     */
    void getBusinessBills(String utoken, String type, String dayS, String dayE, ResponseListener listener);

    void sendEmail(String utoken, String dayS, String dayE, String emailAddress, ResponseListener listener);

    void getLeaguercardBackgroundImages(String utoken, ResponseListener listener);

    void getLeaguercardSettingData(String utoken, String currentPageIndex, ResponseListener listener);

    /**
     * Fourteen String fields follow utoken, all positional, so swapping two adjacent ones such as
     * activeTime and activeEndTime still compiles.
     */
    void addNewLeaguercard(String utoken, String title, String cardImage, String cardIcon, String type, String rule, String activeTime, String activeEndTime, String endTime, String dateLimit, String decsribe, String activeEntryLink, String commerceTel, String commerceName, String fullDiscount, ResponseListener listener);

    /**
     * This and the next three detail readers share the (utoken, cardId) signature and differ only
     * by method, so the caller has to pick the one that matches the card.
     */
    void getDiscountLeaguercardDetail(String utoken, String cardId, ResponseListener listener);

    void getChargeLeaguercardDetail(String utoken, String cardId, ResponseListener listener);

    void getTimeLeaguercardDetail(String utoken, String cardId, ResponseListener listener);

    void getPrescriptionLeaguercardDetail(String utoken, String cardId, ResponseListener listener);

    /**
     * Only decsribe, activeEntryLink and commerceTel can be changed here; of the other fields set
     * by addNewLeaguercard, only the rule text has its own edit method, editLeaguercardRule.
     */
    void editLeaguercardInfo(String utoken, String cardId, String decsribe, String activeEntryLink, String commerceTel, ResponseListener listener);

    void editLeaguercardActiveItems(String utoken, String cardId, String activeUserName, String activeUserSex, String activeUserBirthDay, String activeUserEmail, String activeUserAddress, String activeUserLevel, String activeUserJob, String activeUserIncome, String aciveIntrest, ResponseListener listener);

    void editLeaguercardRule(String utoken, String cardId, String ruletext, ResponseListener listener);

    void getDefaltBanners(String utoken, ResponseListener listener);

    void editBanners(String utoken, String bannerImgs, ResponseListener listener);

    void getSellerLeaguerStatisitcs(String utoken, ResponseListener listener);

    void getSellerLeaguers(String utoken, String type, String currentPage, ResponseListener listener);

    void sellerCash(String utoken, String authCode, String orderPrice, String vipNo, ResponseListener listener);

    void getLeaguercardInfo(String utoken, String cardNum, ResponseListener listener);

    void checkOrderStatue(String utoken, String orderId, ResponseListener listener);

    /**
     * cardType is an int here, while addNewLeaguercard takes its type as a String.
     */
    void getLeaguerDetail(String utoken, int cardType, String cardId, String currentPageIndex, ResponseListener listener);

    void deleteLeaguercard(String utoken, String cardId, ResponseListener listener);

    void getShopCatagery(ResponseListener listener);

    void getShopInfo(String utoken, ResponseListener listener);

    /**
     * Thirteen Strings follow utoken, with lng and lat in the middle, whereas
     * modifyMerchantShopinfo puts lng and lat last.
     */
    void submitShopInfo(String utoken, String province, String city, String area, String shopName, String shopShortName, String place, String lng, String lat, String shopCategory, String contacts, String tel, String email, String shopWorkTime, ResponseListener listener);

    void getDealInfo(String utoken, ResponseListener listener);

    void submitShopDealInfo(String utoken, String account, String accountName, String accountType, String contactLine, String bankName, String bankBranchProvince, String bankBranchCity, ResponseListener listener);

    /**
     * addGroupbuy and editGroupbuy share these fields in the same order; editGroupbuy adds id
     * after utoken and isDelete at the end.
     */
    void addGroupbuy(String utoken, String img, String gpname, String content, String original_price, String platform_price, String sale_time, String refund_support, String wifi_support, String appointment_support, String remarks, String isDraft, ResponseListener listener);

    void editGroupbuy(String utoken, String id, String img, String gpname, String content, String original_price, String platform_price, String sale_time, String refund_support, String wifi_support, String appointment_support, String remarks, String isDraft, String isDelete, ResponseListener listener);

    void getGroupbuyList(String utoken, String currentPageIndex, ResponseListener listener);

    void getGroupbuyDetail(String utoken, String id, ResponseListener listener);

    void deleteGroupbuy(String utoken, String id, ResponseListener listener);

    /**
     * isReply is an int, unlike the String page index beside it.
     */
    void getSellerEvaluations(String utoken, String currentPageIndex, int isReply, ResponseListener listener);

    void verifyGroupbuy(String utoken, String purchaseSn, ResponseListener listener);

    void sellerReply(String utoken, String id, String commentContent, ResponseListener listener);

    void becomeFreeSeller(String utoken, String inviteCode, ResponseListener listener);

    void becomeVipSeller(String utoken, String activeCode, ResponseListener listener);

    /**
     * Fifteen Strings follow utoken; several of them, such as address, legalPerson and
     * servicePhoneNo, overlap with submitMerchantInfo, which types its deal type and industry as
     * ints.
     */
    void jinjianStep2(String utoken, String merchantName, String alias, String merchantType, String dealType, String mcc, String province, String city, String district, String bussAuthNum, String address, String legalPerson, String principalCertNo, String principalMobile, String email, String servicePhoneNo, ResponseListener listener);

    /**
     * Nine Strings follow utoken; accountType is a String here but an int in submitDealInfo.
     */
    void jinjianStep3(String utoken, String bankCertName, String bankCardNo, String accountType, String certNo, String cardHolderAddress, String branchProvince, String branchCity, String branchName, String contactLine, ResponseListener listener);

    /**
     * Takes no utoken, like getShopCatagery.
     */
    void getMerchantIndustrys(ResponseListener listener);

    void getMyFlows(String utoken, String currentPageIndex, ResponseListener listener);

    void getJinjianStep1Info(String utoken, ResponseListener listener);

    void getJinjianStep2Info(String utoken, ResponseListener listener);

    void getJinjianStep3Info(String utoken, ResponseListener listener);

}
