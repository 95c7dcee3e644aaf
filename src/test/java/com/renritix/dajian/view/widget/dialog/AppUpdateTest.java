/*
 * Drives the app's version check end to end: each test sets the stub server's getAppInfo reply,
 * logs in, opens MainActivity and reads the result from Robolectric's shadows of Dialog,
 * DownloadManager, started intents and toasts. Before every test, the setup clears
 * DownloadApkUtil's static instance so that no downloader from an earlier test carries over. The
 * updatePrompt helper is the shared wait-and-check for the prompt's title and body. The download
 * test marks the request successful and then reopens MainActivity, so the same prompt then leads
 * to an install intent and not a second download.
 */
package com.renritix.dajian.view.widget.dialog;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.utils.DownloadApkUtil;
import com.renritix.dajian.utils.ToolSp;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowDownloadManager;

import java.lang.reflect.Field;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** A newer version on the server brings the update prompt; confirming downloads the apk, a finished download is installed. */
public class AppUpdateTest extends ScreenTest {

    /**
     * The getAppInfo payload for the tests that expect a prompt, wrapped by ok; its app_download
     * URL is the one the queued download must carry.
     */
    private static final String NEWER = "{\"version\":\"2\",\"app_download\":\"https://app.example/download/dajian_v2.apk\"}";

    @Before
    public void freshDownloader() throws Exception {
        // DownloadApkUtil 单例持有上一个测试的 Application
        Field instance = DownloadApkUtil.class.getDeclaredField("instance");
        instance.setAccessible(true);
        // The target is null because the field is static; the next use of DownloadApkUtil then
        // cannot reuse an instance built in an earlier test.
        instance.set(null, null);
    }

    private static Dialog updatePrompt() throws Exception {
        // The check's reply arrives asynchronously, so this polls until the newest dialog is a
        // showing AppUpdateDialog instead of asserting at once.
        waitUntil(() -> ShadowDialog.getLatestDialog() instanceof AppUpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("答见升级提醒", ((TextView) dialog.findViewById(R.id.textView_dialogTitle)).getText().toString());
        assertEquals("答见更新啦，请下载最新版本APP体验全新的功能。", ((TextView) dialog.findViewById(R.id.textView_dialogContent)).getText().toString());
        return dialog;
    }

    @Test
    public void newerVersionIsDownloadedThenInstalled() throws Exception {
        server.reply("app/api/getAppInfo", ok(NEWER));
        // Storage write is granted up front so that confirming goes straight to the download;
        // refusedStorageDownloadsNothing grants only location, which forces a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        login();
        MainActivity main = open(MainActivity.class);
        click(updatePrompt().findViewById(R.id.textView_confirm));
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        ShadowDownloadManager shadow = shadowOf(downloads);
        assertEquals(1, shadow.getRequestCount());
        // The app keeps the download id in its APP_INFO preferences, and -1L is only the fallback
        // when nothing was saved; that id selects the request whose URI must be the app_download
        // URL.
        long id = (long) ToolSp.get(main, CommonConstan.APP_INFO, "extra_download_id", -1L);
        assertEquals("https://app.example/download/dajian_v2.apk", shadowOf(shadow.getRequest(id)).getUri().toString());

        // 下载完成后，下次提示确认即安装
        shadowOf(shadow.getRequest(id)).setStatus(DownloadManager.STATUS_SUCCESSFUL);
        // Finishing and reopening MainActivity triggers a fresh version check, so the prompt shows
        // again, now with the download marked successful.
        main.finish();
        open(MainActivity.class);
        click(updatePrompt().findViewById(R.id.textView_confirm));
        Intent install = nextStarted();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The count is still one because the second confirm installed the finished apk and queued
        // no new download.
        assertEquals(1, shadow.getRequestCount());
    }

    @Test
    public void sameVersionBringsNoPrompt() throws Exception {
        login();
        open(MainActivity.class);
        // Waits until the check has reached the server, so the no-dialog assertion is not made
        // before the check ran.
        waitForRequest("app/api/getAppInfo");
        waitUntil(() -> true);
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void failedCheckShowsTheMessage() throws Exception {
        // A reply with code 0 counts as a failed check: its msg becomes the toast and no prompt
        // opens.
        server.reply("app/api/getAppInfo", "{\"code\":0,\"msg\":\"服务器繁忙，请稍后再试\"}");
        login();
        open(MainActivity.class);
        waitUntil(() -> "服务器繁忙，请稍后再试".equals(toast()));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void refusedStorageDownloadsNothing() throws Exception {
        server.reply("app/api/getAppInfo", ok(NEWER));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        login();
        MainActivity main = open(MainActivity.class);
        click(updatePrompt().findViewById(R.id.textView_confirm));
        // 用户在系统授权框里拒绝
        Fragment asking = main.getFragmentManager().findFragmentByTag("RxPermissions");
        asking.onRequestPermissionsResult(1, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, new int[]{PackageManager.PERMISSION_DENIED});
        waitUntil(() -> "您没有授权该权限，这将导致无法更新APP".equals(toast()));
        DownloadManager downloads = (DownloadManager) RuntimeEnvironment.getApplication().getSystemService(Context.DOWNLOAD_SERVICE);
        assertEquals(0, shadowOf(downloads).getRequestCount());
    }
}
