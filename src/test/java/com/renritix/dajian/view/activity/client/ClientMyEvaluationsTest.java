/*
 * Robolectric tests that drive the evaluation screens against the stub server. The first test logs
 * in, reaches the evaluation list through the home screen's third tab, evaluates the first
 * unevaluated order with a score, text and a picked picture, and then reads the evaluated tab. The
 * second test opens the evaluate screen directly with an order id and scripts refusals for both
 * the picture upload and the submit. The list helper finds a tab's RecyclerView by fragment index.
 * The later helper moves the main looper clock one second so the list's delayed refresh sends its
 * request.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.RatingBar;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My evaluations from the Me tab: evaluate an order (score, words, a picture), then the evaluated tab. */
public class ClientMyEvaluationsTest extends ScreenTest {

    @Test
    public void evaluateAnOrderThenSeeEvaluated() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        TabLayout tabs = main.findViewById(R.id.tablayout_main);
        // The TabLayout's first child holds the tab views, so child 2 of it is the third tab. The
        // settings tests reach the same page with getTabAt(2).
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(2));
        click(main, R.id.textView_myEvaluations);
        ClientMyEvaluationsActivity evaluations = follow(ClientMyEvaluationsActivity.class);
        // The list only asks after a one-second delay, so the clock must move before waiting for
        // the request, or waitForRequest would find nothing.
        later();
        // Type 0 is the unevaluated list; the evaluated tab later asks with type 1 on the same
        // path.
        assertEquals("0", waitForRequest("app/Purchaseorder/order_list_comment").fields.get("type"));
        RecyclerView unevaluated = list(evaluations, 0);
        // The first of the two rows is the order whose id GP201812280003 the submit below must
        // carry.
        waitUntil(() -> unevaluated.getChildCount() == 2);
        click(unevaluated.getChildAt(0).findViewById(R.id.button_evalyate));

        EvaluateGroupbuyOrderActivity evaluate = follow(EvaluateGroupbuyOrderActivity.class);
        ((RatingBar) evaluate.findViewById(R.id.ratingBar_score)).setRating(4);
        type(evaluate, R.id.editText_evaluateContent, "四人套餐很划算，服务热情。");
        // 选一张图：宿主上由 Android 的图片选择器返回
        click(evaluate, R.id.imageView1);
        // Tapping the image slot starts a system content picker, which the test answers itself
        // further down.
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File picture = File.createTempFile("evaluate", ".jpg");
        Files.write(picture.toPath(), new byte[]{1, 2, 3});
        // Handing back RESULT_OK with a file Uri makes the screen upload the picture at once,
        // before any submit.
        shadowOf(evaluate).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        // The upload sends the picked file under file1, and its value starts with file:.
        assertTrue(waitForRequest("app/api/uploadImg").fields.get("file1").startsWith("file:"));
        Dialog uploading = ShadowDialog.getLatestDialog();
        // The upload dialog closes once the upload reply is handled. Submitting before that could
        // send an empty picture list instead of the returned URL.
        waitUntil(() -> !uploading.isShowing());
        click(evaluate, R.id.button_submit);
        StubServer.Request sent = waitForRequest("app/Purchaseorder/order_comment_to");
        assertEquals("GP201812280003", sent.fields.get("orderid"));
        // The rating of 4 set on the RatingBar is sent as the float text 4.0.
        assertEquals("4.0", sent.fields.get("star"));
        assertEquals("四人套餐很划算，服务热情。", sent.fields.get("content"));
        // comment_img is a JSON array of the URLs returned by the uploads, here the single
        // picture.
        assertEquals("[\"http://img.example/upload/evaluate-1.jpg\"]", sent.fields.get("comment_img"));
        waitUntil(() -> "评价成功".equals(toast()));
        // A successful submit both toasts and finishes the evaluate screen.
        assertTrue(evaluate.isFinishing());

        // 已评价
        server.reply("app/Purchaseorder/order_list_comment", ok("{\"maxPage\":1,\"order_comment\":[{\"name\":\"张小见\",\"headimgurl\":\"http://img.example/head/10086.png\","
                + "\"create_time\":1735800000,\"content\":\"四人套餐很划算，服务热情。\",\"star\":4,\"comment_img\":[\"http://img.example/upload/evaluate-1.jpg\"],"
                + "\"shop_name\":\"老街火锅（人民路店）\",\"gpname\":\"四人欢聚套餐\",\"img\":[\"http://img.example/purchase/303.jpg\"],\"num\":1,"
                + "\"reply_time\":0,\"orderid\":\"GP201812280003\",\"purchase_id\":303}]}"));
        // The reply set just above replaces the list path's default, so the evaluated tab's fetch
        // returns this one evaluation with purchase_id 303.
        TabLayout evaluationTabs = evaluations.findViewById(R.id.tabLayout_evaluations);
        // Child 1 of the tab strip is the evaluated tab.
        click(((ViewGroup) evaluationTabs.getChildAt(0)).getChildAt(1));
        later();
        // Both tabs use one path, and only type 1 marks the evaluated fetch. Waiting on the path
        // alone would match the earlier type-0 request at once.
        waitUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("app/Purchaseorder/order_list_comment") && "1".equals(r.fields.get("type"))));
        RecyclerView evaluated = list(evaluations, 1);
        // The row must be bound with its group-buy detail area before it can be clicked.
        waitUntil(() -> evaluated.getChildCount() == 1 && evaluated.getChildAt(0).findViewById(R.id.linearLayou_froupbuyDetail) != null);
        click(evaluated.getChildAt(0).findViewById(R.id.linearLayou_froupbuyDetail));
        // The evaluation's purchase_id 303 is handed on as the string extra id.
        assertEquals("303", nextStarted().getStringExtra("id"));
    }

    @Test
    public void refusedEvaluationAndFailedUploadAreShown() throws Exception {
        login();
        // Code 0 replies with a msg make both requests fail with that message.
        server.reply("app/Purchaseorder/order_comment_to", "{\"code\":0,\"msg\":\"该订单已评价\"}");
        server.reply("app/api/uploadImg", "{\"code\":0,\"msg\":\"上传失败\"}");
        // The screen opens with the orderId extra, so no list or navigation is needed.
        EvaluateGroupbuyOrderActivity evaluate = open(EvaluateGroupbuyOrderActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), EvaluateGroupbuyOrderActivity.class).putExtra("orderId", "GP201812280003"));
        click(evaluate, R.id.imageView2);
        File picture = File.createTempFile("evaluate", ".jpg");
        // nextStarted returns the picker intent that the tap on the second image slot started.
        shadowOf(evaluate).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        waitUntil(() -> "图片上传失败，请重新提交".equals(toast()));
        // 没写内容、没图也能提交：默认五星
        click(evaluate, R.id.button_submit);
        // Nothing was typed, no rating was set and the upload failed, yet the submit still goes
        // out.
        StubServer.Request sent = waitForRequest("app/Purchaseorder/order_comment_to");
        // With the RatingBar untouched, the star value is 5.0.
        assertEquals("5.0", sent.fields.get("star"));
        assertEquals("", sent.fields.get("content"));
        // The failed upload adds no URL, so the picture list is the empty JSON array.
        assertEquals("[]", sent.fields.get("comment_img"));
        waitUntil(() -> "该订单已评价".equals(toast()));
        // A refused submit only toasts the server's message and leaves the screen open.
        assertFalse(evaluate.isFinishing());
    }

    /**
     * get(tab) assumes the fragment manager lists the tab fragments in tab order, 0 unevaluated
     * and 1 evaluated. The fragment's view must already exist, or getView returns null.
     */
    private static RecyclerView list(ClientMyEvaluationsActivity screen, int tab) {
        Fragment fragment = screen.getSupportFragmentManager().getFragments().get(tab);
        return fragment.getView().findViewById(R.id.recyclerView_evaluations);
    }

    /** 列表的刷新延迟一秒才发请求 */
    private static void later() {
        // idleFor runs every main-looper task posted up to one second ahead, which includes the
        // delayed list request.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }
}
