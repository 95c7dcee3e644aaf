/*
 * Sends every staff-side request (profile, QR code binding, member lists, bills, deal records,
 * performance, refunds, flow and orders) as a POST built on the client that BaseModel provides.
 * Each method runs the same chain: getNetClient, request type, endpoint, one addParams per form
 * field with utoken first, setParamType(false), an optional responseConvert naming a bean class
 * and the "data" key, and finally send with the caller's listener. No method returns a value or
 * keeps anything, so results reach the caller only through the ResponseListener it passes in.
 */
package com.renritix.dajian.model.staff;

import com.renritix.dajian.entity.merchant.BankcardDelaRecordsBean;
import com.renritix.dajian.entity.merchant.WalletDealRecordsBean;
import com.renritix.dajian.entity.staff.StaffAchivementBean;
import com.renritix.dajian.entity.staff.StaffActiveLeaguersBean;
import com.renritix.dajian.entity.staff.StaffBusinessBean;
import com.renritix.dajian.entity.staff.StaffBusinessBillsBean;
import com.renritix.dajian.entity.staff.StaffDealRecordsBean;
import com.renritix.dajian.entity.staff.StaffFlowBean;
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
import com.renritix.dajian.model.BaseModel;
import com.renritix.dajian.utils.http.NetClient;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;

import javax.inject.Inject;

/**
 * The class declares no fields, so calls share no state here; each method starts its own chain
 * with getNetClient() from BaseModel.
 */
public class StaffModelImpl extends BaseModel implements StaffModel {
    @Inject
    public StaffModelImpl() {
    }

    @Override
    public void getStaffInfo(String utoken, ResponseListener listener) {
        // utoken is the only form field; StaffInfoBean and the "data" key go to responseConvert
        // before send, which is the last call in every chain here, after all parameters are added.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/staff_index").addParams("utoken",utoken)
                .setParamType(false).responseConvert(StaffInfoBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffQrcodes(String utoken, ResponseListener listener) {
        // Same single-field shape as getStaffInfo, but the result bean is StaffQrcodesBean.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/staff_qrcode").addParams("utoken",utoken)
                .setParamType(false).responseConvert(StaffQrcodesBean.class,"data")
                .send(listener);
    }

    @Override
    public void staffBindQrcodes(String utoken, String shopQrcode,ResponseListener listener) {
        // shopQrcode is sent as its own form field next to utoken; no responseConvert is set, so
        // no result bean class is named for the listener.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/staff_qrcode_to")
                .addParams("utoken",utoken).addParams("shopQrcode",shopQrcode)
                .setParamType(false).send(listener);
    }

    @Override
    public void staffUbindQrcodes(String utoken, ResponseListener listener) {
        // Unbinding sends only utoken, with no shop code, and, like binding, names no result bean.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/free_qrcode_to").addParams("utoken",utoken)
                .setParamType(false).send(listener);
    }


    @Override
    public void getStaffLeaguerModel(String utoken, ResponseListener listener) {
        // Member level model request, utoken only, converted with StaffLeaguerModel.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/member_model")
                .addParams("utoken",utoken)
                .setParamType(false).responseConvert(StaffLeaguerModel.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffActiveLeaguer(String utoken,String page, ResponseListener listener) {
        // page is sent unchanged as the currentPage string, e.g. page "2" posts currentPage=2; the
        // four member-list methods (active, potential active, potential lose, other) share this
        // shape and differ only in endpoint and bean class.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/ShopApi/active_members")
                .addParams("utoken",utoken)
                .addParams("currentPage",page)
                .setParamType(false).responseConvert(StaffActiveLeaguersBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffPotentialActiveLeaguer(String utoken, String page, ResponseListener listener) {
        // Same paging fields as the active list; only the endpoint and
        // StaffLatentActiveLeaguersBean differ.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/potential_active_members")
                .addParams("utoken",utoken)
                .addParams("currentPage",page)
                .setParamType(false).responseConvert(StaffLatentActiveLeaguersBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffPotentialLoseLeaguer(String utoken, String page, ResponseListener listener) {
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/potential_lose_members")
                .addParams("utoken",utoken)
                .addParams("currentPage",page)
                .setParamType(false).responseConvert(StaffLoseLeaguersBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffOtherLeaguer(String utoken, String page, ResponseListener listener) {
        // Last of the four paged member lists, converted with StaffOtherLeaguersBean.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/other_members")
                .addParams("utoken",utoken)
                .addParams("currentPage",page)
                .setParamType(false).responseConvert(StaffOtherLeaguersBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffBusinessBillsInfo(String utoken, String k, String startDay, ResponseListener listener) {
        // k and startDay go out as k and day_s; there is no end-day field here, unlike the bill
        // list below.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/finance_new")
                .addParams("utoken",utoken).addParams("k",k).addParams("day_s",startDay)
                .setParamType(false).responseConvert(StaffBusinessBillsBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffBusinessBillsList(String utoken, String k, String startDay, String end_day,String start_page, ResponseListener listener) {
        // The argument named k is posted under the form name "type", matching the interface's type
        // parameter; startDay and end_day become day_s and day_e, and start_page becomes
        // currentPage.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/finance_m_detail")
                .addParams("utoken",utoken).addParams("type",k).addParams("day_s",startDay)
                .addParams("day_e",end_day)
                .addParams("currentPage",start_page)
                .setParamType(false).responseConvert(StaffBusinessBean.class,"data")
                .send(listener);
    }

    @Override
    public void sendEmail(String utoken, String startDay, String endDay, String email, ResponseListener listener) {
        // The second and third arguments are posted as day_s and day_e, whatever the interface
        // calls them (k and startDay there); e.g. sendEmail(token, "a", "b", mail, l) posts
        // day_s=a, day_e=b, email=mail. The reply is converted with StaffQrcodesBean and "data".
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/finance_m_detail_mail")
                .addParams("utoken",utoken).addParams("day_s",startDay).addParams("day_e",endDay).addParams("email",email)
                .setParamType(false).responseConvert(StaffQrcodesBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffDealRecords(String utoken, String k, String dayStart, ResponseListener listener) {
        // Deal records send k with only a start day (day_s), no end day.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/finance_d_record")
                .addParams("utoken",utoken).addParams("k",k).addParams("day_s",dayStart)
                .setParamType(false).responseConvert(StaffDealRecordsBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffBankcardDealRecords(String utoken, String day,String page, ResponseListener listener) {
        // Card records use a single "day" field instead of a day_s/day_e range, plus currentPage
        // for paging, and convert with BankcardDelaRecordsBean.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/finance_d_record_card")
                .addParams("utoken",utoken).addParams("day",day).addParams("currentPage",page)
                .setParamType(false).responseConvert(BankcardDelaRecordsBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffWalletDealRecords(String utoken, String day, String page, ResponseListener listener) {
        // Same fields as the card records; only the endpoint and WalletDealRecordsBean differ.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/finance_d_record_wallet")
                .addParams("utoken",utoken).addParams("day",day).addParams("currentPage",page)
                .setParamType(false).responseConvert(WalletDealRecordsBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffAchivement(String utoken, String k, String startTime, String endTime, ResponseListener listener) {
        // Performance posts k with both day_s and day_e, so a range is always sent, and converts
        // with StaffAchivementBean.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/finance")
                .addParams("utoken",utoken).addParams("k",k).addParams("day_s",startTime).addParams("day_e",endTime)
                .setParamType(false).responseConvert(StaffAchivementBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffRefundList(String utoken, String start, String end,String page, ResponseListener listener) {
        // The refund list uses the field names start and end, not day_s/day_e, together with
        // currentPage.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/refund_check_record")
                .addParams("utoken",utoken).addParams("start",start).addParams("end",end).addParams("currentPage",page)
                .setParamType(false).responseConvert(StaffRefundListBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffRefundDetail(String utoken, String refId, ResponseListener listener) {
        // refId is posted as ref_id; confirmRefund sends the same two fields to another endpoint,
        // so the same refId works for both detail and confirmation.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/refund_check_detail")
                .addParams("utoken",utoken).addParams("ref_id",refId)
                .setParamType(false).responseConvert(StaffRefundDetail.class,"data")
                .send(listener);
    }

    @Override
    public void confirmRefund(String utoken, String refId, ResponseListener listener) {
        // Confirmation converts with StaffQrcodesBean and "data", as sendEmail does.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/sure_refund")
                .addParams("utoken",utoken).addParams("ref_id",refId)
                .setParamType(false).responseConvert(StaffQrcodesBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffFlow(String utoken, String startTime, String endTime, String k, ResponseListener listener) {
        // Flow uses start_time/end_time rather than day_s/day_e, with k added after the range.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/member_flow")
                .addParams("utoken",utoken).addParams("start_time",startTime).addParams("end_time",endTime)
                .addParams("k",k)
                .setParamType(false).responseConvert(StaffFlowBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffOrders(String utoken, String isFlow, String startTime, String endTime, String page, ResponseListener listener) {
        // isFlow is posted as the given string; the range fields match getStaffFlow and
        // currentPage adds paging.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/order")
                .addParams("utoken",utoken).addParams("isFlow",isFlow)
                .addParams("start_time",startTime).addParams("end_time",endTime)
                .addParams("currentPage",page)
                .setParamType(false).responseConvert(StaffOrdersBean.class,"data")
                .send(listener);
    }

    @Override
    public void getStaffOrderDetail(String utoken, String id, ResponseListener listener) {
        // id is posted under the name "id"; the reply is converted with StaffOrderDetailBean.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/order_details")
                .addParams("utoken",utoken).addParams("id",id).setParamType(false)
                .responseConvert(StaffOrderDetailBean.class,"data").send(listener);
    }

    @Override
    public void remarkStaffOrder(String utoken, String id, String remark, ResponseListener listener) {
        // remark goes out as given next to the order id; no bean is named, as with binding and
        // unbinding.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/order_remark")
                .addParams("utoken",utoken).addParams("id",id).addParams("remark",remark).setParamType(false)
                .send(listener);
    }

    @Override
    public void submitRefund(String utoken, String orderid, String refundFee, String refundReason, ResponseListener listener) {
        // refundFee is posted unchanged as refund_fee, with no number parsing or formatting here,
        // so the caller must supply the amount in the form the endpoint expects; no result bean is
        // named.
        getNetClient().setRequestType(NetClient.RequestType.POST).requestApi("https://shop-api.example/app/Shopapi/deliver_refund")
                .addParams("utoken",utoken).addParams("orderid",orderid).addParams("refund_fee",refundFee).addParams("refund_reason",refundReason).setParamType(false)
                .send(listener);
    }
}
