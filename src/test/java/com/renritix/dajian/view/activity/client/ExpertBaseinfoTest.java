/*
 * Robolectric tests of becoming an expert, in two steps. The base-info screen loads the profile
 * and edits price, tags, avatar, city and sex, then saves through "app/User/save_user_info". The
 * screen it then opens takes name, company, job, an introduction and a job photo and submits them
 * to "app/userrole/setRole". Screens started for a result are driven by openForResult, which hands
 * their result back to the caller. Image pickers are answered by pick with a small file written to
 * the cache directory. The refusal tests check the toast and that no save or submit request was
 * recorded.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.activity.MainActivity;
import com.renritix.dajian.view.fragment.MeFragmentTest;
import com.renritix.dajian.view.widget.cityPickerWheel.view.MyWheelView;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import static com.renritix.dajian.view.activity.client.ComfirmDajianTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Become an expert: base info, then identity and introduction. */
public class ExpertBaseinfoTest extends ScreenTest {

    /** Opens the screen the caller started for a result and hands its result back, as Android does. */
    private static <T extends Activity> T openForResult(Class<T> screen, Activity caller, ResultAction<T> action) throws Exception {
        // The intent is only peeked, so it stays queued for follow to open. The same intent is
        // later passed to receiveResult so the caller can match the result to its request.
        MeFragmentTest.skipPermissionRequests();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        T opened = follow(screen);
        action.run(opened);
        // The result code and data are those the opened screen set while action ran, which is
        // normally when a button finishes it.
        shadowOf(caller).receiveResult(started, shadowOf(opened).getResultCode(), shadowOf(opened).getResultIntent());
        return opened;
    }

    /** Answers the image picker the screen opened with a new image file. */
    private static void pick(Activity screen, String name) throws Exception {
        MeFragmentTest.skipPermissionRequests();
        Intent picker = nextStarted();
        // Both the avatar and the job photo are expected to be chosen through a GET_CONTENT
        // picker.
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        File image = new File(screen.getCacheDir(), name);
        // The file gets three bytes so that it exists and is not empty when the screen reads it
        // for upload.
        Files.write(image.toPath(), new byte[]{1, 2, 3});
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
    }

    /**
     * Works like Runnable but may throw, so the lambdas can call type, click and waitUntil, which
     * all declare Exception.
     */
    private interface ResultAction<T> {
        void run(T screen) throws Exception;
    }

    /** From 我的, the base info (price, tags, avatar, city, sex) is saved, then identity, introduction and photo are uploaded. */
    @Test
    public void becomeExpert() throws Exception {
        login();
        MainActivity main = MeFragmentTest.openMe();
        click(main, R.id.relativLayout_expertRegister);
        MeFragmentTest.skipPermissionRequests();
        ExpertBaseinfoActivity base = follow(ExpertBaseinfoActivity.class);
        // The fields are filled from the profile request, so the test waits for the name before
        // reading anything else.
        waitUntil(() -> "张小见".equals(text(base, R.id.editText_userName)));
        assertEquals("浙江省-杭州市-西湖区", text(base, R.id.textView_address));
        assertEquals("50-200", text(base, R.id.textView_myDajianPrice));
        assertEquals("摄影、旅行", text(base, R.id.textView_skillTag));

        click(base, R.id.linearLayout_myDajianPrice);
        // The price editor is a Dialog, so it is found as the latest dialog shown.
        Dialog price = ShadowDialog.getLatestDialog();
        ((EditText) price.findViewById(R.id.editText_minPrice)).setText("80");
        ((EditText) price.findViewById(R.id.editText_maxPrice)).setText("300");
        click(price.findViewById(R.id.textView_confirm));
        // The minimum and maximum are joined with a dash into the shown range.
        assertEquals("80-300", text(base, R.id.textView_myDajianPrice));
        click(base, R.id.linearLayout_skillTag);
        openForResult(SkillTagsActivity.class, base, tags -> {
            // The reply must be shown (my two tags listed) before 完成 hands them back.
            RecyclerView mine = tags.findViewById(R.id.recyclerView_checkedTags);
            waitUntil(() -> mine.getAdapter().getItemCount() == 2);
            click(tags, R.id.textView_rightFunction);
        });
        assertEquals("摄影、旅行", text(base, R.id.textView_skillTag));
        // The profile fetches made so far are counted before the avatar upload, so that the later
        // wait can ask for exactly one more.
        long fetches = server.requests().stream().filter(r -> r.path.equals("app/Article/getmyUser")).count();
        click(base, R.id.linearLayout_editAvator);
        pick(base, "avatar.jpg");
        // The stub records the uploaded image as "file:" followed by its file name.
        assertEquals("file:avatar.jpg", waitForRequest("app/User/save_user_head").fields.get("headimgurl"));
        waitUntil(() -> "上传头像成功".equals(toast()));
        // 我的 page refreshes on the RefreshUserinfoEvent, a second later
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitUntil(() -> server.requests().stream().filter(r -> r.path.equals("app/Article/getmyUser")).count() == fetches + 1);
        // The city data must be cached in preferences before the address row is clicked, because
        // the wheel picker needs it.
        waitUntil(() -> ToolSp.get(base, CommonConstan.JSON_SP, CommonConstan.CITY_JSON, null) != null);
        click(base, R.id.linearLayout_address);
        PopupWindow wheel = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((MyWheelView) wheel.getContentView().findViewById(R.id.province_wheel)).setCurrentItem(1);
        click(wheel.getContentView().findViewById(R.id.confirm_button));
        assertEquals("江苏省-南京市-玄武区", text(base, R.id.textView_address));
        // Choosing female is sent as sex "2".
        click(base, R.id.radioButton_female);
        click(base, R.id.button_nextStep);
        StubServer.Request saved = waitForRequest("app/User/save_user_info");
        assertEquals("张小见", saved.fields.get("name"));
        assertEquals("2", saved.fields.get("sex"));
        assertEquals("江苏省-南京市-玄武区", saved.fields.get("area"));
        assertEquals("80-300", saved.fields.get("price_range"));
        // A successful save closes the base-info screen, and the identity screen it started is
        // followed next.
        waitUntil(base::isFinishing);
        assertEquals("个人资料修改成功", toast());

        MeFragmentTest.skipPermissionRequests();
        ExpertIdentificationActivity identity = follow(ExpertIdentificationActivity.class);
        type(identity, R.id.cleanEditText_trueName, "张小见");
        type(identity, R.id.cleanEditText_company, "杭州光影文化有限公司");
        type(identity, R.id.cleanEditText_job, "高级摄影师");
        click(identity, R.id.linearLayout_introduce);
        openForResult(CompleteIntroduceActivity.class, identity, introduce -> {
            // This introduction is at least 20 characters long, so the screen accepts it and
            // returns, and the row then reads "已填写".
            type(introduce, R.id.editText_introduce, "从事商业摄影十年，擅长人像与旅行摄影，也拍过很多产品图。");
            click(introduce, R.id.button_submitIntroduce);
        });
        assertEquals("已填写", text(identity, R.id.textView_introduceStatue));
        click(identity, R.id.imageView_expertImage);
        pick(identity, "job.jpg");
        click(identity, R.id.button_submit);
        StubServer.Request submitted = waitForRequest("app/userrole/setRole");
        assertEquals("张小见", submitted.fields.get("name"));
        assertEquals("杭州光影文化有限公司", submitted.fields.get("company"));
        assertEquals("高级摄影师", submitted.fields.get("job"));
        assertEquals("从事商业摄影十年，擅长人像与旅行摄影，也拍过很多产品图。", submitted.fields.get("introduction"));
        assertEquals("file:job.jpg", submitted.fields.get("job_img"));
        waitUntil(identity::isFinishing);
        assertEquals("认证信息已提交，请等待系统审核", toast());
    }

    /** Base info without personal tags is refused before anything is sent. */
    @Test
    public void tagsAreNeeded() throws Exception {
        login();
        // The profile reply carries an empty userTag list, which shows as "暂未设置个人标签" and blocks
        // the next step.
        server.reply("app/Article/getmyUser", "{\"code\":1,\"msg\":\"成功\",\"data\":{\"user\":{\"id\":10086,\"name\":\"张小见\",\"sex\":1,\"role\":0,\"area\":\"浙江省-杭州市-西湖区\",\"tel\":\"13800000000\",\"userid\":\"\",\"unionid\":\"\",\"app_minprice\":\"50\",\"app_maxprice\":\"200\"},\"headimgurl\":\"http://img.example/head/10086.png\",\"userTag\":[],\"roleInfo\":null,\"roleBase\":0,\"orderCount\":0,\"articleCount\":0}}");
        ExpertBaseinfoActivity base = open(ExpertBaseinfoActivity.class);
        waitUntil(() -> "暂未设置个人标签".equals(text(base, R.id.textView_skillTag)));
        click(base, R.id.button_nextStep);
        assertEquals("请填写完整信息", toast());
        assertNull(server.last("app/User/save_user_info"));
    }

    /** The identity step asks for each part in turn; an introduction under 20 characters is sent back. */
    @Test
    public void identityPartsAreNeeded() throws Exception {
        login();
        ExpertIdentificationActivity identity = open(ExpertIdentificationActivity.class);
        // The fields are checked one at a time: name, then job title, then introduction. Each
        // click shows only the first one still missing.
        click(identity, R.id.button_submit);
        assertEquals("请填写真实姓名", toast());
        type(identity, R.id.cleanEditText_trueName, "张小见");
        type(identity, R.id.cleanEditText_company, "杭州光影文化有限公司");
        // The company is filled here, so the next message is about the job title.
        click(identity, R.id.button_submit);
        assertEquals("请填写职业头衔", toast());
        type(identity, R.id.cleanEditText_job, "高级摄影师");
        click(identity, R.id.button_submit);
        assertEquals("请填写个人介绍", toast());

        click(identity, R.id.linearLayout_introduce);
        CompleteIntroduceActivity introduce = follow(CompleteIntroduceActivity.class);
        // Six characters count as "6/500" and are under the 20-character minimum, so the
        // introduction screen refuses them and stays open.
        type(introduce, R.id.editText_introduce, "擅长人像摄影");
        assertEquals("6/500", text(introduce, R.id.textView_letterCount));
        click(introduce, R.id.button_submitIntroduce);
        assertEquals("个人介绍不得少于20字", toast());
        assertFalse(introduce.isFinishing());
        assertNull(server.last("app/userrole/setRole"));
    }
}
