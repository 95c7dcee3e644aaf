/*
 * Tests the 我的 tab of MainActivity against stubbed getmyUser replies. reviewed builds such a reply
 * from a role, a review state and a refusal reason, and a test passes it to server.reply before
 * calling openMe. openMe opens the shell, selects the third tab, waits until the profile name
 * shows, and then drains permission-request intents so that nextStarted returns the screen a click
 * opened. Helpers check that the header is visible without scrolling and read each count's labels
 * in order. The tests cover the profile summary, the expert icons, each review state's dialog and
 * where each state leads.
 */
package com.renritix.dajian.view.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.activity.client.EditExpertDataActivity;
import com.renritix.dajian.view.activity.client.ExpertIdentificationActivity;
import com.renritix.dajian.view.activity.client.MyArticlesActivity;
import com.renritix.dajian.view.activity.client.MyDajinasActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The 我的 tab, and the expert review state reached from it. */
public class MeFragmentTest extends ScreenTest {

    /** A getmyUser reply of a user who submitted expert data under review state checkstatus. */
    public static String reviewed(int role, int checkstatus, String checkContent) {
        // role, checkstatus and checkContent are spliced into the JSON as is, so checkContent must
        // contain no quote or backslash. roleInfo holds no nested object, which the regex in
        // baseInfoDoneOpensIdentity depends on.
        return "{\"code\":1,\"msg\":\"成功\",\"data\":{\"user\":{\"id\":10086,\"name\":\"张小见\",\"sex\":1,\"role\":" + role
                + ",\"area\":\"浙江省-杭州市-西湖区\",\"tel\":\"13800000000\",\"userid\":\"2088000000000001\",\"unionid\":\"\","
                + "\"app_minprice\":\"50\",\"app_maxprice\":\"200\"},\"headimgurl\":\"http://img.example/head/10086.png\","
                + "\"userTag\":[\"摄影\"],\"roleInfo\":{\"real_name\":\"张小见\",\"position\":\"高级摄影师\","
                + "\"introduction\":\"从事商业摄影十年，擅长人像与旅行摄影。\",\"introduction_img1\":\"\",\"introduction_img2\":\"\","
                + "\"introduction_img3\":\"\",\"occupational_photos\":\"http://img.example/role/10086.png\",\"checkstatus\":" + checkstatus
                + ",\"check_content\":\"" + checkContent + "\",\"company\":\"杭州光影文化有限公司\"},\"roleBase\":1,\"orderCount\":12,\"articleCount\":2}}";
    }

    static String text(MainActivity main, int id) {
        return ((TextView) main.findViewById(id)).getText().toString();
    }

    /** Drops the runtime-permission requests the home shell's other tabs make, so the next started intent is a screen. */
    public static void skipPermissionRequests() {
        // peekNextStartedActivity looks at the queue without removing anything. The loop consumes
        // only permission-request intents through nextStarted, so the first other intent stays
        // queued for the caller, and the loop also stops when the queue is empty.
        Intent next;
        while ((next = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity()) != null
                && PackageManager.ACTION_REQUEST_PERMISSIONS.equals(next.getAction())) {
            nextStarted();
        }
    }

    /** MainActivity with its third tab (我的) chosen and the profile arrived. */
    public static MainActivity openMe() throws Exception {
        MainActivity main = open(MainActivity.class);
        // The tab strip is the TabLayout's first child, and index 2 of it is the 我的 tab.
        click(((ViewGroup) ((TabLayout) main.findViewById(R.id.tablayout_main)).getChildAt(0)).getChildAt(2));
        // The name appearing marks the arrival of the profile reply.
        waitUntil(() -> "张小见".equals(text(main, R.id.textView_userName)));
        skipPermissionRequests();
        return main;
    }

    /** The profile summary, the counts, the linked-account icons, and the dajian and article entries. */
    @Test
    public void mePageShowsTheProfile() throws Exception {
        login();
        MainActivity main = openMe();
        // The profile request carries the logged-in user's utoken.
        assertEquals("utoken-13800000000", server.last("app/Article/getmyUser").fields.get("utoken"));
        // The introduction line is expected to show the tags separated by |.
        assertEquals("摄影|旅行", text(main, R.id.textView_userIntroduce));
        assertEquals("3", text(main, R.id.textView_joinDajianCount));
        assertEquals("2", text(main, R.id.textView_startArticleCount));
        // With the default reply only the phone icon shows; expertIconsAndRefusal shows that a
        // role 1 reply brings up the edit and Alipay icons as well.
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageView_phone).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.imageView_wechat).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.imageView_alipay).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.imageView_edit).getVisibility());

        // Permission requests are drained before each nextStarted, so the intent that is read is
        // the one the count row started.
        click(main, R.id.linearLayout_joinDajinCount);
        skipPermissionRequests();
        assertEquals(MyDajinasActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(main, R.id.linearLayout_startArticleCount);
        skipPermissionRequests();
        assertEquals(MyArticlesActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    /** The header (avatar, name, tags) is on the first screen; each count sits with its own label. */
    @Test
    public void headerFirstAndCountsLabelled() throws Exception {
        login();
        MainActivity main = openMe();
        assertTrue(onFirstScreen(main.findViewById(R.id.imageView_avator)));
        assertTrue(onFirstScreen(main.findViewById(R.id.textView_userName)));
        assertTrue(onFirstScreen(main.findViewById(R.id.textView_userIntroduce)));
        // texts keeps the order of the children, so this checks that the label comes before its
        // number.
        assertEquals(Arrays.asList("加入答见数量", "3"), texts(main.findViewById(R.id.linearLayout_joinDajinCount)));
        assertEquals(Arrays.asList("发表文章数量", "2"), texts(main.findViewById(R.id.linearLayout_startArticleCount)));
    }

    /** Whether the view lies within its scrolling page before any scrolling. */
    private static boolean onFirstScreen(View view) {
        // Walks up the parents to the nearest ScrollView, so the view must sit inside one.
        View page = view;
        while (!(page instanceof ScrollView)) {
            page = (View) page.getParent();
        }
        // The rect starts as the view's own bounds, and offsetDescendantRectToMyCoords moves it
        // into the ScrollView's coordinates. For example, a view whose top lands at 1500 in a page
        // 1280 high fails the bottom check.
        Rect rect = new Rect(0, 0, view.getWidth(), view.getHeight());
        ((ScrollView) page).offsetDescendantRectToMyCoords(view, rect);
        return page.getScrollY() == 0 && rect.top >= 0 && rect.bottom <= page.getHeight();
    }

    /** The texts of the group's text views, in order. */
    private static List<String> texts(ViewGroup group) {
        List<String> texts = new ArrayList<>();
        // Only direct children are read; a text view nested deeper is not collected.
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof TextView) {
                texts.add(((TextView) group.getChildAt(i)).getText().toString());
            }
        }
        return texts;
    }

    /** An expert sees the edit icon (to edit the approved data) and the Alipay link; a refused profile request shows the server's message. */
    @Test
    public void expertIconsAndRefusal() throws Exception {
        login();
        // Role 1 with checkstatus 1 shows the edit icon, the Alipay icon and the expert tag, and
        // the edit icon opens EditExpertDataActivity.
        server.reply("app/Article/getmyUser", reviewed(1, 1, ""));
        MainActivity main = openMe();
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageView_edit).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageView_alipay).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.imageView_expertTag).getVisibility());
        click(main, R.id.imageView_edit);
        skipPermissionRequests();
        assertEquals(EditExpertDataActivity.class.getName(), nextStarted().getComponent().getClassName());

        // The shell is opened again with a code 0 reply, and the toast must carry its msg.
        server.reply("app/Article/getmyUser", "{\"code\":0,\"msg\":\"用户不存在\"}");
        open(MainActivity.class);
        waitUntil(() -> "用户不存在".equals(toast()));
    }

    /** Submitted data under review only shows a notice; nothing opens. */
    @Test
    public void pendingReviewShowsNotice() throws Exception {
        login();
        // checkstatus 0 gives the pending notice: the yes button is gone, no closes the dialog,
        // and nothing starts.
        server.reply("app/Article/getmyUser", reviewed(0, 0, ""));
        MainActivity main = openMe();
        click(main, R.id.relativLayout_expertRegister);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("系统正在审核您提交的认证资料，请耐心等待3-5个工作日！",
                ((TextView) dialog.findViewById(R.id.textView_checkStatue)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.textView_yes).getVisibility());
        click(dialog.findViewById(R.id.textView_no));
        assertFalse(dialog.isShowing());
        skipPermissionRequests();
        assertNull(nextStarted());
    }

    /** Refused data shows the reason and leads to editing the submitted data. */
    @Test
    public void refusedReviewLeadsToEditing() throws Exception {
        login();
        // checkstatus 2 adds the reason after 失败原因:, and its 重新认证 button opens the edit screen
        // filled from roleInfo, which is checked here through the company field.
        server.reply("app/Article/getmyUser", reviewed(0, 2, "职业照不清晰"));
        MainActivity main = openMe();
        click(main, R.id.relativLayout_expertRegister);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("认证失败，请修改资料后重新提交认证！\n失败原因:职业照不清晰",
                ((TextView) dialog.findViewById(R.id.textView_checkStatue)).getText().toString());
        assertEquals("重新认证", ((TextView) dialog.findViewById(R.id.textView_yes)).getText().toString());
        click(dialog.findViewById(R.id.textView_yes));
        skipPermissionRequests();
        EditExpertDataActivity edit = follow(EditExpertDataActivity.class);
        assertEquals("杭州光影文化有限公司", ((TextView) edit.findViewById(R.id.cleanEditText_company)).getText().toString());
    }

    /** Without real-name data, a user whose base info is done goes straight to the identity step. */
    @Test
    public void baseInfoDoneOpensIdentity() throws Exception {
        login();
        // The regex replaces the whole roleInfo object with null; [^}]* stops at the first closing
        // brace, which works because roleInfo holds no nested object. With no roleInfo, the
        // register entry opens ExpertIdentificationActivity.
        server.reply("app/Article/getmyUser", reviewed(0, 0, "").replaceFirst("\"roleInfo\":\\{[^}]*\\}", "\"roleInfo\":null"));
        MainActivity main = openMe();
        click(main, R.id.relativLayout_expertRegister);
        skipPermissionRequests();
        follow(ExpertIdentificationActivity.class);
    }
}
