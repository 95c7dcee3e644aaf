/*
 * Sends the channel-side HTTP requests as POST calls. Each method builds one request on the
 * NetClient from getNetClient(): it adds the session token utoken and its own form parameters,
 * calls setParamType(false), may register a response class under the key data, and passes the
 * ResponseListener to send. The class keeps no fields, so calls share no state here, and every
 * method returns void, so results reach the caller only through the listener it passes in.
 */
package com.renritix.dajian.model.server;

import com.renritix.dajian.entity.ActivationDataBean;
import com.renritix.dajian.entity.BankcardBean;
import com.renritix.dajian.entity.ChannelBaseInfo;
import com.renritix.dajian.entity.ServerChannelIncomeDetailsBean;
import com.renritix.dajian.entity.ServerChannelSpreadDetails;
import com.renritix.dajian.entity.ServerChannelTotalBean;
import com.renritix.dajian.entity.ServerDirectChannelsBean;
import com.renritix.dajian.entity.ServerDirectMerchantsBean;
import com.renritix.dajian.entity.ServerFlowcostIncomeDetailsBean;
import com.renritix.dajian.entity.ServerIncomesInfo;
import com.renritix.dajian.entity.ServerIndirectChannlesBean;
import com.renritix.dajian.entity.ServerIndirectMerchantsBean;
import com.renritix.dajian.entity.ServerInfoBean;
import com.renritix.dajian.entity.ServerMerchantIncomeDetailsBean;
import com.renritix.dajian.entity.ServerMerchantSpreadDetails;
import com.renritix.dajian.entity.ServerMerchantTotalBean;
import com.renritix.dajian.entity.ServerSpreadInfo;
import com.renritix.dajian.entity.ServerWalletBean;
import com.renritix.dajian.entity.ServerWithdrawInfoBean;
import com.renritix.dajian.entity.channel.AliPurchaseResponseBean;
import com.renritix.dajian.entity.channel.ChannelWalletBillsBean;
import com.renritix.dajian.entity.channel.CreateActivecodeBean;
import com.renritix.dajian.entity.channel.PurchaseOrderInfoBean;
import com.renritix.dajian.entity.channel.ServerActiveCodesBean;
import com.renritix.dajian.entity.channel.ServerDataBean;
import com.renritix.dajian.entity.channel.ServerFlowsBean;
import com.renritix.dajian.entity.channel.ServerSellerFlowsBean;
import com.renritix.dajian.entity.channel.ServerSellerInformationBean;
import com.renritix.dajian.entity.channel.ServerSellersBean;
import com.renritix.dajian.entity.channel.ShopPurchaseSystemsBean;
import com.renritix.dajian.entity.channel.TransportHistorysBean;
import com.renritix.dajian.entity.channel.UnclaimedCodesBean;
import com.renritix.dajian.entity.channel.WechatPurchaseResponseBean;
import com.renritix.dajian.model.BaseModel;
import com.renritix.dajian.utils.http.NetClient;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

/**
 * Each override below is a single fluent chain ending in send; parameters are passed through as
 * the caller's strings, with no local checks for null, empty or malformed values.
 */
public class ServerModelImpl extends BaseModel implements ServerModel {

    @Inject
    public ServerModelImpl() {
    }

    @Override
    public void getServerInfo(String utoken, ResponseListener callBack) {
        // Posts only utoken and requests a ServerInfoBean from the data key; this path sits under
        // /app/api/, while most calls below use /app/channelapi/ or /app/channelapinew/.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/api/channelIndex")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(ServerInfoBean.class, "data")
                .send(callBack);


    }

    @Override
    public void getServerWallet(String utoken, ResponseListener callBack) {

        // Wallet summary request with utoken as its only parameter, converted to ServerWalletBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example//app/channelapi/channelWallet")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(ServerWalletBean.class, "data")
                .send(callBack);

    }

    @Override
    public void getServerWalletBillDetails(String utoken, String start_time, String endTime, String currentPage, ResponseListener callback) {

        // The form keys differ from the Java names: endTime goes out as end_time and currentPage
        // as current_page, unlike the paged methods further down, which send the page under
        // currentPage.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/channelDetailed")
                .addParams("utoken", utoken)
                .addParams("start_time", start_time)
                .addParams("end_time", endTime)
                .addParams("current_page", currentPage)
                .setParamType(false)
                .responseConvert(ChannelWalletBillsBean.class, "data")
                .send(callback);
    }

    @Override
    public void getServerWithdrawInfo(String utoken, ResponseListener callBack) {
        // Fetches the data shown before a withdrawal, with utoken as the only parameter, converted
        // to ServerWithdrawInfoBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/channelTake")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(ServerWithdrawInfoBean.class, "data")
                .send(callBack);

    }

    @Override
    public void ServerWithdraw(String utoken, String money, ResponseListener callBack) {
        // The amount is sent as the given string with no check for empty, zero or non-numeric
        // input, and no response class is registered, so the listener gets the reply without a
        // requested conversion type.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/channelTakeTo")
                .addParams("utoken", utoken)
                .addParams("money", money)
                .setParamType(false)
                .send(callBack);

    }

    @Override
    public void getServerChannels(String utoken, String start_time, String endTime, String keyword, ResponseListener callBack) {

        // Totals query for channels; the search text goes out under the short key k, while the
        // paged direct and indirect variants send it as keyword.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/channelmychannels")
                .addParams("utoken", utoken)
                .addParams("start_time", start_time)
                .addParams("end_time", endTime)
                .addParams("k", keyword)
                .setParamType(false)
                .responseConvert(ServerChannelTotalBean.class, "data")
                .send(callBack);
    }

    @Override
    public void getServerDirectChannels(String utoken, String start_time, String endTime, String keyword, String currentPage, ResponseListener callBack) {


        // Paged list of direct channels: the same date filters as getServerChannels plus
        // currentPage, with the search text under the key keyword.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/channeldirect")
                .addParams("utoken", utoken)
                .addParams("start_time", start_time)
                .addParams("end_time", endTime)
                .addParams("keyword", keyword)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(ServerDirectChannelsBean.class, "data")
                .send(callBack);
    }

    @Override
    public void getServerIndirectChannels(String utoken, String start_time, String endTime, String keyword, String currentPage, ResponseListener callBack) {


        // Matches getServerDirectChannels parameter for parameter; only the channelIndirect
        // endpoint and the ServerIndirectChannlesBean response class differ.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/channelIndirect")
                .addParams("utoken", utoken)
                .addParams("start_time", start_time)
                .addParams("end_time", endTime)
                .addParams("keyword", keyword)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(ServerIndirectChannlesBean.class, "data")
                .send(callBack);
    }

    @Override
    public void getServerBankcardInfo(String utoken, ResponseListener callBack) {

        // Reads the saved bank card with utoken alone and converts it to BankcardBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/channelCard")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(BankcardBean.class, "data")
                .send(callBack);

    }

    @Override
    public void updateServerBankcardInfo(String utoken, String user, String card, String bank, ResponseListener callBack) {
        // Posts user, card and bank as given to channelCarded, with no response class registered.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/channelCarded")
                .addParams("utoken", utoken)
                .addParams("user", user)
                .addParams("card", card)
                .addParams("bank", bank)
                .setParamType(false)
                .send(callBack);
    }

    @Override
    public void addServerBankcard(String utoken, String user, String card, String bank, ResponseListener callBack) {
        // Sends the same endpoint and the same parameter set as updateServerBankcardInfo, so the
        // request for adding a card matches the one for updating it.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/channelCarded")
                .addParams("utoken", utoken)
                .addParams("user", user)
                .addParams("card", card)
                .addParams("bank", bank)
                .setParamType(false)
                .send(callBack);
    }

    @Override
    public void getServerMerchants(String utoken, String start_time, String endTime, String keyword, ResponseListener callBack) {


        // Merchant totals query; like getServerChannels, the search text is sent under k.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/channelmymerchants")
                .addParams("utoken", utoken)
                .addParams("start_time", start_time)
                .addParams("end_time", endTime)
                .addParams("k", keyword)
                .setParamType(false)
                .responseConvert(ServerMerchantTotalBean.class, "data")
                .send(callBack);
    }

    @Override
    public void getServerDirectMerchants(String utoken, String start_time, String endTime, String keyword, String currentPage, ResponseListener callBack) {


        // Paged direct merchants, using keyword and currentPage as the key names, converted to
        // ServerDirectMerchantsBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/merchantdirect")
                .addParams("utoken", utoken)
                .addParams("start_time", start_time)
                .addParams("end_time", endTime)
                .addParams("keyword", keyword)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(ServerDirectMerchantsBean.class, "data")
                .send(callBack);
    }

    @Override
    public void getServerIndirectMerchants(String utoken, String start_time, String endTime, String keyword, String currentPage, ResponseListener callBack) {


        // Matches getServerDirectMerchants except for the merchantIndirect endpoint and the
        // ServerIndirectMerchantsBean response class.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/merchantIndirect")
                .addParams("utoken", utoken)
                .addParams("start_time", start_time)
                .addParams("end_time", endTime)
                .addParams("keyword", keyword)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(ServerIndirectMerchantsBean.class, "data")
                .send(callBack);
    }

    @Override
    public void getServerSpreadBaseInfo(String utoken, ResponseListener callBack) {

        // Fetches the spread summary with utoken only, converted to ServerSpreadInfo.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/spread")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(ServerSpreadInfo.class, "data")
                .send(callBack);

    }

    @Override
    public void getServerChannleSpreadDetail(String utoken, String start_time, String endTime, String keyword, ResponseListener callBack) {


        // Channel spread details filtered by date range and the k search key; this call sends no
        // page number.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/spread_ckDatas")
                .addParams("utoken", utoken)
                .addParams("start_time", start_time)
                .addParams("end_time", endTime)
                .addParams("k", keyword)
                .setParamType(false)
                .responseConvert(ServerChannelSpreadDetails.class, "data")
                .send(callBack);
    }

    @Override
    public void getServerMerchantSpreadDetail(String utoken, String start_time, String endTime, String keyword, ResponseListener callBack) {


        // Merchant counterpart of getServerChannleSpreadDetail, with the same keys and a different
        // endpoint and response class.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/spread_shDatas")
                .addParams("utoken", utoken)
                .addParams("start_time", start_time)
                .addParams("end_time", endTime)
                .addParams("k", keyword)
                .setParamType(false)
                .responseConvert(ServerMerchantSpreadDetails.class, "data")
                .send(callBack);
    }

    @Override
    public void getServerActivationCodes(String utoken, ResponseListener callBack) {
        // Posts only utoken to active_code and asks for ActivationDataBean;
        // craetNewActivationCodes sends the very same request.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/active_code")
                .addParams("utoken", utoken)
                .setParamType(false)
                .responseConvert(ActivationDataBean.class, "data")
                .send(callBack);
    }

    @Override
    public void craetNewActivationCodes(String utoken, ResponseListener callback) {
        // The same endpoint and parameter as getServerActivationCodes, but no response class is
        // registered, so the listener receives the reply without a requested conversion type.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/active_code")
                .addParams("utoken", utoken)
                .setParamType(false)
                .send(callback);
    }


    @Override
    public void getServerIncomesInfo(String utoken, String start_time, String endtime, String k, ResponseListener callBack) {
        // Income summary: the endtime argument goes out as end_time and k is sent under its own
        // name.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/revenue")
                .addParams("utoken", utoken)
                .addParams("start_time", start_time)
                .addParams("end_time", endtime)
                .addParams("k", k)
                .setParamType(false)
                .responseConvert(ServerIncomesInfo.class, "data")
                .send(callBack);
    }

    @Override
    public void getServerChannelIncomes(String utoken, String start_time, String endTime, String currentPage, ResponseListener callBack) {
        // Paged channel income list; it takes a date range and currentPage but no search key.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/revenue_channel")
                .addParams("utoken", utoken)
                .addParams("start_time", start_time)
                .addParams("end_time", endTime)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(ServerChannelIncomeDetailsBean.class, "data")
                .send(callBack);

    }

    @Override
    public void getServerMerchantIncomes(String utoken, String start_time, String endTime, String currentPage, ResponseListener callBack) {
        // Same parameter shape as getServerChannelIncomes, aimed at revenue_merchant and converted
        // to ServerMerchantIncomeDetailsBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/revenue_merchant")
                .addParams("utoken", utoken)
                .addParams("start_time", start_time)
                .addParams("end_time", endTime)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(ServerMerchantIncomeDetailsBean.class, "data")
                .send(callBack);
    }

    @Override
    public void getServerFlowcostIncomes(String utoken, String start_time, String endTime, String currentPage, ResponseListener callBack) {
        // Same parameter shape again, aimed at revenue_vip and converted to
        // ServerFlowcostIncomeDetailsBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/revenue_vip")
                .addParams("utoken", utoken)
                .addParams("start_time", start_time)
                .addParams("end_time", endTime)
                .addParams("currentPage", currentPage)
                .setParamType(false)
                .responseConvert(ServerFlowcostIncomeDetailsBean.class, "data")
                .send(callBack);
    }


    @Override
    public void submitFeedback(String utoken, String type, String des, String telephone, ResponseListener callback) {

        // The telephone argument is sent under the key tel; type and des keep their names, and the
        // reply has no requested conversion type.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/set_feedback")
                .addParams("utoken", utoken)
                .addParams("type", type)
                .addParams("des", des)
                .addParams("tel", telephone)
                .setParamType(false)
                .send(callback);

    }

    @Override
    public void getServerBaseinfo(String utoken, ResponseListener callBack) {
        // Here responseConvert is called before setParamType, while most methods above call them
        // in the other order; the request still carries only utoken.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/basicInfo")
                .addParams("utoken", utoken)
                .responseConvert(ChannelBaseInfo.class, "data")
                .setParamType(false)
                .send(callBack);


    }

    @Override
    public void modifyServerBaseinfo(String utoken, String channelName, String tel, String email, String address, ResponseListener callBack) {

        // Posts the four profile values together under their own key names, with channelName kept
        // in camel case; no response class is registered.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapi/basicInfo_to")
                .addParams("utoken", utoken)
                .addParams("channelName", channelName)
                .addParams("tel", tel)
                .addParams("email", email)
                .addParams("address", address)
                .setParamType(false)
                .send(callBack);
    }

    @Override
    public void getMySellersInformation(String utoken, ResponseListener callback) {
        // First of the calls under /app/channelapinew/; it sends utoken only and asks for
        // ServerSellerInformationBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/my_merchant_count")
                .addParams("utoken", utoken)
                .responseConvert(ServerSellerInformationBean.class, "data")
                .setParamType(false)
                .send(callback);
    }

    @Override
    public void getMySellers(String utoken, String merchantType, String selectType, String orderType, String currentPage, ResponseListener callback) {
        // The three filter strings are renamed to the snake-case keys merchant_type, select_type
        // and order_type, while the page keeps the key currentPage.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/my_merchant")
                .addParams("utoken", utoken)
                .addParams("merchant_type", merchantType)
                .addParams("select_type", selectType)
                .addParams("order_type", orderType)
                .addParams("currentPage", currentPage)
                .responseConvert(ServerSellersBean.class, "data")
                .setParamType(false)
                .send(callback);
    }

    @Override
    public void setFee(String utoken, String temMerchantId, String rate, String money, ResponseListener callback) {
        // temMerchantId is sent under its own name, and rate and money go out as unparsed strings,
        // so any format rules are left to the receiving side.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/set_merchant_rate")
                .addParams("utoken", utoken)
                .addParams("temMerchantId", temMerchantId)
                .addParams("rate", rate)
                .addParams("money", money)
                .setParamType(false)
                .send(callback);
    }

    @Override
    public void getMyFlows(String utoken, String currentPage, ResponseListener callback)

    {
        // Paged list with utoken and currentPage only, converted to ServerFlowsBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/my_flow")
                .addParams("utoken", utoken)
                .addParams("currentPage", currentPage)
                .responseConvert(ServerFlowsBean.class, "data")
                .setParamType(false)
                .send(callback);
    }

    @Override
    public void getMyFlowDetail(String utoken, String merchantId, String currentPage, ResponseListener callback) {
        // Paged detail list for one merchantId, converted to ServerSellerFlowsBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/flow_detail")
                .addParams("utoken", utoken)
                .addParams("merchantId", merchantId)
                .addParams("currentPage", currentPage)
                .responseConvert(ServerSellerFlowsBean.class, "data")
                .setParamType(false)
                .send(callback);
    }

    @Override
    public void getServerActiveCodes(String utoken, String type, String currentPage, ResponseListener callback) {
        // The page size is fixed at the string 10; the caller picks the list through type and the
        // page through currentPage.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/active_code")
                .addParams("utoken", utoken)
                .addParams("type", type)
                .addParams("size", "10")
                .addParams("currentPage", currentPage)
                .responseConvert(ServerActiveCodesBean.class, "data")
                .setParamType(false)
                .send(callback);
    }

    @Override
    public void getServerUnclaimedActiveCodes(String utoken, String type, String currentPage, ResponseListener callback) {
        // Uses the same endpoint and parameters as getServerActiveCodes, including the fixed size
        // of 10, and differs only in requesting UnclaimedCodesBean, so the type value is the only
        // part of the request that can tell the two lists apart.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/active_code")
                .addParams("utoken", utoken)
                .addParams("type", type)
                .addParams("size", "10")
                .addParams("currentPage", currentPage)
                .responseConvert(UnclaimedCodesBean.class, "data")
                .setParamType(false)
                .send(callback);
    }

    @Override
    public void getServerNameById(String utoken, String toChannelId, ResponseListener callback) {
        // Looks up the name for toChannelId, the same key that transportActiveCode sends, and
        // converts the reply to ServerDataBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/getChannelName")
                .addParams("utoken", utoken)
                .addParams("toChannelId", toChannelId)
                .responseConvert(ServerDataBean.class, "data")
                .setParamType(false)
                .send(callback);
    }

    @Override
    public void serverDrawActiveCode(String utoken, String id, ResponseListener callback) {
        // Sends a single code id to isGet; no response class is registered.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/isGet")
                .addParams("utoken", utoken)
                .addParams("id", id)
                .setParamType(false)
                .send(callback);
    }

    @Override
    public void serverDrawAllActiveCode(String utoken, ResponseListener callback) {
        // Sends only utoken to getAll, so the request names no particular code.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/getAll")
                .addParams("utoken", utoken)
                .setParamType(false)
                .send(callback);
    }

    @Override
    public void serverCreateActiveCode(String utoken, ResponseListener callback) {
        // Posts utoken alone and requests a CreateActivecodeBean from the data key.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/create_active_code")
                .addParams("utoken", utoken)
                .responseConvert(CreateActivecodeBean.class, "data")
                .setParamType(false)
                .send(callback);
    }

    /**
     * 分发激活码
     */
    @Override
    public void transportActiveCode(String utoken, String toChannelId, String code, String num, ResponseListener callback) {
        // Posts the target channel, the code and num as strings; num is not checked here for zero,
        // negative or non-numeric values.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/dosendCode")
                .addParams("utoken", utoken)
                .addParams("toChannelId", toChannelId)
                .addParams("code", code)
                .addParams("num", num)
                .setParamType(false)
                .send(callback);
    }

    @Override
    public void getTransportHistory(String utoken, String currentPage, ResponseListener callback) {
        // History paging uses the same fixed size of 10 as the active-code lists, converted to
        // TransportHistorysBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/code_log")
                .addParams("utoken", utoken)
                .addParams("currentPage", currentPage)
                .addParams("size", "10")
                .responseConvert(TransportHistorysBean.class, "data")
                .setParamType(false)
                .send(callback);
    }

    /**
     * 获取商品信息
     */
    @Override
    public void getShopPurchaseSystems(String utoken, ResponseListener listener) {
        // The path segment is written Channelapinew with a capital C in this URL, unlike the other
        // channelapinew calls.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/Channelapinew/caigou")
                .addParams("utoken", utoken)
                .responseConvert(ShopPurchaseSystemsBean.class, "data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * 微信支付
     */
    @Override
    public void wechatPurchase(String utoken, String id, ResponseListener listener) {
        // Sends utoken and the purchase id to the /app/pay/ endpoint and requests
        // WechatPurchaseResponseBean from the data key.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/pay/cgWxOrderPay")
                .addParams("utoken", utoken)
                .addParams("id", id)
                .responseConvert(WechatPurchaseResponseBean.class, "data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * 支付宝支付
     */
    @Override
    public void aliPurchase(String utoken, String id, ResponseListener listener) {

        // Parallel to wechatPurchase with the same two parameters; only the endpoint and the
        // AliPurchaseResponseBean class differ.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/pay/cgAliOrderPay")
                .addParams("utoken", utoken)
                .addParams("id", id)
                .responseConvert(AliPurchaseResponseBean.class, "data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * 获取进货订单的信息
     */
    @Override
    public void getPurchaseOrderInfo(String utoken, String id, ResponseListener listener) {
        // Fetches one purchase order by id and converts it to PurchaseOrderInfoBean.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/getCgInfo")
                .addParams("utoken", utoken)
                .addParams("id", id)
                .responseConvert(PurchaseOrderInfoBean.class, "data")
                .setParamType(false)
                .send(listener);
    }

    /**
     * 提交手动转账
     */
    @Override
    public void submitManualPay(String utoken, String id, ResponseListener listener) {
        // type is always sent as the fixed string 1, so only the order id varies between calls,
        // and no response class is registered.
        getNetClient().setRequestType(NetClient.RequestType.POST)
                .requestApi("https://api.example/app/channelapinew/transfer")
                .addParams("utoken", utoken)
                .addParams("id", id)
                .addParams("type", "1")
                .setParamType(false)
                .send(listener);
    }


}
