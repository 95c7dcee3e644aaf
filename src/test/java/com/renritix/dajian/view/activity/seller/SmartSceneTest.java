/*
 * Opens the smart-scene activity from the 我的 tab and checks that it loads the server's scene page
 * with the merchant token. load fetches that page over HTTP, because the test WebView does not run
 * it. The share call written in the page is then replayed by invoking the registered JavaScript
 * interface directly. That call is expected to log the poster event, open a 分享到 chooser, and, once
 * its first item is picked, log completion.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.dajian.library.SceneActivity;
import com.renritix.dajian.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The smart-scene module opened from the merchant centre with the merchant token; its page shares a poster. */
public class SmartSceneTest extends MerchantTest {

    /**
     * The path under which the server records the scene page request; its mtoken field is read
     * from there.
     */
    private static final String PAGE = "scene/index";

    /**
     * Depth-first search of the view tree. Returns the first WebView found, or null if the tree
     * holds none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Loads the URL the way the page's browser would (the test's WebView renders nothing); returns the page. */
    private static String load(String url) throws Exception {
        // Asserts a 200 html answer, then reads the body in 4096-byte chunks until read returns no
        // more and decodes it as UTF-8.
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(200, connection.getResponseCode());
        assertTrue(connection.getContentType().startsWith("text/html"));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (InputStream in = connection.getInputStream()) {
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
        }
        return new String(out.toByteArray(), StandardCharsets.UTF_8);
    }

    /** 我的 → 智慧场景: the page comes from the server with the merchant token; its share button shares the poster through 我的. */
    @Test
    public void scenePageSharesItsPoster() throws Exception {
        TraderCenterActivity center = SellerSettingTest.openMeTab(this);
        TraderCenterTest.tap(center, R.id.frameLayout_scene);
        SceneActivity scene = follow(SceneActivity.class);
        assertEquals("mtoken-20001", scene.getIntent().getStringExtra("mtoken"));
        WebView web = webView(scene.getWindow().getDecorView());
        String url = shadowOf(web).getLastLoadedUrl();
        // The page URL is the server's base plus the scene path with the token as a query
        // parameter.
        assertEquals(server.url() + "/scene/index?mtoken=mtoken-20001", url);

        String page = load(url);
        assertEquals("mtoken-20001", server.last(PAGE).fields.get("mtoken"));
        // Captures the single-quoted argument of the page's share call. If it is not found, the
        // assertion message is the whole page.
        Matcher share = Pattern.compile("window\\.dajianScene\\.share\\('([^']*)'\\)").matcher(page);
        assertTrue(page, share.find());

        // 页面上的分享按钮：调用页面接口 dajianScene.share(海报地址)
        Object bridge = shadowOf(web).getJavascriptInterface("dajianScene");
        // The bridge method is found by reflection and made accessible, then called with the
        // captured poster address, as the page's script would call it.
        Method method = bridge.getClass().getMethod("share", String.class);
        method.setAccessible(true);
        method.invoke(bridge, share.group(1));
        waitUntil(() -> true);
        // The first shareDebug log records the poster address received through the bridge.
        assertEquals("evenetSubscribe  shareEvent=http://img.example/scene/20001/poster.png",
                ShadowLog.getLogsForTag("shareDebug").get(0).msg);
        AlertDialog choose = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(choose.isShowing());
        assertEquals("分享到", shadowOf(choose).getTitle().toString());
        shadowOf(choose).clickOnItem(0);
        // Picking the first chooser item ends with an onComplete log under the ssss tag, which the
        // test waits for.
        waitUntil(() -> ShadowLog.getLogsForTag("ssss").stream().anyMatch(log -> "onComplete".equals(log.msg)));
    }
}
