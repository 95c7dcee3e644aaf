/*
 * Covers the blacklist screen: reaching it through the Me tab and settings, removing a person with
 * a long press and a confirm dialog, and keeping the row when the server refuses. loaded()
 * advances the main looper one second and waits for the list request before it returns the
 * RecyclerView. Every list check therefore comes after the first page has been requested.
 */
package com.renritix.dajian.view.activity.client;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** See my blacklist and take someone off it. */
public class BlacklistTest extends ScreenTest {

    @Test
    public void removeFromBlacklist() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        click(main, R.id.relativLayout_setting);
        ClientSettingActivity setting = follow(ClientSettingActivity.class);
        click(setting, R.id.relativLayout_blacklist);
        BlacklistActivity blacklist = follow(BlacklistActivity.class);
        RecyclerView list = loaded(blacklist);
        // The first page requested is page 1.
        assertEquals("1", server.last("app/User/get_defriends_api").fields.get("currentPage"));
        // The adapter's count is checked, not the child count, so the three rows are counted
        // whether or not they are laid out.
        waitUntil(() -> list.getAdapter().getItemCount() == 3);

        // Measured and laid out at 720 by 1280 so that rows have bound view holders;
        // findViewHolderForAdapterPosition returns null for a row that is not laid out.
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(1).itemView.performLongClick();
        TextView content = ShadowDialog.getLatestDialog().findViewById(R.id.textView_dialogContent);
        assertEquals("确定将王大明移出黑名单吗?", content.getText().toString());
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textView_confirm));
        // Removal must send the id of the long-pressed person, 20045.
        assertEquals("20045", waitForRequest("app/User/del_defriend_relation").fields.get("other_uid"));
        // A successful removal drops the list from three rows to two.
        waitUntil(() -> list.getAdapter().getItemCount() == 2);
        assertEquals("成功将王大明移出黑名单", toast());
    }

    @Test
    public void refusedRemovalKeepsTheRow() throws Exception {
        login();
        server.reply("app/User/del_defriend_relation", "{\"code\":0,\"msg\":\"移出失败\"}");
        RecyclerView list = loaded(open(BlacklistActivity.class));
        waitUntil(() -> list.getAdapter().getItemCount() == 3);
        list.measure(0, 0);
        list.layout(0, 0, 720, 1280);
        list.findViewHolderForAdapterPosition(0).itemView.performLongClick();
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textView_confirm));
        waitUntil(() -> "移出失败".equals(toast()));
        // This is checked after the toast, so the refused reply has already been handled, and the
        // count stays at three.
        assertEquals(3, list.getAdapter().getItemCount());
    }

    /** 列表在一秒后加载 */
    private RecyclerView loaded(BlacklistActivity blacklist) throws Exception {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForRequest("app/User/get_defriends_api");
        return blacklist.findViewById(R.id.recyclerView_blackList);
    }
}
