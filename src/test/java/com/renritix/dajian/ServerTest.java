package com.renritix.dajian;

import android.os.Looper;

import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.utils.http.NetClient;
import com.renritix.dajian.utils.http.retrofit.ResponseListener;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.util.concurrent.Callable;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Base of the tests that reach the server stand-in: one server per test, the dajian.server setting
 * pointed at it, and a wait that runs the main looper until the app's replies have arrived.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ServerTest {
    protected StubServer server;

    @Before
    public void startServer() throws Exception {
        // The app keeps its session and event bus in statics, which outlive a test in the sandbox.
        MyApplication.accessToken = null;
        MyApplication.firstInit = true;
        CommonConstan.IS_LOGIN = false;
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        bus.set(null, null);
        server = StubServer.start();
        System.setProperty("dajian.server", server.url());
    }

    @After
    public void stopServer() {
        // ButterKnife's click debounce is reset by a message on the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        server.stop();
        System.clearProperty("dajian.server");
    }

    /** Runs the main looper until the condition holds (10 s at most). */
    protected static void waitUntil(Callable<Boolean> condition) throws Exception {
        long deadline = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > deadline) {
                fail("timed out");
            }
            Thread.sleep(5);
        }
    }

    /** Waits for a request to the path and returns it. */
    protected StubServer.Request waitForRequest(final String path) throws Exception {
        waitUntil(() -> server.last(path) != null);
        return server.last(path);
    }

    /**
     * Runs the main looper until every reply to the requests sent so far has been handed to the app. Only for a
     * reply that changes nothing on the screen; otherwise wait (waitUntil) for what the screen shows.
     */
    protected static void waitForReplies() throws Exception {
        waitUntil(() -> NetClient.getOkHttpClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static String ok(String data) {
        return "{\"code\":1,\"msg\":\"成功\",\"data\":" + data + "}";
    }

    /** A ResponseListener that keeps what it heard. */
    public static class Result implements ResponseListener {
        public Object data;
        public String failure;
        public boolean done;

        @Override
        public void onSuccess(Object data) {
            this.data = data;
            done = true;
        }

        @Override
        public void onFail(String msg) {
            failure = msg;
            done = true;
        }

        public Result await() throws Exception {
            waitUntil(() -> done);
            return this;
        }
    }
}
