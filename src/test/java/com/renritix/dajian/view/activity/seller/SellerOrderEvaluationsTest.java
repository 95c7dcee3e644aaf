/*
 * Checks the merchant's evaluation screen, which holds one list fragment per tab. 未回复 loads with
 * type 0 as the screen opens, and 全部 loads with type 1 only once its tab is shown. Replies go
 * through SellerReplyDialog: a successful one reloads the showing list, while an empty or refused
 * one leaves it alone. Each list request is sent a second after it is asked for, so the tests
 * advance the main looper with later() before waiting on the stub server. count() compares request
 * totals to prove whether a reload happened, and row() builds the evaluation JSON for queued
 * replies.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Dialog;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.widget.dialog.SellerReplyDialog;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant reads the customers' evaluations (未回复 / 全部) and replies to one. */
public class SellerOrderEvaluationsTest extends MerchantTest {

    private static final String LIST = "app/Merchantpurchaseorder/merchant_comment_list";
    private static final String REPLY = "app/Merchantpurchaseorder/merchant_comment_reply";

    /** Merchant centre → 我的 → 评价 → 全部 → 回复 the second evaluation: the row shows the reply. */
    @Test
    public void replyToAnEvaluation() throws Exception {
        SellerOrderEvaluationsActivity evaluations = openEvaluations();
        // 未回复页先加载（type 0）
        StubServer.Request unrepliedLoad = server.last(LIST);
        assertEquals("0", unrepliedLoad.fields.get("type"));
        assertEquals("1", unrepliedLoad.fields.get("currentPage"));
        assertEquals("utoken-13800000000", unrepliedLoad.fields.get("utoken"));

        RecyclerView unreplied = list(evaluations, 0);
        waitUntil(() -> unreplied.getChildCount() == 2);
        View first = unreplied.getChildAt(0);
        assertEquals("李小雨", text(first, R.id.textView_evaluatorName));
        assertEquals("2025-12-10", text(first, R.id.textView_evaluateDate));
        assertEquals("拿铁很香，环境安静，适合聊天。", text(first, R.id.textView_evaluateContent));
        assertEquals("双人下午茶套餐", text(first, R.id.textView_groupbuyName));
        // A delta of 0 means the five-star rating must come through exactly.
        assertEquals(5f, ((RatingBar) first.findViewById(R.id.ratingBar_score)).getRating(), 0);
        assertEquals(View.VISIBLE, first.findViewById(R.id.imageView2).getVisibility());
        // The second evaluation carries no images, so its image strip is hidden.
        assertEquals(View.GONE, unreplied.getChildAt(1).findViewById(R.id.linearLayou_imgs).getVisibility());

        TabLayout tabs = evaluations.findViewById(R.id.tabLayout_evaluations);
        // The TabLayout's first child is its tab strip, and child 1 of that strip is the 全部 tab.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        // 全部页在显示时才加载（type 1）
        later();
        // Polling for type 1 confirms the second fragment issued its own request rather than
        // reusing the first list's data.
        waitUntil(() -> "1".equals(server.last(LIST).fields.get("type")));
        RecyclerView allList = list(evaluations, 1);
        waitUntil(() -> allList.getChildCount() == 2);
        View second = allList.getChildAt(1);
        assertEquals("王大力", text(second, R.id.textView_evaluatorName));
        assertEquals("*2", text(second, R.id.textView_groupbuyNumber));
        // There is no reply yet, so the reply block is hidden and the reply button is shown.
        assertEquals(View.GONE, second.findViewById(R.id.linearLayou_sellerReply).getVisibility());
        click(second.findViewById(R.id.button_reply));

        SellerReplyDialog dialog = (SellerReplyDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        ((TextView) dialog.findViewById(R.id.editText_note)).setText("谢谢您的建议，蛋糕会做得少糖一些。");
        // 回复之后服务器返回的全部评价里，这条带着商家回复
        server.reply(LIST, ok("{\"maxPage\":1,\"comments\":[" + row(5001, "李小雨", 0, "", 0) + ","
                + row(5002, "王大力", 1765432800L, "谢谢您的建议，蛋糕会做得少糖一些。", 3) + "]}"));
        // The reply above was queued before submitting, so the reload that follows a successful
        // reply gets both rows, with 5002 now carrying reply_day 3 and its content. The count
        // taken here lets the wait below detect exactly one new list request.
        long lists = count(LIST);
        click(dialog.findViewById(R.id.button_submitNote));
        // The dialog closes on submit, before the server has answered.
        assertFalse(dialog.isShowing());
        StubServer.Request reply = waitForRequest(REPLY);
        // comment_id is the row's id, 5002 for the second row of the 全部 list.
        assertEquals("5002", reply.fields.get("comment_id"));
        assertEquals("谢谢您的建议，蛋糕会做得少糖一些。", reply.fields.get("content"));
        assertEquals("utoken-13800000000", reply.fields.get("utoken"));
        waitUntil(() -> "回复成功".equals(toast()));

        // 全部页重新加载，已回复的一条显示回复、不再有回复按钮
        later();
        // All three conditions must hold together: one more LIST request, two rows again, and the
        // second row now showing its reply block.
        waitUntil(() -> count(LIST) == lists + 1 && allList.getChildCount() == 2
                && allList.getChildAt(1).findViewById(R.id.linearLayou_sellerReply).getVisibility() == View.VISIBLE);
        View replied = allList.getChildAt(1);
        // The queued row's reply_day of 3 is shown as 3天后.
        assertEquals("3天后", text(replied, R.id.textView_replydate));
        assertEquals("谢谢您的建议，蛋糕会做得少糖一些。", text(replied, R.id.textView_reply));
        assertEquals(View.GONE, replied.findViewById(R.id.button_reply).getVisibility());
        // The first row (reply_time 0, empty reply_content) keeps its reply button.
        assertEquals(View.VISIBLE, allList.getChildAt(0).findViewById(R.id.button_reply).getVisibility());
    }

    /** An empty reply keeps the dialog open with a toast and sends nothing. */
    @Test
    public void emptyReplyIsNotSent() throws Exception {
        SellerOrderEvaluationsActivity evaluations = openEvaluations();
        RecyclerView unreplied = list(evaluations, 0);
        waitUntil(() -> unreplied.getChildCount() == 2);
        click(unreplied.getChildAt(0).findViewById(R.id.button_reply));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The note field is left empty, so the submit is refused on the screen and the dialog
        // stays.
        click(dialog.findViewById(R.id.button_submitNote));
        assertEquals("请输入备注", toast());
        assertTrue(dialog.isShowing());
        assertNull(server.last(REPLY));
    }

    /** A refused reply (未回复 tab) shows the server's message and does not reload the list. */
    @Test
    public void refusedReplyShowsTheMessage() throws Exception {
        // Queued before opening; the refused reply must not trigger a list reload.
        server.reply(REPLY, "{\"code\":0,\"msg\":\"该评价已回复过\"}");
        SellerOrderEvaluationsActivity evaluations = openEvaluations();
        RecyclerView unreplied = list(evaluations, 0);
        waitUntil(() -> unreplied.getChildCount() == 2);
        click(unreplied.getChildAt(0).findViewById(R.id.button_reply));
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((TextView) dialog.findViewById(R.id.editText_note)).setText("感谢光临！");
        long lists = count(LIST);
        click(dialog.findViewById(R.id.button_submitNote));
        assertEquals("5001", waitForRequest(REPLY).fields.get("comment_id"));
        waitUntil(() -> "该评价已回复过".equals(toast()));
        later();
        // After the one-second delay a reload would already have been sent, so an unchanged count
        // shows that none was.
        assertEquals(lists, count(LIST));
        assertEquals(2, unreplied.getChildCount());
    }

    /** A failed list load shows the server's message. */
    @Test
    public void failedLoadShowsTheMessage() throws Exception {
        server.reply(LIST, "{\"code\":0,\"msg\":\"店铺不存在\"}");
        SellerOrderEvaluationsActivity evaluations = openEvaluations();
        waitUntil(() -> "店铺不存在".equals(toast()));
        // After the failure the adapter's data stays empty; the cast to BaseQuickAdapter gives
        // access to getData.
        assertTrue(((BaseQuickAdapter) list(evaluations, 0).getAdapter()).getData().isEmpty());
    }

    /** Merchant centre → 我的 tab → 评价; the 未回复 list's first load is sent a second later. */
    private SellerOrderEvaluationsActivity openEvaluations() throws Exception {
        TraderCenterActivity center = openTraderCenter();
        TabLayout tabs = center.findViewById(R.id.tablayout_traderCenter);
        // Child 1 of the tab strip is the 我的 tab; its shop name has to show before the evaluate
        // entry is tapped.
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(1));
        later();
        waitUntil(() -> "见面咖啡".equals(((TextView) center.findViewById(R.id.textView_sellerName)).getText().toString()));
        click(center, R.id.linearLayout_evaluate);
        SellerOrderEvaluationsActivity evaluations = follow(SellerOrderEvaluationsActivity.class);
        // The first list request is delayed a second, so the looper is advanced before waiting for
        // it.
        later();
        waitForRequest(LIST);
        return evaluations;
    }

    /**
     * Builds one evaluation as JSON with a fixed create_time, content, star 4, no images and num
     * 2. replyTime, replyContent and replyDay carry the reply state, with 0 and empty meaning no
     * reply. orderid ends in id % 10, so 5002 gives GP202512080002.
     */
    private static String row(int id, String name, long replyTime, String replyContent, int replyDay) {
        return "{\"id\":" + id + ",\"name\":\"" + name + "\",\"headimgurl\":\"http://img.example/head/" + id + ".png\",\"create_time\":1765173600,"
                + "\"content\":\"蛋糕偏甜，店员很热情。\",\"star\":4,\"comment_img\":[],\"shop_name\":\"见面咖啡\",\"gpname\":\"单人咖啡券\","
                + "\"img\":[],\"num\":2,\"reply_time\":" + replyTime + ",\"reply_day\":" + replyDay + ",\"reply_content\":\"" + replyContent + "\","
                + "\"orderid\":\"GP20251208000" + id % 10 + "\",\"purchase_id\":402}";
    }

    private long count(String path) {
        // Counts every recorded request for the path, refused ones included; tests compare counts
        // before and after an action to tell whether a reload was sent.
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    /**
     * Fragments are indexed in tab order, 0 for 未回复 and 1 for 全部. getView is non-null only once
     * that fragment's view has been created.
     */
    private static RecyclerView list(SellerOrderEvaluationsActivity screen, int tab) {
        return screen.getSupportFragmentManager().getFragments().get(tab).getView().findViewById(R.id.recyclerView_evaluations);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    /** 列表的刷新延迟一秒才发请求 */
    private static void later() {
        // Runs the main-looper tasks that fall due within the next second of simulated time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
