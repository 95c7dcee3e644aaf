package com.renritix.dajian.view.activity.server;

import android.app.Activity;
import android.os.Looper;
import android.os.SystemClock;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.R;
import com.renritix.dajian.view.fragment.server.ChannelInformationFragment;


import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** What the channel job tests share: the centre's pages, texts, pulls on a list and the date-range calendar. */
public abstract class ChannelPagesTest extends ChannelTest {

    /** The view of the centre's page of the given kind (the two pages have views of the same ids). */
    static View page(FragmentActivity screen, Class<? extends Fragment> kind) {
        for (Fragment fragment : screen.getSupportFragmentManager().getFragments()) {
            if (kind == fragment.getClass()) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + kind.getSimpleName());
    }

    /** The channel centre on its 我的 tab, with the channel's name shown. */
    protected View openMeTab() throws Exception {
        ServerCenterActivity center = openServerCenter();
        click(((ViewGroup) ((TabLayout) center.findViewById(R.id.tablayout_traderCenter)).getChildAt(0)).getChildAt(1));
        View me = page(center, ChannelInformationFragment.class);
        waitUntil(() -> "西湖服务商".equals(text(me, R.id.textView_channelName)));
        return me;
    }

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The reply file of the path, to put back a reply a test replaced. */
    static String replyFile(String path) throws Exception {
        return new String(Files.readAllBytes(new File("stubs/server/replies/" + path + ".json").toPath()), StandardCharsets.UTF_8);
    }

    /** How many items the list holds (the empty view aside). */
    static int items(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** The lists wait a second before they ask. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Drags the list up past its end, as a finger would, and lets the delayed load run. */
    static void pullUp(View spring) throws Exception {
        drag(spring, 900, -100);
    }

    /** Drags the list down past its top, as a finger would, and lets the delayed refresh run. */
    static void pullDown(View spring) throws Exception {
        drag(spring, 100, 100);
    }

    private static void drag(View spring, int from, int step) throws Exception {
        spring.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        spring.layout(0, 0, 720, 1000);
        long t = SystemClock.uptimeMillis();
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 360, from, 0));
        for (int i = 1; i <= 8; i++) {
            spring.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, 360, from + i * step, 0));
        }
        spring.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 360, from + 8 * step, 0));
        waitUntil(() -> true);
        later();
    }

    /** Seconds at the start of the day, as the screens send a range. */
    static long seconds(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** The screen started last must be the given one. */
    static void assertStarted(Class<? extends Activity> screen) {
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }
}
