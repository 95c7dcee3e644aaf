/*
 * Checks what the home tab's scan does with a decoded code. scanFromHome grants the camera, opens
 * MainActivity and clicks scan; each test then takes the started CaptureActivity intent and
 * answers it through receiveResult with a "result" extra. A code of the form
 * dajiantype,1,uid,orderid must produce a ValidateQrcode request, and dajiantype,2,uid an
 * add_user_relation request, each checked by its fields on the stub server and by the toast that
 * follows. Other codes and a cancelled scan must reach neither endpoint.
 */
package com.renritix.dajian.zxing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.utils.MD5Utils;
import com.renritix.dajian.view.activity.MainActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/**
 * Scan a QR code from the home tab to start a dajian or follow a user. The host has no camera, so the scan
 * result comes back the way Android delivers it: as the result of the CaptureActivity request.
 */
public class CaptureTest extends ScreenTest {

    @Test
    public void scanStartsADajianAndFollowsAUser() throws Exception {
        login();
        MainActivity main = scanFromHome();
        Intent scan = nextStarted();
        assertEquals(CaptureActivity.class.getName(), scan.getComponent().getClassName());
        // Type 1 carries user id 20001 and order id D201901010001, which come back as join_uid and
        // orderid.
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "dajiantype,1,20001,D201901010001"));
        StubServer.Request start = waitForRequest("app/Apply/ValidateQrcode");
        assertEquals("D201901010001", start.fields.get("orderid"));
        assertEquals("20001", start.fields.get("join_uid"));
        // encryptStr is the MD5 of orderid, the time the app sent, join_uid and the salt, in that
        // order; time is read back from the request because the app fills it in.
        assertEquals(MD5Utils.getMd5Value("D201901010001" + start.fields.get("time") + "20001YOUR_SIGN_SALT"),
                start.fields.get("encryptStr"));
        waitUntil(() -> "约见已开始".equals(toast()));

        // The second scan reuses the same MainActivity; type 2 carries only the user id, which is
        // sent as other_uid.
        click(main, R.id.imageView_scan);
        scan = nextStarted();
        shadowOf(main).receiveResult(scan, Activity.RESULT_OK, new Intent().putExtra("result", "dajiantype,2,20002"));
        StubServer.Request focus = waitForRequest("app/User/add_user_relation");
        assertEquals("20002", focus.fields.get("other_uid"));
        assertEquals("0", focus.fields.get("type"));
        waitUntil(() -> "添加好友成功".equals(toast()));
    }

    @Test
    public void refusedCodeShowsTheMessage() throws Exception {
        login();
        // This is set before the scan, so the validation reply is this failure and its msg is what
        // the toast must show.
        server.reply("app/Apply/ValidateQrcode", "{\"code\":0,\"msg\":\"二维码已过期\"}");
        MainActivity main = scanFromHome();
        shadowOf(main).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("result", "dajiantype,1,20001,D201901010001"));
        waitUntil(() -> "二维码已过期".equals(toast()));
    }

    @Test
    public void otherCodesAndCancelSendNothing() throws Exception {
        login();
        MainActivity main = scanFromHome();
        // A plain URL lacks the dajiantype form, so no request may follow.
        shadowOf(main).receiveResult(nextStarted(), Activity.RESULT_OK, new Intent().putExtra("result", "http://www.example.com/"));
        click(main, R.id.imageView_scan);
        // A cancelled scan returns no data intent at all.
        shadowOf(main).receiveResult(nextStarted(), Activity.RESULT_CANCELED, null);
        waitUntil(() -> true);
        assertNull(server.last("app/Apply/ValidateQrcode"));
        assertNull(server.last("app/User/add_user_relation"));
    }

    /** 首页点扫一扫，相机权限已给 */
    private static MainActivity scanFromHome() throws Exception {
        // The camera is granted so that the scan click starts CaptureActivity with no permission
        // prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = open(MainActivity.class);
        click(main, R.id.imageView_scan);
        return main;
    }
}
