/*
 * Wraps the merchant back end's HTTP endpoints so that each method builds and sends exactly one
 * request. Every method takes a NetClient from the inherited getNetClient(), sets the request type
 * and endpoint, and adds form parameters as strings. It then calls setParamType(false) and ends by
 * passing the caller's ResponseListener to send, so results reach the caller only through that
 * listener. Read-style methods also give responseConvert a bean class and the key "data";
 * write-style methods give none. Every request carries the caller's utoken except the two
 * catalogue lookups, and the class keeps no fields between calls.
 */
package com.renritix.dajian.model.merchant;

import com.renritix.dajian.entity.AddStaffInfo;
import com.renritix.dajian.entity.MerchantAbroadIncomeDetail;
import com.renritix.dajian.entity.MerchantActiveLeaguersBean;
import com.renritix.dajian.entity.MerchantBankcardInfoBean;
import com.renritix.dajian.entity.MerchantBaseInfo;
import com.renritix.dajian.entity.MerchantDayFinanceDetail;
import com.renritix.dajian.entity.MerchantDealRecordsBean;
import com.renritix.dajian.entity.MerchantDirectIncomeDetailBean;
import com.renritix.dajian.entity.MerchantDirectIncomes;
import com.renritix.dajian.entity.MerchantFlowBean;
import com.renritix.dajian.entity.MerchantIncomesBean;
import com.renritix.dajian.entity.MerchantInfoBean;
import com.renritix.dajian.entity.MerchantInfosBean;
import com.renritix.dajian.entity.MerchantLatentActiveLeaguersBean;
import com.renritix.dajian.entity.MerchantLeaguerModel;
import com.renritix.dajian.entity.MerchantLeaguerModelSetting;
import com.renritix.dajian.entity.MerchantLoseLeaguersBean;
import com.renritix.dajian.entity.MerchantOrderDetailBean;
import com.renritix.dajian.entity.MerchantOrdersBean;
import com.renritix.dajian.entity.MerchantOtherLeaguersBean;
import com.renritix.dajian.entity.MerchantQrcodesBean;
import com.renritix.dajian.entity.MerchantStaffAchvementBean;
import com.renritix.dajian.entity.MerchantStaffPermisson;
import com.renritix.dajian.entity.MerchantStaffsBean;
import com.renritix.dajian.entity.MerchantWalletBean;
import com.renritix.dajian.entity.MerchantWalletDetailBean;
import com.renritix.dajian.entity.MerchantWithdrawInfoBean;
import com.renritix.dajian.entity.merchant.BankcardDelaRecordsBean;
import com.renritix.dajian.entity.merchant.BusinessBean;
import com.renritix.dajian.entity.merchant.BusinessBillsBean;
import com.renritix.dajian.entity.merchant.CashLeaguercardBean;
import com.renritix.dajian.entity.merchant.CatagerysBean;
import com.renritix.dajian.entity.merchant.ChargeLeaguercardDetailBean;
import com.renritix.dajian.entity.merchant.DefaltBannersBean;
import com.renritix.dajian.entity.merchant.DiscountLeaguercardDetailBean;
import com.renritix.dajian.entity.merchant.GroupbuyDetailBean;
import com.renritix.dajian.entity.merchant.GroupbuyListBean;
import com.renritix.dajian.entity.merchant.JinjianStep1Bean;
import com.renritix.dajian.entity.merchant.JinjianStep2Bean;
import com.renritix.dajian.entity.merchant.JinjianStep3Bean;
import com.renritix.dajian.entity.merchant.LeaguerDetailBean;
import com.renritix.dajian.entity.merchant.LeaguercardBgImagesBean;
import com.renritix.dajian.entity.merchant.LeaguercardSettingBean;
import com.renritix.dajian.entity.merchant.MerchantIndustrysBean;
import com.renritix.dajian.entity.merchant.PrescriptionLeaguercardDetailBean;
import com.renritix.dajian.entity.merchant.RefundListBean;
import com.renritix.dajian.entity.merchant.RefundOrderDetail;
import com.renritix.dajian.entity.merchant.SellerCashResultBean;
import com.renritix.dajian.entity.merchant.SellerEvaluationsBean;
import com.renritix.dajian.entity.merchant.SellerFlowsBean;
import com.renritix.dajian.entity.merchant.SellerLeaguerStatisticsBean;
import com.renritix.dajian.entity.merchant.SellerLeaguersBean;
import com.renritix.dajian.entity.merchant.ShopBean;
import com.renritix.dajian.entity.merchant.ShopDealInfoBean;
import com.renritix.dajian.entity.merchant.ShopInfoBean;
import com.renritix.dajian.entity.merchant.TimeLeaguercardDetailBean;
import com.renritix.dajian.entity.merchant.WalletDealRecordsBean;
import com.renritix.dajian.model.BaseModel;
import com.renritix.dajian.utils.http.NetClient;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

/**
 * Implements MerchantModel with no fields of its own, so each call depends only on its arguments
 * and on what getNetClient() returns. Callers can issue several requests from one instance without
 * reset steps, because nothing here is carried over from a previous call.
 */
public class MerchantModelImpl extends BaseModel implements MerchantModel {

    /**
     * Annotated with javax.inject's Inject so a dependency injection container can build the
     * model. The constructor is empty and takes no arguments because the class stores nothing; the
     * network client comes from BaseModel on every call.
     */
    @Inject
    public MerchantModelImpl() {}

    /**
     * Sends the merchant registration form. Its two int arguments become text by concatenating
     * with an empty string, so mchDealType 2 and industryId 15 go out as "2" and "15". Several
     * keys differ from the Java names: industryId is sent as industrId, principalCertNo as idCode,
     * servicePhoneNo as customerPhone and district as county. No response class is registered for
     * the reply.
     */
    @Override
    public void submitMerchantInfo(String utoken, String merchantName, String merchantShortName, int mchDealType, int industryId, String address, String legalPerson, String principalCertNo, String principalMobile, String email, String servicePhoneNo, String province, String city, String district, ResponseListener listener) {
        // The chain order here is the one most methods use: request type first, then endpoint,
        // then parameters, then setParamType(false), with send last because it takes the listener
        // and ends the chain.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/add_merchantinfo")
                .addParams("utoken", utoken)
                .addParams("merchantName", merchantName)
                .addParams("merchantShortName", merchantShortName)
                .addParams("mchDealType", mchDealType + "")
                .addParams("industrId", industryId + "")
                .addParams("address", address)
                .addParams("legalPerson", legalPerson)
                .addParams("idCode", principalCertNo)
                .addParams("principalMobile", principalMobile)
                .addParams("email", email)
                .addParams("customerPhone", servicePhoneNo)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("county", district)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts the settlement bank details. accountType is the only int and is converted the same
     * way, so 1 becomes "1". All other values, including bankId and idCardType, are forwarded
     * exactly as the caller supplies them, under keys that match the argument names.
     */
    @Override
    public void submitDealInfo(String utoken, String bankId, String accountName, String accountCode, int accountType, String province, String city, String bankName, String contactLine, String idCardType, String idCard, String tel, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/add_bankinfo")
                .addParams("utoken", utoken)
                .addParams("bankId", bankId)
                .addParams("accountName", accountName)
                .addParams("accountCode", accountCode)
                .addParams("accountType", accountType + "")
                .addParams("province", province)
                .addParams("city", city)
                .addParams("bankName", bankName)
                .addParams("contactLine", contactLine)
                .addParams("idCardType", idCardType)
                .addParams("idCard", idCard)
                .addParams("tel", tel)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Requests one page of orders between startTime and endTime. status goes out under the key
     * isFlow and tel under keyword, so a phone number filter reaches the server as a search
     * keyword. currentPageIndex is an int, so page 3 is sent as "3". responseConvert is given
     * MerchantOrdersBean and the key data.
     */
    @Override
    public void getMerchantOrders(String utoken, String startTime, String endTime, String status, int currentPageIndex, String tel, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/order")
                .addParams("utoken", utoken)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("isFlow", status)
                .addParams("currentPage", currentPageIndex + "")
                .addParams("keyword", tel)
                .setParamType(false)
                .responseConvert(MerchantOrdersBean.class, "data")
                .send(listener);
    }

    /**
     * Fetches one order; orderId is sent under the key id and the reply is given
     * MerchantOrderDetailBean as its response class.
     */
    @Override
    public void getMerchantOrderDetail(String utoken, String orderId,  ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/order_details")
                .addParams("utoken", utoken)
                .addParams("id", orderId)
                .setParamType(false)
                .responseConvert(MerchantOrderDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Attaches a remark to the order identified by orderId, sent as id. Like the other write calls
     * in this class, it registers no response class, so the caller receives no typed bean for this
     * request.
     */
    @Override
    public void noteMerchantOrder(String utoken, String orderId, String remark, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/order_remark")
                .addParams("utoken", utoken)
                .addParams("id", orderId)
                .addParams("remark", remark)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Fetches income figures for a period. The filter k is forwarded unchanged under the same key,
     * the dates use start_time and end_time, and the reply is given MerchantIncomesBean.
     */
    @Override
    public void getMerchantIncomes(String utoken, String startTime, String endTime, String k, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/datas_income")
                .addParams("utoken", utoken)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("k", k)
                .setParamType(false)
                .responseConvert(MerchantIncomesBean.class, "data")
                .send(listener);
    }

    /**
     * Same four parameters and keys as getMerchantIncomes, but posted to the direct_income
     * endpoint and converted with MerchantDirectIncomes.
     */
    @Override
    public void getMerchantDirectIncomes(String utoken, String startTime, String endTime, String k, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/direct_income")
                .addParams("utoken", utoken)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("k", k)
                .setParamType(false)
                .responseConvert(MerchantDirectIncomes.class, "data")
                .send(listener);
    }

    /**
     * The fourth argument, named k, is sent under the key currentPage rather than k. For example,
     * passing "2" requests the second page of the date range. The reply is given
     * MerchantDirectIncomeDetailBean.
     */
    @Override
    public void getMerchantDirectIncomesDetail(String utoken, String startTime, String endTime, String k, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/direct_trade_detail")
                .addParams("utoken", utoken)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("currentPage", k)
                .setParamType(false)
                .responseConvert(MerchantDirectIncomeDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Posts to direct_trade_detail with k sent as currentPage and MerchantDirectIncomeDetailBean
     * as the response class, the same request shape as the method above.
     */
    @Override
    public void getMerchantDirectPointIncomesDetail(String utoken, String startTime, String endTime, String k, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/direct_trade_detail")
                .addParams("utoken", utoken)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("currentPage", k)
                .setParamType(false)
                .responseConvert(MerchantDirectIncomeDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Posts to purchase_income_detail, again mapping the argument k to the currentPage key, and
     * registers MerchantAbroadIncomeDetail for the reply.
     */
    @Override
    public void getMerchantAbroadIncomesDetail(String utoken, String startTime, String endTime, String k, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/purchase_income_detail")
                .addParams("utoken", utoken)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("currentPage", k)
                .setParamType(false)
                .responseConvert(MerchantAbroadIncomeDetail.class, "data")
                .send(listener);
    }

    /**
     * Loads the merchant index data. Only the utoken is sent, and the reply is given
     * MerchantInfoBean.
     */
    @Override
    public void getMerchantInfo(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/merchant_index")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(MerchantInfoBean.class, "data")
                .send(listener);
    }

    /**
     * Loads the wallet summary with only the utoken and registers MerchantWalletBean for the
     * reply.
     */
    @Override
    public void getMerchantWallet(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/wallet")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(MerchantWalletBean.class, "data")
                .send(listener);
    }

    /**
     * Submits a withdrawal to take_to. money is a string passed through exactly as the caller
     * formatted it, so "100.50" goes out as "100.50". No rounding, range check or conversion
     * happens in this method.
     */
    @Override
    public void MerchantWithdraw(String utoken, String money, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/take_to")
                .addParams("utoken", utoken)
                .addParams("money", money)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Fetches the withdrawal screen data from the take endpoint and registers
     * MerchantWithdrawInfoBean. It is separate from MerchantWithdraw, which posts the amount to
     * take_to.
     */
    @Override
    public void getMerchantWithdrawInfo(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/take")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(MerchantWithdrawInfoBean.class, "data")
                .send(listener);
    }

    /**
     * Requests wallet detail rows. The snake_case argument names match the request keys one for
     * one. Every filter, including the page number, is already a string, so the caller must format
     * it before calling; nothing is converted here.
     */
    @Override
    public void getMerchantWalletDetail(String utoken, String start_time, String end_time, String is_purchase, String is_flow, String currentPage, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/detail")
                .addParams("utoken", utoken)
                .addParams("start_time", start_time)
                .addParams("end_time", end_time)
                .addParams("is_purchase", is_purchase)
                .addParams("is_flow", is_flow)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(MerchantWalletDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Reads the bound bank card and registers MerchantBankcardInfoBean for the reply.
     */
    @Override
    public void getMerchantBankcardInfo(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/card")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(MerchantBankcardInfoBean.class, "data")
                .send(listener);
    }

    /**
     * Replaces the bank card details with user, card and bank, each under its own name, posting to
     * card_to with no response class.
     */
    @Override
    public void ModifyMerchantBankcardInfo(String utoken, String user, String card, String bank, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/card_to")
                .addParams("utoken", utoken)
                .addParams("user", user)
                .addParams("card", card)
                .addParams("bank", bank)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Loads the member model data with only the utoken into MerchantLeaguerModel.
     */
    @Override
    public void getMerchantLeaguerModel(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/member_model")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(MerchantLeaguerModel.class, "data")
                .send(listener);
    }

    /**
     * The four member list methods that follow share one shape: utoken plus currentPage, each
     * posting to its own member category endpoint and converting with its own bean. This one uses
     * active_members and MerchantActiveLeaguersBean.
     */
    @Override
    public void getMerchantActiveLeaguers(String utoken, String currentPageIndex, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/active_members")
                .addParams("utoken", utoken)
                .addParams("currentPage", currentPageIndex)
                .setParamType(false)
                .responseConvert(MerchantActiveLeaguersBean.class, "data")
                .send(listener);
    }

    /**
     * Other members page from other_members, converted with MerchantOtherLeaguersBean.
     */
    @Override
    public void getMerchantOtherLeaguers(String utoken, String currentPageIndex, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/other_members")
                .addParams("utoken", utoken)
                .addParams("currentPage", currentPageIndex)
                .setParamType(false)
                .responseConvert(MerchantOtherLeaguersBean.class, "data")
                .send(listener);
    }

    /**
     * Potential active members page from potential_active_members, converted with
     * MerchantLatentActiveLeaguersBean.
     */
    @Override
    public void getMerchantLatentActiveLeaguers(String utoken, String currentPageIndex, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/potential_active_members")
                .addParams("utoken", utoken)
                .addParams("currentPage", currentPageIndex)
                .setParamType(false)
                .responseConvert(MerchantLatentActiveLeaguersBean.class, "data")
                .send(listener);
    }

    /**
     * Potential lose members page from potential_lose_members. Its response class is
     * MerchantLoseLeaguersBean.
     */
    @Override
    public void getMerchantLatentLoseLeaguers(String utoken, String currentPageIndex, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/potential_lose_members")
                .addParams("utoken", utoken)
                .addParams("currentPage", currentPageIndex)
                .setParamType(false)
                .responseConvert(MerchantLoseLeaguersBean.class, "data")
                .send(listener);
    }

    /**
     * Member flow for a period, with the filter k forwarded under its own name and the reply given
     * MerchantFlowBean.
     */
    @Override
    public void getMerchantFlow(String utoken, String startTime, String endTime, String k, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/member_flow")
                .addParams("utoken", utoken)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("k", k)
                .setParamType(false)
                .responseConvert(MerchantFlowBean.class, "data")
                .send(listener);
    }

    /**
     * The date range here uses the keys day_s and day_e instead of start_time and end_time. The
     * path segment Merchantapi is written with a capital M in this call, and the reply is given
     * MerchantDealRecordsBean.
     */
    @Override
    public void getDealRecords(String utoken, String dayS, String dayE, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantapi/finance_d_record")
                .addParams("utoken", utoken)
                .addParams("day_s", dayS)
                .addParams("day_e", dayE)
                .setParamType(false)
                .responseConvert(MerchantDealRecordsBean.class, "data")
                .send(listener);
    }

    /**
     * Requests one day's bank card records a page at a time, sending day and currentPage, and
     * registers BankcardDelaRecordsBean.
     */
    @Override
    public void getBankcardDealRecords(String utoken, String day, String currentPageIndex, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantapi/finance_d_record_card")
                .addParams("utoken", utoken)
                .addParams("day", day)
                .addParams("currentPage", currentPageIndex)
                .setParamType(false)
                .responseConvert(BankcardDelaRecordsBean.class, "data")
                .send(listener);
    }

    /**
     * Same day plus page request as the bank card records, posted to finance_d_record_wallet and
     * converted with WalletDealRecordsBean.
     */
    @Override
    public void getWalletDealRecords(String utoken, String day, String currentPageIndex, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantapi/finance_d_record_wallet")
                .addParams("utoken", utoken)
                .addParams("day", day)
                .addParams("currentPage", currentPageIndex)
                .setParamType(false)
                .responseConvert(WalletDealRecordsBean.class, "data")
                .send(listener);
    }

    /**
     * Three-string overload of getBusinessBills. A call with utoken, start day and end day
     * resolves here and registers BusinessBillsBean. The overload that takes a type argument first
     * goes to a different endpoint and response class.
     */
    @Override
    public void getBusinessBills(String utoken, String dayS, String dayE, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantapi/finance_new")
                .addParams("utoken", utoken)
                .addParams("day_s", dayS)
                .addParams("day_e", dayE)
                .setParamType(false)
                .responseConvert(BusinessBillsBean.class, "data")
                .send(listener);
    }

    /**
     * Detail for a single day, sent as day, with MerchantDayFinanceDetail as the response class.
     */
    @Override
    public void getMerchantDayFinanceDetail(String utoken, String day, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/finance_d_detail")
                .addParams("utoken", utoken)
                .addParams("day", day)
                .setParamType(false)
                .responseConvert(MerchantDayFinanceDetail.class, "data")
                .send(listener);
    }


    /**
     * Paged staff list from my_staff_new, converted with MerchantStaffsBean.
     */
    @Override
    public void getMerchantStaffs(String utoken, String currentPage, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantapi/my_staff_new")
                .addParams("utoken", utoken)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(MerchantStaffsBean.class, "data")
                .send(listener);
    }

    /**
     * Lists the merchant's QR codes with only the utoken and registers MerchantQrcodesBean.
     */
    @Override
    public void getMerchantQrcodes(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/my_qrcode")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(MerchantQrcodesBean.class, "data")
                .send(listener);
    }

    /**
     * Binds the QR code given as qrCode, sent under qr_code, with no response class.
     */
    @Override
    public void bindMerchantQrcodes(String utoken, String qrCode, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/bind_qrcode")
                .addParams("utoken", utoken)
                .addParams("qr_code", qrCode)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Unbinds the QR code given as qrCode through free_qrcode, sending it under the same qr_code
     * key used for binding.
     */
    @Override
    public void unbindMerchantQrcodes(String utoken, String qrCode, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/free_qrcode")
                .addParams("utoken", utoken)
                .setParamType(false)
                .addParams("qr_code", qrCode)
                .send(listener);
    }

    /**
     * Reads the base info from set_base with only the utoken and registers MerchantBaseInfo.
     */
    @Override
    public void getMerchantBaseinfo(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/set_base")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(MerchantBaseInfo.class, "data")
                .send(listener);
    }

    /**
     * Updates the merchant name, tel and address through set_base_to; each value is sent under its
     * own name with no response class.
     */
    @Override
    public void modifyMerchantBaseinfo(String utoken, String merchantName, String tel, String address, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/set_base_to")
                .addParams("utoken", utoken)
                .addParams("merchantName", merchantName)
                .addParams("tel", tel)
                .addParams("address", address)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sends feedback. feedbackType goes out as type, the feedback text as des, and the contact
     * number as tel.
     */
    @Override
    public void submitFeedback(String utoken, String feedbackType, String feedback, String tel, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/set_feedback")
                .addParams("utoken", utoken)
                .addParams("type", feedbackType)
                .addParams("des", feedback)
                .addParams("tel", tel)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Reads the settings for the member model named by model and registers
     * MerchantLeaguerModelSetting. Here responseConvert comes before setParamType in the chain.
     */
    @Override
    public void getLeaguerModelSetting(String utoken, String model, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/set_vipdetail")
                .addParams("utoken", utoken)
                .addParams("model", model)
                .responseConvert(MerchantLeaguerModelSetting.class, "data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Saves cash and days for the given model through set_vipdetail_to, with no response class.
     */
    @Override
    public void modifyLeaguerModelSetting(String utoken, String model, String cash, String days, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/set_vipdetail_to")
                .addParams("utoken", utoken)
                .addParams("model", model)
                .addParams("cash", cash)
                .addParams("days", days)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Reads jinjian_info with only the utoken and registers MerchantInfosBean.
     */
    @Override
    public void getMerchantInfos(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/jinjian_info")
                .addParams("utoken", utoken)
                .responseConvert(MerchantInfosBean.class, "data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Fetches data from staff_add with only the utoken and registers AddStaffInfo for the reply.
     */
    @Override
    public void getMerchantAddStaffInfo(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/staff_add")
                .addParams("utoken", utoken)
                .responseConvert(AddStaffInfo.class, "data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Reads permissions for one staff member. uId is sent as default_uid, whereas
     * submitMerchantStaffPermission sends the same id under uid.
     */
    @Override
    public void getMerchantStaffPermission(String utoken, String uId, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/staff_func")
                .addParams("utoken", utoken)
                .addParams("default_uid", uId)
                .responseConvert(MerchantStaffPermisson.class, "data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * Saves the permission flags for staff member uId, one key per area: qrcode, yeji, huiyuan,
     * caiwu and refund. Each flag is sent as the given string, so the caller chooses the values
     * the server expects.
     */
    @Override
    public void submitMerchantStaffPermission(String utoken, String uId, String QRCODE, String yeJi, String huiYuan, String caiWu, String refUnd, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantapi/staff_func_to_new")
                .addParams("utoken", utoken)
                .addParams("uid", uId)
                .addParams("qrcode", QRCODE)
                .addParams("yeji", yeJi)
                .addParams("huiyuan", huiYuan)
                .addParams("caiwu", caiWu)
                .addParams("refund", refUnd)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Staff performance for a period. The type argument is sent under the key k, and the reply is
     * given MerchantStaffAchvementBean.
     */
    @Override
    public void getMerchantStaffAchvements(String utoken, String startTime, String endTime, String type, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/staff_record")
                .addParams("utoken", utoken)
                .addParams("start_time", startTime)
                .addParams("end_time", endTime)
                .addParams("k", type)
                .setParamType(false)
                .responseConvert(MerchantStaffAchvementBean.class, "data")
                .send(listener);
    }

    /**
     * Removes the staff member whose id is userId, sent as id to del_staff, with no response
     * class.
     */
    @Override
    public void merchantDelleteStaff(String utoken, String userId, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/del_staff")
                .addParams("utoken", utoken)
                .addParams("id", userId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Refund request: orderId goes as orderid, refundFee as refund_fee and refundReason as
     * refund_reason. The fee string is sent unmodified, so the caller decides its format.
     */
    @Override
    public void merchantRefund(String utoken, String orderId, String refundFee, String refundReason, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantapi/deliver_refund")
                .addParams("utoken", utoken)
                .addParams("orderid", orderId)
                .addParams("refund_fee", refundFee)
                .addParams("refund_reason", refundReason)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Store details from store_news, given ShopInfoBean as the response class.
     */
    @Override
    public void getMerchantShopinfo(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/store_news")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(ShopInfoBean.class, "data")
                .send(listener);
    }

    /**
     * Updates the store. shopPrice goes out as per_consumption, shopAddress as place and
     * shopDetailAddress as place_dtl. lng and lat are strings the caller has already formatted.
     */
    @Override
    public void modifyMerchantShopinfo(String utoken, String shopName, String shopTag, String shopPrice, String shopAddress, String shopDetailAddress, String lng, String lat, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantapi/store_news_to")
                .addParams("utoken", utoken)
                .addParams("shop_name", shopName)
                .addParams("tag", shopTag)
                .addParams("per_consumption", shopPrice)
                .addParams("place", shopAddress)
                .addParams("place_dtl", shopDetailAddress)
                .addParams("lng", lng)
                .addParams("lat", lat)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Paged refund records. This endpoint names its date keys start and end rather than start_time
     * and end_time, and the reply is given RefundListBean.
     */
    @Override
    public void getMerchantRefundList(String utoken, String startTime, String endTime, String pageIndex, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantapi/refund_check_record")
                .addParams("utoken", utoken)
                .addParams("start", startTime)
                .addParams("end", endTime)
                .addParams("currentPage", pageIndex)
                .setParamType(false)
                .responseConvert(RefundListBean.class, "data")
                .send(listener);
    }

    /**
     * One refund record by refId, sent as ref_id, with RefundOrderDetail as the response class.
     */
    @Override
    public void getMerchantRefundDetail(String utoken, String refId, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantapi/refund_check_detail")
                .addParams("utoken", utoken)
                .addParams("ref_id", refId)
                .setParamType(false)
                .responseConvert(RefundOrderDetail.class, "data")
                .send(listener);

    }

    /**
     * Confirms the refund identified by refId through sure_refund and registers RefundOrderDetail
     * for the reply.
     */
    @Override
    public void conformRefund(String utoken, String refId, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantapi/sure_refund")
                .addParams("utoken", utoken)
                .addParams("ref_id", refId)
                .setParamType(false)
                .responseConvert(RefundOrderDetail.class, "data")
                .send(listener);
    }

    /**
     * Posts utoken and ref_id to sure_refund and registers RefundOrderDetail for the reply.
     */
    @Override
    public void deleteRefundOrder(String utoken, String refId, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantapi/sure_refund")
                .addParams("utoken", utoken)
                .addParams("ref_id", refId)
                .setParamType(false)
                .responseConvert(RefundOrderDetail.class, "data")
                .send(listener);
    }

    /**
     * Four-string overload: the extra leading type argument selects this version, which posts
     * type, day_s and day_e to finance_m_detail and registers BusinessBean. A call such as
     * getBusinessBills(token, type, dayS, dayE, listener) resolves here.
     */
    @Override
    public void getBusinessBills(String utoken, String type, String dayS, String dayE, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantapi/finance_m_detail")
                .addParams("utoken", utoken)
                .addParams("type", type)
                .addParams("day_s", dayS)
                .addParams("day_e", dayE)
                .setParamType(false)
                .responseConvert(BusinessBean.class, "data")
                .send(listener);

    }

    /**
     * Posts the same day range as finance_m_detail plus an email key to finance_m_detail_mail. No
     * response class is registered.
     */
    @Override
    public void sendEmail(String utoken, String dayS, String dayE, String emailAddress, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantapi/finance_m_detail_mail")
                .addParams("utoken", utoken)
                .addParams("email", emailAddress)
                .addParams("day_s", dayS)
                .addParams("day_e", dayE)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Background images for member cards from the merchantmember path, converted with
     * LeaguercardBgImagesBean.
     */
    @Override
    public void getLeaguercardBackgroundImages(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantmember/member_background")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(LeaguercardBgImagesBean.class, "data")
                .send(listener);
    }

    /**
     * Paged member card settings, converted with LeaguercardSettingBean.
     */
    @Override
    public void getLeaguercardSettingData(String utoken, String currentPageIndex, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantmember/get_member_card")
                .addParams("utoken", utoken)
                .addParams("currentPage", currentPageIndex)
                .setParamType(false)
                .responseConvert(LeaguercardSettingBean.class, "data")
                .send(listener);
    }

    /**
     * Creates a member card under the merchantcard path. Most keys are renamed: cardImage is sent
     * as background, cardIcon as merchantHead, type as cardType, activeTime as actStartTime,
     * activeEndTime as actEndTime, dateLimit as weekLimit, decsribe as privilegeInfo,
     * activeEntryLink as direction, commerceTel as tel, commerceName as merchantName and
     * fullDiscount as openDiscount.
     */
    @Override
    public void addNewLeaguercard(String utoken, String title, String cardImage, String cardIcon, String type, String rule, String activeTime, String activeEndTime, String endTime, String dateLimit, String decsribe, String activeEntryLink, String commerceTel, String commerceName, String fullDiscount, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantcard/add_member_card")
                .addParams("utoken", utoken)
                .addParams("title", title)
                .addParams("background", cardImage)
                .addParams("merchantHead", cardIcon)
                .addParams("cardType", type)
                .addParams("rule", rule)
                .addParams("actStartTime", activeTime)
                .addParams("actEndTime", activeEndTime)
                .addParams("endTime", endTime)
                .addParams("weekLimit", dateLimit)
                .addParams("privilegeInfo", decsribe)
                .addParams("direction", activeEntryLink)
                .addParams("tel", commerceTel)
                .addParams("merchantName", commerceName)
                .addParams("openDiscount", fullDiscount)
                .setParamType(false)
                .send(listener);
    }

    /**
     * The four card detail methods post identical parameters to get_member_single and differ only
     * in the class passed to responseConvert. Choosing the method therefore chooses how the same
     * reply is converted; this one uses DiscountLeaguercardDetailBean.
     */
    @Override
    public void getDiscountLeaguercardDetail(String utoken, String cardId, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantcard/get_member_single")
                .addParams("utoken", utoken)
                .addParams("id", cardId)
                .setParamType(false)
                .responseConvert(DiscountLeaguercardDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Same request as the discount variant, converted with ChargeLeaguercardDetailBean.
     */
    @Override
    public void getChargeLeaguercardDetail(String utoken, String cardId, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantcard/get_member_single")
                .addParams("utoken", utoken)
                .addParams("id", cardId)
                .setParamType(false)
                .responseConvert(ChargeLeaguercardDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Same request again, converted with TimeLeaguercardDetailBean.
     */
    @Override
    public void getTimeLeaguercardDetail(String utoken, String cardId, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantcard/get_member_single")
                .addParams("utoken", utoken)
                .addParams("id", cardId)
                .setParamType(false)
                .responseConvert(TimeLeaguercardDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Same request again, converted with PrescriptionLeaguercardDetailBean.
     */
    @Override
    public void getPrescriptionLeaguercardDetail(String utoken, String cardId, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantcard/get_member_single")
                .addParams("utoken", utoken)
                .addParams("id", cardId)
                .setParamType(false)
                .responseConvert(PrescriptionLeaguercardDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Edits the description, link and phone of card cardId using the key names addNewLeaguercard
     * uses (privilegeInfo, direction, tel). It posts to set_member_card_two under the
     * merchantmember path.
     */
    @Override
    public void editLeaguercardInfo(String utoken, String cardId, String decsribe, String activeEntryLink, String commerceTel, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantmember/set_member_card_two")
                .addParams("utoken", utoken)
                .addParams("id", cardId)
                .addParams("privilegeInfo", decsribe)
                .addParams("direction", activeEntryLink)
                .addParams("tel", commerceTel)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Sets which activation fields card cardId collects. Each argument maps to an active key: for
     * example, activeUserLevel is sent as activeEdu, activeUserJob as activeIndusty and
     * aciveIntrest as activeHobby. Values are sent as the given strings.
     */
    @Override
    public void editLeaguercardActiveItems(String utoken, String cardId, String activeUserName, String activeUserSex, String activeUserBirthDay, String activeUserEmail, String activeUserAddress, String activeUserLevel, String activeUserJob, String activeUserIncome, String aciveIntrest, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantmember/set_member_card_three")
                .addParams("utoken", utoken)
                .addParams("id", cardId)
                .addParams("activeName", activeUserName)
                .addParams("activeSex", activeUserSex)
                .addParams("activeBirth", activeUserBirthDay)
                .addParams("activeEmail", activeUserEmail)
                .addParams("activeAddress", activeUserAddress)
                .addParams("activeEdu", activeUserLevel)
                .addParams("activeIndusty", activeUserJob)
                .addParams("activeIncome", activeUserIncome)
                .addParams("activeHobby", aciveIntrest)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Replaces the rule text of card cardId. This step posts to the merchantcard path, while the
     * description and activation field edits above use merchantmember.
     */
    @Override
    public void editLeaguercardRule(String utoken, String cardId, String ruletext, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantcard/set_member_card_four")
                .addParams("utoken", utoken)
                .addParams("id", cardId)
                .addParams("rule", ruletext)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Default banner images with only the utoken, given DefaltBannersBean as the response class.
     */
    @Override
    public void getDefaltBanners(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantmember/get_merchant_img_init")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(DefaltBannersBean.class, "data")
                .send(listener);
    }

    /**
     * Saves the banners. bannerImgs is a single string sent whole under memberImg, so several
     * images must already be combined into that one value by the caller.
     */
    @Override
    public void editBanners(String utoken, String bannerImgs, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantmember/set_member_banner")
                .addParams("utoken", utoken)
                .addParams("memberImg", bannerImgs)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Member statistics with only the utoken, converted with SellerLeaguerStatisticsBean.
     */
    @Override
    public void getSellerLeaguerStatisitcs(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantmember/member_statistics")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(SellerLeaguerStatisticsBean.class, "data")
                .send(listener);
    }

    /**
     * Paged members of one card type. type is sent as cardType, and the reply is given
     * SellerLeaguersBean.
     */
    @Override
    public void getSellerLeaguers(String utoken, String type, String currentPage, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantmember/member_list")
                .addParams("utoken", utoken)
                .addParams("cardType", type)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(SellerLeaguersBean.class, "data")
                .send(listener);
    }

    /**
     * Starts a cashier payment on the Pay path: authCode goes as auth_code, orderPrice as price
     * and vipNo as cardNo. The reply uses SellerCashResultBean, the same class checkOrderStatue
     * registers, so both replies convert to one type.
     */
    @Override
    public void sellerCash(String utoken, String authCode, String orderPrice, String vipNo, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Pay/wftMicropayCreateOrder")
                .addParams("utoken", utoken)
                .addParams("auth_code", authCode)
                .addParams("price", orderPrice)
                .addParams("cardNo", vipNo)
                .setParamType(false)
                .responseConvert(SellerCashResultBean.class, "data")
                .send(listener);
    }

    /**
     * Looks up a member card by cardNum, sent as cardNo, and registers CashLeaguercardBean. The
     * path segment pay is lower case here.
     */
    @Override
    public void getLeaguercardInfo(String utoken, String cardNum, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/pay/getMemberInfo")
                .addParams("utoken", utoken)
                .addParams("cardNo", cardNum)
                .setParamType(false)
                .responseConvert(CashLeaguercardBean.class, "data")
                .send(listener);
    }

    /**
     * Queries the payment for orderId, sent as orderid, and registers SellerCashResultBean to
     * match sellerCash.
     */
    @Override
    public void checkOrderStatue(String utoken, String orderId, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/pay/wftOrderQuery")
                .addParams("utoken", utoken)
                .addParams("orderid", orderId)
                .setParamType(false)
                .responseConvert(SellerCashResultBean.class, "data")
                .send(listener);
    }

    /**
     * Picks one of four member detail endpoints from cardType, then sends id and currentPage and
     * registers LeaguerDetailBean whichever endpoint was chosen.
     */
    @Override
    public void getLeaguerDetail(String utoken, int cardType, String cardId, String currentPageIndex, ResponseListener listener) {
        // path is assigned only inside the branches below, one branch per supported card type.
        String path = null;
        // cardType 1 maps to member_detail_one, 2 to member_detail_two, 3 to member_detail_three
        // and 4 to member_detail_four; for example, cardType 3 posts to member_detail_three.
        if (cardType == 1) {
            path = "https://merchant-api.example/app/merchantmember/member_detail_one";
        } else if (cardType == 2) {
            path = "https://merchant-api.example/app/merchantmember/member_detail_two";
        } else if (cardType == 3) {
            path = "https://merchant-api.example/app/merchantmember/member_detail_three";
        } else if (cardType == 4) {
            path = "https://merchant-api.example/app/merchantmember/member_detail_four";
        }
        // The request is built once after the branch, so all four card types share one chain of
        // parameters and one response class.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi(path)
                .addParams("utoken", utoken)
                .addParams("id", cardId)
                .addParams("currentPage", currentPageIndex)
                .setParamType(false)
                .responseConvert(LeaguerDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Deletes member card cardId, sent as id to del_member_card, with no response class.
     */
    @Override
    public void deleteLeaguercard(String utoken, String cardId, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantmember/del_member_card")
                .addParams("utoken", utoken)
                .addParams("id", cardId)
                .setParamType(false)
                .send(listener);
    }

    /**
     * The only GET request in the class, and one of the two requests without a utoken. It adds no
     * parameters and registers CatagerysBean for the category list.
     */
    @Override
    public void getShopCatagery(ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.GET)
                .requestApi("https://merchant-api.example/app/merchantshop/get_category")
                .setParamType(false)
                .responseConvert(CatagerysBean.class, "data")
                .send(listener);
    }

    /**
     * Shop info with only the utoken, given ShopBean as the response class.
     */
    @Override
    public void getShopInfo(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantshop/shop_info")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(ShopBean.class, "data")
                .send(listener);
    }

    /**
     * Submits the shop profile. shopCategory is sent as category_id, shopWorkTime as shophours,
     * and shopName and shopShortName as shop_name and shop_short_name. No response class is
     * registered.
     */
    @Override
    public void submitShopInfo(String utoken, String province, String city, String area, String shopName, String shopShortName, String place, String lng, String lat, String shopCategory, String contacts, String tel, String email, String shopWorkTime, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantshop/shop_info_to")
                .addParams("utoken", utoken)
                .addParams("email", email)
                .addParams("province", province)
                .addParams("city", city)
                .addParams("area", area)
                .addParams("shop_name", shopName)
                .addParams("shop_short_name", shopShortName)
                .addParams("place", place)
                .addParams("lng", lng)
                .addParams("lat", lat)
                .addParams("category_id", shopCategory)
                .addParams("contacts", contacts)
                .addParams("tel", tel)
                .addParams("shophours", shopWorkTime)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Reads shop_bankcount with only the utoken and registers ShopDealInfoBean.
     */
    @Override
    public void getDealInfo(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantshop/shop_bankcount")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(ShopDealInfoBean.class, "data")
                .send(listener);
    }

    /**
     * Saves the shop bank account. account is sent as accountCode, and the branch province and
     * city go under the plain keys province and city.
     */
    @Override
    public void submitShopDealInfo(String utoken, String account, String accountName, String accountType, String contactLine, String bankName, String bankBranchProvince, String bankBranchCity, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantshop/shop_bankcount_to")
                .addParams("utoken", utoken)
                .addParams("accountCode", account)
                .addParams("accountName", accountName)
                .addParams("accountType", accountType)
                .addParams("contactLine", contactLine)
                .addParams("bankName", bankName)
                .addParams("province", bankBranchProvince)
                .addParams("city", bankBranchCity)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Creates a group buy. isDraft is sent as is_draft. The prices and the refund, wifi and
     * appointment support flags are strings forwarded as given.
     */
    @Override
    public void addGroupbuy(String utoken, String img, String gpname, String content, String original_price, String platform_price, String sale_time, String refund_support, String wifi_support, String appointment_support, String remarks, String isDraft, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantpurchase/add_purchase_to")
                .addParams("utoken", utoken)
                .addParams("img", img)
                .addParams("gpname", gpname)
                .addParams("content", content)
                .addParams("original_price", original_price)
                .addParams("platform_price", platform_price)
                .addParams("sale_time", sale_time)
                .addParams("refund_support", refund_support)
                .addParams("wifi_support", wifi_support)
                .addParams("appointment_support", appointment_support)
                .addParams("remarks", remarks)
                .addParams("is_draft", isDraft)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Uses the same keys as addGroupbuy, plus the deal's id and isDelete sent as is_del, posted to
     * set_purchase_to.
     */
    @Override
    public void editGroupbuy(String utoken, String id, String img, String gpname, String content, String original_price, String platform_price, String sale_time, String refund_support, String wifi_support, String appointment_support, String remarks, String isDraft, String isDelete, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantpurchase/set_purchase_to")
                .addParams("utoken", utoken)
                .addParams("id", id)
                .addParams("img", img)
                .addParams("is_del", isDelete)
                .addParams("gpname", gpname)
                .addParams("content", content)
                .addParams("original_price", original_price)
                .addParams("platform_price", platform_price)
                .addParams("sale_time", sale_time)
                .addParams("refund_support", refund_support)
                .addParams("wifi_support", wifi_support)
                .addParams("appointment_support", appointment_support)
                .addParams("remarks", remarks)
                .addParams("is_draft", isDraft)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Paged group buy list, converted with GroupbuyListBean.
     */
    @Override
    public void getGroupbuyList(String utoken, String currentPageIndex, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantpurchase/purchase_list")
                .addParams("utoken", utoken)
                .addParams("currentPage", currentPageIndex)
                .setParamType(false)
                .responseConvert(GroupbuyListBean.class, "data")
                .send(listener);
    }

    /**
     * One group buy by id, converted with GroupbuyDetailBean.
     */
    @Override
    public void getGroupbuyDetail(String utoken, String id, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantpurchase/purchase_detail")
                .addParams("utoken", utoken)
                .addParams("id", id)
                .setParamType(false)
                .responseConvert(GroupbuyDetailBean.class, "data")
                .send(listener);
    }

    /**
     * Deletes group buy id through shanchu_purchase. This is a separate endpoint from the is_del
     * flag that editGroupbuy sends.
     */
    @Override
    public void deleteGroupbuy(String utoken, String id, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/merchantpurchase/shanchu_purchase")
                .addParams("utoken", utoken)
                .addParams("id", id)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Paged evaluations. isReply is an int converted to text and sent as type, so 0 becomes "0"
     * and 1 becomes "1". The reply is given SellerEvaluationsBean.
     */
    @Override
    public void getSellerEvaluations(String utoken, String currentPageIndex, int isReply, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantpurchaseorder/merchant_comment_list")
                .addParams("utoken", utoken)
                .addParams("currentPage", currentPageIndex)
                .addParams("type", isReply + "")
                .setParamType(false)
                .responseConvert(SellerEvaluationsBean.class, "data")
                .send(listener);
    }

    /**
     * Verifies the group buy code purchaseSn, sent as purchase_sn, on the Merchanthome path, with
     * no response class.
     */
    @Override
    public void verifyGroupbuy(String utoken, String purchaseSn, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchanthome/purchase_sn_verification")
                .addParams("utoken", utoken)
                .addParams("purchase_sn", purchaseSn)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Replies to a comment: id is sent as comment_id and commentContent as content.
     */
    @Override
    public void sellerReply(String utoken, String id, String commentContent, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Merchantpurchaseorder/merchant_comment_reply")
                .addParams("utoken", utoken)
                .addParams("comment_id", id)
                .addParams("content", commentContent)
                .setParamType(false)
                .send(listener);
    }

    /**
     * inviteCode is sent under the key channelId to do_normal_active_code, with no response class.
     */
    @Override
    public void becomeFreeSeller(String utoken, String inviteCode, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Normalmerchant/do_normal_active_code")
                .addParams("utoken", utoken)
                .addParams("channelId", inviteCode)
                .setParamType(false)
                .send(listener);
    }

    /**
     * activeCode is sent under the same name to upgrade_normal_merchant, with no response class.
     */
    @Override
    public void becomeVipSeller(String utoken, String activeCode, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Normalmerchant/upgrade_normal_merchant")
                .addParams("utoken", utoken)
                .addParams("activeCode", activeCode)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Posts to add_merchantinfo under the wsjinjian path, a different path from the one
     * submitMerchantInfo uses. Keys here are capitalised versions of the argument names, so
     * merchantName goes as MerchantName and mcc as Mcc. Unlike submitMerchantInfo, every value is
     * already a string.
     */
    @Override
    public void jinjianStep2(String utoken, String merchantName, String alias, String merchantType, String dealType, String mcc, String province, String city, String district, String bussAuthNum, String address, String legalPerson, String principalCertNo, String principalMobile, String email, String servicePhoneNo, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/wsjinjian/add_merchantinfo")
                .addParams("utoken", utoken)
                .addParams("MerchantName",merchantName)
                .addParams("Alias",alias )
                .addParams("MerchantType",merchantType)
                .addParams("DealType",dealType)
                .addParams("Mcc",mcc )
                .addParams("Province",province )
                .addParams("City",city )
                .addParams("District", district)
                .addParams("BussAuthNum", bussAuthNum)
                .addParams("Address", address)
                .addParams("LegalPerson", legalPerson)
                .addParams("PrincipalCertNo", principalCertNo)
                .addParams("PrincipalMobile", principalMobile)
                .addParams("Email", email)
                .addParams("ServicePhoneNo", servicePhoneNo)
                .setParamType(false)
                .send(listener);

    }

    /**
     * Bank info for the wsjinjian path. Every key is the capitalised argument name, for example
     * bankCardNo as BankCardNo, and no response class is registered.
     */
    @Override
    public void jinjianStep3(String utoken, String bankCertName, String bankCardNo, String accountType, String certNo, String cardHolderAddress, String branchProvince, String branchCity, String branchName, String contactLine, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/wsjinjian/add_bankinfo")
                .addParams("utoken", utoken)
                .addParams("BankCertName", bankCertName)
                .addParams("BankCardNo", bankCardNo)
                .addParams("AccountType", accountType)
                .addParams("CertNo", certNo)
                .addParams("CardHolderAddress", cardHolderAddress)
                .addParams("BranchProvince", branchProvince)
                .addParams("BranchCity", branchCity)
                .addParams("BranchName", branchName)
                .addParams("ContactLine", contactLine)
                .setParamType(false)
                .send(listener);
    }

    /**
     * Industry list: a POST with no parameters and no utoken, converted with
     * MerchantIndustrysBean.
     */
    @Override
    public void getMerchantIndustrys(ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/wsjinjian/allManagement")
                .setParamType(false)
                .responseConvert(MerchantIndustrysBean.class, "data")
                .send(listener);
    }

    /**
     * Paged flow list from my_flow_list, converted with SellerFlowsBean. setParamType is called
     * before the parameters in this chain.
     */
    @Override
    public void getMyFlows(String utoken, String currentPageIndex, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/Normalmerchant/my_flow_list")
                .setParamType(false)
                .addParams("utoken", utoken)
                .addParams("currentPage", currentPageIndex)
                .responseConvert(SellerFlowsBean.class, "data")
                .send(listener);
    }

    /**
     * The three getJinjianStep*Info methods each read one step's data from their own jinjian
     * endpoint into their own bean. This one reads jinjian_one into JinjianStep1Bean; jinjianStep2
     * and jinjianStep3 are the matching write calls for the later steps.
     */
    @Override
    public void getJinjianStep1Info(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/wsjinjian/jinjian_one")
                .setParamType(false)
                .addParams("utoken", utoken)
                .responseConvert(JinjianStep1Bean.class, "data")
                .send(listener);
    }

    /**
     * Reads jinjian_two with only the utoken and registers JinjianStep2Bean.
     */
    @Override
    public void getJinjianStep2Info(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/wsjinjian/jinjian_two")
                .setParamType(false)
                .addParams("utoken", utoken)
                .responseConvert(JinjianStep2Bean.class, "data")
                .send(listener);
    }

    /**
     * Reads jinjian_three with only the utoken and registers JinjianStep3Bean.
     */
    @Override
    public void getJinjianStep3Info(String utoken, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://merchant-api.example/app/wsjinjian/jinjian_three")
                .setParamType(false)
                .addParams("utoken", utoken)
                .responseConvert(JinjianStep3Bean.class, "data")
                .send(listener);
    }

}
