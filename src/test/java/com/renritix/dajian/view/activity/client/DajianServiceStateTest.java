/*
 * Screen tests for the in-service step, plus the order reply builder that the confirm and pay
 * tests also use. order returns a getOrderInfoNew JSON body where only step, status, paid,
 * identity, the status message and the cancel reason vary. Everything else is fixed, including two
 * cancel and two refund reasons with ids 1 and 2. openService installs such a reply and routes
 * with step 4, so which buttons show depends only on the status and identity passed in.
 */
package com.renritix.dajian.view.activity.client;

import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.DajianDetailActivity;

import org.junit.Test;

import static com.renritix.dajian.view.activity.client.ComfirmDajianTest.router;
import static com.renritix.dajian.view.activity.client.ComfirmDajianTest.pickReason;
import static com.renritix.dajian.view.activity.client.ComfirmDajianTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** A dajian in service: the meeting place, completing it, or asking for a refund. */
public class DajianServiceStateTest extends ScreenTest {

    /** A getOrderInfoNew reply for order DJ20190503003, launched by the signed-in user (10086) with 王小雨 (30001). */
    static String order(int step, int status, int paid, String identity, String state, String reason) {
        // Values are concatenated into the JSON without escaping, so state and reason must not
        // contain quotes or backslashes; code 1 marks success here, while the refusal replies
        // elsewhere use code 0.
        return "{\"code\":1,\"msg\":\"成功\",\"data\":{\"detail\":{\"orderid\":\"DJ20190503003\",\"step\":" + step
                + ",\"status\":" + status + ",\"paid\":" + paid + ",\"uid\":10086,\"join_uid\":30001,\"name\":\"王小雨\","
                + "\"headimg\":\"http://img.example/head/30001.png\",\"purpose\":\"想了解产品设计\",\"price\":\"120\","
                + "\"place\":\"星巴克（国贸店）\",\"place_dtl\":\"北京市朝阳区建国门外大街1号\",\"lat\":\"39.9087\",\"lng\":\"116.4605\","
                + "\"meet_time\":1559379600,\"create_time\":1559260800,\"confirm_time\":1559264400,\"pay_time\":1559268000,"
                + "\"order_qrcode\":\"http://img.example/qrcode/DJ20190503003.png\"},\"identity\":\"" + identity + "\","
                + "\"status_msg\":{\"status_msg\":\"" + state + "\",\"cancel_reason\":\"" + reason + "\"},"
                + "\"all_cancel_reason\":[{\"id\":1,\"content\":\"时间冲突\"},{\"id\":2,\"content\":\"临时有事\"}],"
                + "\"all_refund_reason\":[{\"id\":1,\"content\":\"对方未到场\"},{\"id\":2,\"content\":\"行程变更\"}]}}";
    }

    private DajianServiceStateActivity openService(int status, int paid, String identity, String state) throws Exception {
        // Installed before opening so the router's query with step 4 receives this reply.
        server.reply("app/Apply/getOrderInfoNew", order(4, status, paid, identity, state, ""));
        DajianDetailActivity detail = open(DajianDetailActivity.class, router(4));
        waitUntil(detail::isFinishing);
        DajianServiceStateActivity service = follow(DajianServiceStateActivity.class);
        waitUntil(() -> "王小雨".equals(text(service, R.id.textView_pointerName)));
        return service;
    }

    /** The launcher looks up the place, confirms the service complete and lands on the evaluation step. */
    @Test
    public void completeOpensEvaluation() throws Exception {
        login();
        // Status 4 and paid 1 on the launch side give the complete button and hide both refund and
        // the QR code card.
        DajianServiceStateActivity service = openService(4, 1, "launch", "待服务");
        assertEquals("待服务", text(service, R.id.textView_dajianState));
        assertEquals(View.VISIBLE, service.findViewById(R.id.textView_confirmCompleteService).getVisibility());
        assertEquals(View.GONE, service.findViewById(R.id.textView_refund).getVisibility());
        assertEquals(View.GONE, service.findViewById(R.id.cardView_qrcode).getVisibility());
        click(service, R.id.editText_selectAddress);
        // Here the map receives the place name as addressName, whereas the confirm screen passes
        // the street address as address.
        assertEquals("星巴克（国贸店）", follow(MapActivity.class).getIntent().getStringExtra("addressName"));

        click(service, R.id.textView_confirmCompleteService);
        assertEquals("DJ20190503003", waitForRequest("app/Apply/confirmComplete").fields.get("orderid"));
        waitUntil(service::isFinishing);
        assertEquals("服务已完成，请去评价", toast());
        // The step-5 reply is installed before following, so the evaluation screen's first query
        // receives it; the final wait checks that query sent step 5.
        server.reply("app/Apply/getOrderInfoNew", order(5, 2, 1, "launch", "待评价", ""));
        follow(DajianEvaluateStateActivity.class);
        waitUntil(() -> "5".equals(server.last("app/Apply/getOrderInfoNew").fields.get("step")));
    }

    /** Before meeting, the launcher asks for a refund with a reason; a refused request shows the server's message. */
    @Test
    public void refundSendsTheReason() throws Exception {
        login();
        // Status 1 on the launch side shows refund instead of completion.
        DajianServiceStateActivity service = openService(1, 1, "launch", "待洽谈");
        assertEquals(View.VISIBLE, service.findViewById(R.id.textView_refund).getVisibility());
        assertEquals(View.GONE, service.findViewById(R.id.textView_confirmCompleteService).getVisibility());
        server.reply("app/Apply/applyRefund", "{\"code\":0,\"msg\":\"已超过退款时间\"}");
        click(service, R.id.textView_refund);
        pickReason(1, 2);
        // Row 1 of the two refund reasons is sent as reason_id 2.
        assertEquals("2", waitForRequest("app/Apply/applyRefund").fields.get("reason_id"));
        waitUntil(() -> "已超过退款时间".equals(toast()));

        // A code 1 reply with null data still counts as success; the toast then shows the app's
        // own text rather than the server's msg.
        server.reply("app/Apply/applyRefund", "{\"code\":1,\"msg\":\"申请成功\",\"data\":null}");
        click(service, R.id.textView_refund);
        pickReason(0, 2);
        waitUntil(() -> "已申请退款".equals(toast()));
        assertEquals("1", server.last("app/Apply/applyRefund").fields.get("reason_id"));
        // A successful refund request leaves the service screen open.
        assertFalse(service.isFinishing());
    }

    /** The invited side is shown the order's QR code to be scanned, and no buttons. */
    @Test
    public void joinSideShowsTheQrcode() throws Exception {
        login();
        // Same status as the refund test but with identity join, so only the QR code card shows.
        DajianServiceStateActivity service = openService(1, 1, "join", "待洽谈");
        assertEquals(View.VISIBLE, service.findViewById(R.id.cardView_qrcode).getVisibility());
        assertEquals(View.GONE, service.findViewById(R.id.textView_refund).getVisibility());
        assertEquals(View.GONE, service.findViewById(R.id.textView_confirmCompleteService).getVisibility());
    }
}
