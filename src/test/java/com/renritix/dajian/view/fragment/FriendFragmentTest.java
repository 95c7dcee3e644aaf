/*
 * Drives the 消息 tab's 好友 page against the stub server. openFriends grants location, selects the
 * shell's second tab and then the message page's second tab, and returns the FriendFragment's
 * view. row waits until a list holds exactly the expected rows before handing back one row's item
 * view. The tests read the paging fields of the nearby-people request, check the rows built from
 * its reply, follow a person, check that 换一换 loads the next page, and cover a refused reply; each
 * one logs in before the page opens.
 */
package com.renritix.dajian.view.fragment;

import android.Manifest;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Nearby people on the 好友 page of the 消息 tab; follow one. */
public class FriendFragmentTest extends ScreenTest {

    /** The 好友 page as a user reaches it: the 消息 tab, then its 好友 tab (location granted when asked). */
    public static View openFriends() throws Exception {
        // Location is granted before the shell opens, so it is already allowed whenever the page
        // asks for it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        MainActivity main = open(MainActivity.class);
        click(tab((TabLayout) main.findViewById(R.id.tablayout_main), 1));
        // The shell's fragments are taken by position: index 1 must be the MessageFragment,
        // matching the tab just clicked, or the cast throws ClassCastException.
        MessageFragment message = (MessageFragment) main.getSupportFragmentManager().getFragments().get(1);
        // Index 1 of the message page's own tabs is its 好友 page; MessageTest checks that tab's
        // title.
        click(tab((TabLayout) message.getView().findViewById(R.id.tablayout_message), 1));
        // The friend page is attached to the message fragment's child manager, not to the
        // activity's, so it is searched for there by type.
        for (Fragment fragment : message.getChildFragmentManager().getFragments()) {
            if (fragment instanceof FriendFragment) {
                return fragment.getView();
            }
        }
        // Reaching this line means the 好友 tab never attached a FriendFragment.
        throw new AssertionError("no FriendFragment");
    }

    /** Row of a list once its reply has filled it. */
    public static View row(View screen, int listId, int items, int position) throws Exception {
        RecyclerView list = screen.findViewById(listId);
        // A list without rows may count its empty view as one item: wait for rows.
        waitUntil(() -> list.getAdapter().getItemCount() == items
                && !(list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty()));
        // findViewHolderForAdapterPosition returns null for a position that is not laid out, so
        // the caller must ask only for a row that is on screen.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    public static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /**
     * The tab views are the children of the TabLayout's first child, its tab strip, and clicking
     * one of them selects that tab.
     */
    private static View tab(TabLayout tabs, int index) {
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
    }

    @Test
    public void nearbyPeopleAndFollow() throws Exception {
        login();
        View friends = openFriends();
        // The first nearby request asks for page 0 with 5 people per page; the list is then
        // expected to show three rows.
        StubServer.Request nearby = waitForRequest("app/User/get_near_user_new");
        assertEquals("0", nearby.fields.get("currentPage"));
        assertEquals("5", nearby.fields.get("limit"));
        View first = row(friends, R.id.recyclerView_intrestingPersons, 3, 0);
        assertEquals("王晓楠", text(first, R.id.textView_personName));
        assertEquals("350m", text(first, R.id.textView_distance));
        assertEquals("摄影、旅行", text(first, R.id.textView_tag));
        assertEquals("2.47km", text(row(friends, R.id.recyclerView_intrestingPersons, 3, 1), R.id.textView_distance));
        // Following a person who is not yet followed sends add_user_relation with that person's
        // id. After the success toast, the row is looked up again through row rather than reused,
        // and its button must read 已关注.
        click(first.findViewById(R.id.button_state));
        StubServer.Request focus = waitForRequest("app/User/add_user_relation");
        assertEquals("20003", focus.fields.get("other_uid"));
        assertEquals("0", focus.fields.get("type"));
        waitUntil(() -> "成功关注王晓楠".equals(toast()));
        assertEquals("已关注", text(row(friends, R.id.recyclerView_intrestingPersons, 3, 0), R.id.button_state));
    }

    /** Only a person not yet followed can be followed; 换一换 asks for the next page in place of this one. */
    @Test
    public void followedPersonSendsNothingAndChangeAsksNextPage() throws Exception {
        login();
        View friends = openFriends();
        // Row 1 already shows 已关注, so clicking it must send nothing; server.last returning null
        // means no add_user_relation request was recorded.
        View followed = row(friends, R.id.recyclerView_intrestingPersons, 3, 1);
        assertEquals("已关注", text(followed, R.id.button_state));
        click(followed.findViewById(R.id.button_state));
        assertNull(server.last("app/User/add_user_relation"));
        // The next nearby reply is replaced before 换一换 is clicked, so the refreshed list holds
        // only this one person, and currentPage moves from 0 to 1.
        server.reply("app/User/get_near_user_new", ok("{\"list\":[{\"id\":20009,\"role\":0,\"name\":\"孙悦\",\"distance\":80,\"status\":0}]}"));
        click(friends.findViewById(R.id.linearLayout_refresh));
        waitUntil(() -> "1".equals(server.last("app/User/get_near_user_new").fields.get("currentPage")));
        // The expected count of 1 shows that the new page replaces the old rows instead of being
        // appended to them.
        View only = row(friends, R.id.recyclerView_intrestingPersons, 1, 0);
        assertEquals("孙悦", text(only, R.id.textView_personName));
        // The reply's entry has no tag field, so the row falls back to the no_tag string resource.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.no_tag), text(only, R.id.textView_tag));
    }

    @Test
    public void refusedNearbyShowsTheMessage() throws Exception {
        // A reply with code 0 is a refusal, and its msg is shown as a toast; it is stubbed before
        // the page opens so that the first request gets it.
        server.reply("app/User/get_near_user_new", "{\"code\":0,\"msg\":\"定位信息无效\"}");
        login();
        openFriends();
        waitUntil(() -> "定位信息无效".equals(toast()));
    }
}
