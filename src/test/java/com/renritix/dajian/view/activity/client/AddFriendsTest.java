/*
 * Covers AddFriendsActivity, opened from the friend list's add icon after login. Scanning is
 * played by handing the activity a CaptureActivity result: a "dajiantype,2,<id>" code sends
 * add_user_relation with that id, and another code sends nothing. PhoneBook is registered under
 * the contacts authority, so the invite screen uploads its three contacts to get_contacts, groups
 * them by letter and invites one by SMS. The WeChat entry shows the user's name and shares.
 */
package com.renritix.dajian.view.activity.client;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.zxing.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import static com.renritix.dajian.view.fragment.FriendFragmentTest.openFriends;
import static com.renritix.dajian.view.fragment.FriendFragmentTest.row;
import static com.renritix.dajian.view.fragment.FriendFragmentTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Add friends — scan a user code, invite phone contacts by SMS or WeChat friends, show my card. */
public class AddFriendsTest extends ScreenTest {

    /** The phone's address book: three contacts, with the sort keys Android gives Chinese names. */
    public static class PhoneBook extends ContentProvider {
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            // Values in each row follow the order id, name, number, sort key. The three numbers
            // come with spaces, with dashes and bare, so the upload shows how they are normalised.
            MatrixCursor cursor = new MatrixCursor(projection);
            cursor.addRow(new Object[]{1L, "王晓楠", "139 0000 0003", "WANG 王 XIAO 晓 NAN 楠"});
            cursor.addRow(new Object[]{2L, "许磊", "139-0000-0007", "XU 许 LEI 磊"});
            cursor.addRow(new Object[]{3L, "赵一帆", "13900000004", "ZHAO 赵 YI 一 FAN 帆"});
            return cursor;
        }

        @Override
        public boolean onCreate() {
            // Returning true reports the provider as loaded.
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /**
     * Logs in as part of opening, so each test that uses this must not log in again.
     */
    private AddFriendsActivity openAddFriends() throws Exception {
        login();
        click(openFriends().findViewById(R.id.imageView_addFriends));
        return follow(AddFriendsActivity.class);
    }

    private static void grant(String permission) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permission);
    }

    @Test
    public void scanUserCodeFollowsAndMyCardShows() throws Exception {
        AddFriendsActivity add = openAddFriends();
        grant(Manifest.permission.CAMERA);
        click(add, R.id.relativLayout_scanQrcode);
        // The scanner is started for a result; receiveResult below delivers the scanned text as
        // the "result" extra.
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "dajiantype,2,20005"));
        assertEquals("20005", waitForRequest("app/User/add_user_relation").fields.get("other_uid"));
        // A follow from a scanned personal code is sent with type 0.
        assertEquals("0", server.last("app/User/add_user_relation").fields.get("type"));
        waitUntil(() -> "添加好友成功".equals(toast()));

        click(add, R.id.linearLayout_showMyQrecode);
        Dialog card = ShadowDialog.getLatestDialog();
        assertTrue(card.isShowing());
        assertEquals("张小见", ((TextView) card.findViewById(R.id.textView_userName)).getText().toString());
    }

    /** Only a personal code ("dajiantype,2,<id>") follows someone; a failed follow shows its message. */
    @Test
    public void otherCodesSendNothingAndRefusedFollowShowsTheMessage() throws Exception {
        AddFriendsActivity add = openAddFriends();
        grant(Manifest.permission.CAMERA);
        click(add, R.id.relativLayout_scanQrcode);
        Intent scan = shadowOf(add).getNextStartedActivityForResult().intent;
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "dajiantype,1,501"));
        // "dajiantype,1,..." has the form decoded as a meeting start in ImageDisplayTest; here it
        // must not send a follow.
        waitUntil(() -> true);
        assertNull(server.last("app/User/add_user_relation"));

        server.reply("app/User/add_user_relation", "{\"code\":0,\"msg\":\"不能关注自己\"}");
        click(add, R.id.relativLayout_scanQrcode);
        scan = shadowOf(add).getNextStartedActivityForResult().intent;
        // 10086 is the logged-in user's own id, and the reply refuses it with its msg.
        shadowOf(add).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "dajiantype,2,10086"));
        waitUntil(() -> "不能关注自己".equals(toast()));
    }

    @Test
    public void invitePhoneContactBySms() throws Exception {
        // Registered before the invite screen opens, so its contacts query reaches PhoneBook.
        Robolectric.setupContentProvider(PhoneBook.class, ContactsContract.AUTHORITY);
        AddFriendsActivity add = openAddFriends();
        grant(Manifest.permission.READ_CONTACTS);
        click(add, R.id.relativLayout_addContactBookFriends);
        InviteContactBookFriendsActivity invite = follow(InviteContactBookFriendsActivity.class);
        String book = waitForRequest("app/User/get_contacts").fields.get("addressbook");
        // The contact entered as "139-0000-0007" is uploaded as "13900000007".
        assertTrue(book, book.contains("\"name\":\"许磊\",\"phones\":[\"13900000007\"]"));
        View content = invite.findViewById(android.R.id.content);
        assertEquals("晓楠", text(row(content, R.id.recyclerView_dajianFriends, 2, 0), R.id.textView_dajianName));

        // Contacts grouped by first letter: W, X, Z.
        ExpandableListView groups = invite.findViewById(R.id.expandableListView_contactBookFriends);
        waitUntil(() -> groups.getExpandableListAdapter().getGroupCount() == 3);
        // Group 1 is X, the second of W, X and Z.
        assertEquals("X", text(groups.getExpandableListAdapter().getGroupView(1, true, null, groups), R.id.textView_groupLetter));
        View xu = groups.getExpandableListAdapter().getChildView(1, 0, true, null, groups);
        assertEquals("许磊", text(xu, R.id.textView_contactBookName));
        grant(Manifest.permission.SEND_SMS);
        // SEND_SMS is granted first; tapping the contact's icon then opens an smsto: view intent
        // with the invitation body.
        click(xu.findViewById(R.id.imageView_focus));
        Intent sms = nextStarted();
        assertEquals(Intent.ACTION_VIEW, sms.getAction());
        assertEquals("smsto:13900000007", sms.getData().toString());
        assertTrue(sms.getStringExtra("sms_body").startsWith("邀请你加入《答见》"));
    }

    @Test
    public void inviteWechatFriends() throws Exception {
        AddFriendsActivity add = openAddFriends();
        click(add, R.id.relativLayout_addWexinFriends);
        InviteWechatFriendsActivity wechat = follow(InviteWechatFriendsActivity.class);
        assertEquals("张小见", ((TextView) wechat.findViewById(R.id.textView_userName)).getText().toString());
        click(wechat, R.id.radioButton_wechatShare);
        // Sharing is judged done once a log line "onComplete" appears under the tag "ssss".
        waitUntil(() -> ShadowLog.getLogsForTag("ssss").stream().anyMatch(log -> "onComplete".equals(log.msg)));
    }
}
