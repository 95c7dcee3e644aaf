/*
 * Drives the merchant's QR-code screens against the stub server, queueing each reply with
 * server.reply before the click that makes the request, so the reply is ready when the request
 * arrives. openCodes walks from the settings screen into the list and checks that the list request
 * carries the merchant's utoken. The main test binds a second code through a dialog and waits for
 * the list to be fetched again. It then opens the new row's unbind screen, frees the code and
 * waits for the delayed reload. The other tests cover a failed list, an empty or refused bind and
 * a refused unbind.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.utils.DateUtil;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The shop's payment QR codes: the list, binding a code by its number, and unbinding one. */
public class SellerQrcodeListTest extends MerchantTest {

    /**
     * The three endpoint paths that requests and queued replies are matched on; LIST is fetched
     * when the screen opens and again after each successful bind or unbind.
     */
    private static final String LIST = "app/merchantapi/my_qrcode";
    private static final String BIND = "app/merchantapi/bind_qrcode";
    private static final String UNBIND = "app/merchantapi/free_qrcode";

    /**
     * ONE and TWO are list entries as the server returns them; bind_time is in seconds, so the
     * date checks multiply by 1000 (1764558000 becomes 1764558000000L) before formatting with
     * DateUtil.
     */
    private static final String ONE = "{\"qr_code\":\"DJ2000100001\",\"qr_code_img\":\"http://img.example/qrcode/DJ2000100001.png\",\"bind_time\":1764558000}";
    private static final String TWO = "{\"qr_code\":\"DJ2000100002\",\"qr_code_img\":\"http://img.example/qrcode/DJ2000100002.png\",\"bind_time\":1765339200}";

    /**
     * Reads a TextView inside one RecyclerView row; getChildAt only returns rows that are laid
     * out, which is why every caller first waits for the row count.
     */
    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** 我的 → 设置 → 我的二维码, with the bound code shown. */
    private SellerQrcodeListActivity openCodes() throws Exception {
        // Starts from SellerSettingTest.openSetting, so this path passes through the merchant
        // centre's 我的 tab and the settings screen.
        click(SellerSettingTest.openSetting(this), R.id.relativLayout_myQrcode);
        SellerQrcodeListActivity codes = follow(SellerQrcodeListActivity.class);
        // The list request must send the same utoken that every merchant call in these tests
        // carries.
        assertEquals("utoken-13800000000", waitForRequest(LIST).fields.get("utoken"));
        return codes;
    }

    /** Binds a second code by its number (the list reloads), then unbinds it from its row (the list reloads again). */
    @Test
    public void bindACodeThenUnbindIt() throws Exception {
        SellerQrcodeListActivity codes = openCodes();
        assertEquals("商户二维码", SellerSettingTest.text(codes, R.id.textView_title));
        RecyclerView rows = codes.findViewById(R.id.recyclerView_sellerQrcodeList);
        // The row appears only after the list reply has been bound to the adapter, so this waits
        // instead of asserting at once.
        waitUntil(() -> rowCount(rows) == 1 && "DJ2000100001".equals(text(rows.getChildAt(0), R.id.textView_qrcodeNumber)));
        assertEquals(DateUtil.transMillsToString(1764558000000L), text(rows.getChildAt(0), R.id.textView_date));

        // 绑定：填二维码编号
        click(codes, R.id.button_continueBind);
        // The bind form is a Dialog rather than an Activity, so it is fetched from Robolectric's
        // ShadowDialog as the most recently shown dialog.
        Dialog bind = ShadowDialog.getLatestDialog();
        ((EditText) bind.findViewById(R.id.editText_qrcode)).setText("DJ2000100002");
        // Queued before the bind so that the reload after success returns both entries.
        server.reply(LIST, ok("{\"my_qrcodes\":[" + ONE + "," + TWO + "]}"));
        // Request count before the bind; more than sent + 1 afterwards means both the bind and a
        // follow-up list fetch went out (with sent = 1, at least 3 are needed).
        int sent = server.requests().size();
        click(bind.findViewById(R.id.button_bind));
        // A filled-in bind closes the dialog without waiting for the server's answer.
        assertFalse(bind.isShowing());
        StubServer.Request bound = waitForRequest(BIND);
        assertEquals("utoken-13800000000", bound.fields.get("utoken"));
        assertEquals("DJ2000100002", bound.fields.get("qr_code"));
        waitUntil(() -> "绑定二维码成功".equals(toast()));
        waitUntil(() -> server.requests().size() > sent + 1);
        // TWO comes second in the queued reply, so the newly bound code is the row at index 1.
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("DJ2000100002", text(rows.getChildAt(1), R.id.textView_qrcodeNumber));

        // 解绑刚绑的码
        click(rows.getChildAt(1));
        UnbindQrcodeActivity unbind = follow(UnbindQrcodeActivity.class);
        assertEquals("解绑", SellerSettingTest.text(unbind, R.id.textView_title));
        assertEquals("DJ2000100002", SellerSettingTest.text(unbind, R.id.textView_qrcodeNumber));
        // The bind date shown here is TWO's bind_time, 1765339200 seconds as 1765339200000L
        // millis, which shows the tapped row's data is passed on.
        assertEquals(DateUtil.transMillsToString(1765339200000L), SellerSettingTest.text(unbind, R.id.textvIew_bindDate));
        // Queued before the unbind so the reload returns only ONE.
        server.reply(LIST, ok("{\"my_qrcodes\":[" + ONE + "]}"));
        click(unbind, R.id.button_unbindQrcode);
        StubServer.Request freed = waitForRequest(UNBIND);
        assertEquals("utoken-13800000000", freed.fields.get("utoken"));
        assertEquals("DJ2000100002", freed.fields.get("qr_code"));
        waitUntil(() -> "二维码解绑成功".equals(toast()));
        // A successful unbind finishes the unbind screen.
        assertTrue(unbind.isFinishing());
        // 列表收到刷新事件，一秒后重新加载
        TraderCenterTest.later();
        waitUntil(() -> rowCount(rows) == 1 && "DJ2000100001".equals(text(rows.getChildAt(0), R.id.textView_qrcodeNumber)));
    }

    @Test
    public void failedListShowsTheMessage() throws Exception {
        // A reply with code 0 is treated as a failure, and its msg is what the screen toasts.
        server.reply(LIST, "{\"code\":0,\"msg\":\"二维码列表获取失败\"}");
        openCodes();
        waitUntil(() -> "二维码列表获取失败".equals(toast()));
    }

    /** An empty number is asked for and the dialog stays; a refused one shows the server's message. */
    @Test
    public void emptyOrRefusedBind() throws Exception {
        // Queued up front; the empty attempt below must not send a request that would use it.
        server.reply(BIND, "{\"code\":0,\"msg\":\"该二维码已被其他商户绑定\"}");
        SellerQrcodeListActivity codes = openCodes();
        click(codes, R.id.button_continueBind);
        Dialog bind = ShadowDialog.getLatestDialog();
        // Clicking with the field still empty.
        click(bind.findViewById(R.id.button_bind));
        assertEquals("请填写二维码后再绑定", toast());
        assertTrue(bind.isShowing());
        // server.last is null because the empty attempt sent no bind request.
        assertNull(server.last(BIND));

        ((EditText) bind.findViewById(R.id.editText_qrcode)).setText("DJ2000100009");
        click(bind.findViewById(R.id.button_bind));
        assertEquals("DJ2000100009", waitForRequest(BIND).fields.get("qr_code"));
        waitUntil(() -> "该二维码已被其他商户绑定".equals(toast()));
    }

    /** A refused unbind shows the message and the screen stays. */
    @Test
    public void refusedUnbindKeepsTheScreen() throws Exception {
        // Every unbind in this test is refused.
        server.reply(UNBIND, "{\"code\":0,\"msg\":\"解绑失败\"}");
        SellerQrcodeListActivity codes = openCodes();
        RecyclerView rows = codes.findViewById(R.id.recyclerView_sellerQrcodeList);
        waitUntil(() -> rowCount(rows) == 1 && "DJ2000100001".equals(text(rows.getChildAt(0), R.id.textView_qrcodeNumber)));
        click(rows.getChildAt(0));
        UnbindQrcodeActivity unbind = follow(UnbindQrcodeActivity.class);
        click(unbind, R.id.button_unbindQrcode);
        assertEquals("DJ2000100001", waitForRequest(UNBIND).fields.get("qr_code"));
        waitUntil(() -> "解绑失败".equals(toast()));
        // Unlike the success path, the unbind screen stays open after a refusal.
        assertFalse(unbind.isFinishing());
    }
}
