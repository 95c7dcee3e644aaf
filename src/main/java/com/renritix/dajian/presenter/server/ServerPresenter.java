/*
 * Channel-side presenter that turns each screen request into one call on the injected ServerModel
 * and relays the outcome to the view passed with that request. Every public method follows the
 * same path: it forwards the token and arguments unchanged and supplies an anonymous
 * ResponseListener. In onSuccess that listener casts the untyped result to the bean the view
 * expects, and in onFail it passes the message through. The presenter keeps no per-request state;
 * each view is captured only by the listener of its own call. Several view interfaces serve more
 * than one method, and some of them report every failure through one shared onFail.
 */
package com.renritix.dajian.presenter.server;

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
import com.renritix.dajian.entity.ServerInfoBean;
import com.renritix.dajian.entity.ServerIndirectChannlesBean;
import com.renritix.dajian.entity.ServerIndirectMerchantsBean;
import com.renritix.dajian.entity.ServerMerchantIncomeDetailsBean;
import com.renritix.dajian.entity.ServerMerchantSpreadDetails;
import com.renritix.dajian.entity.ServerMerchantTotalBean;
import com.renritix.dajian.entity.ServerSpreadInfo;
import com.renritix.dajian.entity.ServerWalletBean;
import com.renritix.dajian.entity.ServerWithdrawInfoBean;
import com.renritix.dajian.entity.channel.AliPurchaseResponseBean;
import com.renritix.dajian.entity.channel.ChannelWalletBillsBean;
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
import com.renritix.dajian.model.server.ServerModel;
import com.renritix.dajian.model.server.ServerModelImpl;
import com.renritix.dajian.presenter.BasePresenter;
import com.renritix.dajian.presenter.client.SubmitSuggestionView;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

/**
 * 渠道端 presenter：把渠道界面的请求交给 ServerModelImpl，结果回调给界面
 */
public class ServerPresenter extends BasePresenter {

    /**
     * Only collaborator, and every method delegates to it. Typed as the ServerModel interface
     * although the constructor receives ServerModelImpl, so the calls below depend only on
     * interface methods. Assigned once in the constructor and not reassigned in this class.
     */
    private ServerModel serverModel;

    /**
     * Constructor injection: the injector supplies a ServerModelImpl, and ServerPresenter_Factory
     * builds a new presenter on each get() call and then runs member injection on it. There is no
     * null check, so a null model surfaces as a NullPointerException at the first request rather
     * than here.
     */
    @Inject
    public ServerPresenter(ServerModelImpl serverModel) {
        this.serverModel = serverModel;
    }

    /**
     * The success payload is ignored and the view only gets addBankcardSuc(). Failures go to
     * addBankcardFail, which is separate from updateBankcardInfoFail on the same
     * ServerBankcardView.
     */
    public void addServerBankcard(String utoken, String user, String card, String bank, ServerBankcardView view) {
        serverModel.addServerBankcard(utoken, user, card, bank, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.addBankcardSuc();
            }

            @Override
            public void onFail(String msg) {
                view.addBankcardFail(msg);
            }
        });
    }

    /**
     * onSuccess casts the result to AliPurchaseResponseBean, so a payload of another type throws
     * ClassCastException inside the callback. Failures share PurchasePayView.onFail with
     * wechatPurchase and submitManualPayInfo, so the view cannot tell from the message alone which
     * of the three failed.
     */
    public void aliPurchase(String utoken, String id, PurchasePayView view) {
        serverModel.aliPurchase(utoken, id, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.aliPurchase((AliPurchaseResponseBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Delegates to the model's getServerBaseinfo. A null payload reaches the view as null because
     * casting null succeeds. It shares ChannleBaseInfoView.onFail with modifyChannelBaseInfo.
     */
    public void getChannelBaseInfo(String utoken, ChannleBaseInfoView view) {
        serverModel.getServerBaseinfo(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getChannelBaseInfoSuc((ChannelBaseInfo) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Pages wallet bills between start_time and endTime through getServerWalletBillDetails. All
     * four strings, including currentPage, are forwarded unparsed, and this class validates none
     * of them.
     */
    public void getChannelWalletBills(String utoken, String start_time, String endTime, String currentPage, ChannelWalletBillsView view) {
        serverModel.getServerWalletBillDetails(utoken, start_time, endTime, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getChannelWalletBillsSuc((ChannelWalletBillsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getChannelWalletBillsFail(msg);
            }
        });
    }

    /**
     * Each call fetches one page of sellers filtered by merchantType, selectType and orderType.
     * The argument order must match ServerModel.getMySellers exactly, because every parameter is a
     * String and a swap would still compile.
     */
    public void getMySellers(String utoken, String merchantType, String selectType, String orderType, String currentPage, ServerSellersView view) {
        serverModel.getMySellers(utoken, merchantType, selectType, orderType, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMySellersSuc((ServerSellersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Loads one purchase order by id and casts the payload to PurchaseOrderInfoBean before handing
     * it to the view.
     */
    public void getPurchaseOrderInfo(String utoken, String id, PurchaseOrderView view) {
        serverModel.getPurchaseOrderInfo(utoken, id, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getPurchaseOrderInfoSuc((PurchaseOrderInfoBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Success carries an ActivationDataBean. Failure goes to getServerActivationCodesFail rather
     * than a shared onFail, so it stays distinct from creation failures on the same view.
     */
    public void getServerActivationCodes(String utoken, ServerActivationCodesView view) {
        serverModel.getServerActivationCodes(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerActivationCodesSuc((ActivationDataBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerActivationCodesFail(msg);
            }
        });
    }

    /**
     * The payload is dropped, so the view learns only that creation succeeded.
     * getServerActivationCodes on the same ServerActivationCodesView is the shown way to read
     * codes back.
     */
    public void serverCreateActiveCode(String utoken, ServerActivationCodesView view) {
        serverModel.serverCreateActiveCode(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.creatNewActivationCodeSuc();
            }

            @Override
            public void onFail(String msg) {
                view.creatNewActivationCodeFail(msg);
            }
        });
    }

    /**
     * type and currentPage go to getServerActiveCodes as given. The result is cast to
     * ServerActiveCodesBean, and failures go to the view's onFail.
     */
    public void getServerActiveCodes(String utoken, String type, String currentPage, ServerActiveCodeView view) {
        serverModel.getServerActiveCodes(utoken, type, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerActiveCodesSuc((ServerActiveCodesBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Reads the stored card into a BankcardBean. It pairs with addServerBankcard and
     * updateServerBankcardInfo, which report through the same ServerBankcardView but with their
     * own callbacks.
     */
    public void getServerBankcardInfo(String utoken, ServerBankcardView view) {
        serverModel.getServerBankcardInfo(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getBankcardInfoSuc((BankcardBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getBankcardInfoFail(msg);
            }
        });
    }

    /**
     * Fetches channel income for a date range and page. The result is cast to
     * ServerChannelIncomeDetailsBean, and failures go to getIncomeListFail.
     */
    public void getServerChannelIncomes(String utoken, String start_time, String endTime, String currentPage, ServerChannelIncomeListView view) {
        serverModel.getServerChannelIncomes(utoken, start_time, endTime, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getIncomeListSuc((ServerChannelIncomeDetailsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getIncomeListFail(msg);
            }
        });
    }

    /**
     * Delegates to the model's getServerChannleSpreadDetail. It uses the channel pair of
     * ServerSpreadDetailsView callbacks, so it can run against the same view as
     * getServerMerchantSpreadInfo without mixing results.
     */
    public void getServerChannelSpreadInfo(String utoken, String start_time, String endTime, String keyword, ServerSpreadDetailsView view) {
        serverModel.getServerChannleSpreadDetail(utoken, start_time, endTime, keyword, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerChannelSpreadInfoSuc((ServerChannelSpreadDetails) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerChannelSpreadInfoFail(msg);
            }
        });
    }

    /**
     * Fetches channel totals filtered by date range and keyword, delivered as a
     * ServerChannelTotalBean.
     */
    public void getServerChannels(String utoken, String start_time, String endTime, String keyword, ServerChannelsView view) {
        serverModel.getServerChannels(utoken, start_time, endTime, keyword, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerChannelsSuc((ServerChannelTotalBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerChannelsFail(msg);
            }
        });
    }

    /**
     * Takes the same filter arguments as getServerChannels plus currentPage, forwarded in that
     * order, and returns one page of direct channels.
     */
    public void getServerDirectChannels(String utoken, String start_time, String endTime, String keyword, String currentPage, ServerDirectChannelView view) {
        serverModel.getServerDirectChannels(utoken, start_time, endTime, keyword, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerDirectChannlesSuc((ServerDirectChannelsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerDirectChannlesFail(msg);
            }
        });
    }

    /**
     * Returns one page of direct merchants, cast to ServerDirectMerchantsBean. Failures go to
     * getServerDirectMerchantsFail.
     */
    public void getServerDirectMerchants(String utoken, String start_time, String endTime, String keyword, String currentPage, ServerDirectMerchantView view) {
        serverModel.getServerDirectMerchants(utoken, start_time, endTime, keyword, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerDirectMerchantsSuc((ServerDirectMerchantsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerDirectMerchantsFail(msg);
            }
        });
    }

    /**
     * Fetches the flow-cost income list for a date range and page. The result is cast to
     * ServerFlowcostIncomeDetailsBean.
     */
    public void getServerFlowcostIncomes(String utoken, String start_time, String endTime, String currentPage, ServerFlowcostIncomeListView view) {
        serverModel.getServerFlowcostIncomes(utoken, start_time, endTime, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerFlowcostIncomeListSuc((ServerFlowcostIncomeDetailsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerFlowcostIncomeListFail(msg);
            }
        });
    }

    /**
     * Delegates to the model's getMyFlows. The result is one ServerFlowsBean page, and failures go
     * to the view's onFail.
     */
    public void getServerFlows(String utoken, String currentPage, ServerFlowsView view) {
        serverModel.getMyFlows(utoken, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerFlowsSuc((ServerFlowsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Fetches the income summary filtered by date range and keyword, with separate success and
     * failure callbacks.
     */
    public void getServerIncomesInfo(String utoken, String start_time, String endTime, String keyword, ServerIncomesView view) {
        serverModel.getServerIncomesInfo(utoken, start_time, endTime, keyword, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerIncomesInfoSuc((ServerIncomesInfo) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerIncomesInfoFail(msg);
            }
        });
    }

    /**
     * For example, a successful call hands the ServerInfoBean to getServerInfoSuc, while the model
     * calling onFail("timeout") becomes view.onFail("timeout") unchanged.
     */
    public void getServerInfo(String utoken, ServerInfoView view) {
        serverModel.getServerInfo(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerInfoSuc((ServerInfoBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Returns one page of indirect channels. The result type is ServerIndirectChannlesBean,
     * spelled as declared.
     */
    public void getServerIndirectChannels(String utoken, String start_time, String endTime, String keyword, String currentPage, ServerIndirectChannelView view) {
        serverModel.getServerIndirectChannels(utoken, start_time, endTime, keyword, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerIndirectChannelsSuc((ServerIndirectChannlesBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerIndirectChannelsFail(msg);
            }
        });
    }

    /**
     * Returns one page of indirect merchants, cast to ServerIndirectMerchantsBean. Failures go to
     * getServerIndirectMerchantsFail.
     */
    public void getServerIndirectMerchants(String utoken, String start_time, String endTime, String keyword, String currentPage, ServerIndirectMerchantView view) {
        serverModel.getServerIndirectMerchants(utoken, start_time, endTime, keyword, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerIndirectMerchantsSuc((ServerIndirectMerchantsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerIndirectMerchantsFail(msg);
            }
        });
    }

    /**
     * Fetches the merchant income list for a date range and page. It reports to
     * ServerMerchantIncomeListView.
     */
    public void getServerMerchantIncomes(String utoken, String start_time, String endTime, String currentPage, ServerMerchantIncomeListView view) {
        serverModel.getServerMerchantIncomes(utoken, start_time, endTime, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerMerchantIncomesSuc((ServerMerchantIncomeDetailsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerMerchantIncomesFail(msg);
            }
        });
    }

    /**
     * Merchant variant of the spread detail request, via getServerMerchantSpreadDetail. It reports
     * only through the merchant-specific callbacks of ServerSpreadDetailsView.
     */
    public void getServerMerchantSpreadInfo(String utoken, String start_time, String endTime, String keyword, ServerSpreadDetailsView view) {
        serverModel.getServerMerchantSpreadDetail(utoken, start_time, endTime, keyword, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerMerchantSpreadInfoSuc((ServerMerchantSpreadDetails) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerMerchantSpreadInfoFail(msg);
            }
        });
    }

    /**
     * The view callbacks are named getServerMerchantDetails*, although the model call is
     * getServerMerchants and the payload is a ServerMerchantTotalBean.
     */
    public void getServerMerchants(String utoken, String start_time, String endTime, String keyword, ServerMerchantView view) {
        serverModel.getServerMerchants(utoken, start_time, endTime, keyword, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerMerchantDetailsSuc((ServerMerchantTotalBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerMerchantDetailsFail(msg);
            }
        });
    }

    /**
     * Resolves toChannelId to a ServerDataBean. transportActiveCode takes a parameter of the same
     * name.
     */
    public void getServerNameById(String utoken, String toChannelId, ServerDataView view) {
        serverModel.getServerNameById(utoken, toChannelId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerDataSuc((ServerDataBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Delegates to the model's getMyFlowDetail for one merchantId and page. The success callback
     * getServerSellerFlows has no Suc suffix.
     */
    public void getServerSellerFlowDetail(String utoken, String merchantId, String currentPage, ServerSellerFlowsView view) {
        serverModel.getMyFlowDetail(utoken, merchantId, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerSellerFlows((ServerSellerFlowsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Delegates to getMySellersInformation with the token only. The payload is cast to
     * ServerSellerInformationBean.
     */
    public void getServerSellerInformation(String utoken, ServerSellerInformationView view) {
        serverModel.getMySellersInformation(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerSellerInformationSuc((ServerSellerInformationBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Delegates to getServerSpreadBaseInfo and casts the payload to ServerSpreadInfo. Failures go
     * to getServerSpreadInfoFail.
     */
    public void getServerSpreadInfo(String utoken, ServerSpreadView view) {
        serverModel.getServerSpreadBaseInfo(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerSpreadInfoSuc((ServerSpreadInfo) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerSpreadInfoFail(msg);
            }
        });
    }

    /**
     * Failures share UnclaimedActiveCodesView.onFail with serverDrawActiveCode and
     * serverDrawAllActiveCode, so the message is the only clue to which request failed.
     */
    public void getServerUnclaimedActiveCodes(String utoken, String type, String currentPage, UnclaimedActiveCodesView view) {
        serverModel.getServerUnclaimedActiveCodes(utoken, type, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getUnclaimedActiveCodesSuc((UnclaimedCodesBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Fetches wallet data into a ServerWalletBean. Failures go to getServerWalletFail.
     */
    public void getServerWallet(String utoken, ServerWalletView view) {
        serverModel.getServerWallet(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerWalletSuc((ServerWalletBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerWalletFail(msg);
            }
        });
    }

    /**
     * Loads withdraw info into a ServerWithdrawInfoBean. serverWithdraw reports through the same
     * view but with its own success and failure callbacks.
     */
    public void getServerWithdrawInfo(String utoken, ServerWithdrawView view) {
        serverModel.getServerWithdrawInfo(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getServerWithdrawInfoSuc((ServerWithdrawInfoBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getServerWithdrawInfoFail(msg);
            }
        });
    }

    /**
     * Casts the payload to ShopPurchaseSystemsBean. Failures go to the view's onFail.
     */
    public void getShopPurchaseSystems(String utoken, ShopPurchaseSystemView view) {
        serverModel.getShopPurchaseSystems(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getShopPurchaseSystemsSuc((ShopPurchaseSystemsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Returns one page of code transfer history per call, as a TransportHistorysBean.
     */
    public void getTransportHistory(String utoken, String currentPage, TransportHistoryView view) {
        serverModel.getTransportHistory(utoken, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getTransportHistorySuc((TransportHistorysBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Sends channelName, tel, email and address through modifyServerBaseinfo. Success carries no
     * data, so getChannelBaseInfo is the way to read the stored values back.
     */
    public void modifyChannelBaseInfo(String utoken, String channelName, String tel, String email, String address, ChannleBaseInfoView view) {
        serverModel.modifyServerBaseinfo(utoken, channelName, tel, email, address, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.modifyChannelBaseInfoSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Claims one unclaimed code by id. The success payload is ignored and the view gets
     * drawActiveCodeSuc().
     */
    public void serverDrawActiveCode(String utoken, String id, UnclaimedActiveCodesView view) {
        serverModel.serverDrawActiveCode(utoken, id, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.drawActiveCodeSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Claims all unclaimed codes in one request. The view only learns that it succeeded, not how
     * many codes were drawn.
     */
    public void serverDrawAllActiveCode(String utoken, UnclaimedActiveCodesView view) {
        serverModel.serverDrawAllActiveCode(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.drawAllActiveCodeSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * The amount goes to the model's ServerWithdraw, with a capital S, as the caller's unparsed
     * string. The result reaches the view as serverWithdrawSuc or serverWithdrawFail.
     */
    public void serverWithdraw(String utoken, String money, ServerWithdrawView view) {
        serverModel.ServerWithdraw(utoken, money, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.serverWithdrawSuc();
            }

            @Override
            public void onFail(String msg) {
                view.serverWithdrawFail(msg);
            }
        });
    }

    /**
     * Sets rate and money for temMerchantId. Both values stay strings and are forwarded unparsed,
     * and success carries no data.
     */
    public void setFee(String utoken, String temMerchantId, String rate, String money, SetFeeView view) {
        serverModel.setFee(utoken, temMerchantId, rate, money, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.setFeeSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Feedback submission reports through SubmitSuggestionView from the client package, with its
     * own failure callback.
     */
    public void submitFeedback(String utoken, String type, String des, String tel, SubmitSuggestionView view) {
        serverModel.submitFeedback(utoken, type, des, tel, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.submitSuggestionSuc();
            }

            @Override
            public void onFail(String msg) {
                view.submitSuggestionFail(msg);
            }
        });
    }

    /**
     * Delegates to the model's submitManualPay. The view's submitManualPayInfo takes no arguments,
     * so any payload is dropped.
     */
    public void submitManualPayInfo(String utoken, String id, PurchasePayView view) {
        serverModel.submitManualPay(utoken, id, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.submitManualPayInfo();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * code and num are strings forwarded as given. Their order must match the model's
     * transportActiveCode, because swapped String arguments would still compile.
     */
    public void transportActiveCode(String utoken, String toChannelId, String code, String num, TransportActivecodeView view) {
        serverModel.transportActiveCode(utoken, toChannelId, code, num, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.transportActiveCodeSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Uses the same argument order as addServerBankcard (user, card, bank). Results go to the
     * update-specific callbacks of ServerBankcardView.
     */
    public void updateServerBankcardInfo(String utoken, String user, String card, String bank, ServerBankcardView view) {
        serverModel.updateServerBankcardInfo(utoken, user, card, bank, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.updateBankcardInfoSuc();
            }

            @Override
            public void onFail(String msg) {
                view.updateBankcardInfoFail(msg);
            }
        });
    }

    /**
     * Counterpart of aliPurchase, with the payload cast to WechatPurchaseResponseBean. It shares
     * PurchasePayView.onFail with aliPurchase and submitManualPayInfo.
     */
    public void wechatPurchase(String utoken, String id, PurchasePayView view) {
        serverModel.wechatPurchase(utoken, id, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.wechatPurchase((WechatPurchaseResponseBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }
}
