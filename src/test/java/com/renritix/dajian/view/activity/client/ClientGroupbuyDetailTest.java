/*
 * Covers the group-buy detail screen. A home reply with a single merchant whose purchase has id
 * 301 leads, when that row is tapped, to the detail screen, whose name, sales, shop, evaluations
 * and items are checked. Sharing to WeChat friends closes the share dialog and is confirmed
 * through a log entry. The evaluations screen asks for page 1 of the same purchase. The failure
 * test opens the detail with an id extra, expects the msg toast and checks that buying starts
 * nothing.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A group-buy deal from the home page, its evaluations, and sharing it. */
public class ClientGroupbuyDetailTest extends ScreenTest {

    @Test
    public void dealFromHomeWithEvaluationsAndShare() throws Exception {
        login();
        // The home reply is replaced by one merchant with showtype 2 and a purchase, so the list
        // holds exactly one row and tapping it opens that purchase.
        server.reply("app/Merchanthome/shophome", ok("{\"maxPage\":1,\"merchant_list\":[{\"id\":7,\"showtype\":2,"
                + "\"shop_name\":\"老街火锅\",\"purchase\":{\"id\":301,\"gpname\":\"老街火锅双人套餐\",\"platform_price\":\"88\",\"original_price\":\"128\"}}]}"));
        MainActivity main = open(MainActivity.class);
        later();
        RecyclerView products = main.findViewById(R.id.recyclerView_products);
        waitUntil(() -> products.getChildCount() == 1 && products.getChildAt(0).hasOnClickListeners());
        click(products.getChildAt(0));
        ClientGroupbuyDetailActivity detail = follow(ClientGroupbuyDetailActivity.class);
        // The detail request asks for purchase 301, taken from the tapped row.
        assertEquals("301", waitForRequest("app/Merchanthome/purchase_detail").fields.get("purchase_id"));
        // Waiting on the name means the detail reply has been applied before the other fields are
        // read.
        waitUntil(() -> "老街火锅双人套餐".equals(text(detail, R.id.textView_groupbuyName)));
        assertEquals("已售236份", text(detail, R.id.textView_saleAmount));
        assertEquals("老街火锅（人民路店）", text(detail, R.id.textView_shopName));
        // The count of 12 is shown in brackets, while the list on this screen holds only two
        // evaluations.
        assertEquals("(12)", text(detail, R.id.textView_evaluationAmount));
        assertEquals(2, ((RecyclerView) detail.findViewById(R.id.recyclerView_evaluations)).getAdapter().getItemCount());
        assertEquals(3, ((RecyclerView) detail.findViewById(R.id.recyclerView_groupbuyItems)).getAdapter().getItemCount());

        // 分享到微信好友
        click(detail, R.id.textView_rightFunction);
        Dialog share = ShadowDialog.getLatestDialog();
        click(share.findViewById(R.id.textView_wechat));
        // The dialog closes as soon as a share target is picked.
        assertFalse(share.isShowing());
        // Share completion shows only as an onComplete entry under the ssss log tag, so the test
        // waits on the log.
        waitUntil(() -> ShadowLog.getLogsForTag("ssss").stream().anyMatch(log -> "onComplete".equals(log.msg)));

        click(detail, R.id.textView_evaluations);
        GroupbuyEvaluationsActivity evaluations = follow(GroupbuyEvaluationsActivity.class);
        later();
        Map<String, String> page = waitForRequest("app/Merchanthome/purchase_comment_list").fields;
        assertEquals("301", page.get("purchase_id"));
        assertEquals("1", page.get("currentPage"));
        RecyclerView list = evaluations.findViewById(R.id.recyclerView_groupbuyEvaluations);
        // The evaluations list must reach three items from its first page.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
    }

    @Test
    public void failedLoadShowsTheMessage() throws Exception {
        login();
        server.reply("app/Merchanthome/purchase_detail", "{\"code\":0,\"msg\":\"团购已下架\"}");
        ClientGroupbuyDetailActivity detail = open(ClientGroupbuyDetailActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ClientGroupbuyDetailActivity.class).putExtra("id", "301"));
        waitUntil(() -> "团购已下架".equals(toast()));
        // 没有加载出团购，购买无反应
        click(detail, R.id.button_buyNow);
        assertNull(nextStarted());
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** 列表的刷新延迟一秒才发请求 */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
