package com.renritix.dajian.model.staff;

import com.renritix.dajian.utils.http.retrofit.ResponseListener;

/**
 * Staff-side requests. Every method returns nothing and reports its result only through the given
 * ResponseListener. The first argument, utoken, is always the staff login token.
 */
public interface StaffModel {
    /**
     * 获取员工信息
     * @param utoken
     * @param listener
     */
    void getStaffInfo(String utoken,ResponseListener listener);

    /**
     *获取员工的二维码
     * @param utoken
     * @param listener
     */
    void getStaffQrcodes(String utoken,ResponseListener listener);

    /**
     * 员工绑定商家二维码
     * @param utoken
     * @param shopQrcode
     * @param listener
     */
    void staffBindQrcodes(String utoken,String shopQrcode, ResponseListener listener);

    /**
     * 员工解绑商家
     * @param utoken
     * @param listener
     */
    void staffUbindQrcodes(String utoken,ResponseListener listener);

    /**
     * 获取会员的等级
     * @param utoken
     * @param listener
     */
    void getStaffLeaguerModel(String utoken,ResponseListener listener);

    /**
     * 获取停留，消费，流失 会员的信息
     * @param utoken
     * @param page
     * @param listener
     */
    void getStaffActiveLeaguer(String utoken,String page, ResponseListener listener);
    /**
     * Same paging contract as getStaffActiveLeaguer: page is the page number as a string. This
     * call covers the potentially active members group.
     */
    void getStaffPotentialActiveLeaguer(String utoken,String page, ResponseListener listener);

    /**
     * Same paging contract as getStaffActiveLeaguer, for the potentially lost members group.
     */
    void getStaffPotentialLoseLeaguer(String utoken,String page, ResponseListener listener);

    /**
     * Same paging contract as getStaffActiveLeaguer, for members outside the other three groups.
     */
    void getStaffOtherLeaguer(String utoken,String page, ResponseListener listener);
    /**
     * 获取员工账单的总信息
     * @param utoken
     * @param k
     * @param startDay
     * @param listener
     */
    void getStaffBusinessBillsInfo(String utoken,String k,String startDay,ResponseListener listener);
    /**
     * type selects which bill list to fetch. startDay and endDay bound the date range, and page is
     * the page number. All are passed as strings.
     */
    void getStaffBusinessBillsList(String utoken,String type,String startDay,String endDay,String page,ResponseListener listener);

    /**
     * 把账单记录发送到邮箱
     * @param utoken
     * @param k
     * @param startDay
     * @param email
     * @param listener
     */
    void sendEmail(String utoken,String k,String startDay,String email,ResponseListener listener);

    /**
     * 获取交易记录
     * @param utoken
     * @param k
     * @param dayStart
     * @param listener
     */
    void getStaffDealRecords(String utoken,String k,String dayStart,ResponseListener listener);
    /**
     * 获取刷卡交易记录
     * @param utoken
     * @param day
     * @param page
     * @param listener
     */
    void getStaffBankcardDealRecords(String utoken,String day,String page,ResponseListener listener);

    /**
     * 获取钱包交易记录
     * @param utoken
     * @param day
     * @param page
     * @param listener
     */
    void getStaffWalletDealRecords(String utoken,String day,String page,ResponseListener listener);

    /**
     * 获取绩效管理
     * @param utoken
     * @param k
     * @param startTime
     * @param endTime
     * @param listener
     */
    void getStaffAchivement(String utoken,String k,String startTime,String endTime,ResponseListener listener);

    /**
     * 退款审核记录
     * @param utoken
     * @param start
     * @param end
     * @param page
     * @param listener
     */
    void getStaffRefundList(String utoken, String start, String end,String page, ResponseListener listener);

    /**
     * 获取申请退款单的详情
     * @param utoken
     * @param refId
     * @param listener
     */
    void getStaffRefundDetail(String utoken,String refId,ResponseListener listener);
    /**
     * 确认退款
     * @param utoken
     * @param refId
     * @param listener
     */
    void confirmRefund(String utoken,String refId,ResponseListener listener);
    /**
     * 流水统计
     * @param utoken
     * @param startTime
     * @param endTime
     * @param k
     * @param listener
     */
    void getStaffFlow(String utoken,String startTime,String endTime,String k, ResponseListener listener);
    /**
     * 订单统计
     * @param utoken
     * @param isFlow
     * @param startTime
     * @param endTime
     * @param page
     * @param listener
     */
    void getStaffOrders(String utoken,String isFlow,String startTime,String endTime,String page, ResponseListener listener);

    /**
     * Fetches one order, addressed by its id passed as a string.
     */
    void getStaffOrderDetail(String utoken,String id, ResponseListener listener);
    /**
     * Attaches the remark text to the order with the given id.
     */
    void remarkStaffOrder(String utoken,String id,String remark, ResponseListener listener);

    /**
     * refundFee is a string. The implementation sends it as given, so the caller must format the
     * amount the way the server expects.
     */
    void submitRefund(String utoken,String orderid,String refundFee,String refundReason, ResponseListener listener);
}
