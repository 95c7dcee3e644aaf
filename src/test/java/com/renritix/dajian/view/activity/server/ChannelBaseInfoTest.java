/*
 * Tests the channel's base-info page, opened from the channel centre's 我的 tab. After the info
 * loads, it checks every field, then edits some and presses the title's 保存. A save sends
 * channelName, tel, email, address and utoken, and then closes the screen with a toast. 保存 sends
 * nothing when no compared field has changed or when the info never loaded. A refused save keeps
 * the screen open.
 */
package com.renritix.dajian.view.activity.server;

import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The channel's base info, edited and saved from the title's 保存. */
public class ChannelBaseInfoTest extends ChannelPagesTest {

    /**
     * INFO fills the page and SAVE receives the edited fields.
     */
    static final String INFO = "app/channelapi/basicInfo";
    static final String SAVE = "app/channelapi/basicInfo_to";

    /** 我的 → 基本信息, with the channel's info filled in. */
    private BaseInfoActivity openBaseInfo(View me) throws Exception {
        click(me.findViewById(R.id.linearLayout_baseInfo));
        BaseInfoActivity info = follow(BaseInfoActivity.class);
        // The channel id is the last field the test relies on, so its text is used as the sign
        // that the info reply has been applied.
        waitUntil(() -> "100000000001".equals(text(info, R.id.textView_serverId)));
        return info;
    }

    /** The loaded info; a new name and address are saved with the other fields as they were. */
    @Test
    public void editAndSave() throws Exception {
        BaseInfoActivity info = openBaseInfo(openMeTab());
        assertEquals("utoken-13800000000", server.last(INFO).fields.get("utoken"));
        assertEquals("基本信息", text(info, R.id.textView_title));
        assertEquals("保存", text(info, R.id.textView_rightFunction));
        assertEquals("西湖服务商", text(info, R.id.cleanEditText_serverName));
        assertEquals("13800000000", text(info, R.id.cleanEditText_mobilePhone));
        assertEquals("13800000000", text(info, R.id.cleanEditText_telephone));
        assertEquals("xihu@channel.example", text(info, R.id.cleanEditText_email));
        assertEquals("杭州市西湖区文三路90号", text(info, R.id.cleanEditText_deliveryAddress));

        type(info, R.id.cleanEditText_serverName, "西湖区服务商");
        type(info, R.id.cleanEditText_deliveryAddress, "杭州市西湖区天目山路18号");
        click(info, R.id.textView_rightFunction);
        // Only the name and address were edited, yet the save carries every field: the untouched
        // email and tel go out with their loaded values.
        StubServer.Request save = waitForRequest(SAVE);
        assertEquals("西湖区服务商", save.fields.get("channelName"));
        assertEquals("13800000000", save.fields.get("tel"));
        assertEquals("xihu@channel.example", save.fields.get("email"));
        assertEquals("杭州市西湖区天目山路18号", save.fields.get("address"));
        assertEquals("utoken-13800000000", save.fields.get("utoken"));
        // The screen closes only after the save reply arrives, so the test waits for finishing
        // before reading the toast.
        waitUntil(info::isFinishing);
        assertEquals("修改服务商信息成功", toast());
    }

    /** Nothing changed (the telephone is not compared) or nothing loaded: 保存 sends nothing; a refused save stays. */
    @Test
    public void unchangedUnloadedAndRefused() throws Exception {
        View me = openMeTab();
        BaseInfoActivity info = openBaseInfo(me);
        // The telephone field is the only change, and it is not compared, so 保存 must send nothing.
        type(info, R.id.cleanEditText_telephone, "0571-88886666");
        click(info, R.id.textView_rightFunction);
        // The condition holds at once; the wait only lets pending work run before the check that
        // nothing was sent.
        waitUntil(() -> true);
        assertNull(server.last(SAVE));

        server.reply(SAVE, "{\"code\":0,\"msg\":\"邮箱格式不正确\"}");
        // Email is a compared field, so this edit lets 保存 send. The telephone edit above is still
        // in the form and goes along with it.
        type(info, R.id.cleanEditText_email, "xihu");
        click(info, R.id.textView_rightFunction);
        assertEquals("xihu", waitForRequest(SAVE).fields.get("email"));
        waitUntil(() -> "邮箱格式不正确".equals(toast()));
        // A refused save shows the server's message and leaves the screen open for another try.
        assertFalse(info.isFinishing());

        server.reply(INFO, "{\"code\":0,\"msg\":\"服务商信息获取失败\"}");
        // A second base-info screen is opened from the same 我的 page, this time with the info load
        // refused.
        click(me.findViewById(R.id.linearLayout_baseInfo));
        BaseInfoActivity unloaded = follow(BaseInfoActivity.class);
        waitUntil(() -> "服务商信息获取失败".equals(toast()));
        type(unloaded, R.id.cleanEditText_serverName, "西湖区服务商");
        click(unloaded, R.id.textView_rightFunction);
        waitUntil(() -> true);
        // The single save is the one from the email edit. The count staying at one proves the
        // unloaded screen sent nothing, even after its name was changed.
        assertEquals(1, server.requests().stream().filter(r -> r.path.equals(SAVE)).count());
    }
}
