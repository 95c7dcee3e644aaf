/*
 * Declares the client-side network requests. No method returns a value; each result arrives later
 * through the trailing ResponseListener. Every method except changeHtmlToObj takes the user token
 * utoken first. All other arguments, including page numbers, coordinates, amounts, counts and
 * flags, are strings, so callers convert numbers before calling. Coordinate order differs between
 * methods, so check each signature before passing a location.
 */
package com.renritix.dajian.model.client;

import com.renritix.dajian.utils.http.retrofit.ResponseListener;

/**
 * 用户端（client）的请求，结果通过最后的 ResponseListener 返回
 */
public interface ClientModel {

    void sendRongyunMessages(String utoken, ResponseListener listener);

    /**
     * The only request without utoken; it sends raw html text and returns the converted result
     * through the listener.
     */
    void changeHtmlToObj(String html, ResponseListener listener);

    void getDiscoveryDetails(String utoken, String articleId, ResponseListener listener);

    /**
     * currentPage is a string, like every page argument in this interface.
     */
    void getDiscoveryDiscussions(String utoken, String articleId, String currentPage, ResponseListener listener);

    void sendDiscussion(String utoken, String articleId, String content, ResponseListener listener);

    /**
     * dianzanArticle takes an articleId while dianzanDiscussion takes a commentId, so the two ids
     * are not interchangeable.
     */
    void dianzanArticle(String utoken, String articleId, ResponseListener listener);

    void dianzanDiscussion(String utoken, String commentId, ResponseListener listener);

    /**
     * Takes latitude before longitude, the reverse of getNearbyShop and getHomeData, which take
     * lng before lat.
     */
    void getArticles(String utoken, String latitude, String longitude, String currentPage, ResponseListener listener);

    void addSkillTag(String utoken, String tagName, ResponseListener listener);

    void getAllSkillTags(String utoken, ResponseListener listener);

    void getAddedSkillTags(String utoken, ResponseListener listener);

    void setSkillTags(String utoken, String tagId, ResponseListener listener);

    void getAllArticleTags(String utoken, ResponseListener listener);

    void addArticleTag(String utoken, String name, ResponseListener listener);

    void deleteSkillTags(String utoken, String tagId, ResponseListener listener);

    void getHistorySkillTags(String utoken, ResponseListener listener);

    void clearHistorySkillTags(String utoken, ResponseListener listener);

    void getAllFans(String utoken, String currentPage, ResponseListener listener);

    /**
     * addFocus carries an extra type string, whereas cancleFocus takes only otherUid.
     */
    void addFocus(String utoken, String otherUid, String type, ResponseListener listener);

    void getMyFocused(String utoken, String currentPage, ResponseListener listener);

    void getFucusEachother(String utoken, ResponseListener listener);

    /**
     * getContacts and getContactFriends both send the whole address book as one addressbook string
     * built by the caller.
     */
    void getContacts(String utoken, String addressbook, ResponseListener listener);

    void judgeRelationship(String utoken, String otherUid, ResponseListener listener);

    void cancleFocus(String utoken, String otherUid, ResponseListener listener);

    /**
     * lng comes before lat here, unlike getArticles and getNearbyUsers.
     */
    void getNearbyShop(String utoken, String lng, String lat, String currentPage, ResponseListener listener);

    /**
     * Takes latitude, longitude, then currentPage and limit, all strings.
     */
    void getNearbyUsers(String utoken, String latitude, String longitude, String currentPage, String limit, ResponseListener listener);

    /**
     * Ten strings in a fixed order from purpose through price; swapping two, such as lng and lat,
     * is not caught at compile time because they share the String type.
     */
    void startDajian(String utoken, String purpose, String meetTime, String place, String placeDtl, String lng, String lat, String merchantId, String joinUid, String price, ResponseListener listener);

    void getDajianDetail(String utoken, String orderid, String step, ResponseListener listener);

    void agreeDajian(String utoken, String orderid, ResponseListener listener);

    /**
     * Besides the order id, cancellation sends a cancelId, just as applyRefund sends a reasonId.
     */
    void cancleDajian(String utoken, String orderid, String cancelId, ResponseListener listener);

    void deleteDajianOrder(String utoken, String orderid, ResponseListener listener);

    void completeDajian(String utoken, String orderid, ResponseListener listener);

    void getOtherUserinfo(String utoken, String otherUid, String currentPage, ResponseListener listener);

    void collectArticle(String utoken, String articleId, ResponseListener listener);

    void getCollectArticles(String utoken, String currentPage, ResponseListener listener);

    void getMyStartDajians(String utoken, String currentPage, ResponseListener listener);

    void getMyJoinDajians(String utoken, String currentPage, ResponseListener listener);

    void getMyArticles(String utoken, String currentPage, ResponseListener listener);

    void deleteArticle(String utoken, String articleId, ResponseListener listener);

    void getClientUserinfo(String utoken, ResponseListener listener);

    void getContactFriends(String utoken, String addressbook, ResponseListener listener);

    /**
     * Alipay and WeChat Pay order info are separate requests on the same orderid; wechatPay and
     * aliPay below follow the same split.
     */
    void getDajianOrderinfoForAlipay(String utoken, String orderid, ResponseListener listener);

    void getDajianOrderinfoForWechat(String utoken, String orderid, ResponseListener listener);

    /**
     * name, sex, area and priceRange are sent as strings in this order.
     */
    void modifyUserInfo(String utoken, String name, String sex, String area, String priceRange, ResponseListener listener);

    void getEvaluateTags(String utoken, ResponseListener listener);

    /**
     * Seven strings after utoken; skill and attitude are separate values, whereas evaluateOrder
     * sends a single star value.
     */
    void submitEvaluation(String utoken, String orderid, String skill, String attitude, String tagId, String content, String isAnonymous, ResponseListener listener);

    void startService(String utoken, String orderid, String joinUid, String time, String encryptStr, ResponseListener listener);

    void applyRefund(String utoken, String orderid, String reasonId, ResponseListener listener);

    void getClientWalletInfo(String utoken, ResponseListener listener);

    void getClientWalletBills(String utoken, String currentPage, ResponseListener listener);

    void bindBankcard(String utoken, String name, String bankNo, String bankName, ResponseListener listener);

    void unbindBankcard(String utoken, String bankcardId, ResponseListener listener);

    void getClientBankcards(String utoken, ResponseListener listener);

    void getClientWithdrawInfo(String utoken, ResponseListener listener);

    /**
     * bankId picks the bound card and takeMoney is the amount, as a string.
     */
    void clientWithdraw(String utoken, String bankId, String takeMoney, ResponseListener listener);

    void addBlacklist(String utoken, String otherUid, ResponseListener listener);

    void removeBlacklist(String utoken, String otherUid, ResponseListener listener);

    void getBlacklist(String utoken, String currentPage, ResponseListener listener);

    void clearLocation(String utoken, ResponseListener listener);

    /**
     * Takes latitude before longitude, as getArticles does.
     */
    void uploadLocation(String utoken, String latitude, String longitude, ResponseListener listener);

    void expertGetOwnData(String utoken, String currentPage, ResponseListener listener);

    void expertGetOwnTopics(String utoken, String currentPage, ResponseListener listener);

    /**
     * Takes two page numbers, currentPage and topicCurrentPage, so they can be advanced
     * independently.
     */
    void otherCheckExpertData(String utoken, String otherUid, String currentPage, String topicCurrentPage, ResponseListener listener);

    void otherCheckExpertArticles(String utoken, String otherUid, String currentPage, ResponseListener listener);

    void otherCheckExpertTopics(String utoken, String otherUid, String currentPage, ResponseListener listener);

    void getTopicDetail(String utoken, String topicId, ResponseListener listener);

    void deleteTopic(String utoken, String topicId, ResponseListener listener);

    /**
     * lng before lat, then categoryId and currentPage; getProductList has the same parameter list.
     */
    void getHomeData(String utoken, String lng, String lat, String categoryId, String currentPage, ResponseListener listener);

    void getProductList(String utoken, String lng, String lat, String categoryId, String currentPage, ResponseListener listener);

    /**
     * keyword takes the place of categoryId compared with getProductList.
     */
    void getSearchList(String utoken, String lng, String lat, String keyword, String currentPage, ResponseListener listener);

    /**
     * Shop and group-buy details both send lng and lat, in that order, after the id.
     */
    void getShopDetail(String utoken, String shopId, String lng, String lat, ResponseListener listener);

    void getGroupbuyDetail(String utoken, String purchaseId, String lng, String lat, ResponseListener listener);

    void getGroupbuyOrderDetail(String utoken, String orderid, ResponseListener listener);

    void wechatPay(String utoken, String orderid, ResponseListener listener);

    void aliPay(String utoken, String orderid, ResponseListener listener);

    void getClientOrders(String utoken, String type, String currentPage, ResponseListener listener);

    void deleteClientOrders(String utoken, String orderid, ResponseListener listener);

    void getClientEvaluations(String utoken, String type, String currentPage, ResponseListener listener);

    void getGroupbuyEvaluations(String utoken, String purchaseId, String currentPage, ResponseListener listener);

    void evaluateOrder(String utoken, String orderid, String star, String content, String commentImg, ResponseListener listener);

    /**
     * purchaseId, num and couponId are strings, so a count of 2 is passed as "2".
     */
    void createOrder(String utoken, String purchaseId, String num, String couponId, ResponseListener listener);

    /**
     * categoryId comes before lng and lat here, unlike getProductList, where it follows them.
     */
    void getCatageryProducts(String utoken, String categoryId, String lng, String lat, String currentPage, ResponseListener listener);

    void getClientLeaguercards(String utoken, String currentPage, ResponseListener listener);

    void getAllCatagerys(String utoken, ResponseListener listener);

    void getGroupbuyInfo(String utoken, String purchaseId, ResponseListener listener);

    void getUseableCoupons(String utoken, ResponseListener listener);

    void getAllCoupons(String utoken, ResponseListener listener);

    void getMyCards(String utoken, ResponseListener listener);

}
