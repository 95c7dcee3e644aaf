package com.renritix.dajian.view.activity.staff;

import android.app.Activity;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.renritix.dajian.R;
import com.renritix.dajian.view.activity.client.MyArticlesTest;


import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Date;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Steps the staff job tests share: the centre's tabs, lists, the date-range dialog and dates as the app shows them. */
abstract class StaffSteps extends StaffTest {

    static final String STAFF_INFO = "app/Shopapi/staff_index";

    /** Taps the centre's tab: 0 收款, 1 订单, 2 我的. */
    static void tab(StaffCenterActivity center, int index) throws Exception {
        TabLayout tabs = center.findViewById(R.id.tablayout_staffCenter);
        click(((ViewGroup) tabs.getChildAt(0)).getChildAt(index));
        later();
    }

    /** The staff centre on its 我的 tab, with the staff member's name shown. */
    StaffCenterActivity openMine() throws Exception {
        StaffCenterActivity center = openStaffCenter();
        tab(center, 2);
        waitUntil(() -> "刘小雨".equals(text(page(center, com.renritix.dajian.view.fragment.staff.StaffCenterFragment.class), R.id.textView_staffName)));
        return center;
    }

    /** The view of the centre's page of the given fragment class (the pages share ids such as imageView_back). */
    static View page(StaffCenterActivity center, Class<? extends Fragment> type) {
        for (Fragment fragment : center.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** Lists refresh a second after the pull, and some screens load a second after they show. */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        shadowOf(Looper.getMainLooper()).idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** Rows of data in the list (the empty view not counted). */
    static int rows(RecyclerView list) {
        return ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().size();
    }

    /** Rows the list shows once laid out that hold a view of the given id (the empty view holds none). */
    static int shown(RecyclerView list, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 1280);
        int n = 0;
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAt(i).findViewById(id) != null) {
                n++;
            }
        }
        return n;
    }

    /** The list's row, laid out. */
    static View row(RecyclerView list, int position) {
        return MyArticlesTest.item(list, position);
    }

    /** Start of the day, in seconds. */
    static long seconds(LocalDate day) {
        return day.atStartOfDay(ZoneId.systemDefault()).toEpochSecond();
    }

    /** Seconds as the app shows a time (yyyy-MM-dd HH:mm:ss). */
    static String time(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(seconds * 1000L));
    }

    /** Seconds as the app shows a day (yyyy-MM-dd). */
    static String day(long seconds) {
        return new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(seconds * 1000L));
    }

    static void assertShown(View view) {
        assertEquals(View.VISIBLE, view.getVisibility());
    }
}
