package com.renritix.dajian;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.JsonParser;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.renritix.dajian.constans.CommonConstan;
import com.renritix.dajian.entity.AccountBean;
import com.renritix.dajian.utils.ToolSp;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.LocalDate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Base of the screen tests: opens screens the way the app does and follows what they start. */
public abstract class ScreenTest extends ServerTest {

    /** A signed-in user, as PhoneLoginActivity leaves it: token and account from the getUserInfo reply. */
    protected AccountBean login() throws Exception {
        return login(new String(Files.readAllBytes(new File("stubs/server/replies/app/api/getUserInfo.json").toPath()), StandardCharsets.UTF_8));
    }

    /** Signed in with the given getUserInfo reply, which the server also gives when the app reloads the account. */
    protected AccountBean login(String json) throws Exception {
        server.reply("app/api/getUserInfo", json);
        AccountBean account = new Gson().fromJson(new JsonParser().parse(json).getAsJsonObject().get("data"), AccountBean.class);
        MyApplication.getInstance().saveData(account);
        MyApplication.getInstance().saveToken(account.getUtoken());
        CommonConstan.IS_LOGIN = true;
        ToolSp.put(RuntimeEnvironment.getApplication(), CommonConstan.USER_INFO, "token", account.getUtoken());
        ToolSp.put(RuntimeEnvironment.getApplication(), CommonConstan.USER_INFO, "userId", account.getMemberInfo().getId() + "");
        return account;
    }

    protected static <T extends Activity> T open(Class<T> screen, Intent intent) throws Exception {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        waitUntil(() -> true);
        return activity;
    }

    protected static <T extends Activity> T open(Class<T> screen) throws Exception {
        return open(screen, new Intent(RuntimeEnvironment.getApplication(), screen));
    }

    /** The next screen the app started, which must be the given one; opened with the app's intent. */
    protected static <T extends Activity> T follow(Class<T> screen) throws Exception {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        return open(screen, intent);
    }

    /** The next intent the app started (a screen, a picker, a web page ...). */
    protected static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    protected static void click(Activity activity, int id) throws Exception {
        View view = activity.findViewById(id);
        assertNotNull("no view " + id, view);
        click(view);
    }

    protected static void click(View view) throws Exception {
        view.performClick();
        waitUntil(() -> true);
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The rows a list shows; a list without data shows its empty view, a child that is no row. */
    protected static int rowCount(RecyclerView list) {
        if (list.getAdapter() instanceof BaseQuickAdapter && ((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().isEmpty()) {
            return 0;
        }
        return list.getChildCount();
    }

    protected static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** In the date-range dialog just opened: the start day, the end day, then 确定. */
    protected static void pickDates(LocalDate start, LocalDate end) throws Exception {
        Dialog calendar = ShadowDialog.getLatestDialog();
        assertTrue(calendar.isShowing());
        click(calendar.findViewById(R.id.editText_startDate));
        tapDay(calendar, start);
        tapDay(calendar, end);
        click(calendar.findViewById(R.id.button_confirm));
        assertFalse(calendar.isShowing());
    }

    /** Pages the dialog's calendar to the day's month, as a user would, and taps the day. */
    protected static void tapDay(Dialog calendar, LocalDate day) throws Exception {
        CalendarDay date = CalendarDay.from(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        MaterialCalendarView months = (MaterialCalendarView) calendar.findViewById(R.id.calendar);
        months.setCurrentDate(date);
        waitUntil(() -> true);
        View cell = findDay(months, date);
        assertNotNull("no calendar cell for " + day, cell);
        click(cell);
    }

    private static View findDay(View view, CalendarDay day) throws Exception {
        if (view.getClass().getSimpleName().equals("DayView") && view.isShown() && view.isEnabled()) {
            Method getDate = view.getClass().getMethod("getDate");
            getDate.setAccessible(true);
            return day.equals(getDate.invoke(view)) ? view : null;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findDay(((ViewGroup) view).getChildAt(i), day);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
