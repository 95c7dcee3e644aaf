package com.renritix.dajian;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.utils.ToolSp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * Starts the app as Android would: the server stand-in on loopback, the launcher activity from the
 * manifest, the manifest's permissions granted, then each activity the app starts in turn. Prints
 * every screen's class and visible texts and writes target/last-screen.png.
 * Run: mvn -B test -Dtest=Launcher -Dredirect.output=false
 * With -Ddajian.role=merchant|channel|staff the user is one who logged in before, as that role: the app
 * opens the home screen, and the launcher goes on to 我的 and the role's centre.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        StubServer server = StubServer.start();
        System.setProperty("dajian.server", server.url());
        Application app = RuntimeEnvironment.getApplication();
        PackageInfo info = app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS);
        if (info.requestedPermissions != null) {
            shadowOf(app).grantPermissions(info.requestedPermissions);
        }
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(intent, 0);
        intent.setClassName(app, launchers.get(0).activityInfo.name);
        String role = System.getProperty("dajian.role", "");
        if (!role.isEmpty()) {
            signedIn(server, app, role);
        }
        Activity last = follow(app, intent);
        if (!role.isEmpty()) {
            // 我的 tab, then the role's entry
            click(((ViewGroup) ((ViewGroup) last.findViewById(R.id.tablayout_main)).getChildAt(0)).getChildAt(2));
            click(last.findViewById(role.equals("merchant") ? R.id.textView_merchantCenter
                    : role.equals("channel") ? R.id.textView_channelCenter : R.id.textView_staffCenter));
            last = follow(app, shadowOf(app).getNextStartedActivity());
        }
        View decor = last.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        File png = new File(System.getProperty("dajian.screenshot.dir", "target"), "last-screen.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== screenshot " + png.getAbsolutePath());
        server.stop();
    }

    /** Prints each screen from the given intent on, following what each starts; returns the last. */
    private static Activity follow(Application app, Intent intent) throws Exception {
        Activity last = null;
        for (int screens = 0; intent != null && screens < 20; screens++) {
            Activity activity = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup().get();
            settle();
            System.out.println("== " + activity.getClass().getName());
            printTexts(activity.getWindow().getDecorView(), "   ");
            startServices(app);
            last = activity;
            intent = shadowOf(app).getNextStartedActivity();
        }
        return last;
    }

    /** A user who logged in before as the given role: the saved token, and an account reply that carries the role. */
    private static void signedIn(StubServer server, Application app, String role) throws Exception {
        String json = new String(Files.readAllBytes(new File("stubs/server/replies/app/api/getUserInfo.json").toPath()), StandardCharsets.UTF_8);
        String info = role.equals("merchant") ? "\"mtoken\":\"mtoken-20001\",\"merchantInfo\":{\"merchantName\":\"见面咖啡\"}"
                : role.equals("channel") ? "\"mtoken\":\"\",\"channelInfo\":{\"channelName\":\"西湖服务商\"}"
                : "\"mtoken\":\"\",\"staffInfo\":{\"merchantName\":\"见面咖啡\"}";
        server.reply("app/api/getUserInfo", json.replace("\"mtoken\":\"\"", info));
        ToolSp.put(app, CommonConstan.USER_INFO, "token", "utoken-13800000000");
    }

    private static void click(View view) throws InterruptedException {
        view.performClick();
        settle();
    }

    /** Runs what the main thread has queued, waiting a little for replies from the server. */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 40; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(25);
        }
    }

    private static void startServices(Application app) throws Exception {
        Intent service;
        while ((service = shadowOf(app).getNextStartedService()) != null) {
            if (service.getComponent() == null) {
                continue;
            }
            Robolectric.buildService(Class.forName(service.getComponent().getClassName()).asSubclass(Service.class), service)
                    .create().startCommand(0, 1);
            System.out.println("== service " + service.getComponent().getClassName());
        }
    }

    private static void printTexts(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i), indent);
            }
        }
    }
}
