/*
 * Checks the member section of 我的. Each of four category rows opens the same list activity, with
 * its own title and request path. 会员模型 opens the member setting screen with a type extra for the
 * row tapped. openList taps a row, follows the started list, checks its title and first-page
 * request, and waits for the expected number of rows. assertSetting follows the setting screen and
 * checks its extra and title.
 */
package com.renritix.dajian.view.activity.staff;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.seller.LeaguerSettingActivity;
import com.renritix.dajian.view.fragment.staff.StaffCenterFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;

/**
 * 我的 → 会员: the counts of each lifecycle category, each category's members, and 会员模型's settings of
 * each category.
 */
public class StaffLeaguersTest extends StaffSteps {

    /**
     * Paths of the four category lists: a row's request is awaited on the path given with it, so a
     * row sending to another path fails the wait.
     */
    private static final String ACTIVE = "app/ShopApi/active_members";
    private static final String OTHER = "app/Shopapi/other_members";
    private static final String LATENT = "app/Shopapi/potential_active_members";
    private static final String LOSE = "app/Shopapi/potential_lose_members";

    /** Each category row opens its members, first page; 会员模型 opens the setting of the category tapped. */
    @Test
    public void membersOfEachCategory() throws Exception {
        StaffCenterActivity center = openMine();
        View me = page(center, StaffCenterFragment.class);
        // The activated count is waited for so the page's summary has loaded before any row is
        // tapped.
        waitUntil(() -> "12".equals(text(me, R.id.textView_activedLeaguerCount)));

        StaffLeaguerListActivity active = openList(me, R.id.linearLayout_activedLeaguer, "已激活会员", ACTIVE, 2);
        RecyclerView list = active.findViewById(R.id.recyclerView_sellerLeaguers);
        assertEquals("孙丽", text(row(list, 0), R.id.textView_sellerLeaguerName));
        // The row's time is the millisecond value formatted to the minute by minute().
        assertEquals(minute(1734163200000L), text(row(list, 0), R.id.textView_date));
        assertEquals("陈浩", text(row(list, 1), R.id.textView_sellerLeaguerName));

        StaffLeaguerListActivity other = openList(me, R.id.linearLayout_otherLeaguer, "其他会员", OTHER, 1);
        assertEquals("吴倩", text(row(other.findViewById(R.id.recyclerView_sellerLeaguers), 0), R.id.textView_sellerLeaguerName));
        StaffLeaguerListActivity latent = openList(me, R.id.linearLayout_latentLeaguer, "潜在会员", LATENT, 1);
        assertEquals("郑斌", text(row(latent.findViewById(R.id.recyclerView_sellerLeaguers), 0), R.id.textView_sellerLeaguerName));
        // The lapsed list is checked last among the four, and its row's time uses the same format.
        StaffLeaguerListActivity lose = openList(me, R.id.linearLayout_latentLapsedLeaguer, "潜在流失会员", LOSE, 1);
        assertEquals("黄蕾", text(row(lose.findViewById(R.id.recyclerView_sellerLeaguers), 0), R.id.textView_sellerLeaguerName));
        assertEquals(minute(1722556800000L), text(row(lose.findViewById(R.id.recyclerView_sellerLeaguers), 0), R.id.textView_date));

        // 会员模型：每类会员的设置
        click(me.findViewById(R.id.linearLayout_leaguerModel));
        StaffLeaguerModelActivity model = follow(StaffLeaguerModelActivity.class);
        assertEquals("会员", text(model, R.id.textView_title));
        // Each tap is checked before the next one, so each setting screen is matched with the row
        // that opened it.
        click(model, R.id.relativLayout_latentLapsedLeaguer);
        assertSetting("potential_lose", "潜在流失会员");
        click(model, R.id.relativLayout_latentActiveLeaguer);
        assertSetting("potential_active", "潜在活跃会员");
        click(model, R.id.relativLayout_activedLeaguer);
        assertSetting("active", "已激活会员");
    }

    /**
     * A code-0 reply for the latent list shows its msg as a toast and leaves the list with no
     * rows.
     */
    @Test
    public void refusedMembersShowTheMessage() throws Exception {
        server.reply(LATENT, "{\"code\":0,\"msg\":\"会员查询失败\"}");
        StaffCenterActivity center = openMine();
        click(page(center, StaffCenterFragment.class).findViewById(R.id.linearLayout_latentLeaguer));
        StaffLeaguerListActivity latent = follow(StaffLeaguerListActivity.class);
        waitForRequest(LATENT);
        waitUntil(() -> "会员查询失败".equals(toast()));
        assertEquals(0, rows(latent.findViewById(R.id.recyclerView_sellerLeaguers)));
    }

    /** Taps the category row: its list, titled, asks for page 1 and shows the given number of members. */
    private StaffLeaguerListActivity openList(View me, int rowId, String title, String path, int members) throws Exception {
        click(me.findViewById(rowId));
        StaffLeaguerListActivity list = follow(StaffLeaguerListActivity.class);
        assertEquals(title, text(list, R.id.textView_title));
        StubServer.Request request = waitForRequest(path);
        // Every category list starts at page 1 and sends the staff token.
        assertEquals("1", request.fields.get("currentPage"));
        assertEquals("utoken-13800000000", request.fields.get("utoken"));
        // The rows come from the reply, which can land after the request is seen, so the count is
        // waited for rather than asserted.
        waitUntil(() -> rows(list.findViewById(R.id.recyclerView_sellerLeaguers)) == members);
        return list;
    }

    /** The member model's setting screen, opened for the category. */
    private static void assertSetting(String type, String title) throws Exception {
        LeaguerSettingActivity setting = follow(LeaguerSettingActivity.class);
        // The category is passed to the setting screen as the "type" extra, for example
        // potential_lose for the lapsed row.
        assertEquals(type, setting.getIntent().getStringExtra("type"));
        assertEquals(title, text(setting, R.id.textView_title));
    }

    private static String minute(long millis) {
        // SimpleDateFormat uses the JVM's default time zone. The locale does not change this
        // all-numeric pattern.
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }
}
