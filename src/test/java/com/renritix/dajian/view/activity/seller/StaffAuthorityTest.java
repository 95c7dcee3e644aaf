/*
 * Tests the staff-permission screen against the stub server. Opening it from the merchant centre's
 * 我的 tab requests the staff list, and then the permissions of the selected member, identified by
 * default_uid. The five check boxes mirror the returned flags. Picking another member in the
 * spinner requests that member's permissions again. The title's save button sends all five flags
 * as "0" or "1" with the member's uid. Each test sets any refusal with server.reply before the
 * action that sends the matching request.
 */
package com.renritix.dajian.view.activity.seller;

import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A staff member's permissions: pick the member, see and change the five permissions, save. */
public class StaffAuthorityTest extends MerchantTest {

    private static final String PERMISSION = "app/merchantapi/staff_func";
    private static final String SAVE = "app/Merchantapi/staff_func_to_new";

    /**
     * Casts the view to CheckBox, so an id of any other kind of view fails the test with a
     * ClassCastException.
     */
    private static boolean checked(StaffAuthorityActivity screen, int id) {
        return ((CheckBox) screen.findViewById(id)).isChecked();
    }

    /** 我的 → 权限: the staff list loads and the first member's permissions show. */
    private StaffAuthorityActivity openAuthority() throws Exception {
        TraderCenterActivity center = SellerSettingTest.openMeTab(this);
        TraderCenterTest.tap(center, R.id.frameLayout_permision);
        StaffAuthorityActivity authority = follow(StaffAuthorityActivity.class);
        // The staff-list path is shared with MyStaffsTest. Waiting for it here also proves the
        // screen asks for staff on its own start, with the signed-in merchant's token.
        assertEquals("utoken-13800000000", waitForRequest(MyStaffsTest.STAFFS).fields.get("utoken"));
        return authority;
    }

    /** The first member's permissions show; the merchant picks the second, changes two permissions and saves. */
    @Test
    public void pickStaffChangeAndSavePermissions() throws Exception {
        StaffAuthorityActivity authority = openAuthority();
        assertEquals("员工权限", SellerSettingTest.text(authority, R.id.textView_title));
        Spinner staffs = authority.findViewById(R.id.spinner_staffs);
        // The stub's staff list has two members. Once they fill the spinner, the first one (uid
        // 3001) is selected and its permissions are requested.
        waitUntil(() -> staffs.getCount() == 2);
        StubServer.Request first = waitForRequest(PERMISSION);
        assertEquals("3001", first.fields.get("default_uid"));
        assertEquals("utoken-13800000000", first.fields.get("utoken"));
        // Permissions arrive asynchronously, so the test waits for one box that the default reply
        // sets. The other four boxes come from the same reply and can then be asserted directly.
        waitUntil(() -> checked(authority, R.id.checkbox_qrcode));
        assertTrue(checked(authority, R.id.checkbox_leaguer));
        assertFalse(checked(authority, R.id.checkbox_achivement));
        assertFalse(checked(authority, R.id.checkbox_finance));
        assertFalse(checked(authority, R.id.checkbox_refundCheck));
        assertEquals("周晓雨", ((TextView) staffs.getSelectedView().findViewById(R.id.textView_staffName)).getText().toString());

        // 选第二位员工：只有财务权限
        server.reply(PERMISSION, ok("{\"shopFunc\":{\"qrcode\":0,\"yeji\":0,\"huiyuan\":0,\"caiwu\":1,\"refund\":0}}"));
        // The picker selects the row; setSelection(int) would, under Robolectric, also call the listener a second time.
        staffs.setSelection(1, false);
        // last() gives the most recent request to the path. Waiting for uid 3002 proves the new
        // selection sent its own request, not just the first member's.
        waitUntil(() -> "3002".equals(server.last(PERMISSION).fields.get("default_uid")));
        // Both conditions are needed: the finance box alone could be mistaken for the old state,
        // and the cleared qrcode box shows the new reply has replaced the old one.
        waitUntil(() -> checked(authority, R.id.checkbox_finance) && !checked(authority, R.id.checkbox_qrcode));
        assertFalse(checked(authority, R.id.checkbox_leaguer));

        // 加上业绩和退款审核，保存
        click(authority, R.id.checkbox_achivement);
        click(authority, R.id.checkbox_refundCheck);
        // textView_rightFunction is the title bar's save action.
        click(authority, R.id.textView_rightFunction);
        StubServer.Request saved = waitForRequest(SAVE);
        assertEquals("utoken-13800000000", saved.fields.get("utoken"));
        assertEquals("3002", saved.fields.get("uid"));
        // Worked values: the second member's reply gives qrcode 0, yeji 0, huiyuan 0, caiwu 1,
        // refund 0. Ticking the achievement box (yeji) and the refund box turns these into 0, 1,
        // 0, 1, 1.
        assertEquals("0", saved.fields.get("qrcode"));
        assertEquals("1", saved.fields.get("yeji"));
        assertEquals("0", saved.fields.get("huiyuan"));
        assertEquals("1", saved.fields.get("caiwu"));
        assertEquals("1", saved.fields.get("refund"));
        waitUntil(() -> "权限修改成功".equals(toast()));
    }

    @Test
    public void failedStaffListShowsTheMessage() throws Exception {
        // A code of 0 is a refusal; its msg must come back as a toast, and the spinner must stay
        // empty.
        server.reply(MyStaffsTest.STAFFS, "{\"code\":0,\"msg\":\"员工列表获取失败\"}");
        StaffAuthorityActivity authority = openAuthority();
        waitUntil(() -> "员工列表获取失败".equals(toast()));
        assertEquals(0, ((Spinner) authority.findViewById(R.id.spinner_staffs)).getCount());
    }

    @Test
    public void failedPermissionsShowTheMessage() throws Exception {
        server.reply(PERMISSION, "{\"code\":0,\"msg\":\"员工不存在\"}");
        StaffAuthorityActivity authority = openAuthority();
        // Waits for the permissions request so that the refusal below is known to have come from
        // it.
        waitForRequest(PERMISSION);
        waitUntil(() -> "员工不存在".equals(toast()));
        // With the permissions refused, no box is ticked from a reply.
        assertFalse(checked(authority, R.id.checkbox_qrcode));
    }

    @Test
    public void refusedSaveShowsTheMessage() throws Exception {
        server.reply(SAVE, "{\"code\":0,\"msg\":\"权限修改失败\"}");
        StaffAuthorityActivity authority = openAuthority();
        waitForRequest(PERMISSION);
        waitUntil(() -> checked(authority, R.id.checkbox_qrcode));
        // The default reply ticks qrcode and huiyuan. Clicking qrcode unticks it, so the save
        // sends qrcode 0 while huiyuan stays 1.
        click(authority, R.id.checkbox_qrcode);
        click(authority, R.id.textView_rightFunction);
        StubServer.Request saved = waitForRequest(SAVE);
        assertEquals("3001", saved.fields.get("uid"));
        assertEquals("0", saved.fields.get("qrcode"));
        assertEquals("1", saved.fields.get("huiyuan"));
        waitUntil(() -> "权限修改失败".equals(toast()));
    }
}
