/*
 * Walks the 消息 tab. It checks the page's two tab titles and that the conversation list is shown
 * first, then opens 好友 and waits for three nearby people. It clicks the second person to open that
 * person's expert page, and from that page starts a private chat. The chat's intent must carry the
 * other user's id, which matches the getotherUser request, and the name shown on the expert page.
 * Location is granted before the shell opens, as in FriendFragmentTest.
 */
package com.renritix.dajian.view.fragment;

import android.Manifest;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.activity.client.ExpertMainpageActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import io.rong.imkit.activity.ConversationActivity;
import io.rong.imkit.fragment.ConversationListFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 消息 tab shows the conversation list and friends; a private chat opens from an expert's page. */
public class MessageTest extends ScreenTest {

    /**
     * The tab strip is the TabLayout's first child, and clicking one of its children selects that
     * tab.
     */
    private static View tab(TabLayout tabs, int index) {
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void conversationsAndPrivateChat() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        login();
        MainActivity main = open(MainActivity.class);
        click(tab((TabLayout) main.findViewById(R.id.tablayout_main), 1));
        // Index 1 of the shell's fragments is taken as the message page, matching the tab just
        // clicked.
        MessageFragment message = (MessageFragment) main.getSupportFragmentManager().getFragments().get(1);
        TabLayout pages = message.getView().findViewById(R.id.tablayout_message);
        assertEquals("消息", pages.getTabAt(0).getText().toString());
        assertEquals("好友", pages.getTabAt(1).getText().toString());
        // The conversation list is the message page's first child fragment and is visible before
        // 好友 is chosen.
        assertTrue(message.getChildFragmentManager().getFragments().get(0) instanceof ConversationListFragment);
        assertTrue(message.getChildFragmentManager().getFragments().get(0).getView().isShown());

        click(tab(pages, 1));
        waitForRequest("app/User/get_near_user_new");
        RecyclerView people = message.getView().findViewById(R.id.recyclerView_intrestingPersons);
        waitUntil(() -> people.getAdapter().getItemCount() == 3);
        // Clicking row 1 opens the expert page, whose getotherUser request carries that person's
        // id as otherUid.
        click(people.findViewHolderForAdapterPosition(1).itemView);
        ExpertMainpageActivity expert = follow(ExpertMainpageActivity.class);
        assertEquals("20001", waitForRequest("app/userrole/getotherUser").fields.get("otherUid"));
        waitUntil(() -> "李明远".equals(((TextView) expert.findViewById(R.id.textView_userName)).getText().toString()));
        click(expert, R.id.linearLayout_chat);
        // The chat screen's intent carries the same id as targetId and the name shown on the
        // expert page as title.
        Intent chat = follow(ConversationActivity.class).getIntent();
        assertEquals("20001", chat.getStringExtra("targetId"));
        assertEquals("李明远", chat.getStringExtra("title"));
    }
}
