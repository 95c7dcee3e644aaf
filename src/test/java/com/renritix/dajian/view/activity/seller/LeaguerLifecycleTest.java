/*
 * Drives the merchant's member-analysis screen through Robolectric. openAnalysis reaches it from
 * member management using the base class's navigation, and each test then reads the lifecycle
 * counts and the pie chart. openList taps a category row and waits on the member list that the row
 * starts. The stub server's recorded requests are checked for the token and for page 1 of each
 * list. Replies queued with server.reply take effect only if set before navigation, so the refusal
 * test queues them before openAnalysis.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.v7.widget.RecyclerView;

import com.github.mikephil.charting.charts.PieChart;
import com.renritix.dajian.R;

import org.junit.Test;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;

/** 会员管理 → 会员数据分析: members by lifecycle (counts and pie chart), and each category's member list. */
public class LeaguerLifecycleTest extends LeaguerCentreTest {

    /**
     * Endpoint path of the lifecycle model; used both to await the request and to queue a refused
     * reply.
     */
    private static final String MODEL = "app/merchantapi/member_model";

    /** 会员管理 → 会员数据分析. */
    private SellerLeaguerDetail openAnalysis() throws Exception {
        SellerLeaguerActivity manage = openLeaguerManage();
        click(manage, R.id.linearLayout_leaguerData);
        SellerLeaguerDetail analysis = follow(SellerLeaguerDetail.class);
        // The screen's title reads 会员模型 even though it is reached from the data-analysis tile.
        assertEquals("会员模型", text(analysis, R.id.textView_title));
        return analysis;
    }

    /** The category's row → its member list, once a member shows. */
    private static SellerLeaguerListActivity openList(SellerLeaguerDetail analysis, int rowId, String title) throws Exception {
        click(analysis, rowId);
        SellerLeaguerListActivity list = follow(SellerLeaguerListActivity.class);
        assertEquals(title, text(list, R.id.textView_title));
        RecyclerView members = list.findViewById(R.id.recyclerView_sellerLeaguers);
        // Rows bind only after the list reply arrives, so this waits for row 0 to have a name
        // view; for that reason openList is used only for lists that return members, and the
        // refusal test opens its list by hand.
        waitUntil(() -> row(members, 0).findViewById(R.id.textView_sellerLeaguerName) != null);
        return list;
    }

    /**
     * Member name at a position, read from the row as laid out by row().
     */
    private static String name(SellerLeaguerListActivity list, int position) {
        return text(row(list, R.id.recyclerView_sellerLeaguers, position), R.id.textView_sellerLeaguerName);
    }

    /**
     * 46 active, 30 other, 34 potential and 18 potential-loss members, drawn as four slices; each row opens its
     * category's list from page 1 (the active list with the members' first visit).
     */
    @Test
    public void merchantAnalysesMembersByLifecycle() throws Exception {
        SellerLeaguerDetail analysis = openAnalysis();
        // Awaiting the request first makes sure the model was asked for before any count is read,
        // and checks that it carries the merchant's token.
        assertEquals("utoken-13800000000", waitForRequest(MODEL).fields.get("utoken"));
        // Only the first count is waited for; the other three are asserted straight after, relying
        // on the same reply having filled them.
        waitUntil(() -> "46".equals(text(analysis, R.id.textView_activedLeaguerCount)));
        assertEquals("30", text(analysis, R.id.textView_otherLeaguerCount));
        assertEquals("34", text(analysis, R.id.textView_latentLeaguerCount));
        assertEquals("18", text(analysis, R.id.textView_latentLapsedLeaguerCount));
        // One pie entry per lifecycle category, so four counts give four entries.
        assertEquals(4, ((PieChart) analysis.findViewById(R.id.pieChart_sellerLeaguerData)).getData().getEntryCount());

        SellerLeaguerListActivity active = openList(analysis, R.id.linearLayout_acyivedLraguerCount, "已激活会员");
        // Checked after openList has started the list, so the last request to this endpoint is the
        // one that list made.
        assertEquals("1", server.last("app/merchantapi/active_members").fields.get("currentPage"));
        assertEquals("李晓明", name(active, 0));
        assertEquals("赵敏", name(active, 1));
        // The expected text is built from epoch milliseconds in the JVM's default zone with the
        // row's yyyy-MM-dd HH:mm pattern, so the assertion holds whatever zone the test host uses.
        assertEquals(Instant.ofEpochMilli(1733990400000L).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm")),
                text(row(active, R.id.recyclerView_sellerLeaguers, 0), R.id.textView_date));

        // Each further row is tapped on the same analysis activity, which the test still holds
        // after following the previous list.
        assertEquals("周杰", name(openList(analysis, R.id.linearLayout_otherLraguerCount, "其他会员"), 0));
        assertEquals("1", server.last("app/merchantapi/other_members").fields.get("currentPage"));
        assertEquals("王芳", name(openList(analysis, R.id.linearLayout_latentLraguerCount, "潜在会员"), 0));
        assertEquals("1", server.last("app/merchantapi/potential_active_members").fields.get("currentPage"));
        assertEquals("陈伟", name(openList(analysis, R.id.linearLayout_latentLapsedLraguerCount, "潜在流失会员"), 0));
        assertEquals("1", server.last("app/merchantapi/potential_lose_members").fields.get("currentPage"));
    }

    /** A refused model leaves the counts and chart empty; a refused list shows the message and no members. */
    @Test
    public void refusedModelAndList() throws Exception {
        // Both refusals are queued before the screen opens; the code 0 reply's msg is what the
        // toast is expected to show.
        server.reply(MODEL, "{\"code\":0,\"msg\":\"会员数据加载失败\"}");
        server.reply("app/merchantapi/potential_lose_members", "{\"code\":0,\"msg\":\"会员列表加载失败\"}");
        SellerLeaguerDetail analysis = openAnalysis();
        waitUntil(() -> "会员数据加载失败".equals(toast()));
        // A refused model never gives the chart data, so getData() stays null rather than holding
        // zero entries.
        assertEquals(null, ((PieChart) analysis.findViewById(R.id.pieChart_sellerLeaguerData)).getData());

        // Opened by hand rather than through openList, because no member row ever binds on a
        // refusal.
        click(analysis, R.id.linearLayout_latentLapsedLraguerCount);
        SellerLeaguerListActivity list = follow(SellerLeaguerListActivity.class);
        waitUntil(() -> "会员列表加载失败".equals(toast()));
        RecyclerView members = list.findViewById(R.id.recyclerView_sellerLeaguers);
        // A null name view at position 0 shows that no member row was bound.
        assertEquals(null, row(members, 0).findViewById(R.id.textView_sellerLeaguerName));
    }
}
