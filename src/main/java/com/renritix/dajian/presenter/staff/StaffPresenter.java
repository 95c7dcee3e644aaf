/*
 * Forwards each staff-screen request to the StaffModel and routes the asynchronous reply back to
 * the view that was passed in. Every public method follows one pattern: it calls one model method
 * with the same arguments plus a new ResponseListener. On success it casts the payload to that
 * request's bean and hands it to the view; on failure it passes the message to the view's error
 * callback. The presenter keeps no per-request state, because each listener captures its own view.
 * Requests that change data report success without a payload.
 */
package com.renritix.dajian.presenter.staff;

import com.renritix.dajian.entity.merchant.BankcardDelaRecordsBean;
import com.renritix.dajian.entity.merchant.WalletDealRecordsBean;
import com.renritix.dajian.entity.staff.StaffActiveLeaguersBean;
import com.renritix.dajian.entity.staff.StaffBusinessBean;
import com.renritix.dajian.entity.staff.StaffDealRecordsBean;
import com.renritix.dajian.entity.staff.StaffInfoBean;
import com.renritix.dajian.entity.staff.StaffLatentActiveLeaguersBean;
import com.renritix.dajian.entity.staff.StaffLeaguerModel;
import com.renritix.dajian.entity.staff.StaffLoseLeaguersBean;
import com.renritix.dajian.entity.staff.StaffOrderDetailBean;
import com.renritix.dajian.entity.staff.StaffOrdersBean;
import com.renritix.dajian.entity.staff.StaffOtherLeaguersBean;
import com.renritix.dajian.entity.staff.StaffQrcodesBean;
import com.renritix.dajian.entity.staff.StaffRefundDetail;
import com.renritix.dajian.entity.staff.StaffRefundListBean;
import com.renritix.dajian.model.staff.StaffModel;
import com.renritix.dajian.model.staff.StaffModelImpl;
import com.renritix.dajian.presenter.BasePresenter;
import com.renritix.dajian.presenter.merchant.DealRecordsView;
import com.renritix.dajian.presenter.merchant.MerchantRefundView;
import com.renritix.dajian.presenter.merchant.SendEmailView;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

/**
 * 员工端 presenter：把员工界面的请求交给 StaffModelImpl，结果回调给界面
 */
public class StaffPresenter extends BasePresenter {

    /**
     * Set once by the constructor. The methods use only the StaffModel interface, not the concrete
     * type that is injected.
     */
    private StaffModel staffModel;

    @Inject
    public StaffPresenter(StaffModelImpl staffModel) {
        // Injection supplies StaffModelImpl, and the injector's factory builds this presenter with
        // a model taken from its provider.
        this.staffModel = staffModel;
    }

    public void bindStaffQrcode(String utoken, String shopQrcode, BindQrcodeView view) {
        // The reply data is ignored, so the view only learns that binding succeeded or receives
        // the failure message.
        staffModel.staffBindQrcodes(utoken, shopQrcode, new ResponseListener() {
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

    public void confirmRefund(String utoken, String refId, StaffRefundDetailView view) {
        // Shares StaffRefundDetailView.onFail with getRefundOrderDetail, so the message alone does
        // not say which of the two requests failed.
        staffModel.confirmRefund(utoken, refId, new ResponseListener() {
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

    public void getBankcardDealRecords(String utoken, String day, String page, DealRecordsView view) {
        // The cast throws ClassCastException if the model delivers anything other than a
        // BankcardDelaRecordsBean. This method and getWalletDealRecords share
        // DealRecordsView.onFail.
        staffModel.getStaffBankcardDealRecords(utoken, day, page, new ResponseListener() {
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

    public void getBusinessBillList(String utoken, String k, String startDay, String end_day, String start_page, StaffBusinessListView view) {
        // All five arguments reach the model unchanged and in the same order. No date or page
        // checks happen here, so the model sees exactly what the screen supplied.
        staffModel.getStaffBusinessBillsList(utoken, k, startDay, end_day, start_page, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getBusinessBillListSuc((StaffBusinessBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getBusinessBillListFail(msg);
            }
        });
    }

    public void getRefundOrderDetail(String utoken, String refId, StaffRefundDetailView view) {
        // Success must carry a StaffRefundDetail. Failures reach the same onFail that
        // confirmRefund uses.
        staffModel.getStaffRefundDetail(utoken, refId, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getRefundDetailSuc((StaffRefundDetail) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    public void getStaffActiveLeaguerModel(String utoken, String page, StaffLeaguerListView view) {
        // Fetches one page through the model's getStaffActiveLeaguer. Failure uses the callback
        // shared by all four member lists.
        staffModel.getStaffActiveLeaguer(utoken, page, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getStaffActiveLeaguersSuc((StaffActiveLeaguersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getStaffLeaguersFail(msg);
            }
        });
    }

    public void getStaffDealRecords(String utoken, String k, String dayStart, StaffDealRecordsView view) {
        // Sends k and a single start day. The success payload must be a StaffDealRecordsBean, or
        // the cast throws.
        staffModel.getStaffDealRecords(utoken, k, dayStart, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getStaffDealRecordsSuc((StaffDealRecordsBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    public void getStaffInfo(String utoken, StaffInfoView view) {
        // Only the token is sent, and on success the view receives a StaffInfoBean.
        staffModel.getStaffInfo(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getStaffInfoSuc((StaffInfoBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    public void getStaffLatentActiveLeaguerModel(String utoken, String page, StaffLeaguerListView view) {
        // Maps to the model's getStaffPotentialActiveLeaguer and to the view's latent-active
        // callback. Failure shares getStaffLeaguersFail with the other member lists.
        staffModel.getStaffPotentialActiveLeaguer(utoken, page, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getStaffLatentActiveLeaguersSuc((StaffLatentActiveLeaguersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getStaffLeaguersFail(msg);
            }
        });
    }

    public void getStaffLeaguerModel(String utoken, StaffLeaguerModelView view) {
        // Unlike the four member-list requests, this one sends no page argument. The whole result
        // arrives as one StaffLeaguerModel.
        staffModel.getStaffLeaguerModel(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getStaffLeaguerModelSuc((StaffLeaguerModel) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    public void getStaffLoseLeaguerModel(String utoken, String page, StaffLeaguerListView view) {
        // Maps to the model's getStaffPotentialLoseLeaguer and to the view's lose-list callback.
        // Failure again goes to getStaffLeaguersFail.
        staffModel.getStaffPotentialLoseLeaguer(utoken, page, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getStaffLoseLeaguersSuc((StaffLoseLeaguersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getStaffLeaguersFail(msg);
            }
        });
    }

    public void getStaffOrderDetail(String utoken, String id, StaffOrderDetailView view) {
        // Loads one order by id. Errors go to getStaffOrderDetailFail, which is kept separate from
        // the remark failure callback on the same view.
        staffModel.getStaffOrderDetail(utoken, id, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getStaffDetailSuc((StaffOrderDetailBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getStaffOrderDetailFail(msg);
            }
        });
    }

    public void getStaffOrders(String utoken, String isFlow, String startTime, String endTime, String page, StaffOrdersView view) {
        // isFlow, the two times and the page pass to the model unchanged. Success must carry a
        // StaffOrdersBean.
        staffModel.getStaffOrders(utoken, isFlow, startTime, endTime, page, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getStaffOrdersSuc((StaffOrdersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getStaffOrdersFail(msg);
            }
        });
    }

    public void getStaffOtherLeaguerModel(String utoken, String page, StaffLeaguerListView view) {
        // The fourth member list uses getStaffOtherLeaguer and is delivered to
        // getStaffOtherLeaguersSuc.
        staffModel.getStaffOtherLeaguer(utoken, page, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getStaffOtherLeaguersSuc((StaffOtherLeaguersBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.getStaffLeaguersFail(msg);
            }
        });
    }

    public void getStaffQrcodes(String utoken, StaffQrcodesView view) {
        // Success is cast to StaffQrcodesBean for the view's list callback.
        staffModel.getStaffQrcodes(utoken, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getQrcodesListSuc((StaffQrcodesBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    public void getStaffRefundList(String utoken, String start, String end, String page, StaffRefundView view) {
        // start, end and page pass through unchanged, and the page arrives as a
        // StaffRefundListBean.
        staffModel.getStaffRefundList(utoken, start, end, page, new ResponseListener() {
            @Override
            public void onSuccess(Object data) {
                view.getRefundListSuc((StaffRefundListBean) data);
            }

            @Override
            public void onFail(String msg) {
                view.onFail(msg);
            }
        });
    }

    public void getWalletDealRecords(String utoken, String day, String page, DealRecordsView view) {
        // Works like getBankcardDealRecords for the wallet: same arguments and same view, with a
        // WalletDealRecordsBean on success.
        staffModel.getStaffWalletDealRecords(utoken, day, page, new ResponseListener() {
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

    public void noteStaffOrder(String utoken, String id, String remark, StaffOrderDetailView view) {
        // Maps to the model's remarkStaffOrder. Success data is dropped, and the view is only told
        // that the request succeeded.
        staffModel.remarkStaffOrder(utoken, id, remark, new ResponseListener() {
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

    public void sendEmail(String utoken, String startDay, String endDay, String email, SendEmailView view) {
        // Passes both days and the address to the model. Success carries nothing back to the view.
        staffModel.sendEmail(utoken, startDay, endDay, email, new ResponseListener() {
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

    public void staffRefund(String utoken, String orderid, String refundFee, String refundReason, MerchantRefundView view) {
        // Calls the model's submitRefund. refundFee and refundReason are sent as strings, with no
        // parsing or checks here.
        staffModel.submitRefund(utoken, orderid, refundFee, refundReason, new ResponseListener() {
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

    public void unbindQrcode(String utoken, StaffUnbindQrocdeView view) {
        // Unbinding needs only the token, and any success data is dropped.
        staffModel.staffUbindQrcodes(utoken, new ResponseListener() {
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
}
