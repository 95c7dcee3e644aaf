/*
 * Drives SearchBankActivity, a picker with two modes chosen by the "type" extra. Type 2 lists
 * branch banks of the given city through app/wsjinjian/getBranchBanks. Type 1 loads banks through
 * app/jinjian/banks and searches through app/jinjian/getBanks. List loads wait one second on the
 * main looper, so later() advances it after each open, search or pull. Picking a row finishes with
 * RESULT_OK and the bean in the result intent; pulling up fetches the next page until the last,
 * and a failed load toasts its msg and leaves the list empty.
 */
package com.renritix.dajian.view.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.entity.BankBean;
import com.renritix.dajian.entity.BranchBankBean;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Pick a branch bank, as the merchant's settlement screens open the picker (type 2, province and city codes). */
public class SearchBankTest extends ScreenTest {

    /**
     * Type 2 with province 330000 and city 330100; the city code reaches the request as "city".
     */
    private SearchBankActivity openBranchPicker() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchBankActivity.class);
        intent.putExtra("type", 2);
        intent.putExtra("provinceCode", "330000");
        intent.putExtra("cityCode", "330100");
        return open(SearchBankActivity.class, intent);
    }

    @Test
    public void searchAndPickABranchBank() throws Exception {
        login();
        SearchBankActivity picker = openBranchPicker();
        assertEquals("选择支行", ((TextView) picker.findViewById(R.id.textView_title)).getText().toString());
        // The first page is requested only after the one-second delay, so waiting for the request
        // without advancing the looper would not see it.
        later();
        StubServer.Request request = waitForRequest("app/wsjinjian/getBranchBanks");
        assertEquals("utoken-13800000000", request.fields.get("utoken"));
        // The opening load sends an empty keyword and starts at page 1.
        assertEquals("", request.fields.get("keyword"));
        assertEquals("1", request.fields.get("currentPage"));
        RecyclerView banks = picker.findViewById(R.id.recyclerView_banks);
        waitUntil(() -> banks.getAdapter().getItemCount() == 3);

        // 搜索“西湖”
        server.reply("app/wsjinjian/getBranchBanks", ok("{\"maxPage\":1,\"banks\":[{\"bankName\":\"中国建设银行杭州西湖支行\",\"contactLine\":\"105331000123\",\"province\":\"浙江省\",\"city\":\"杭州市\"}]}"));
        ((SearchView) picker.findViewById(R.id.searchView_bank)).setQuery("西湖", true);
        later();
        // A search sends its keyword and starts again from page 1.
        waitUntil(() -> "西湖".equals(server.last("app/wsjinjian/getBranchBanks").fields.get("keyword")));
        assertEquals("1", server.last("app/wsjinjian/getBranchBanks").fields.get("currentPage"));
        // Waits until the single result row is both counted and laid out with its union number,
        // since the adapter count can change before the row is bound.
        waitUntil(() -> banks.getAdapter().getItemCount() == 1 && banks.getChildCount() == 1
                && banks.getChildAt(0).findViewById(R.id.textView_unionNumber) != null
                && "105331000123".equals(((TextView) banks.getChildAt(0).findViewById(R.id.textView_unionNumber)).getText().toString()));

        // 选中即带回结算页
        click(banks.getChildAt(0));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The picked branch comes back as a serializable extra "branchBankBean"; type 1 returns
        // its pick under "bank".
        BranchBankBean picked = (BranchBankBean) shadowOf(picker).getResultIntent().getSerializableExtra("branchBankBean");
        assertEquals("中国建设银行杭州西湖支行", picked.getBankName());
        assertEquals("105331000123", picked.getContactLine());
    }

    /** 支行按调用方给的开户城市取 */
    @Test
    public void branchListIsOfTheGivenCity() throws Exception {
        login();
        openBranchPicker();
        later();
        assertEquals("330100", waitForRequest("app/wsjinjian/getBranchBanks").fields.get("city"));
    }

    /** Pick a bank, as the settlement screens open the picker (type 1); a search asks the server for that keyword. */
    @Test
    public void searchAndPickABank() throws Exception {
        login();
        SearchBankActivity picker = open(SearchBankActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchBankActivity.class).putExtra("type", 1));
        assertEquals("选择银行", ((TextView) picker.findViewById(R.id.textView_title)).getText().toString());
        later();
        waitForRequest("app/jinjian/banks");
        RecyclerView banks = picker.findViewById(R.id.recyclerView_banks);
        waitUntil(() -> banks.getAdapter().getItemCount() == 3);

        // 搜索“建设”
        ((SearchView) picker.findViewById(R.id.searchView_bank)).setQuery("建设", true);
        later();
        // The initial type 1 load uses app/jinjian/banks, but a search goes to
        // app/jinjian/getBanks.
        assertEquals("建设", waitForRequest("app/jinjian/getBanks").fields.get("keyword"));
        // While the reply is on its way the cleared list shows only its empty view, one child without a bank name.
        waitUntil(() -> banks.getAdapter().getItemCount() == 1 && banks.getChildCount() == 1
                && banks.getChildAt(0).findViewById(R.id.textView_bankName) != null
                && "中国建设银行".equals(((TextView) banks.getChildAt(0).findViewById(R.id.textView_bankName)).getText().toString()));
        click(banks.getChildAt(0));
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        // The bank picked is the one named 中国建设银行, and its id 105 comes back with it.
        assertEquals("105", ((BankBean) shadowOf(picker).getResultIntent().getSerializableExtra("bank")).getBankId());
    }

    @Test
    public void pullUpLoadsTheNextPageUntilTheLast() throws Exception {
        login();
        SearchBankActivity picker = openBranchPicker();
        later();
        RecyclerView banks = picker.findViewById(R.id.recyclerView_banks);
        waitUntil(() -> banks.getAdapter().getItemCount() == 3);
        // maxPage 2：第二页接在后面
        pullUp(picker.findViewById(R.id.springView_banks));
        later();
        waitUntil(() -> "2".equals(server.last("app/wsjinjian/getBranchBanks").fields.get("currentPage")));
        // Page two is added after page one's three rows, giving six.
        waitUntil(() -> banks.getAdapter().getItemCount() == 6);
        // The request count is kept so the second pull, past the last page, can be shown to send
        // nothing.
        int sent = server.requests().size();
        pullUp(picker.findViewById(R.id.springView_banks));
        later();
        // Page 2 was the last page, so pulling again only toasts.
        assertEquals("没有更多数据了", toast());
        assertEquals(sent, server.requests().size());
    }

    @Test
    public void failedListShowsTheMessage() throws Exception {
        login();
        server.reply("app/wsjinjian/getBranchBanks", "{\"code\":0,\"msg\":\"请先选择开户城市\"}");
        SearchBankActivity picker = openBranchPicker();
        later();
        waitUntil(() -> "请先选择开户城市".equals(toast()));
        // After the failed load the adapter holds no data.
        assertTrue(((BaseQuickAdapter) ((RecyclerView) picker.findViewById(R.id.recyclerView_banks)).getAdapter()).getData().isEmpty());
    }

    /** 列表的刷新、加载延迟一秒才发请求 */
    private static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** 手指在列表上从下往上拖 */
    private static void pullUp(View springView) throws Exception {
        long now = SystemClock.uptimeMillis();
        // The drag runs down the view's horizontal middle.
        float x = springView.getWidth() / 2f;
        // The finger goes from y 600 to -150, a 750 px upward drag that ends above the view's top
        // edge.
        float[] ys = {600, 560, 450, 300, 150, 0, -150};
        springView.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, ys[0], 0));
        for (int i = 1; i < ys.length; i++) {
            // All events share the down time; each move is 10 ms after the last, and the up comes
            // at 100 ms.
            springView.dispatchTouchEvent(MotionEvent.obtain(now, now + i * 10, MotionEvent.ACTION_MOVE, x, ys[i], 0));
        }
        springView.dispatchTouchEvent(MotionEvent.obtain(now, now + 100, MotionEvent.ACTION_UP, x, ys[ys.length - 1], 0));
        waitUntil(() -> true);
    }
}
