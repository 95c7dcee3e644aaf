/*
 * Relays each merchant-side request to the injected merchant model, one method per request: group
 * buys, membership cards, onboarding steps, orders, refunds, staff, wallet, income and shop data.
 * Each method hands the model an anonymous ResponseListener that captures the view. On success the
 * listener either casts data to the bean that view expects or drops it for void callbacks; on
 * failure it forwards the message string unchanged. No state is kept between calls, and nothing
 * here switches threads, retries or cancels. A mismatched cast throws ClassCastException from
 * onSuccess instead of reaching the failure callback. Several view types serve more than one
 * method and share a single failure callback.
 */
package com.renritix.dajian.presenter.merchant;

import com.renritix.dajian.entity.AddStaffInfo;
import com.renritix.dajian.entity.MerchantAbroadIncomeDetail;
import com.renritix.dajian.entity.MerchantActiveLeaguersBean;
import com.renritix.dajian.entity.MerchantBankcardInfoBean;
import com.renritix.dajian.entity.MerchantBaseInfo;
import com.renritix.dajian.entity.MerchantDealRecordsBean;
import com.renritix.dajian.entity.MerchantDirectIncomeDetailBean;
import com.renritix.dajian.entity.MerchantDirectIncomes;
import com.renritix.dajian.entity.MerchantIncomesBean;
import com.renritix.dajian.entity.MerchantInfoBean;
import com.renritix.dajian.entity.MerchantInfoView;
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
import com.renritix.dajian.model.merchant.MerchantModel;
import com.renritix.dajian.model.merchant.MerchantModelImpl;
import com.renritix.dajian.presenter.BasePresenter;
import com.renritix.dajian.presenter.client.GroupbuyView;
import com.renritix.dajian.presenter.client.SubmitSuggestionView;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

/**
 * 商家端 presenter：把商家界面的请求交给 MerchantModelImpl，结果回调给界面
 */
public class MerchantPresenter extends BasePresenter {

    /**
     * Typed as the MerchantModel interface, although the constructor asks the injector for
     * MerchantModelImpl; every call goes through this one instance.
     */
    private MerchantModel merchantModel;

    /**
     * Constructor injection is the only way the model gets set; there is no setter and the field
     * is never reassigned.
     */
    @Inject
    public MerchantPresenter(MerchantModelImpl merchantModel) {
        this.merchantModel = merchantModel;
    }

    /**
     * Forwards all twelve strings to the model in order. A successful add reports through
     * GroupbuyView.addGroupbuySuc, and failures share onFail with editGroupbuy and
     * getGroupbuyDetail.
     */
    public void addGroupbuy(String utoken, String img, String gpname, String content, String original_price, String platform_price, String sale_time, String refund_support, String wifi_support, String appointment_support, String remarks, String isDraft, GroupbuyView view) {
        // isDraft and the support flags stay Strings and are not converted or checked here, so
        // their format is up to the caller.
        merchantModel.addGroupbuy(utoken, img, gpname, content, original_price, platform_price, sale_time, refund_support, wifi_support, appointment_support, remarks, isDraft, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.addGroupbuySuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Passes fifteen string fields straight to the model. Because every parameter is a String,
     * swapping two of them, for example activeTime and activeEndTime, still compiles and is not
     * caught here.
     */
    public void addNewLeaguercard(String utoken, String title, String cardImage, String cardIcon, String type, String rule, String activeTime, String activeEndTime, String endTime, String dateLimit, String decsribe, String activeEntryLink, String commerceTel, String commerceName, String fullDiscount, AddLeaguercardView view) {
        merchantModel.addNewLeaguercard(utoken, title, cardImage, cardIcon, type, rule, activeTime, activeEndTime, endTime, dateLimit, decsribe, activeEntryLink, commerceTel, commerceName, fullDiscount, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.addLeaguercardSuc();
            }

            @Override
            public void onFail(String msg) {
                view.addLeaguercardFail(msg);
            }
        });
    }

    /**
     * Sends the invite code with the token. Success calls becomeFreeSellerSuc, and failures share
     * ActiveSellerView.onFail with becomeVipSeller.
     */
    public void becomeFreeSeller(String utoken, String inviteCode, ActiveSellerView view) {
        merchantModel.becomeFreeSeller(utoken, inviteCode, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.becomeFreeSellerSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Same shape as becomeFreeSeller but with an activation code and becomeVipSellerSuc, so one
     * ActiveSellerView can handle both flows and tell their successes apart.
     */
    public void becomeVipSeller(String utoken, String activeCode, ActiveSellerView view) {
        merchantModel.becomeVipSeller(utoken, activeCode, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.becomeVipSellerSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Calls the model's bindMerchantQrcodes with a single qrCode string. unbindMerchantQrcode is
     * its counterpart and uses a separate view type.
     */
    public void bindMerchantQrcode(String utoken, String qrCode, BindMerchantQrcodeView view) {
        merchantModel.bindMerchantQrcodes(utoken, qrCode, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.bindQrcodeSuc();
            }

            @Override
            public void onFail(String msg) {
                view.bindQrcodeFail(msg);
            }
        });
    }

    /**
     * Goes through the model's conformRefund. RefundDetailView.onFail is shared with
     * deleteRefundOrder and getRefundOrderDetail, so the view receives all three kinds of failure
     * on one callback.
     */
    public void confirmRefund(String utoken, String refId, RefundDetailView view) {
        merchantModel.conformRefund(utoken, refId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.confirmRefundSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Deletes by id and reports to its own DeleteGroupbuyView. editGroupbuy also takes an isDelete
     * string, but that path reports through GroupbuyView instead.
     */
    public void deleteGroupbuy(String utoken, String id, DeleteGroupbuyView view) {
        merchantModel.deleteGroupbuy(utoken, id, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.deleteGroupbuySuc();
            }

            @Override
            public void onFail(String msg) {
                view.deleteGroupbuyFail(msg);
            }
        });
    }

    /**
     * Deletes one card by cardId. The model's success data is dropped and only
     * deleteLeaguercardSuc is called.
     */
    public void deleteLeaguercard(String utoken, String cardId, DeleteLeaguercardView view) {
        merchantModel.deleteLeaguercard(utoken, cardId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.deleteLeaguercardSuc();
            }

            @Override
            public void onFail(String msg) {
                view.deleteLeaguercardFail(msg);
            }
        });
    }

    /**
     * Reports success through deleteRefundOrderSuc on the same RefundDetailView that confirmRefund
     * and getRefundOrderDetail use.
     */
    public void deleteRefundOrder(String utoken, String refId, RefundDetailView view) {
        merchantModel.deleteRefundOrder(utoken, refId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.deleteRefundOrderSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * bannerImgs goes to the model untouched; this method does not join or split image entries.
     */
    public void editBanners(String utoken, String bannerImgs, EditBannersView view) {
        merchantModel.editBanners(utoken, bannerImgs, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.editBannersSuc();
            }

            @Override
            public void onFail(String msg) {
                view.editBannersFail(msg);
            }
        });
    }

    /**
     * Takes the id, the same fields as addGroupbuy and an extra isDelete string. All fourteen
     * strings go to the model in order, and success calls editGroupbuySuc.
     */
    public void editGroupbuy(String utoken, String id, String img, String gpname, String content, String original_price, String platform_price, String sale_time, String refund_support, String wifi_support, String appointment_support, String remarks, String isDraft, String isDelete, GroupbuyView view) {
        merchantModel.editGroupbuy(utoken, id, img, gpname, content, original_price, platform_price, sale_time, refund_support, wifi_support, appointment_support, remarks, isDraft, isDelete, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.editGroupbuySuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Sends the nine active-item fields for one card in order. They are Strings, so whatever
     * on/off encoding the view uses reaches the model unchanged.
     */
    public void editLeaguercardActiveItems(String utoken, String cardId, String activeUserName, String activeUserSex, String activeUserBirthDay, String activeUserEmail, String activeUserAddress, String activeUserLevel, String activeUserJob, String activeUserIncome, String aciveIntrest, EditLeaguercardActiveItemView view) {
        merchantModel.editLeaguercardActiveItems(utoken, cardId, activeUserName, activeUserSex, activeUserBirthDay, activeUserEmail, activeUserAddress, activeUserLevel, activeUserJob, activeUserIncome, aciveIntrest, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.editLeaguercardActiveItemSuc();
            }

            @Override
            public void onFail(String msg) {
                view.editLeaguercardActiveItemFail(msg);
            }
        });
    }

    /**
     * Updates decsribe, activeEntryLink and commerceTel for cardId, the same three fields that
     * addNewLeaguercard takes when a card is created.
     */
    public void editLeaguercardInfo(String utoken, String cardId, String decsribe, String activeEntryLink, String commerceTel, EditLeaguercardInfoView view) {
        merchantModel.editLeaguercardInfo(utoken, cardId, decsribe, activeEntryLink, commerceTel, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.editLeaguercardInfoSuc();
            }

            @Override
            public void onFail(String msg) {
                view.editLeaguercardInfoFail(msg);
            }
        });
    }

    /**
     * Calls the model's editLeaguercardRule with a single ruletext for cardId; the success data is
     * dropped.
     */
    public void editLeaguercardRules(String utoken, String cardId, String ruletext, EditLeaguercardRuleView view) {
        merchantModel.editLeaguercardRule(utoken, cardId, ruletext, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.editLeaguercardRuleSuc();
            }

            @Override
            public void onFail(String msg) {
                view.editLeaguercardRuleFail(msg);
            }
        });
    }

    /**
     * Needs no token. It calls the model's getMerchantIndustrys and casts the result to
     * MerchantIndustrysBean before calling getAllIndustrysSuc.
     */
    public void getAllNewIndustrys(MerchantIndustrysView view) {
        merchantModel.getMerchantIndustrys(new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getAllIndustrysSuc((MerchantIndustrysBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Fetches one page of bank-card records for a single day. day and the page index are forwarded
     * as strings, and failures share DealRecordsView.onFail with getWalletDealRecords.
     */
    public void getBankcardDealRecords(String utoken, String day, String currentPageIndex, DealRecordsView view) {
        merchantModel.getBankcardDealRecords(utoken, day, currentPageIndex, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getBankcardDealRecordsSuc((BankcardDelaRecordsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    // 接口不分页，currentPage 不上传
    public void getBusinessBillList(String utoken, String type, String dayS, String dayE, String currentPage, BusinessListView view) {
        // This four-string getBusinessBills overload (type, dayS, dayE) differs from the
        // three-string one used by getBusinessBills below, and its result is cast to BusinessBean
        // rather than BusinessBillsBean.
        merchantModel.getBusinessBills(utoken, type, dayS, dayE, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getBusinessBillListSuc((BusinessBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getBusinessBillListFail(msg);
            }
        });
    }

    /**
     * Uses the model overload without type and casts to BusinessBillsBean.
     * SellerFinanceView.onFail also receives failures from getDealRecords,
     * getMerchantDirectIncomes and getMerchantIncomes.
     */
    public void getBusinessBills(String utoken, String dayS, String dayE, SellerFinanceView view) {
        merchantModel.getBusinessBills(utoken, dayS, dayE, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getBusinessBillsSuc((BusinessBillsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Looks the card up by cardNum through the model's getLeaguercardInfo; the result is cast to
     * CashLeaguercardBean.
     */
    public void getCashLeaguercardInfo(String utoken, String cardNum, CashLeaguercardView view) {
        merchantModel.getLeaguercardInfo(utoken, cardNum, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getcashLeaguercardInfoSuc((CashLeaguercardBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getcashLeaguercardInfoFail(msg);
            }
        });
    }

    /**
     * A lookup with no token through the model's getShopCatagery; the result reaches
     * getCatagerysSuc as a CatagerysBean.
     */
    public void getCatagerys(CatageryView view) {
        merchantModel.getShopCatagery(new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getCatagerysSuc((CatagerysBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getCatagerysFail(msg);
            }
        });
    }

    /**
     * One of four card detail calls, one per card type (charge, discount, time, prescription),
     * each with its own view and bean; this one casts to ChargeLeaguercardDetailBean.
     */
    public void getChargeLeaguercardDetail(String utoken, String cardId, ChargeLeaguercardDetailView view) {
        merchantModel.getChargeLeaguercardDetail(utoken, cardId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getChargeLeaguercardDetailSuc((ChargeLeaguercardDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getChargeLeaguercardDetailFail(msg);
            }
        });
    }

    /**
     * A range query by dayS and dayE, unlike getBankcardDealRecords, which takes one day and a
     * page. The result is a MerchantDealRecordsBean for SellerFinanceView.
     */
    public void getDealRecords(String utoken, String dayS, String dayE, SellerFinanceView view) {
        merchantModel.getDealRecords(utoken, dayS, dayE, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getDealRecordsSuc((MerchantDealRecordsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Loads the DefaltBannersBean for the token. editBanners is the write path and reports to a
     * different view.
     */
    public void getDefaltBanners(String utoken, DefaltBannersView view) {
        merchantModel.getDefaltBanners(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getDefaltBannersSuc((DefaltBannersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getDefaltBannersFail(msg);
            }
        });
    }

    /**
     * Casts to DiscountLeaguercardDetailBean and calls getLeaguercardDetaiSuc. Failures go to
     * getLeaguercardDetaiFail, not to a shared onFail.
     */
    public void getDiscountLeaguercardDetail(String utoken, String cardId, DiscountLeaguercardDetailView view) {
        merchantModel.getDiscountLeaguercardDetail(utoken, cardId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getLeaguercardDetaiSuc((DiscountLeaguercardDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getLeaguercardDetaiFail(msg);
            }
        });
    }

    /**
     * Delivers a GroupbuyDetailBean to the same GroupbuyView that addGroupbuy and editGroupbuy
     * use; all three share its onFail.
     */
    public void getGroupbuyDetail(String utoken, String id, GroupbuyView view) {
        merchantModel.getGroupbuyDetail(utoken, id, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getGroupbuyDetail((GroupbuyDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Calls the model's getGroupbuyList for one page. The page index is a String passed through
     * unchanged, and the bean goes to the view's getGroupbuyList callback.
     */
    public void getGroupbuys(String utoken, String currentPageIndex, GroupbuyListView view) {
        merchantModel.getGroupbuyList(utoken, currentPageIndex, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getGroupbuyList((GroupbuyListBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Reads the saved step-one data as a JinjianStep1Bean; failures go to JinjianStep1View.onFail.
     */
    public void getJinjianStep1Info(String utoken, JinjianStep1View view) {
        merchantModel.getJinjianStep1Info(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getJinjianStep1InfoSuc((JinjianStep1Bean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Loads step-two data as a JinjianStep2Bean. jinjianStep2 submits through the same
     * JinjianStep2View, and the two share onFail.
     */
    public void getJinjianStep2Info(String utoken, JinjianStep2View view) {
        merchantModel.getJinjianStep2Info(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getJinjianStep2InfoSuc((JinjianStep2Bean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Loads step-three data as a JinjianStep3Bean. jinjianStep3 submits through the same
     * JinjianStep3View, and the two share onFail.
     */
    public void getJinjianStep3Info(String utoken, JinjianStep3View view) {
        merchantModel.getJinjianStep3Info(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getJinjianStep3InfoSuc((JinjianStep3Bean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * cardType is an int while the page index stays a String. Both go to the model untouched along
     * with cardId, and the bean reaches getLeaguerDetailSuc.
     */
    public void getLeaguerDetail(String utoken, int cardType, String cardId, String currentPageIndex, LeaguerDetailView view) {
        merchantModel.getLeaguerDetail(utoken, cardType, cardId, currentPageIndex, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getLeaguerDetailSuc((LeaguerDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getLeaguerDetailFail(msg);
            }
        });
    }

    /**
     * Fetches the background image set as a LeaguercardBgImagesBean and passes it to
     * getLeaguercardBgSuc; failures go to getLeaguercardBgFail.
     */
    public void getLeaguercardBackgroundImages(String utoken, LeaguercardBgView view) {
        merchantModel.getLeaguercardBackgroundImages(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getLeaguercardBgSuc((LeaguercardBgImagesBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getLeaguercardBgFail(msg);
            }
        });
    }

    /**
     * Returns one page per call, selected by currentPageIndex. This presenter keeps no earlier
     * pages, so combining pages is up to the view.
     */
    public void getLeaguercardSettingData(String utoken, String currentPageIndex, LeaguercardSettingView view) {
        merchantModel.getLeaguercardSettingData(utoken, currentPageIndex, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getLeaguercardSettingDataSuc((LeaguercardSettingBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getLeaguercardSettingDataFail(msg);
            }
        });
    }

    /**
     * Forwards startTime, endTime and k unchanged. The time format is not checked here, and the
     * result is cast to MerchantAbroadIncomeDetail.
     */
    public void getMerchantAbroadIncomesDetail(String utoken, String startTime, String endTime, String k, MerchantAbroadIncomeListView view) {
        merchantModel.getMerchantAbroadIncomesDetail(utoken, startTime, endTime, k, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantAbroadIncomeListSuc((MerchantAbroadIncomeDetail) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantAbroadIncomeListFail(msg);
            }
        });
    }

    /**
     * The first of four member-list calls that share MerchantLeaguerListView. Each has its own
     * success callback, but all of them report failure to getMerchantLeaguersFail.
     */
    public void getMerchantActiveLeaguers(String utoken, String currentPageIndex, MerchantLeaguerListView view) {
        merchantModel.getMerchantActiveLeaguers(utoken, currentPageIndex, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantActiveLeaguersSuc((MerchantActiveLeaguersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantLeaguersFail(msg);
            }
        });
    }

    /**
     * Reads the AddStaffInfo for the token and passes it to getAddStaffInfoSuc; removing staff is
     * done by merchantDeleteStaff.
     */
    public void getMerchantAddStaffInfo(String utoken, AddStaffInfoView view) {
        merchantModel.getMerchantAddStaffInfo(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getAddStaffInfoSuc((AddStaffInfo) data);
            }

            @Override
            public void onFail(String msg) {
                view.getAddStaffInfoFail(msg);
            }
        });
    }

    /**
     * Reads the bank card as a MerchantBankcardInfoBean. modifyMerchantBankcardinfo writes it and
     * reports to ModifySellerBankcardView.
     */
    public void getMerchantBankcardInfo(String utoken, MerchantBankcardView view) {
        merchantModel.getMerchantBankcardInfo(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantBankcardInfoSuc((MerchantBankcardInfoBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantBankcardInfoFail(msg);
            }
        });
    }

    /**
     * Reads the base info for MerchantBaseinfoView. modifyMerchantBaseinfo writes through the same
     * view, and both failures arrive on onFail.
     */
    public void getMerchantBaseinfo(String utoken, MerchantBaseinfoView view) {
        merchantModel.getMerchantBaseinfo(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantBaseinfoSuc((MerchantBaseInfo) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * A summary for a time range, cast to MerchantDirectIncomes. The per-item breakdown comes from
     * getMerchantDirectPointIncomesDetail with the same four string arguments.
     */
    public void getMerchantDirectIncomes(String utoken, String startTime, String endTime, String k, SellerFinanceView view) {
        merchantModel.getMerchantDirectIncomes(utoken, startTime, endTime, k, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantDirectIncomesSuc((MerchantDirectIncomes) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Takes the same arguments as getMerchantDirectIncomes but casts to
     * MerchantDirectIncomeDetailBean and sends to its own view, so its failures do not reach
     * SellerFinanceView.
     */
    public void getMerchantDirectPointIncomesDetail(String utoken, String startTime, String endTime, String k, MerchantDirectPointIncomeListView view) {
        merchantModel.getMerchantDirectPointIncomesDetail(utoken, startTime, endTime, k, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantDirectPointIncomeListSuc((MerchantDirectIncomeDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantDirectPointIncomeListFail(msg);
            }
        });
    }

    /**
     * Casts to MerchantIncomesBean for getMerchantIncomesSuc. One SellerFinanceView may receive
     * this, direct incomes, deal records and business bills, with every failure arriving on its
     * onFail.
     */
    public void getMerchantIncomes(String utoken, String startTime, String endTime, String k, SellerFinanceView view) {
        merchantModel.getMerchantIncomes(utoken, startTime, endTime, k, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantIncomesSuc((MerchantIncomesBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * MerchantInfoView is imported from the entity package, unlike the other view types here;
     * success casts to MerchantInfoBean.
     */
    public void getMerchantInfo(String utoken, MerchantInfoView view) {
        merchantModel.getMerchantInfo(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantInfoSuc((MerchantInfoBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantInfoFail(msg);
            }
        });
    }

    /**
     * A separate call from getMerchantInfo, with its own MerchantInfosView and MerchantInfosBean;
     * the two calls share no callbacks.
     */
    public void getMerchantInfos(String utoken, MerchantInfosView view) {
        merchantModel.getMerchantInfos(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantInfosSuc((MerchantInfosBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantInfosFail(msg);
            }
        });
    }

    /**
     * Casts to MerchantLatentActiveLeaguersBean for getMerchantLatentActiveLeaguersSuc; failures
     * join those of the other three list calls on getMerchantLeaguersFail.
     */
    public void getMerchantLatentActiveLeaguers(String utoken, String currentPageIndex, MerchantLeaguerListView view) {
        merchantModel.getMerchantLatentActiveLeaguers(utoken, currentPageIndex, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantLatentActiveLeaguersSuc((MerchantLatentActiveLeaguersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantLeaguersFail(msg);
            }
        });
    }

    /**
     * Calls the model's getMerchantLatentLoseLeaguers but delivers through
     * getMerchantLoseLeaguersSuc with a MerchantLoseLeaguersBean, since the view has no separate
     * latent-lose callback.
     */
    public void getMerchantLatentLoseLeaguers(String utoken, String currentPageIndex, MerchantLeaguerListView view) {
        merchantModel.getMerchantLatentLoseLeaguers(utoken, currentPageIndex, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantLoseLeaguersSuc((MerchantLoseLeaguersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantLeaguersFail(msg);
            }
        });
    }

    /**
     * Reads the member model for the token. Per-model settings come from
     * getMerchantLeaguerModelSetting, which takes a model string.
     */
    public void getMerchantLeaguerModel(String utoken, MerchantLeaguerModelView view) {
        merchantModel.getMerchantLeaguerModel(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantLeaguerModelSuc((MerchantLeaguerModel) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantLeaguerModelFail(msg);
            }
        });
    }

    /**
     * Calls the model's getLeaguerModelSetting with the model string.
     * modifyMerchantLeaguerModelSetting writes through the same view and shares its onFail.
     */
    public void getMerchantLeaguerModelSetting(String utoken, String model, MerchantLeaguerModelSettingView view) {
        merchantModel.getLeaguerModelSetting(utoken, model, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantLeaguerModelSettingSuc((MerchantLeaguerModelSetting) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Detail failures go to getMerchantOrderDetailFail, kept apart from noteOrderFail, so a failed
     * note does not look like a failed load.
     */
    public void getMerchantOrderDetail(String utoken, String orderId, MerchantOrderDetailView view) {
        merchantModel.getMerchantOrderDetail(utoken, orderId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantOrderDetailSuc((MerchantOrderDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantOrderDetailFail(msg);
            }
        });
    }

    /**
     * currentPageIndex is an int here, unlike the String page indexes elsewhere. startTime,
     * endTime, status and tel are passed through unchanged as filters.
     */
    public void getMerchantOrders(String utoken, String startTime, String endTime, String status, int currentPageIndex, String tel, MerchantOrdersView view) {
        merchantModel.getMerchantOrders(utoken, startTime, endTime, status, currentPageIndex, tel, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantOrdersSuc((MerchantOrdersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantOrdersFail(msg);
            }
        });
    }

    /**
     * Casts to MerchantOtherLeaguersBean for getMerchantOtherLeaguersSuc; failures go to the
     * shared getMerchantLeaguersFail.
     */
    public void getMerchantOtherLeaguers(String utoken, String currentPageIndex, MerchantLeaguerListView view) {
        merchantModel.getMerchantOtherLeaguers(utoken, currentPageIndex, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantOtherLeaguersSuc((MerchantOtherLeaguersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantLeaguersFail(msg);
            }
        });
    }

    /**
     * Reads the MerchantQrcodesBean for the token; bindMerchantQrcode and unbindMerchantQrcode
     * each use their own view.
     */
    public void getMerchantQrcodes(String utoken, MerchantQrcodesView view) {
        merchantModel.getMerchantQrcodes(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantQrcodesSuc((MerchantQrcodesBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantQrcodesFail(msg);
            }
        });
    }

    /**
     * Returns one page, selected by pageIndex, within startTime and endTime. The RefundListBean
     * goes to getRefundListSuc, while single refunds are handled through the RefundDetailView
     * methods.
     */
    public void getMerchantRefundList(String utoken, String startTime, String endTime, String pageIndex, SellerRefundView view) {
        merchantModel.getMerchantRefundList(utoken, startTime, endTime, pageIndex, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getRefundListSuc((RefundListBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Reads a ShopInfoBean for ShopView. modifyShopinfo reports to the same view, so both failures
     * arrive on ShopView.onFail; getShopinfo is a different call that returns a ShopBean.
     */
    public void getMerchantShopinfo(String utoken, ShopView view) {
        merchantModel.getMerchantShopinfo(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getShopinfoSuc((ShopInfoBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * type and the time range select the data. All four strings pass through, and the bean reaches
     * getMerchantStaffsAchivementSuc.
     */
    public void getMerchantStaffAchvements(String utoken, String startTime, String endTime, String type, MerchantStaffsAchivementView view) {
        merchantModel.getMerchantStaffAchvements(utoken, startTime, endTime, type, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantStaffsAchivementSuc((MerchantStaffAchvementBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantStaffsAchivementFail(msg);
            }
        });
    }

    /**
     * Reads permissions for one staff uId. submitMerchantStaffPermission writes them through the
     * same view and shares its onFail.
     */
    public void getMerchantStaffPermission(String utoken, String uId, MerchantStaffPermissonView view) {
        merchantModel.getMerchantStaffPermission(utoken, uId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantStaffPermissionSuc((MerchantStaffPermisson) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Returns one page of staff, selected by currentPage. MerchantStaffsBean goes to
     * getMerchantStaffsSuc and failures go to getMerchantStaffsFail.
     */
    public void getMerchantStaffs(String utoken, String currentPage, MerchantStaffsView view) {
        merchantModel.getMerchantStaffs(utoken, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantStaffsSuc((MerchantStaffsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantStaffsFail(msg);
            }
        });
    }

    /**
     * Calls the model's getMerchantWalletDetail. is_purchase and is_flow are forwarded as given,
     * together with the time range and the page.
     */
    public void getMerchantWalletBills(String utoken, String start_time, String end_time, String is_purchase, String is_flow, String currentPage, MerchantWalletDetailView view) {
        merchantModel.getMerchantWalletDetail(utoken, start_time, end_time, is_purchase, is_flow, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantWalletDetailSuc((MerchantWalletDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantWalletDetailFail(msg);
            }
        });
    }

    /**
     * Calls the model's getMerchantWallet and casts to MerchantWalletBean; the detailed bill pages
     * come from getMerchantWalletBills.
     */
    public void getMerchantWalletInfo(String utoken, MerchantWalletInfoView view) {
        merchantModel.getMerchantWallet(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantWalletInfoSuc((MerchantWalletBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantWalletInfoFail(msg);
            }
        });
    }

    /**
     * Reads withdraw info for MerchantWithdrawView. merchantWithdraw uses the same view but has
     * separate success and failure callbacks.
     */
    public void getMerchantWithdrawInfo(String utoken, MerchantWithdrawView view) {
        merchantModel.getMerchantWithdrawInfo(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMerchantWithdrawInfoSuc((MerchantWithdrawInfoBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getMerchantWithdrawInfoFail(msg);
            }
        });
    }

    /**
     * Returns one page of flows, selected by currentPageIndex, and casts to SellerFlowsBean;
     * failures go to SellerFlowsView.onFail.
     */
    public void getMyFlows(String utoken, String currentPageIndex, SellerFlowsView view) {
        merchantModel.getMyFlows(utoken, currentPageIndex, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getMyFlowsSuc((SellerFlowsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Checks one order through the model's checkOrderStatue. The result type matches the one
     * sellerCash returns, so a view can treat a checked order like a fresh payment result.
     */
    public void getOrderState(String utoken, String orderId, CashOrderView view) {
        merchantModel.checkOrderStatue(utoken, orderId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.checkOrderStateSuc((SellerCashResultBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.checkOrderStateFail(msg);
            }
        });
    }

    /**
     * Reads member statistics using only the token, as a SellerLeaguerStatisticsBean delivered to
     * getSellerLeaguerStatisticsSuc.
     */
    public void getSellerLeaguerStatisitcs(String utoken, SellerLeaguerStatisticsView view) {
        merchantModel.getSellerLeaguerStatisitcs(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getSellerLeaguerStatisticsSuc((SellerLeaguerStatisticsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getSellerLeaguerStatisticsFail(msg);
            }
        });
    }

    /**
     * Forwards authCode, orderPrice and vipNo unchanged. The price stays a String, so no rounding
     * or validation happens here, and the SellerCashResultBean goes to sellerCashSuc.
     */
    public void sellerCash(String utoken, String authCode, String orderPrice, String vipNo, SellerCashView view) {
        merchantModel.sellerCash(utoken, authCode, orderPrice, vipNo, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.sellerCashSuc((SellerCashResultBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.sellerCashFail(msg);
            }
        });
    }

    /**
     * The detail call for prescription cards; it casts to PrescriptionLeaguercardDetailBean and
     * has its own view callbacks.
     */
    public void getPrescriptionLeaguercardDetail(String utoken, String cardId, PrescriptionLeaguercardDetailView view) {
        merchantModel.getPrescriptionLeaguercardDetail(utoken, cardId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getPrescriptionLeaguercardDetailSuc((PrescriptionLeaguercardDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getPrescriptionLeaguercardDetailFail(msg);
            }
        });
    }

    /**
     * Calls the model's getMerchantRefundDetail. The RefundOrderDetail reaches getRefundDetailSuc,
     * and failures share RefundDetailView.onFail with confirmRefund and deleteRefundOrder.
     */
    public void getRefundOrderDetail(String utoken, String refId, RefundDetailView view) {
        merchantModel.getMerchantRefundDetail(utoken, refId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getRefundDetailSuc((RefundOrderDetail) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * isReply is an int passed through with the page index. sellerReply posts through the same
     * SellerEvaluationsView and shares its onFail.
     */
    public void getSellerEvaluations(String utoken, String currentPageIndex, int isReply, SellerEvaluationsView view) {
        merchantModel.getSellerEvaluations(utoken, currentPageIndex, isReply, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getSellerEvaluationsSuc((SellerEvaluationsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * type and currentPage go through as strings, and the bean reaches
     * SellerVipsView.getSellerLeaguersSuc.
     */
    public void getSellerLeaguers(String utoken, String type, String currentPage, SellerVipsView view) {
        merchantModel.getSellerLeaguers(utoken, type, currentPage, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getSellerLeaguersSuc((SellerLeaguersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getSellerLeaguersFail(msg);
            }
        });
    }

    /**
     * Calls the model's getDealInfo. submitShopDealInfo reports to the same ShopDealInfoView,
     * where getShopDealInfo and submitShopDealInfo are the two success callbacks and onFail is
     * shared.
     */
    public void getShopDealInfo(String utoken, ShopDealInfoView view) {
        merchantModel.getDealInfo(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getShopDealInfo((ShopDealInfoBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Calls the model's getShopInfo and casts to ShopBean, a different type from the ShopInfoBean
     * that getMerchantShopinfo returns; failures go to getShopInfoFail.
     */
    public void getShopinfo(String utoken, ShopInfoView view) {
        merchantModel.getShopInfo(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getShopInfoSuc((ShopBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getShopInfoFail(msg);
            }
        });
    }

    /**
     * The detail call for time cards, cast to TimeLeaguercardDetailBean and reported through
     * getTimeLeaguercardDetaiSuc or getTimeLeaguercardDetaiFail.
     */
    public void getTimeLeaguercardDetail(String utoken, String cardId, TimeLeaguercardDetailView view) {
        merchantModel.getTimeLeaguercardDetail(utoken, cardId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getTimeLeaguercardDetaiSuc((TimeLeaguercardDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getTimeLeaguercardDetaiFail(msg);
            }
        });
    }

    /**
     * The wallet counterpart of getBankcardDealRecords, with the same day and page arguments.
     * Success goes to getWalletDealRecordsSuc and failure to the shared onFail.
     */
    public void getWalletDealRecords(String utoken, String day, String currentPageIndex, DealRecordsView view) {
        merchantModel.getWalletDealRecords(utoken, day, currentPageIndex, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getWalletDealRecordsSuc((WalletDealRecordsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Submits fifteen step-two strings in a fixed order after the token. Nothing is validated
     * here, and success only calls jinjianStep2Suc.
     */
    public void jinjianStep2(String utoken, String merchantName, String alias, String merchantType, String dealType, String mcc, String province, String city, String district, String bussAuthNum, String address, String legalPerson, String principalCertNo, String principalMobile, String email, String servicePhoneNo, JinjianStep2View view) {
        merchantModel.jinjianStep2(utoken, merchantName, alias, merchantType, dealType, mcc, province, city, district, bussAuthNum, address, legalPerson, principalCertNo, principalMobile, email, servicePhoneNo, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.jinjianStep2Suc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Submits nine settlement strings in order after the token. Success only calls
     * jinjianStep3Suc, and the step-three data is not reloaded here.
     */
    public void jinjianStep3(String utoken, String bankCertName, String bankCardNo, String accountType, String certNo, String cardHolderAddress, String branchProvince, String branchCity, String branchName, String contactLine, JinjianStep3View view) {
        merchantModel.jinjianStep3(utoken, bankCertName, bankCardNo, accountType, certNo, cardHolderAddress, branchProvince, branchCity, branchName, contactLine, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.jinjianStep3Suc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Calls the model's merchantDelleteStaff with the staff userId; success calls deleteStaffSuc
     * with no data.
     */
    public void merchantDeleteStaff(String utoken, String userId, DeleteStaffView view) {
        merchantModel.merchantDelleteStaff(utoken, userId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.deleteStaffSuc();
            }

            @Override
            public void onFail(String msg) {
                view.deleteStaffFail(msg);
            }
        });
    }

    /**
     * refundFee stays a String, so the amount is not parsed or range-checked here; orderId and
     * refundReason are forwarded unchanged.
     */
    public void merchantRefund(String utoken, String orderId, String refundFee, String refundReason, MerchantRefundView view) {
        merchantModel.merchantRefund(utoken, orderId, refundFee, refundReason, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.refundSuc();
            }

            @Override
            public void onFail(String msg) {
                view.refundFail(msg);
            }
        });
    }

    /**
     * Calls the model's MerchantWithdraw with money as an unchecked String. The outcome goes to
     * merchantWithdrawSuc or merchantWithdrawFail.
     */
    public void merchantWithdraw(String utoken, String money, MerchantWithdrawView view) {
        merchantModel.MerchantWithdraw(utoken, money, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.merchantWithdrawSuc();
            }

            @Override
            public void onFail(String msg) {
                view.merchantWithdrawFail(msg);
            }
        });
    }

    /**
     * Calls the model's ModifyMerchantBankcardInfo with user, card and bank in that order. The
     * result reaches ModifySellerBankcardView, not MerchantBankcardView.
     */
    public void modifyMerchantBankcardinfo(String utoken, String user, String card, String bank, ModifySellerBankcardView view) {
        merchantModel.ModifyMerchantBankcardInfo(utoken, user, card, bank, new ResponseListener() {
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
     * Writes merchantName, tel and address. Success carries no data, so a view that wants fresh
     * values has to call getMerchantBaseinfo again.
     */
    public void modifyMerchantBaseinfo(String utoken, String merchantName, String tel, String address, MerchantBaseinfoView view) {
        merchantModel.modifyMerchantBaseinfo(utoken, merchantName, tel, address, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.modifyMerchantBaseinfoSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Calls the model's modifyLeaguerModelSetting with model, cash and days as strings; success
     * carries no data.
     */
    public void modifyMerchantLeaguerModelSetting(String utoken, String model, String cash, String days, MerchantLeaguerModelSettingView view) {
        merchantModel.modifyLeaguerModelSetting(utoken, model, cash, days, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.modifyMerchantLeaguerModelSettingSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Calls the model's modifyMerchantShopinfo. lng and lat stay Strings, so formatting the
     * coordinates is up to the caller, and success calls ShopView.editShopinfoSuc.
     */
    public void modifyShopinfo(String utoken, String shopName, String shopTag, String shopPrice, String shopAddress, String shopDetailAddress, String lng, String lat, ShopView view) {
        merchantModel.modifyMerchantShopinfo(utoken, shopName, shopTag, shopPrice, shopAddress, shopDetailAddress, lng, lat, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.editShopinfoSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Attaches remark to orderId. Its failures go to noteOrderFail, separate from the order detail
     * load on the same view.
     */
    public void noteMerchantOrder(String utoken, String orderId, String remark, MerchantOrderDetailView view) {
        merchantModel.noteMerchantOrder(utoken, orderId, remark, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.noteOrderSuc();
            }

            @Override
            public void onFail(String msg) {
                view.noteOrderFail(msg);
            }
        });
    }

    /**
     * Sends commentContent with evaluation id. Success calls sellerReplySuc, and failures share
     * SellerEvaluationsView.onFail with getSellerEvaluations.
     */
    public void sellerReply(String utoken, String id, String commentContent, SellerEvaluationsView view) {
        merchantModel.sellerReply(utoken, id, commentContent, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.sellerReplySuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Sends the range from dayS to dayE and emailAddress to the model. The address is not checked
     * here, and the outcome goes to SendEmailView.
     */
    public void sendEmail(String utoken, String dayS, String dayE, String emailAddress, SendEmailView view) {
        merchantModel.sendEmail(utoken, dayS, dayE, emailAddress, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.sendEmailSuc();
            }

            @Override
            public void onFail(String msg) {
                view.sendEmailFail(msg);
            }
        });
    }

    /**
     * SubmitSuggestionView comes from the client presenter package; feedbackType, feedback and tel
     * pass through unchanged.
     */
    public void submitFeedback(String utoken, String feedbackType, String feedback, String tel, SubmitSuggestionView view) {
        merchantModel.submitFeedback(utoken, feedbackType, feedback, tel, new ResponseListener() {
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
     * Sends five permission strings for staff uId in a fixed order (QRCODE, yeJi, huiYuan, caiWu,
     * refUnd), and the model receives them in the same positions.
     */
    public void submitMerchantStaffPermission(String utoken, String uId, String QRCODE, String yeJi, String huiYuan, String caiWu, String refUnd, MerchantStaffPermissonView view) {
        merchantModel.submitMerchantStaffPermission(utoken, uId, QRCODE, yeJi, huiYuan, caiWu, refUnd, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.submitMerchantStaffPermissionSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Forwards seven account and bank fields after the token. Success calls
     * ShopDealInfoView.submitShopDealInfo, a void callback that shares its name with this method.
     */
    public void submitShopDealInfo(String utoken, String account, String accountName, String accountType, String contactLine, String bankName, String bankBranchProvince, String bankBranchCity, ShopDealInfoView view) {
        merchantModel.submitShopDealInfo(utoken, account, accountName, accountType, contactLine, bankName, bankBranchProvince, bankBranchCity, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.submitShopDealInfo();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    /**
     * Forwards thirteen shop fields in order after the token. lng and lat stay Strings, and the
     * outcome goes to SubmitShopinfoView.
     */
    public void submitShopInfo(String utoken, String province, String city, String area, String shopName, String shopShortName, String place, String lng, String lat, String shopCategory, String contacts, String tel, String email, String shopWorkTime, SubmitShopinfoView view) {
        merchantModel.submitShopInfo(utoken, province, city, area, shopName, shopShortName, place, lng, lat, shopCategory, contacts, tel, email, shopWorkTime, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.submitShopinfoSuc();
            }

            @Override
            public void onFail(String msg) {
                view.submitShopinfoFail(msg);
            }
        });
    }

    /**
     * The counterpart of bindMerchantQrcode; it calls the model's unbindMerchantQrcodes, and
     * UnbindMerchantQrcodeView gets unbindQrcodeSuc or unbindQrcodeFail.
     */
    public void unbindMerchantQrcode(String utoken, String qrCode, UnbindMerchantQrcodeView view) {
        merchantModel.unbindMerchantQrcodes(utoken, qrCode, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.unbindQrcodeSuc();
            }

            @Override
            public void onFail(String msg) {
                view.unbindQrcodeFail(msg);
            }
        });
    }

    /**
     * Checks one purchase by purchaseSn. Success calls verifyGroupbuSuc with no data, and failure
     * calls VerifyGroupbuyView.onFail.
     */
    public void verifyGroupbuy(String utoken, String purchaseSn, VerifyGroupbuyView view) {
        merchantModel.verifyGroupbuy(utoken, purchaseSn, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.verifyGroupbuSuc();
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }
}
