/*
 * Tests the QR-code screen reached from 我的, whose list reply decides whether a bound code is shown
 * or the bind button is offered. Binding goes through a dialog that sends the typed code with the
 * token, and on success the list is fetched again. A listed code opens the unbind screen with its
 * number and bind date. A successful unbind sends the token, finishes that screen and fetches the
 * list again. NONE and BOUND are the two list replies the tests switch between, each set before
 * the action whose request should get it.
 */
package com.renritix.dajian.view.activity.staff;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.renritix.dajian.MyApplication;
import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.fragment.staff.StaffCenterFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** 我的 → 收款二维码: binding a payment QR code when none is bound, and unbinding it. */
public class StaffQrcodeTest extends StaffSteps {

    private static final String CODES = "app/Shopapi/staff_qrcode";
    private static final String BIND = "app/Shopapi/staff_qrcode_to";
    private static final String UNBIND = "app/Shopapi/free_qrcode_to";
    /**
     * Code 1 with a null qrcodeInfo: the list has no rows and the bind button is shown.
     */
    private static final String NONE = "{\"code\":1,\"msg\":\"成功\",\"data\":{\"qrcodeInfo\":null}}";
    /**
     * One bound code; its number and its bind_time, shown as given, are what the row and the
     * unbind screen display.
     */
    private static final String BOUND = "{\"code\":1,\"msg\":\"成功\",\"data\":{\"qrcodeInfo\":{\"qr_code\":\"DJ-QR-880421\","
            + "\"qr_code_img\":\"http://img.example/qrcode/880421.png\",\"bind_time\":\"2025-12-17 10:20\"}}}";

    /** No code yet: bind DJ-QR-880421, see it listed, open it and unbind it: the list offers binding again. */
    @Test
    public void bindThenUnbindMyCode() throws Exception {
        server.reply(CODES, NONE);
        StaffQrcodeActivity codes = openCodes();
        RecyclerView list = codes.findViewById(R.id.recyclerView_sellerQrcodeList);
        assertEquals(0, rows(list));
        assertEquals(View.VISIBLE, codes.findViewById(R.id.button_continueBind).getVisibility());

        click(codes, R.id.button_continueBind);
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.editText_qrcode)).setText("DJ-QR-880421");
        // BOUND is set before submitting so the list request that follows a successful bind
        // returns the bound code.
        server.reply(CODES, BOUND);
        click(bind.findViewById(R.id.button_bind));
        assertFalse(bind.isShowing());
        StubServer.Request request = waitForRequest(BIND);
        // The bind request's token must equal the application's current token.
        assertEquals(MyApplication.getInstance().getToken(), request.fields.get("utoken"));
        assertEquals("DJ-QR-880421", request.fields.get("shopQrcode"));
        waitUntil(() -> "绑定二维码成功".equals(toast()));
        // The row appears only once the list is fetched again after the bind and gets BOUND.
        waitUntil(() -> rows(list) == 1);
        assertEquals("DJ-QR-880421", text(row(list, 0), R.id.textView_qrcodeNumber));
        assertEquals("2025-12-17 10:20", text(row(list, 0), R.id.textView_date));
        // With a code listed, the bind button is hidden.
        assertEquals(View.GONE, codes.findViewById(R.id.button_continueBind).getVisibility());

        // 点开二维码解绑，回到列表后重新取
        click(row(list, 0));
        StaffUnbindQrcodeActivity unbind = follow(StaffUnbindQrcodeActivity.class);
        assertEquals("解绑", text(unbind, R.id.textView_title));
        assertEquals("DJ-QR-880421", text(unbind, R.id.textView_qrcodeNumber));
        assertEquals("2025-12-17 10:20", text(unbind, R.id.textvIew_bindDate));
        // NONE is set and the last list request kept before unbinding. The list fetch on return
        // can then be recognised as new and gets the empty state.
        server.reply(CODES, NONE);
        StubServer.Request listed = server.last(CODES);
        click(unbind, R.id.button_unbindQrcode);
        assertEquals(MyApplication.getInstance().getToken(), waitForRequest(UNBIND).fields.get("utoken"));
        waitUntil(() -> "二维码解绑成功".equals(toast()));
        // A successful unbind finishes the unbind screen.
        assertTrue(unbind.isFinishing());
        later();
        waitUntil(() -> server.last(CODES) != listed);
        waitUntil(() -> View.VISIBLE == codes.findViewById(R.id.button_continueBind).getVisibility());
        assertEquals(0, rows(list));
        // Besides the row count, no code number view is shown in the list.
        assertEquals(0, shown(list, R.id.textView_qrcodeNumber));
    }

    /** An empty code is asked for and nothing is sent; a refused code shows the server's message. */
    @Test
    public void emptyOrRefusedCode() throws Exception {
        server.reply(CODES, NONE);
        // Both replies are set before opening: an empty list, then a refused bind.
        server.reply(BIND, "{\"code\":0,\"msg\":\"二维码已被绑定\"}");
        StaffQrcodeActivity codes = openCodes();
        click(codes, R.id.button_continueBind);
        Dialog bind = ShadowDialog.getLatestDialog();
        click(bind.findViewById(R.id.button_bind));
        assertEquals("请填写二维码后再绑定", toast());
        assertTrue(bind.isShowing());
        // An empty code is refused on screen, the dialog stays open, and no bind request is
        // recorded.
        assertNull(server.last(BIND));

        ((EditText) bind.findViewById(R.id.editText_qrcode)).setText("DJ-QR-880315");
        click(bind.findViewById(R.id.button_bind));
        assertEquals("DJ-QR-880315", waitForRequest(BIND).fields.get("shopQrcode"));
        waitUntil(() -> "二维码已被绑定".equals(toast()));
        // A refused bind leaves the list empty; no bound code appears.
        assertEquals(0, rows(codes.findViewById(R.id.recyclerView_sellerQrcodeList)));
    }

    /** A refused unbinding shows the server's message and keeps the code's screen open. */
    @Test
    public void refusedUnbindingKeepsTheCode() throws Exception {
        // No list reply is set here, so the list shows the stub server's one code, which the
        // refused unbind must leave on screen.
        server.reply(UNBIND, "{\"code\":0,\"msg\":\"今日还有未结算的收款\"}");
        StaffQrcodeActivity codes = openCodes();
        RecyclerView list = codes.findViewById(R.id.recyclerView_sellerQrcodeList);
        waitUntil(() -> rows(list) == 1);
        assertEquals("DJ-QR-880315", text(row(list, 0), R.id.textView_qrcodeNumber));
        click(row(list, 0));
        StaffUnbindQrcodeActivity unbind = follow(StaffUnbindQrcodeActivity.class);
        click(unbind, R.id.button_unbindQrcode);
        waitForRequest(UNBIND);
        waitUntil(() -> "今日还有未结算的收款".equals(toast()));
        // A refused unbind neither finishes the screen nor clears the code shown.
        assertFalse(unbind.isFinishing());
        assertEquals("DJ-QR-880315", text(unbind, R.id.textView_qrcodeNumber));
    }

    @Test
    public void refusedListShowsTheMessage() throws Exception {
        server.reply(CODES, "{\"code\":0,\"msg\":\"二维码查询失败\"}");
        openCodes();
        waitUntil(() -> "二维码查询失败".equals(toast()));
    }

    /** 我的 → 收款二维码, its list asked for. */
    private StaffQrcodeActivity openCodes() throws Exception {
        StaffCenterActivity center = openMine();
        click(page(center, StaffCenterFragment.class).findViewById(R.id.linearLayout_qrcode));
        StaffQrcodeActivity codes = follow(StaffQrcodeActivity.class);
        assertEquals("商户二维码", text(codes, R.id.textView_title));
        // Awaiting the list request means every caller continues only after the screen has asked
        // for its codes.
        waitForRequest(CODES);
        return codes;
    }
}
