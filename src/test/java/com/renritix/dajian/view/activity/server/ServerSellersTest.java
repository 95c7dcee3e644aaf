/*
 * Drives the channel merchant pages against the stub server. Each test opens the page from the 我的
 * tab and waits for the counts, then switches status tabs and checks both the rendered rows and
 * the form fields of the requests the server logged. The helpers openSellers, tab and asked are
 * shared by all four tests. Because asked filters the request log by path and merchant_type, loads
 * are counted per status rather than in total. A reply for a path is set on the server before the
 * action that sends that request, and later() runs after each tab switch before the test waits for
 * the list request.
 */
package com.renritix.dajian.view.activity.server;

import android.app.Dialog;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.fragment.server.CheckingSellersFragment;
import com.renritix.dajian.view.fragment.server.DeniedSellersFragment;
import com.renritix.dajian.view.fragment.server.OpenedSellersFragment;
import com.renritix.dajian.view.fragment.server.UndealSellersFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** My merchants by status (营业中, 待办理, 审核中, 驳回), filtered, and a merchant's fee rate set from its row. */
public class ServerSellersTest extends ChannelPagesTest {

    /**
     * Request paths as the app sends them; server.last, waitForRequest and asked all look requests
     * up by these strings.
     */
    static final String COUNTS = "app/channelapinew/my_merchant_count";
    static final String SELLERS = "app/channelapinew/my_merchant";
    static final String SET_FEE = "app/channelapinew/set_merchant_rate";

    /** 我的 → 我的商户, with the counts shown. */
    private ServerSellersActivity openSellers() throws Exception {
        // Waits for the total 46, which is the direct 28 plus the indirect 18 checked below, so
        // callers start from a page whose counts reply has been rendered and whose tabs exist.
        click(openMeTab().findViewById(R.id.linearLayout_sellers));
        ServerSellersActivity sellers = follow(ServerSellersActivity.class);
        waitUntil(() -> "46".equals(text(sellers, R.id.textView_totalSellers)));
        return sellers;
    }

    /**
     * A TabLayout's first child is its tab strip, and the strip's children are the tab views in
     * order, so index 1 clicks 待办理, 2 clicks 审核中 and 3 clicks 驳回.
     */
    private static void tab(ServerSellersActivity sellers, int index) throws Exception {
        click(((ViewGroup) ((TabLayout) sellers.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(index));
    }

    /** The requests for the merchants of one status, in the order sent. */
    private List<StubServer.Request> asked(String merchantType) {
        // Counts only SELLERS requests of one merchant_type, so a size taken before an action
        // shows whether that action reloaded the status. In these tests tab 0 sends type 1, tab 1
        // type 2, tab 2 type 3 and tab 3 type 4.
        return server.requests().stream().filter(r -> r.path.equals(SELLERS) && merchantType.equals(r.fields.get("merchant_type"))).collect(Collectors.toList());
    }

    /** Counts and tab titles; 营业中 lists its merchants; 待办理 filtered to free merchants; a VIP row's rate set at 0.40% with the agreement. */
    @Test
    public void reviewAndSetAMerchantsFee() throws Exception {
        ServerSellersActivity sellers = openSellers();
        assertEquals("utoken-13800000000", server.last(COUNTS).fields.get("utoken"));
        assertEquals("28", text(sellers, R.id.textView_directMerchantCount));
        assertEquals("18", text(sellers, R.id.textView_indirectMerchantCount));
        TabLayout tabs = sellers.findViewById(R.id.tabLayout);
        assertEquals(4, tabs.getTabCount());
        // Each title is the status plus its count, and 38 + 2 + 4 + 2 = 46 matches the total shown
        // above.
        assertEquals("营业中(38)", tabs.getTabAt(0).getText().toString());
        assertEquals("待办理(2)", tabs.getTabAt(1).getText().toString());
        assertEquals("审核中(4)", tabs.getTabAt(2).getText().toString());
        assertEquals("驳回(2)", tabs.getTabAt(3).getText().toString());

        // 营业中
        server.reply(SELLERS, ok("{\"maxpage\":1,\"my_merchant\":[{\"temMerchantId\":\"20001\",\"merchantName\":\"见面咖啡\",\"doorImage\":\"http://img.example/shop/20001.png\","
                + "\"principal\":\"陈见\",\"province_name\":\"浙江省\",\"city_name\":\"杭州市\",\"createTime\":1765425600,\"setBillRate\":\"0.38\",\"normal\":0,"
                + "\"checkContent\":\"\",\"today_purchase_price\":\"320.00\",\"today_price\":\"948.50\",\"all_profit\":\"18620.00\",\"today_profit\":\"12.68\"}]}"));
        // The one-row reply above is set before later() lets the default tab load, so this first
        // status 1 load renders that row.
        later();
        StubServer.Request opened = waitForRequest(SELLERS);
        // The first load is status 1 with select_type 0 and order_type 0, starting at page 1.
        assertEquals("1", opened.fields.get("merchant_type"));
        assertEquals("0", opened.fields.get("select_type"));
        assertEquals("0", opened.fields.get("order_type"));
        assertEquals("1", opened.fields.get("currentPage"));
        RecyclerView openedRows = page(sellers, OpenedSellersFragment.class).findViewById(R.id.recyclerView_sellers);
        waitUntil(() -> rowCount(openedRows) == 1);
        View shop = openedRows.getChildAt(0);
        assertEquals("见面咖啡", text(shop, R.id.textView_shopName));
        assertEquals("浙江省杭州市", text(shop, R.id.textView_shopAddress));
        // Only the start and the 入驻 suffix are checked; the time of day between them is left
        // unchecked.
        assertTrue(text(shop, R.id.textView_enterDate).startsWith("2025-12-11 "));
        assertTrue(text(shop, R.id.textView_enterDate).endsWith("入驻"));
        // setBillRate 0.38 gets a percent sign; the today income shows today_price, not
        // today_purchase_price.
        assertEquals("0.38%", text(shop, R.id.textView_offlinePercent));
        assertEquals("948.50", text(shop, R.id.textView_todayOfflineIncome));
        assertEquals("18620.00", text(shop, R.id.textView_totalIncome));
        // A row whose reply has normal 0 shows the 高级 type.
        assertEquals("高级", text(shop, R.id.textView_sellerType));

        // 待办理，筛选免费商户、下级
        server.reply(SELLERS, replyFile(SELLERS));
        // The reply file is set before the switch, so the 待办理 load gets its two rows.
        tab(sellers, 1);
        later();
        waitUntil(() -> asked("2").size() == 1);
        RecyclerView undealRows = page(sellers, UndealSellersFragment.class).findViewById(R.id.recyclerView_sellers);
        waitUntil(() -> undealRows.getChildCount() == 2);
        assertEquals("晨光花店", text(undealRows.getChildAt(0), R.id.textView_shopName));
        assertEquals("李晨", text(undealRows.getChildAt(0), R.id.textView_shopOwner));
        assertEquals("免费", text(undealRows.getChildAt(1), R.id.textView_sellerType));
        // Snapshot of the 营业中 loads, used below to show that confirming the filter reloads only
        // the visible status.
        int openedAsked = asked("1").size();
        click(sellers, R.id.textView_filter);
        // The filter opens as a dialog, and ShadowDialog hands back the latest one shown.
        Dialog filter = ShadowDialog.getLatestDialog();
        click(filter.findViewById(R.id.radioButton_freeSeller));
        click(filter.findViewById(R.id.radioButton_downFiter));
        click(filter.findViewById(R.id.button_confirm));
        assertFalse(filter.isShowing());
        later();
        // Confirming the filter sends a second status 2 request, read by its position in the log.
        waitUntil(() -> asked("2").size() == 2);
        StubServer.Request filtered = asked("2").get(1);
        // 免费 is sent as select_type 2 and 下级 as order_type 1, and the filtered load starts again
        // from page 1.
        assertEquals("2", filtered.fields.get("select_type"));
        assertEquals("1", filtered.fields.get("order_type"));
        assertEquals("1", filtered.fields.get("currentPage"));
        // The 营业中 page sends nothing when the filter is confirmed.
        assertEquals(openedAsked, asked("1").size());
        waitUntil(() -> undealRows.getChildCount() == 2);

        // 晨光花店（高级商户）设费率 0.40，同意协议
        click(undealRows.getChildAt(0));
        // A 待办理 row opens SetFeeActivity, and for this row the agreement box is visible.
        SetFeeActivity fee = follow(SetFeeActivity.class);
        assertEquals(View.VISIBLE, fee.findViewById(R.id.checkbox_agreement).getVisibility());
        // level3 is sent as rate 0.40, and with the agreement ticked the request carries money
        // 300.
        click(fee, R.id.radioButton_level3);
        click(fee, R.id.checkbox_agreement);
        click(fee, R.id.button_confirm);
        StubServer.Request set = waitForRequest(SET_FEE);
        assertEquals("utoken-13800000000", set.fields.get("utoken"));
        assertEquals("20041", set.fields.get("temMerchantId"));
        assertEquals("0.40", set.fields.get("rate"));
        assertEquals("300", set.fields.get("money"));
        // The screen finishes after the set reply arrives, then toasts success.
        waitUntil(fee::isFinishing);
        assertEquals("设置费率成功", toast());
    }

    /** 审核中: a free merchant has no agreement and no fee; a refused rate shows the message and stays. */
    @Test
    public void freeMerchantsFeeRefused() throws Exception {
        // The refusal is set before anything runs, so the fee call to 20042 below gets code 0 and
        // this msg.
        server.reply(SET_FEE, "{\"code\":0,\"msg\":\"该商户费率不可修改\"}");
        ServerSellersActivity sellers = openSellers();
        tab(sellers, 2);
        later();
        waitUntil(() -> asked("3").size() == 1);
        RecyclerView rows = page(sellers, CheckingSellersFragment.class).findViewById(R.id.recyclerView_sellers);
        waitUntil(() -> rows.getChildCount() == 2);
        // The second 审核中 row starts SetFeeActivity with temMerchantId and sellerType 1 as extras.
        // The intent is read here and then opened by hand.
        click(rows.getChildAt(1));
        Intent started = nextStarted();
        assertEquals("20042", started.getStringExtra("temMerchantId"));
        assertEquals(1, started.getIntExtra("sellerType", -1));
        SetFeeActivity fee = open(SetFeeActivity.class, started);
        // sellerType 1 hides the agreement box.
        assertEquals(View.GONE, fee.findViewById(R.id.checkbox_agreement).getVisibility());
        click(fee, R.id.button_confirm);
        StubServer.Request set = waitForRequest(SET_FEE);
        assertEquals("20042", set.fields.get("temMerchantId"));
        // With no level clicked the rate sent is 0.35, and with no agreement money is empty.
        assertEquals("0.35", set.fields.get("rate"));
        assertEquals("", set.fields.get("money"));
        waitUntil(() -> "该商户费率不可修改".equals(toast()));
        // A code 0 reply leaves the screen open.
        assertFalse(fee.isFinishing());

        // 高级商户不勾协议：不收费
        SetFeeActivity vip = open(SetFeeActivity.class, new Intent(fee, SetFeeActivity.class).putExtra("temMerchantId", "20041").putExtra("sellerType", 0));
        click(vip, R.id.radioButton_level6);
        click(vip, R.id.button_confirm);
        // Waits on the merchant id, because until this call arrives server.last still returns the
        // earlier call for 20042.
        waitUntil(() -> "20041".equals(server.last(SET_FEE).fields.get("temMerchantId")));
        // level6 is sent as rate 0.60.
        assertEquals("0.60", server.last(SET_FEE).fields.get("rate"));
        assertEquals("", server.last(SET_FEE).fields.get("money"));
    }

    /** 驳回 shows the reason; its rows, like 营业中's, open nothing. */
    @Test
    public void deniedMerchantsShowTheReason() throws Exception {
        // The row has normal 1 and a non-empty checkContent, and checkContent fills the 驳回 reason
        // text.
        server.reply(SELLERS, ok("{\"maxpage\":1,\"my_merchant\":[{\"temMerchantId\":\"20050\",\"merchantName\":\"老街茶铺\",\"doorImage\":\"\","
                + "\"principal\":\"赵茶\",\"province_name\":\"浙江省\",\"city_name\":\"杭州市\",\"createTime\":1765425600,\"setBillRate\":\"0.38\",\"normal\":1,"
                + "\"checkContent\":\"营业执照照片不清晰\",\"today_purchase_price\":\"0.00\",\"today_price\":\"0.00\",\"all_profit\":\"0.00\",\"today_profit\":\"0.00\"}]}"));
        ServerSellersActivity sellers = openSellers();
        tab(sellers, 3);
        later();
        waitUntil(() -> asked("4").size() == 1);
        RecyclerView rows = page(sellers, DeniedSellersFragment.class).findViewById(R.id.recyclerView_sellers);
        waitUntil(() -> rowCount(rows) == 1);
        assertEquals("营业执照照片不清晰", text(rows.getChildAt(0), R.id.textView_deniedReason));
        assertEquals("赵茶", text(rows.getChildAt(0), R.id.textView_shopOwner));
        // A 驳回 row starts nothing when clicked, unlike rows of 待办理 and 审核中.
        click(rows.getChildAt(0));
        assertNull(nextStarted());
    }

    /** A refused count shows the message and builds no tabs; a refused list shows its message. */
    @Test
    public void refusedLoadsShowTheMessage() throws Exception {
        // The refused counts reply toasts its msg and leaves the TabLayout with no tabs, so no
        // status page is built.
        server.reply(COUNTS, "{\"code\":0,\"msg\":\"商户统计失败\"}");
        click(openMeTab().findViewById(R.id.linearLayout_sellers));
        ServerSellersActivity sellers = follow(ServerSellersActivity.class);
        waitUntil(() -> "商户统计失败".equals(toast()));
        assertEquals(0, ((TabLayout) sellers.findViewById(R.id.tabLayout)).getTabCount());

        // Restores the counts file, refuses the list and opens a fresh activity directly rather
        // than through 我的.
        server.reply(COUNTS, replyFile(COUNTS));
        server.reply(SELLERS, "{\"code\":0,\"msg\":\"商户列表查询失败\"}");
        ServerSellersActivity again = open(ServerSellersActivity.class);
        // The four tabs appear once the counts load; later() then lets the first page send its
        // list request, whose refusal is toasted.
        waitUntil(() -> ((TabLayout) again.findViewById(R.id.tabLayout)).getTabCount() == 4);
        later();
        waitUntil(() -> "商户列表查询失败".equals(toast()));
    }
}
