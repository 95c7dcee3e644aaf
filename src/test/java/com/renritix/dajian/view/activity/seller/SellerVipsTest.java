/*
 * Drives the member-management list, a member's detail and the member statistics through the
 * request server. openVips reaches the list and waits for its first request. The tests then queue
 * replies before the action that sends each request, and read the request fields to check the card
 * type and page asked for. The detail screen holds its spending and profile lists in fragments,
 * which page finds by class and list reaches through each fragment's view. Refusals are checked by
 * the toast shown and by views that stay empty.
 */
package com.renritix.dajian.view.activity.seller;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.fragment.seller.SellerLeaguerCostRecordsFragment;
import com.renritix.dajian.view.fragment.seller.SellerLeaguerInfoFragment;

import org.junit.Test;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;

import static org.junit.Assert.assertEquals;

/** 会员管理 → 会员列表: the members by card type, a member's detail (spending and profile) and the member statistics. */
public class SellerVipsTest extends LeaguerCentreTest {

    /**
     * The list request is sent again with a new cardType and currentPage whenever the type spinner
     * changes.
     */
    private static final String MEMBERS = "app/merchantmember/member_list";
    private static final String STATISTICS = "app/merchantmember/member_statistics";

    /** 会员管理 → 会员列表, its first page shown. */
    private SellerVipsActivity openVips() throws Exception {
        SellerLeaguerActivity manage = openLeaguerManage();
        click(manage, R.id.linearLayout_leaguerList);
        SellerVipsActivity vips = follow(SellerVipsActivity.class);
        later();
        waitForRequest(MEMBERS);
        return vips;
    }

    /**
     * Looks the id up inside the fragment's own view; that view exists only once the fragment has
     * been created.
     */
    private static RecyclerView list(Fragment page, int id) {
        return page.getView().findViewById(id);
    }

    /**
     * Returns the first fragment of the given class that the detail's fragment manager holds. If
     * none is attached yet, it fails the test with the class name rather than returning null.
     */
    private static <T extends Fragment> T page(SellerLeaguerDetailActivity detail, Class<T> type) {
        for (Fragment fragment : detail.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /**
     * Formats epoch seconds in the device's default zone as yyyy-MM-dd HH:mm. The expected date
     * text then matches the app's output whatever zone the tests run in.
     */
    private static String day(long seconds) {
        return Instant.ofEpochSecond(seconds).atZone(ZoneId.systemDefault()).format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm"));
    }

    /**
     * All members (today's new ones and the total); 李晓明's stored-value card: totals, balance, his top-up and
     * purchase, and his profile tab; then 会员统计 with each card type's figures.
     */
    @Test
    public void merchantSeesAMembersSpending() throws Exception {
        SellerVipsActivity vips = openVips();
        waitUntil(() -> vips.vips.size() == 2);
        StubServer.Request first = server.last(MEMBERS);
        // The opening load asks for card type 0 from page 1.
        assertEquals("0", first.fields.get("cardType"));
        assertEquals("1", first.fields.get("currentPage"));
        assertEquals("3", text(vips, R.id.textView_todayAdd));
        assertEquals("128", text(vips, R.id.textView_vipCount));
        View li = row(vips, R.id.recyclerView_vips, 0);
        assertEquals("李晓明", text(li, R.id.textView_cardOwnerName));
        assertEquals("储值卡", text(li, R.id.textView_cardType));
        assertEquals("1350.00", text(li, R.id.textView_consumptionAmount));
        assertEquals("12", text(li, R.id.textView_consumptionCount));
        // The second member's consumption block is hidden but still takes space (INVISIBLE, not
        // GONE).
        assertEquals(View.INVISIBLE, row(vips, R.id.recyclerView_vips, 1).findViewById(R.id.linearLayout_cunsumption).getVisibility());

        click(li);
        SellerLeaguerDetailActivity detail = follow(SellerLeaguerDetailActivity.class);
        // A stored-value card's detail comes from member_detail_two; the count-card test below
        // expects member_detail_three for its type.
        StubServer.Request asked = waitForRequest("app/merchantmember/member_detail_two");
        assertEquals("5101", asked.fields.get("id"));
        waitUntil(() -> "李晓明".equals(text(detail, R.id.textView_leaguerName)));
        // For this card type the header rows read total top-up, amount spent, visit count and
        // remaining balance, with the units 元 and 次 appended.
        assertEquals("总充值：", text(detail, R.id.textView_left1));
        assertEquals("1500.00元", text(detail, R.id.textView_right1));
        assertEquals("1350.00元", text(detail, R.id.textView_right2));
        assertEquals("12次", text(detail, R.id.textView_right3));
        assertEquals("储值卡剩余：", text(detail, R.id.textView_left4));
        assertEquals("400.00元", text(detail, R.id.textView_right4));

        TabLayout tabs = detail.findViewById(R.id.tablayout_leaguerInfo);
        assertEquals("消费明细", tabs.getTabAt(0).getText().toString());
        // The cost-records fragment is created after the activity; later() is called before the
        // fragment is looked up.
        later();
        RecyclerView costs = list(page(detail, SellerLeaguerCostRecordsFragment.class), R.id.recyclerView_costRecords);
        waitUntil(() -> costs.getAdapter().getItemCount() == 2);
        View topUp = row(costs, 0);
        assertEquals("充值储值卡", text(topUp, R.id.textView_costType));
        assertEquals("获赠250.00元", text(topUp, R.id.textView_info));
        assertEquals("+1000.00", text(topUp, R.id.textView_costMoney));
        // Both sides are formatted through day(), so the check does not depend on the time zone.
        assertEquals(day(1733961600), text(topUp, R.id.textView_costDate));
        assertEquals("-86.00", text(row(costs, 1), R.id.textView_costMoney));

        // Selecting the second tab brings up the profile fragment, whose list shows key/value
        // rows.
        tabs.getTabAt(1).select();
        RecyclerView profile = list(page(detail, SellerLeaguerInfoFragment.class), R.id.recyclerView_leaguerInfo);
        waitUntil(() -> profile.getAdapter().getItemCount() == 2);
        assertEquals("手机号", text(row(profile, 0), R.id.textView_key));
        assertEquals("13912345678", text(row(profile, 0), R.id.textView_value));
        assertEquals("1990-05-12", text(row(profile, 1), R.id.textView_value));

        // Statistics open from the list activity, which is still alive behind the detail screen.
        click(vips, R.id.frameLayout_statistics);
        SellerLeaguersStatisticsActivity statistics = follow(SellerLeaguersStatisticsActivity.class);
        waitUntil(() -> "128".equals(text(statistics, R.id.textView_vipAmount)));
        assertEquals("36", text(statistics, R.id.textView_discountCardNumber));
        assertEquals("46800.00", text(statistics, R.id.textView_storevalueCardChargeAmount));
        assertEquals("31250.50", text(statistics, R.id.textView_storevalueCardConsumption));
        assertEquals("15", text(statistics, R.id.textView_timelimiteCardNumber));
        assertEquals("4500.00", text(statistics, R.id.textView_timeCardChargeAmount));
        assertEquals("3", text(statistics, R.id.textView_todayIncrese));
        assertEquals("utoken-13800000000", server.last(STATISTICS).fields.get("utoken"));
    }

    /** Choosing 次卡 asks for that type from page 1; a 次卡 member's header shows the visits left, without a fourth row. */
    @Test
    public void countCardMembersAndTheirHeader() throws Exception {
        SellerVipsActivity vips = openVips();
        waitUntil(() -> vips.vips.size() == 2);
        // The reply is queued before the spinner changes, so the request that the selection sends
        // gets this single 次卡 member.
        server.reply(MEMBERS, ok("{\"maxPage\":1,\"todayCount\":1,\"allCount\":25,\"merchantList\":["
                + "{\"id\":5102,\"cardType\":3,\"logcount\":4,\"name\":\"王芳\",\"headimgurl\":\"\",\"consumptionMoney\":\"0.00\"}]}"));
        ((Spinner) vips.findViewById(R.id.spinner_leaguerType)).setSelection(3, false);
        waitUntil(() -> true);
        later();
        waitUntil(() -> "25".equals(text(vips, R.id.textView_vipCount)));
        // Changing the type restarts paging at page 1.
        assertEquals("3", server.last(MEMBERS).fields.get("cardType"));
        assertEquals("1", server.last(MEMBERS).fields.get("currentPage"));
        assertEquals(1, vips.vips.size());
        View wang = row(vips, R.id.recyclerView_vips, 0);
        assertEquals("次卡", text(wang, R.id.textView_cardType));
        assertEquals("4", text(wang, R.id.textView_consumptionCount));

        click(wang);
        SellerLeaguerDetailActivity detail = follow(SellerLeaguerDetailActivity.class);
        assertEquals("5102", waitForRequest("app/merchantmember/member_detail_three").fields.get("id"));
        waitUntil(() -> "王芳".equals(text(detail, R.id.textView_leaguerName)));
        assertEquals("次卡剩余：", text(detail, R.id.textView_left3));
        assertEquals("2次", text(detail, R.id.textView_right3));
        // A count card uses three header rows; the fourth row is GONE, not merely hidden.
        assertEquals(View.GONE, detail.findViewById(R.id.linearLayout4).getVisibility());
        later();
        RecyclerView costs = list(page(detail, SellerLeaguerCostRecordsFragment.class), R.id.recyclerView_costRecords);
        waitUntil(() -> costs.getAdapter().getItemCount() == 2);
        // Count-card usage is shown as visits deducted rather than money.
        assertEquals("使用次卡", text(row(costs, 1), R.id.textView_costType));
        assertEquals("-1次", text(row(costs, 1), R.id.textView_costMoney));
    }

    /** A refused member detail, refused statistics and a refused member list show the server's message. */
    @Test
    public void refusalsShowTheMessage() throws Exception {
        // The detail and statistics refusals are queued before anything opens, while the list
        // itself still loads with its normal reply.
        server.reply("app/merchantmember/member_detail_two", "{\"code\":0,\"msg\":\"会员不存在\"}");
        server.reply(STATISTICS, "{\"code\":0,\"msg\":\"统计数据加载失败\"}");
        SellerVipsActivity vips = openVips();
        waitUntil(() -> vips.vips.size() == 2);
        click(row(vips, R.id.recyclerView_vips, 0));
        SellerLeaguerDetailActivity detail = follow(SellerLeaguerDetailActivity.class);
        waitUntil(() -> "会员不存在".equals(toast()));
        // A refused detail leaves the member name empty.
        assertEquals("", text(detail, R.id.textView_leaguerName));

        click(vips, R.id.frameLayout_statistics);
        SellerLeaguersStatisticsActivity statistics = follow(SellerLeaguersStatisticsActivity.class);
        waitUntil(() -> "统计数据加载失败".equals(toast()));
        assertEquals("", text(statistics, R.id.textView_vipAmount));

        // The list refusal is queued only now, so the earlier loads were unaffected and only the
        // next type change fails.
        server.reply(MEMBERS, "{\"code\":0,\"msg\":\"会员列表加载失败\"}");
        ((Spinner) vips.findViewById(R.id.spinner_leaguerType)).setSelection(1, false);
        waitUntil(() -> true);
        later();
        waitUntil(() -> "会员列表加载失败".equals(toast()));
        assertEquals("1", server.last(MEMBERS).fields.get("cardType"));
        // The failed reload clears the old members instead of keeping the previous type's list.
        assertEquals(0, vips.vips.size());
    }
}
