/*
 * Tests the member-card and group-buy flows that start at the merchant centre's 收款 tab. lookUp
 * types a number on the scan screen and opens the card details screen. There, 完成 starts the
 * merchant centre with FLAG_ACTIVITY_CLEAR_TOP and leaves a card summary on the 收款 tab, and the
 * next 收款 click sends that card with the payment. The card type decides the path: a stored-value
 * card is charged with an empty auth_code, a discount card still goes through the camera scanner,
 * and a times card needs no amount. On the scan screen, a three-part comma-separated result is
 * verified as a group-buy code straight away, while a card number only fills the number field.
 */
package com.renritix.dajian.view.activity.seller;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.zxing.CaptureActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * From the 收款 tab's 使用会员卡, a typed member card number is looked up, confirmed and handed back to the
 * 收款 tab, which then charges the card; a scanned group-buy code is verified at once.
 */
public class SellerScanLeaguercardTest extends MerchantTest {

    /**
     * CARD looks up a card, VERIFY writes off a group-buy code, and PAY creates the payment from
     * the 收款 tab.
     */
    private static final String CARD = "app/pay/getMemberInfo";
    private static final String VERIFY = "app/Merchanthome/purchase_sn_verification";
    private static final String PAY = "app/Pay/wftMicropayCreateOrder";

    /** Typed card number → card details → 完成: the 收款 tab shows the stored-value card and charges it without a scan. */
    @Test
    public void typedCardIsConfirmedAndCharged() throws Exception {
        TraderCenterActivity center = openTraderCenter();
        CashLeaguercardInfoActivity info = lookUp(center, "VIP20190001");
        // The typed number is sent to the lookup as cardNo.
        assertEquals("VIP20190001", waitForRequest(CARD).fields.get("cardNo"));
        waitUntil(() -> "储值卡".equals(text(info, R.id.textView_cardType)));
        assertEquals("李晓明", text(info, R.id.textView_cardOwner));
        assertEquals("13912345678", text(info, R.id.textView_tel));
        assertEquals("VIP20190001", text(info, R.id.textView_cardNumber));
        // A stored-value card frames its value as 剩余 … 元; a discount card uses an empty tag and 折,
        // and a times card ends in 次.
        assertEquals("剩余", text(info, R.id.textView_tag));
        assertEquals("500.00", text(info, R.id.textView_discount));
        assertEquals("元", text(info, R.id.textView_tail));

        click(info, R.id.button_complete);
        // 完成 starts TraderCenterActivity with CLEAR_TOP set, so the existing centre is brought
        // back instead of a second one being stacked; the summary is then read from that same
        // center.
        Intent back = nextStarted();
        assertEquals(TraderCenterActivity.class.getName(), back.getComponent().getClassName());
        assertTrue((back.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(info.isFinishing());
        TextView card = center.findViewById(R.id.textView_leaguercardInfo);
        assertEquals(View.VISIBLE, card.getVisibility());
        // The summary is the type name, number and owner on one line, then tag, value and tail
        // joined: 剩余 + 500.00 + 元.
        assertEquals("储值卡 VIP20190001 李晓明\n剩余500.00元", card.getText().toString());

        // 储值卡从卡里扣，不扫付款码
        type(center, R.id.editText_cashAmount, "45");
        click(center, R.id.button_cash);
        StubServer.Request pay = waitForRequest(PAY);
        assertEquals("VIP20190001", pay.fields.get("cardNo"));
        assertEquals("45", pay.fields.get("price"));
        // An empty auth_code means no pay code was scanned; the stored-value card pays.
        assertEquals("", pay.fields.get("auth_code"));
        SellerCashTest.started();
        // Under the default PAY reply, the screen started after the pay request is
        // CashFailActivity.
        Intent result = nextStarted();
        assertEquals(CashFailActivity.class.getName(), result.getComponent().getClassName());
    }

    /** A discount card: the pay code is still scanned, and the success screen shows the price before and after the discount. */
    @Test
    public void discountCardShowsTheDiscountedPrice() throws Exception {
        // cardType 1 is a discount card; its value 8.5 is the discount shown with 折.
        server.reply(CARD, ok("{\"cardInfo\":{\"cardType\":1,\"cardTypeName\":\"打折卡\",\"cardNo\":\"VIP20190002\",\"name\":\"王芳\","
                + "\"tel\":\"13712345678\",\"value\":\"8.5\"}}"));
        // Status 0 counts as a successful payment and leads to SellerCashSucActivity.
        server.reply(PAY, ok("{\"status\":0,\"msg\":\"支付成功\",\"orderid\":\"WFT201912120010\"}"));
        // Granted up front because this path opens the camera scanner when 收款 is clicked.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TraderCenterActivity center = openTraderCenter();
        CashLeaguercardInfoActivity info = lookUp(center, "VIP20190002");
        waitUntil(() -> "8.5".equals(text(info, R.id.textView_discount)));
        assertEquals("折", text(info, R.id.textView_tail));
        assertEquals("", text(info, R.id.textView_tag));
        click(info, R.id.button_complete);
        nextStarted();
        assertEquals("打折卡 VIP20190002 王芳\n8.5折", text(center, R.id.textView_leaguercardInfo));

        type(center, R.id.editText_cashAmount, "100");
        click(center, R.id.button_cash);
        Intent scan = nextStarted();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // The scanner's result is delivered straight to the centre as the "result" extra on
        // RESULT_OK.
        shadowOf(center).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "134567890123450010"));
        StubServer.Request pay = waitForRequest(PAY);
        assertEquals("100", pay.fields.get("price"));
        assertEquals("VIP20190002", pay.fields.get("cardNo"));
        // The scanned pay code goes out as auth_code together with the card number.
        assertEquals("134567890123450010", pay.fields.get("auth_code"));
        SellerCashTest.started();
        SellerCashSucActivity suc = follow(SellerCashSucActivity.class);
        assertEquals("收款", text(suc, R.id.textView_title));
        // 100 at 8.5折 is 100 × 0.85 = 85.00, shown with two decimals, while the original price
        // stays as typed.
        assertEquals("原价100元，折后价85.00元", text(suc, R.id.textView_info));
        // 收款完，会员卡也清掉
        assertEquals(View.GONE, center.findViewById(R.id.textView_leaguercardInfo).getVisibility());
    }

    /** A times card is only written off: no amount is needed, and the success screen shows the server's note. */
    @Test
    public void timesCardIsWrittenOffWithoutAmount() throws Exception {
        // cardType 3 is a times card; its value 10 is shown with 次.
        server.reply(CARD, ok("{\"cardInfo\":{\"cardType\":3,\"cardTypeName\":\"次数卡\",\"cardNo\":\"VIP20190003\",\"name\":\"赵磊\","
                + "\"tel\":\"13612345678\",\"value\":\"10\"}}"));
        // payafter_msg carries the note that the success screen shows for a times card.
        server.reply(PAY, ok("{\"status\":0,\"msg\":\"核销成功\",\"payafter_msg\":\"本次核销1次，剩余9次\",\"orderid\":\"WFT201912120011\"}"));
        TraderCenterActivity center = openTraderCenter();
        CashLeaguercardInfoActivity info = lookUp(center, "VIP20190003");
        waitUntil(() -> "次".equals(text(info, R.id.textView_tail)));
        click(info, R.id.button_complete);
        nextStarted();
        // No amount is typed before 收款, so price is sent as an empty string.
        click(center, R.id.button_cash);
        StubServer.Request pay = waitForRequest(PAY);
        assertEquals("", pay.fields.get("price"));
        assertEquals("VIP20190003", pay.fields.get("cardNo"));
        SellerCashTest.started();
        SellerCashSucActivity suc = follow(SellerCashSucActivity.class);
        // For a times card, the success screen is titled 核销 rather than 收款.
        assertEquals("核销", text(suc, R.id.textView_title));
        assertEquals("本次核销1次，剩余9次", text(suc, R.id.textView_info));
    }

    /** 扫一扫 a group-buy code (three comma parts): its code is verified at once and the screen closes. */
    @Test
    public void scannedGroupbuyCodeIsVerified() throws Exception {
        SellerScanLeaguercardActivity scan = scanScreen();
        click(scan, R.id.linearlayout_scanQrcode);
        Intent capture = nextStarted();
        assertEquals(CaptureActivity.class.getName(), capture.getComponent().getClassName());
        // The result splits on commas into three parts, and the third part is sent to VERIFY as
        // purchase_sn.
        shadowOf(scan).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("result", "dajiantype,3,880123456789"));
        assertEquals("880123456789", waitForRequest(VERIFY).fields.get("purchase_sn"));
        // The number field also shows the extracted code.
        assertEquals("880123456789", text(scan, R.id.editText_leaguercardNumber));
        waitUntil(() -> "团购券核销成功".equals(toast()));
        // A successful verification closes the scan screen.
        assertTrue(scan.isFinishing());
    }

    /** A refused group-buy code shows the server's message and the screen stays. */
    @Test
    public void refusedGroupbuyCodeShowsTheMessage() throws Exception {
        // Every verification in this test is refused.
        server.reply(VERIFY, "{\"code\":0,\"msg\":\"该团购券已使用\"}");
        SellerScanLeaguercardActivity scan = scanScreen();
        click(scan, R.id.linearlayout_scanQrcode);
        shadowOf(scan).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("result", "dajiantype,3,880123456780"));
        waitUntil(() -> "该团购券已使用".equals(toast()));
        assertFalse(scan.isFinishing());
    }

    /** A scanned member card (fewer than three parts) only fills the number; 下一步 looks it up. */
    @Test
    public void scannedCardNumberIsOnlyFilledIn() throws Exception {
        SellerScanLeaguercardActivity scan = scanScreen();
        click(scan, R.id.linearlayout_scanQrcode);
        shadowOf(scan).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("result", "VIP20190001"));
        waitUntil(() -> true);
        assertEquals("VIP20190001", text(scan, R.id.editText_leaguercardNumber));
        // A one-part scan result sends no request to VERIFY.
        assertNull(server.last(VERIFY));
        // 下一步 then looks up the filled-in number, the same as a typed one.
        click(scan, R.id.linearLayout_cashNext);
        follow(CashLeaguercardInfoActivity.class);
        assertEquals("VIP20190001", waitForRequest(CARD).fields.get("cardNo"));
    }

    /** No number: 下一步 does nothing. An unknown card shows the server's message and 完成 hands nothing back. */
    @Test
    public void emptyOrUnknownCardGoesNowhere() throws Exception {
        // Queued so the lookup fails.
        server.reply(CARD, "{\"code\":0,\"msg\":\"会员卡不存在\"}");
        TraderCenterActivity center = openTraderCenter();
        click(center, R.id.linearLayout_leaguercard);
        SellerScanLeaguercardActivity scan = follow(SellerScanLeaguercardActivity.class);
        click(scan, R.id.linearLayout_cashNext);
        // With the number field empty, 下一步 starts nothing.
        assertNull(nextStarted());

        type(scan, R.id.editText_leaguercardNumber, "VIP99999999");
        click(scan, R.id.linearLayout_cashNext);
        CashLeaguercardInfoActivity info = follow(CashLeaguercardInfoActivity.class);
        waitUntil(() -> "会员卡不存在".equals(toast()));
        // After a failed lookup, 完成 starts nothing, keeps the screen open and leaves the summary
        // hidden.
        click(info, R.id.button_complete);
        assertNull(nextStarted());
        assertFalse(info.isFinishing());
        assertEquals(View.GONE, center.findViewById(R.id.textView_leaguercardInfo).getVisibility());
        // button_cancle still finishes the screen where 完成 did not.
        click(info, R.id.button_cancle);
        assertTrue(info.isFinishing());
    }

    /** 收款 tab → 使用会员卡 → type the number → 下一步: the card details screen. */
    private CashLeaguercardInfoActivity lookUp(TraderCenterActivity center, String number) throws Exception {
        click(center, R.id.linearLayout_leaguercard);
        SellerScanLeaguercardActivity scan = follow(SellerScanLeaguercardActivity.class);
        // Checks that the screen opened from 使用会员卡 is the scan screen.
        assertEquals("扫描会员卡", text(scan, R.id.textView_title));
        type(scan, R.id.editText_leaguercardNumber, number);
        click(scan, R.id.linearLayout_cashNext);
        return follow(CashLeaguercardInfoActivity.class);
    }

    /** The card screen from the 收款 tab, the camera allowed. */
    private SellerScanLeaguercardActivity scanScreen() throws Exception {
        // The camera permission lets scanning start the capture activity from this screen.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        TraderCenterActivity center = openTraderCenter();
        click(center, R.id.linearLayout_leaguercard);
        return follow(SellerScanLeaguercardActivity.class);
    }

    /**
     * Reads a screen's TextView as a String.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
