/*
 * Drives the channel's settings screen through its views and checks what the feedback form sends
 * to the stub server. Each test reaches settings from the 我的 tab and reads the request the server
 * recorded, the toast shown and whether the activity finished. A reply registered before a submit
 * decides whether the form treats the submit as refused.
 */
package com.renritix.dajian.view.activity.server;

import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** The channel's settings (logout hidden, about does nothing) and its feedback. */
public class ChannelSettingTest extends ChannelPagesTest {

    /**
     * The success test also asserts that nothing reached the merchant feedback path, so a
     * channel's feedback must use this path.
     */
    static final String FEEDBACK = "app/channelapi/set_feedback";

    /** 我的 → the settings icon. */
    private SettingActivity openSettings() throws Exception {
        click(openMeTab().findViewById(R.id.imageView_setting));
        return follow(SettingActivity.class);
    }

    /** 意见反馈 sends the suggestion and the contact number as channel feedback, then closes. */
    @Test
    public void sendFeedback() throws Exception {
        SettingActivity settings = openSettings();
        assertEquals("设置", text(settings, R.id.textView_title));
        // A signed-in channel gets no logout button here.
        assertEquals(View.GONE, settings.findViewById(R.id.button_logout).getVisibility());
        click(settings, R.id.relativLayout_aboutUs);
        // The about row must start no activity at all.
        assertNull(nextStarted());

        click(settings, R.id.relativLayout_suggestion);
        SuggestionActivity suggestion = follow(SuggestionActivity.class);
        assertEquals("意见反馈", text(suggestion, R.id.textView_title));
        type(suggestion, R.id.editText_suggestion, "希望激活码转让后能马上看到剩余数量");
        type(suggestion, R.id.editText_contactNumber, "13800000000");
        click(suggestion, R.id.button_submitSuggestion);
        // Submitting is asynchronous, so the test waits for the request to arrive rather than
        // reading server.last at once.
        StubServer.Request sent = waitForRequest(FEEDBACK);
        assertEquals("channel", sent.fields.get("type"));
        assertEquals("希望激活码转让后能马上看到剩余数量", sent.fields.get("des"));
        assertEquals("13800000000", sent.fields.get("tel"));
        // The token is derived from the login phone, so it matches the typed contact only because
        // both use the same number.
        assertEquals("utoken-13800000000", sent.fields.get("utoken"));
        waitUntil(suggestion::isFinishing);
        assertEquals("意见已提交，感谢您的反馈", toast());
        // The merchant feedback path must stay untouched.
        assertNull(server.last("app/merchantapi/set_feedback"));
    }

    /** An empty suggestion is not sent; a refused one shows the message and stays. */
    @Test
    public void emptyAndRefusedFeedback() throws Exception {
        click(openSettings(), R.id.relativLayout_suggestion);
        SuggestionActivity suggestion = follow(SuggestionActivity.class);
        click(suggestion, R.id.button_submitSuggestion);
        // The empty check happens before any request is made.
        assertEquals("请先填写您的建议再提交", toast());
        assertNull(server.last(FEEDBACK));

        // A reply with code 0 counts as a refusal, and its msg is what the user sees.
        server.reply(FEEDBACK, "{\"code\":0,\"msg\":\"提交过于频繁\"}");
        type(suggestion, R.id.editText_suggestion, "流量明细希望能按日期筛选");
        click(suggestion, R.id.button_submitSuggestion);
        // No contact number was typed, so tel is sent as an empty string rather than left out.
        assertEquals("", waitForRequest(FEEDBACK).fields.get("tel"));
        waitUntil(() -> "提交过于频繁".equals(toast()));
        // After a refusal the form stays open so the user can retry.
        assertFalse(suggestion.isFinishing());
    }
}
