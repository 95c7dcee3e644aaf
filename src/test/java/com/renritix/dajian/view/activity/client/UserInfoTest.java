/*
 * Robolectric tests drive the profile editing screen through its real views, against a StubServer
 * whose recorded requests each test inspects. The helpers open UserInfoActivity or follow into
 * SkillTagsActivity, then block in waitUntil until the stubbed replies have filled the screen, so
 * assertions never race the asynchronous loads. editMyProfile takes the whole path: the main
 * screen's avatar, the picture picker, the city wheel, the price dialog, the tag screen and the
 * save request. Each other test pushes one rule, using server.reply to replace a default reply
 * before the screen is opened.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.widget.cityPickerWheel.view.MyWheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Edit my profile: avatar, name and sex, city, skill tags, dajian price range. */
public class UserInfoTest extends ScreenTest {

    /**
     * Casts the view to TextView, so a wrong id fails with ClassCastException, or
     * NullPointerException if the screen has no such view.
     */
    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /**
     * Opens the screen directly, without the main screen, so no Intent is left to follow.
     */
    private static UserInfoActivity openUserInfo() throws Exception {
        UserInfoActivity info = open(UserInfoActivity.class);
        // The price range "50-200" from the default stubbed profile is the signal that the profile
        // reply has reached the screen.
        waitUntil(() -> "50-200".equals(text(info, R.id.textView_myDajianPrice)));
        return info;
    }

    /** The tag screen opened by 个人标签, with all its lists loaded. */
    private static SkillTagsActivity openTags() throws Exception {
        // follow takes the activity started by the previous click, so this is only valid right
        // after tapping the tag row.
        SkillTagsActivity tags = follow(SkillTagsActivity.class);
        RecyclerView history = tags.findViewById(R.id.recyclerView_historyTags);
        RecyclerView mine = tags.findViewById(R.id.recyclerView_checkedTags);
        // The screen counts as loaded once there are two history tags and at least one of mine.
        waitUntil(() -> history.getChildCount() == 2 && mine.getChildCount() > 0);
        return tags;
    }

    /** The all-tags row with this name. */
    private static View tag(SkillTagsActivity tags, String name) {
        // getChildAt only reaches rows that are laid out, so a tag scrolled out of view is not
        // found and the method throws instead of returning null.
        RecyclerView all = tags.findViewById(R.id.recyclerView_skillTags);
        for (int i = 0; i < all.getChildCount(); i++) {
            View row = all.getChildAt(i);
            TextView label = row.findViewById(R.id.textView_skillTag);
            // Rows without a label view are skipped rather than failing the cast or the lookup.
            if (label != null && name.equals(label.getText().toString())) {
                return row;
            }
        }
        throw new AssertionError("no tag " + name);
    }

    /** Me avatar → 个人资料: new avatar, name, sex, city, a third tag and a price range → 保存. */
    @Test
    public void editMyProfile() throws Exception {
        login();
        MainActivity main = open(MainActivity.class);
        ((TabLayout) main.findViewById(R.id.tablayout_main)).getTabAt(2).select();
        // The avatar is looked up on main after tab 2 is selected, and the tap starts
        // UserInfoActivity for follow to pick up.
        click(main, R.id.imageView_avator);
        UserInfoActivity info = follow(UserInfoActivity.class);
        waitUntil(() -> "张小见".equals(text(info, R.id.editText_userName)));
        assertEquals("浙江省-杭州市-西湖区", text(info, R.id.textView_address));
        assertEquals("摄影、旅行", text(info, R.id.textView_skillTag));
        waitForRequest("app/wsjinjian/allCounty");

        click(info, R.id.linearLayout_editAvator);
        // Reuses StartTopicTest's picker helper with the name head.jpg, which the stub server
        // records as the upload field "file:head.jpg".
        StartTopicTest.pick(info, "head.jpg");
        assertEquals("file:head.jpg", waitForRequest("app/User/save_user_head").fields.get("headimgurl"));
        waitUntil(() -> "上传头像成功".equals(toast()));

        // The city JSON must be cached in shared preferences before the wheel opens. Setting the
        // province wheel to row 1 then turns 浙江省-杭州市-西湖区 into 江苏省-南京市-玄武区.
        waitUntil(() -> ToolSp.get(info, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, null) != null);
        click(info, R.id.linearLayout_address);
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((MyWheelView) wheel.getContentView().findViewById(R.id.province_wheel)).setCurrentItem(1);
        click(wheel.getContentView().findViewById(R.id.confirm_button));
        assertEquals("江苏省-南京市-玄武区", text(info, R.id.textView_address));

        click(info, R.id.linearLayout_myDajianPrice);
        Dialog price = ShadowDialog.getLatestDialog();
        // The dialog starts from the range on screen, so its minimum field reads "50" from
        // "50-200".
        assertEquals("50", ((TextView) price.findViewById(R.id.editText_minPrice)).getText().toString());
        ((TextView) price.findViewById(R.id.editText_minPrice)).setText("80");
        ((TextView) price.findViewById(R.id.editText_maxPrice)).setText("300");
        click(price.findViewById(R.id.textView_confirm));
        assertEquals("80-300", text(info, R.id.textView_myDajianPrice));

        click(info, R.id.linearLayout_skillTag);
        // peekNextStartedActivity leaves the intent queued so openTags can still follow it. The
        // peeked intent is kept to hand the tag screen's result back by hand later.
        Intent tagsRequest = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        SkillTagsActivity tags = openTags();
        click(tag(tags, "美食"));
        // The stubbed tag list ties the label 美食 to id 13, which is what the request carries.
        assertEquals("13", waitForRequest("app/User/add_normal_tag").fields.get("tag_id"));
        RecyclerView mine = tags.findViewById(R.id.recyclerView_checkedTags);
        waitUntil(() -> mine.getChildCount() == 3);
        click(tags, R.id.textView_rightFunction);
        // Robolectric does not pass results between activities by itself, so the test delivers the
        // tag screen's result code and intent to info.
        shadowOf(info).receiveResult(tagsRequest, shadowOf(tags).getResultCode(), shadowOf(tags).getResultIntent());
        // After the result, the tags are joined with "、" in their order: 摄影、旅行 plus 美食.
        assertEquals("摄影、旅行、美食", text(info, R.id.textView_skillTag));

        type(info, R.id.editText_userName, "张大见");
        click(info, R.id.radioButton_female);
        click(info, R.id.textView_rightFunction);
        StubServer.Request request = waitForRequest("app/User/save_user_info");
        assertEquals("张大见", request.fields.get("name"));
        // The female button sends sex "2"; refusedSaveShowsTheMessage shows that the untouched
        // default is "1".
        assertEquals("2", request.fields.get("sex"));
        assertEquals("江苏省-南京市-玄武区", request.fields.get("area"));
        assertEquals("80-300", request.fields.get("price_range"));
        waitUntil(info::isFinishing);
        assertEquals("个人资料修改成功", toast());
        // 通知"我的"页面重新加载
        long loads = server.requests().stream().filter(r -> r.path.equals("app/Article/getmyUser")).count();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("app/Article/getmyUser")).count() > loads);
    }

    /** A price range whose top is not above its bottom is kept in the dialog; an empty name sends nothing. */
    @Test
    public void badPriceAndEmptyNameAreRefused() throws Exception {
        login();
        UserInfoActivity info = openUserInfo();
        click(info, R.id.linearLayout_myDajianPrice);
        Dialog price = ShadowDialog.getLatestDialog();
        ((TextView) price.findViewById(R.id.editText_minPrice)).setText("300");
        ((TextView) price.findViewById(R.id.editText_maxPrice)).setText("300");
        click(price.findViewById(R.id.textView_confirm));
        // A top equal to the bottom (300 and 300) counts as invalid: the dialog stays open and the
        // screen keeps "50-200".
        assertTrue(price.isShowing());
        assertEquals("50-200", text(info, R.id.textView_myDajianPrice));

        type(info, R.id.editText_userName, "");
        click(info, R.id.textView_rightFunction);
        assertEquals(info.getString(R.string.completeInput), toast());
        // server.last being null proves that the empty name stopped the save before any request
        // was sent.
        assertNull(server.last("app/User/save_user_info"));
    }

    /** Three tags at most; tapping one of mine removes it; an empty custom tag is asked for; a custom tag is added and my tags reloaded. */
    @Test
    public void skillTagRules() throws Exception {
        login();
        // Three tags that are already mine, so the limit is reached before the tag screen opens.
        server.reply("app/User/get_my_tags_api", ok("[{\"id\":11,\"name\":\"摄影\",\"my_tag\":1},{\"id\":12,\"name\":\"旅行\",\"my_tag\":1},{\"id\":21,\"name\":\"设计师\",\"my_tag\":1}]"));
        click(openUserInfo(), R.id.linearLayout_skillTag);
        SkillTagsActivity tags = openTags();
        click(tag(tags, "美食"));
        assertEquals("做多能够选择三个标签，请删除标签后再选择", toast());
        // Nothing is sent when the limit is hit; the toast alone answers the tap.
        assertNull(server.last("app/User/add_normal_tag"));

        RecyclerView mine = tags.findViewById(R.id.recyclerView_checkedTags);
        // Child 0 is 摄影, id 11, the first entry of the stubbed reply, so del_tag carries "11".
        click(mine.getChildAt(0));
        assertEquals("11", waitForRequest("app/User/del_tag").fields.get("tag_id"));
        waitUntil(() -> mine.getChildCount() == 2);

        // With the input empty, tapping add only asks for a tag.
        click(tags, R.id.textView_addNewTag);
        assertEquals("请输入标签", toast());
        type(tags, R.id.editText_inputNewTag, "咖啡");
        click(tags, R.id.textView_addNewTag);
        assertEquals("咖啡", waitForRequest("app/User/add_new_tag").fields.get("tag_name"));
        waitUntil(() -> "添加自定义标签成功".equals(toast()));
        // 我的标签重新加载
        waitUntil(() -> mine.getChildCount() == 3);
    }

    /** A refused save shows the server's message and the screen stays open. */
    @Test
    public void refusedSaveShowsTheMessage() throws Exception {
        login();
        // code 0 marks a refusal, and msg is the text the screen shows as a toast.
        server.reply("app/User/save_user_info", "{\"code\":0,\"msg\":\"昵称包含敏感词\"}");
        UserInfoActivity info = openUserInfo();
        click(info, R.id.textView_rightFunction);
        waitUntil(() -> "昵称包含敏感词".equals(toast()));
        // The form was left untouched, so the save carries the stubbed profile's sex, "1".
        assertEquals("1", server.last("app/User/save_user_info").fields.get("sex"));
        assertFalse(info.isFinishing());
    }
}
