/*
 * Drives the channel's activation-code screens end to end against the stub server. It covers the
 * stock screen with its count and three list tabs, and the transfer screen reached from a single
 * code or from the batch button. It also covers claiming codes and the transfer history. Each test
 * stubs the next reply with server.reply before the tap that causes the load, then checks the
 * fields the screen sent and what it shows. Requests to the code endpoint are told apart by their
 * type field: type 1 serves the count and the for-sale list, type 2 the sold list and type 3 the
 * unclaimed list.
 */
package com.renritix.dajian.view.activity.server;

import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.fragment.server.ForSaleActiveCodesFragment;
import com.renritix.dajian.view.fragment.server.SoldActiveCodesFragment;
import com.renritix.dajian.view.fragment.server.UnclaimedActivecodesFragment;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The channel's activation-code stock (sold, for sale, unclaimed), transferring codes and the transfer history. */
public class ServerActiveCodesTest extends ChannelPagesTest {

    /**
     * The count and all three lists share this one endpoint, so tests separate its requests by the
     * type field through codeRequests rather than by path.
     */
    static final String CODES = "app/channelapinew/active_code";
    static final String NAME = "app/channelapinew/getChannelName";
    static final String SEND = "app/channelapinew/dosendCode";
    static final String LOG = "app/channelapinew/code_log";

    /** 我的 → 激活码: the stock screen with its count shown. */
    private ServerActiveCodesActivity openCodes() throws Exception {
        click(openMeTab().findViewById(R.id.linearLayout_activeCodes));
        ServerActiveCodesActivity codes = follow(ServerActiveCodesActivity.class);
        // Waiting for the count keeps later steps from racing the first load. "3" matches the
        // codenum that codes() and the paged replies of listsPageUntilTheLast put in every reply,
        // so a stubbed count reply must keep 3 or this wait never ends. refusedLoadsShowTheMessage
        // opens the screen by hand for that reason.
        waitUntil(() -> "3".equals(text(codes, R.id.textView_activeCodeCount)));
        return codes;
    }

    /** Taps the stock screen's tab at the index. */
    private static void tab(ServerActiveCodesActivity codes, int index) throws Exception {
        // The TabLayout's first child holds the tab views, so index 1 is the for-sale tab and 2
        // the unclaimed tab, as the tests use them.
        click(((ViewGroup) ((TabLayout) codes.findViewById(R.id.tabLayout)).getChildAt(0)).getChildAt(index));
    }

    /** The requests for the list of the given type, in order. */
    private List<StubServer.Request> codeRequests(String type) {
        // The recorded requests keep their arrival order, so get(0) is the first load of that type
        // and size() counts the reloads; a request without a type field never matches.
        return server.requests().stream().filter(r -> r.path.equals(CODES) && type.equals(r.fields.get("type"))).collect(Collectors.toList());
    }

    /**
     * Builds a successful code-list reply with codenum fixed at 3 and a single page, so the count
     * stays 3 whatever the list holds. Each code gets id 800 plus its index: codes("A", "B") gives
     * ids 800 and 801, which is why claiming the second unclaimed row sends id 801.
     */
    private static String codes(String... codes) {
        StringBuilder all = new StringBuilder();
        for (int i = 0; i < codes.length; i++) {
            // The comma goes before every entry but the first, so no arguments give an empty
            // array.
            all.append(i == 0 ? "" : ",").append("{\"id\":\"").append(800 + i).append("\",\"activeCode\":\"").append(codes[i]).append("\"}");
        }
        return ok("{\"codenum\":3,\"maxPage\":1,\"all\":[" + all + "]}");
    }

    /** The count and the sold codes; the for-sale tab transfers one code to a channel found by its id; the history lists the transfers. */
    @Test
    public void stockTransferAndHistory() throws Exception {
        ServerActiveCodesActivity codes = openCodes();
        assertEquals("激活码", text(codes, R.id.textView_title));
        // The first type-1 request is the count load, sent with the user's token, page 1 and page
        // size 10.
        StubServer.Request count = codeRequests("1").get(0);
        assertEquals("utoken-13800000000", count.fields.get("utoken"));
        assertEquals("1", count.fields.get("currentPage"));
        assertEquals("10", count.fields.get("size"));
        RecyclerView sold = page(codes, SoldActiveCodesFragment.class).findViewById(R.id.recyclerView_activeCodes);
        waitUntil(() -> sold.getChildCount() == 2);
        // The sold list loads with type 2 as soon as the screen opens, with no tab tap.
        assertEquals("1", codeRequests("2").get(0).fields.get("currentPage"));
        assertEquals("DJ5S1D8F3G", text(sold.getChildAt(0), R.id.textView_activecode));
        assertEquals("DJ6H2J9K4L", text(sold.getChildAt(1), R.id.textView_activecode));

        // 未售出：每个激活码可单独转让
        server.reply(CODES, codes("DJ7Q3W5E1R", "DJ8T4Y6U2I", "DJ9O5P7A3S"));
        tab(codes, 1);
        RecyclerView forSale = page(codes, ForSaleActiveCodesFragment.class).findViewById(R.id.recyclerView_activeCodes);
        waitUntil(() -> forSale.getChildCount() == 3);
        // The for-sale list reuses type 1, so opening it brings the type-1 total from 1 to 2.
        assertEquals(2, codeRequests("1").size());
        assertEquals("DJ8T4Y6U2I", text(forSale.getChildAt(1), R.id.textView_activecode));
        // A transfer started from one code's row fixes the number at 1, disables the field and
        // sets the maximum to 1. The batch button in the next test leaves the field editable, with
        // the stock count as the maximum.
        click(forSale.getChildAt(1).findViewById(R.id.textView_transport));
        ServerBatchTransportActivecodeActivity transport = follow(ServerBatchTransportActivecodeActivity.class);
        assertEquals("转让激活码", text(transport, R.id.textView_title));
        assertEquals("1", text(transport, R.id.editText_transpotNumber));
        assertFalse(transport.findViewById(R.id.editText_transpotNumber).isEnabled());
        assertEquals("1", text(transport, R.id.textView_maxTransport));
        type(transport, R.id.editText_serverId, "100000000002");
        // Typing a full id sends the name lookup by itself, before any confirm tap.
        assertEquals("100000000002", waitForRequest(NAME).fields.get("toChannelId"));
        waitUntil(() -> "滨江服务商".equals(text(transport, R.id.textView_serverName)));
        // 转让后未售出列表重新加载
        server.reply(CODES, codes("DJ7Q3W5E1R", "DJ9O5P7A3S"));
        click(transport, R.id.button_confirm);
        StubServer.Request sent = waitForRequest(SEND);
        assertEquals("100000000002", sent.fields.get("toChannelId"));
        // A single-code send carries that code and num 1. A batch send carries an empty code and
        // the typed number.
        assertEquals("DJ8T4Y6U2I", sent.fields.get("code"));
        assertEquals("1", sent.fields.get("num"));
        assertEquals("utoken-13800000000", sent.fields.get("utoken"));
        waitUntil(transport::isFinishing);
        assertEquals("激活码转让成功", toast());
        waitUntil(() -> items(forSale) == 2);
        // The reload after the transfer is the third type-1 request; the second row now holds the
        // code that followed the transferred one.
        assertEquals(3, codeRequests("1").size());
        assertEquals("DJ9O5P7A3S", text(forSale.getChildAt(1), R.id.textView_activecode));

        // 历史转让记录
        click(codes, R.id.textView_checkHistory);
        CheckTransportHistoryActivity history = follow(CheckTransportHistoryActivity.class);
        later();
        assertEquals("1", waitForRequest(LOG).fields.get("currentPage"));
        assertEquals("10", server.last(LOG).fields.get("size"));
        RecyclerView rows = history.findViewById(R.id.recyclerView_historys);
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("转让给：滨江服务商", text(rows.getChildAt(0), R.id.textView_channelName));
        assertEquals("渠道ID：100000000002", text(rows.getChildAt(0), R.id.textView_channelId));
        assertEquals("5个", text(rows.getChildAt(0), R.id.textView_number));
        // The expected text is formatted from the same millisecond value with the same pattern and
        // the default time zone, so the check holds in whatever zone the tests run.
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(1796868000000L)), text(rows.getChildAt(0), R.id.textView_date));
        assertEquals("转让给：萧山服务商", text(rows.getChildAt(1), R.id.textView_channelName));
        assertEquals("1个", text(rows.getChildAt(1), R.id.textView_number));
    }

    /** 转移 transfers a number of codes at once, capped at the count; the number and a full channel id are checked first. */
    @Test
    public void batchTransferWithinTheCount() throws Exception {
        ServerActiveCodesActivity codes = openCodes();
        click(codes, R.id.button_transport);
        ServerBatchTransportActivecodeActivity transport = follow(ServerBatchTransportActivecodeActivity.class);
        assertTrue(transport.findViewById(R.id.editText_transpotNumber).isEnabled());
        assertEquals("", text(transport, R.id.editText_transpotNumber));
        assertEquals("3", text(transport, R.id.textView_maxTransport));

        // Confirm with an empty number is refused on the screen before any request.
        click(transport, R.id.button_confirm);
        assertEquals("请输入转让数量", toast());
        type(transport, R.id.editText_transpotNumber, "4");
        // Eleven digits fail the id check on confirm, and no name lookup goes out, unlike the
        // twelve-digit ids used elsewhere.
        type(transport, R.id.editText_serverId, "10000000000");
        click(transport, R.id.button_confirm);
        assertEquals("请输入正确的服务商id", toast());
        assertNull(server.last(NAME));
        server.reply(NAME, ok("{\"channelName\":\"萧山服务商\"}"));
        type(transport, R.id.editText_serverId, "100000000003");
        waitUntil(() -> "萧山服务商".equals(text(transport, R.id.textView_serverName)));
        click(transport, R.id.button_confirm);
        // A number of 4 passes the id check but exceeds the stock count of 3, so nothing is sent;
        // the message quotes the count.
        assertEquals("转让数量不能超过3", toast());
        assertNull(server.last(SEND));

        type(transport, R.id.editText_transpotNumber, "3");
        click(transport, R.id.button_confirm);
        StubServer.Request sent = waitForRequest(SEND);
        assertEquals("100000000003", sent.fields.get("toChannelId"));
        assertEquals("", sent.fields.get("code"));
        assertEquals("3", sent.fields.get("num"));
        waitUntil(transport::isFinishing);
        assertEquals("激活码转让成功", toast());
    }

    /** An unknown channel id or a refused transfer shows the message and clears the id and the name. */
    @Test
    public void refusedLookupAndTransfer() throws Exception {
        ServerActiveCodesActivity codes = openCodes();
        click(codes, R.id.button_transport);
        ServerBatchTransportActivecodeActivity transport = follow(ServerBatchTransportActivecodeActivity.class);
        // A code of 0 marks the reply as refused; the screen shows its msg and empties both the id
        // field and the name.
        server.reply(NAME, "{\"code\":0,\"msg\":\"服务商不存在\"}");
        type(transport, R.id.editText_serverId, "100000000009");
        waitUntil(() -> "服务商不存在".equals(toast()));
        assertEquals("", text(transport, R.id.editText_serverId));
        assertEquals("", text(transport, R.id.textView_serverName));

        // Puts back the file reply for the name lookup, which yields the same name as in the first
        // test, so only the send below is refused.
        server.reply(NAME, replyFile(NAME));
        server.reply(SEND, "{\"code\":0,\"msg\":\"激活码数量不足\"}");
        type(transport, R.id.editText_transpotNumber, "2");
        type(transport, R.id.editText_serverId, "100000000002");
        waitUntil(() -> "滨江服务商".equals(text(transport, R.id.textView_serverName)));
        click(transport, R.id.button_confirm);
        waitUntil(() -> "激活码数量不足".equals(toast()));
        assertEquals("", text(transport, R.id.editText_serverId));
        assertEquals("", text(transport, R.id.textView_serverName));
        // A refused send keeps the transfer screen open, with the id to be entered again.
        assertFalse(transport.isFinishing());
    }

    /** 待领取: claiming one code or all of them reloads the list and the count. */
    @Test
    public void claimUnclaimedCodes() throws Exception {
        ServerActiveCodesActivity codes = openCodes();
        // Stubbed before the tab tap so the unclaimed list (type 3) loads these two codes, with
        // ids 800 and 801.
        server.reply(CODES, codes("DJ2Z4X6C8V", "DJ3B5N7M9Q"));
        tab(codes, 2);
        View unclaimed = page(codes, UnclaimedActivecodesFragment.class);
        RecyclerView rows = unclaimed.findViewById(R.id.recyclerView_activeCodes);
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("1", codeRequests("3").get(0).fields.get("currentPage"));
        assertEquals("DJ3B5N7M9Q", text(rows.getChildAt(1), R.id.textView_activecode));

        // Stubbed before the claim so the reload that follows it shows the one code left.
        server.reply(CODES, codes("DJ2Z4X6C8V"));
        click(rows.getChildAt(1).findViewById(R.id.textView_draw));
        assertEquals("801", waitForRequest("app/channelapinew/isGet").fields.get("id"));
        waitUntil(() -> items(rows) == 1);
        assertEquals("激活码领取成功", toast());
        assertEquals(2, codeRequests("3").size());
        // Claiming one code also reloads the count, which shows up as a second type-1 request.
        waitUntil(() -> codeRequests("1").size() == 2);

        // One reply with an empty list and codenum 6 answers both reloads after claiming all, so
        // the count shows 6 while the list empties.
        server.reply(CODES, ok("{\"codenum\":6,\"maxPage\":1,\"all\":[]}"));
        click(unclaimed.findViewById(R.id.button_drawAll));
        assertEquals("utoken-13800000000", waitForRequest("app/channelapinew/getAll").fields.get("utoken"));
        waitUntil(() -> "6".equals(text(codes, R.id.textView_activeCodeCount)));
        assertEquals("激活码已全部领取", toast());
        waitUntil(() -> items(rows) == 0);
        assertEquals(3, codeRequests("3").size());
    }

    /** The sold codes and the transfer history load page after page until the last. */
    @Test
    public void listsPageUntilTheLast() throws Exception {
        // maxPage 2 allows exactly one more page; codenum stays 3 so the wait in openCodes is
        // still met.
        server.reply(CODES, ok("{\"codenum\":3,\"maxPage\":2,\"all\":[{\"id\":\"701\",\"activeCode\":\"DJ5S1D8F3G\"}]}"));
        ServerActiveCodesActivity codes = openCodes();
        View soldPage = page(codes, SoldActiveCodesFragment.class);
        RecyclerView sold = soldPage.findViewById(R.id.recyclerView_activeCodes);
        waitUntil(() -> items(sold) == 1);
        server.reply(CODES, ok("{\"codenum\":3,\"maxPage\":2,\"all\":[{\"id\":\"703\",\"activeCode\":\"DJ4R6T8Y0U\"}]}"));
        // Pulling up fetches page 2 and appends it, giving two items.
        pullUp(soldPage.findViewById(R.id.springView_activeCodes));
        waitUntil(() -> items(sold) == 2);
        assertEquals("2", codeRequests("2").get(1).fields.get("currentPage"));
        // On the last page the pull only shows the message; the type-2 total stays at 2.
        pullUp(soldPage.findViewById(R.id.springView_activeCodes));
        assertEquals("没有更多数据了", toast());
        assertEquals(2, codeRequests("2").size());

        // The history is also stubbed with maxPage 2, and this one reply serves both of its pages.
        server.reply(LOG, ok("{\"maxPage\":2,\"all\":[{\"channelName\":\"滨江服务商\",\"toChannelId\":\"100000000002\",\"num\":5,\"time\":1796868000}]}"));
        click(codes, R.id.textView_checkHistory);
        CheckTransportHistoryActivity history = follow(CheckTransportHistoryActivity.class);
        later();
        RecyclerView rows = history.findViewById(R.id.recyclerView_historys);
        waitUntil(() -> items(rows) == 1);
        pullUp(history.findViewById(R.id.springView_historys));
        waitUntil(() -> items(rows) == 2);
        assertEquals("2", server.last(LOG).fields.get("currentPage"));
        pullUp(history.findViewById(R.id.springView_historys));
        assertEquals("没有更多数据了", toast());
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals(LOG)).count());
    }

    /** A refused count leaves 转移 without a maximum, so it opens nothing; refused lists and history show the message. */
    @Test
    public void refusedLoadsShowTheMessage() throws Exception {
        // Refused before the screen opens, so openCodes can't be used: the count would never show
        // 3.
        server.reply(CODES, "{\"code\":0,\"msg\":\"激活码查询失败\"}");
        click(openMeTab().findViewById(R.id.linearLayout_activeCodes));
        ServerActiveCodesActivity codes = follow(ServerActiveCodesActivity.class);
        // The one refused reply answers both the count (type 1) and the sold list (type 2).
        waitUntil(() -> codeRequests("1").size() == 1 && codeRequests("2").size() == 1);
        waitUntil(() -> "激活码查询失败".equals(toast()));
        assertEquals("", text(codes, R.id.textView_activeCodeCount));
        click(codes, R.id.button_transport);
        // With the count left empty the batch button has no maximum and starts no screen.
        assertNull(nextStarted());

        server.reply(LOG, "{\"code\":0,\"msg\":\"记录查询失败\"}");
        click(codes, R.id.textView_checkHistory);
        follow(CheckTransportHistoryActivity.class);
        later();
        waitUntil(() -> "记录查询失败".equals(toast()));
    }
}
