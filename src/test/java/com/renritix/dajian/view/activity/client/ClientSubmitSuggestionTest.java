/*
 * Tests for the feedback form reached from settings. The first picks one picture through an
 * ACTION_GET_CONTENT result and fills in the text and contact number. It then checks the
 * set_feedback fields, and that the screen finishes and shows the success toast. The second checks
 * that an empty suggestion is stopped before any request, and that a refusal from the server keeps
 * the form open.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Send feedback with a picture and a contact number. */
public class ClientSubmitSuggestionTest extends ScreenTest {

    @Test
    public void submitSuggestion() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        click(main, R.id.relativLayout_setting);
        ClientSettingActivity setting = follow(ClientSettingActivity.class);
        click(setting, R.id.relativLayout_suggestion);
        ClientSubmitSuggestionActivity suggestion = follow(ClientSubmitSuggestionActivity.class);

        click(suggestion, R.id.imageView_uploadImage1);
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // The picked file lives in the app's cache directory under the name shot.jpg.
        File photo = new File(suggestion.getCacheDir(), "shot.jpg");
        Files.write(photo.toPath(), new byte[]{1, 2, 3});
        shadowOf(suggestion).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Filling the first image slot reveals the second slot.
        assertEquals(View.VISIBLE, suggestion.findViewById(R.id.imageView_uploadImage2).getVisibility());

        type(suggestion, R.id.editText_suggestion, "首页加载有点慢，希望优化一下");
        type(suggestion, R.id.editText_contactNumber, "13912345678");
        click(suggestion, R.id.button_submitSuggestion);
        StubServer.Request request = waitForRequest("app/User/set_feedback");
        // The feedback carries the utoken saved by login.
        assertEquals("utoken-13800000000", request.fields.get("utoken"));
        assertEquals("首页加载有点慢，希望优化一下", request.fields.get("des"));
        assertEquals("13912345678", request.fields.get("tel"));
        // The picture arrives as the file field, checked by its file name.
        assertEquals("file:shot.jpg", request.fields.get("file1"));
        // The screen finishes on success, and the success string is the last toast.
        waitUntil(suggestion::isFinishing);
        assertEquals(suggestion.getString(R.string.submitFeedbackSuc), toast());
    }

    @Test
    public void emptyOrRefusedSuggestion() throws Exception {
        login();
        // This refusal only affects the second submit, because the first one never reaches the
        // server.
        server.reply("app/User/set_feedback", "{\"code\":0,\"msg\":\"提交过于频繁\"}");
        ClientSubmitSuggestionActivity suggestion = open(ClientSubmitSuggestionActivity.class);
        click(suggestion, R.id.button_submitSuggestion);
        // An empty suggestion is caught on the screen with a toast.
        assertEquals("请先填写您的建议再提交", toast());
        // The request log is still empty, so neither login, opening nor the empty submit sent
        // anything.
        assertTrue(server.requests().isEmpty());

        type(suggestion, R.id.editText_suggestion, "建议增加夜间模式");
        click(suggestion, R.id.button_submitSuggestion);
        waitUntil(() -> "提交过于频繁".equals(toast()));
        // A refused submit toasts the server's message and keeps the form open.
        assertFalse(suggestion.isFinishing());
    }
}
