package com.renritix.dajian.view.activity.server;

import android.content.ClipboardManager;
import android.content.Context;
import android.support.v7.widget.RecyclerView;

import com.renritix.dajian.R;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

/** The channel's activation codes (reached from 推广), copying one and creating new ones up to the level's limit. */
public class ActivationCodeTest extends ChannelPagesTest {

    static final String SPREAD = "app/channelapi/spread";
    static final String CODES = "app/channelapi/active_code";
    static final String CREATE = "app/channelapinew/create_active_code";

    /** 我的 → 推广 → 激活验证码. */
    private ActivationCodeActivity openCodes() throws Exception {
        click(openMeTab().findViewById(R.id.linearLayout_spread));
        MySpreadWaysActivity spread = follow(MySpreadWaysActivity.class);
        waitUntil(() -> "28".equals(text(spread, R.id.textView_inviteSellerAmount)));
        click(spread, R.id.relativLayout_activationCode);
        return follow(ActivationCodeActivity.class);
    }

    private static String clipboard(Context context) {
        CharSequence text = ((ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE)).getText();
        return text == null ? null : text.toString();
    }

    /** A level-3 channel's two codes: the valid one copies, the expired one doesn't; + has the server create a third, then only tells the limit. */
    @Test
    public void copyAndAddCodes() throws Exception {
        ActivationCodeActivity codes = openCodes();
        assertEquals("utoken-13800000000", server.last(SPREAD).fields.get("utoken"));
        assertEquals("utoken-13800000000", waitForRequest(CODES).fields.get("utoken"));
        RecyclerView rows = codes.findViewById(R.id.recyclerView_activationCodes);
        waitUntil(() -> rows.getChildCount() == 2);
        assertEquals("DJ8K2M4Q7R", text(rows.getChildAt(0), R.id.textView_activationCode));
        assertEquals("复制", text(rows.getChildAt(0), R.id.textView_activationCodeState));
        assertEquals("DJ3T6W9Y2B", text(rows.getChildAt(1), R.id.textView_activationCode));
        assertEquals("已失效", text(rows.getChildAt(1), R.id.textView_activationCodeState));

        click(rows.getChildAt(1).findViewById(R.id.textView_activationCodeState));
        assertNull(clipboard(codes));
        click(rows.getChildAt(0).findViewById(R.id.textView_activationCodeState));
        assertEquals("DJ8K2M4Q7R", clipboard(codes));
        assertEquals("复制成功", toast());

        // + asks the server for a code, then reloads the list; with three codes only the limit is told
        server.reply(CODES, ok("{\"level\":3,\"codes\":[{\"activeCode\":\"DJ8K2M4Q7R\",\"active\":1},{\"activeCode\":\"DJ3T6W9Y2B\",\"active\":0},"
                + "{\"activeCode\":\"DJ5N7P9S4V\",\"active\":1}]}"));
        click(codes, R.id.imageView_addActivationCode);
        assertEquals("utoken-13800000000", waitForRequest(CREATE).fields.get("utoken"));
        waitUntil(() -> items(rows) == 3 && rows.getChildCount() == 3);
        assertEquals("DJ5N7P9S4V", text(rows.getChildAt(2), R.id.textView_activationCode));
        assertEquals(2, server.requests().stream().filter(r -> r.path.equals(CODES)).count());
        click(codes, R.id.imageView_addActivationCode);
        assertEquals(codes.getString(R.string.createCodeTip), toast());
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals(CREATE)).count());
    }

    /** Level 6 has no limit; a refused code shows the server's message; pulling down reloads the list in place. */
    @Test
    public void topLevelRefusalAndReload() throws Exception {
        server.reply(CODES, ok("{\"level\":6,\"codes\":[{\"activeCode\":\"DJ1A1A1A1A\",\"active\":1},{\"activeCode\":\"DJ2B2B2B2B\",\"active\":1},"
                + "{\"activeCode\":\"DJ3C3C3C3C\",\"active\":1}]}"));
        server.reply(CREATE, "{\"code\":0,\"msg\":\"激活码生成失败\"}");
        ActivationCodeActivity codes = openCodes();
        RecyclerView rows = codes.findViewById(R.id.recyclerView_activationCodes);
        waitUntil(() -> rows.getChildCount() == 3);
        click(codes, R.id.imageView_addActivationCode);
        waitForRequest(CREATE);
        waitUntil(() -> "激活码生成失败".equals(toast()));
        assertEquals(3, items(rows));

        pullDown(codes.findViewById(R.id.springView_activationCodes));
        waitUntil(() -> server.requests().stream().filter(r -> r.path.equals(CODES)).count() == 2);
        waitUntil(() -> items(rows) == 3 && rows.getChildCount() == 3);
    }

    /** Before the codes arrive (here refused) the level is unknown and + adds nothing. */
    @Test
    public void refusedCodesAddNothing() throws Exception {
        server.reply(CODES, "{\"code\":0,\"msg\":\"激活码查询失败\"}");
        ActivationCodeActivity codes = openCodes();
        waitForRequest(CODES);
        // 失败时界面不提示：等回复到达
        waitForReplies();
        click(codes, R.id.imageView_addActivationCode);
        assertEquals(0, items(codes.findViewById(R.id.recyclerView_activationCodes)));
        assertNull(server.last(CREATE));
    }
}
