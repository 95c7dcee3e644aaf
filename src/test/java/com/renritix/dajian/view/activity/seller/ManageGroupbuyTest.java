/*
 * Robolectric tests that drive the merchant's group-buy screens against a stub server. Each test
 * registers a reply with server.reply before the click that sends the matching request, then waits
 * for that request and checks its fields. Helpers open the list from the trader centre and read
 * rows through the RecyclerView adapter and its view holders. They also return a picture through a
 * picker result and find calendar cells by reflection. The new-deal helpers fill the items and
 * tips screens, then pass each result back to the detail screen with handBack, using the intent
 * peeked just before follow. The list from openGroupbuys holds three rows; the requests show ids
 * 301 and 302 for rows 0 and 1.
 */
package com.renritix.dajian.view.activity.seller;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import static com.renritix.dajian.view.activity.seller.ManageShopTest.handBack;
import static com.renritix.dajian.view.activity.seller.ManageShopTest.later;
import static com.renritix.dajian.view.activity.seller.ManageShopTest.merchantIndex;
import static com.renritix.dajian.view.activity.seller.ManageShopTest.showMine;
import static com.renritix.dajian.view.activity.seller.ManageShopTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The merchant's group-buy deals: the list, a new deal (items, notes, end date, prices), editing and deleting. */
public class ManageGroupbuyTest extends MerchantTest {

    /**
     * The address the stubbed upload returns. Tests compare it with the first picture slot in the
     * adapter and with the first entry of the submitted img array, so both must use this same
     * value.
     */
    private static final String UPLOADED = "http://img.example/groupbuy/new-1.jpg";

    /** Merchant centre → 我的 → 团购 for a settled shop; the list arrives a second later. */
    private ManageGroupbuyActivity openGroupbuys() throws Exception {
        // The reply is registered before the centre opens, so merchant_index answers with 4.
        // groupbuysNeedASettledShop passes 1 here and gets a notice instead of this screen.
        server.reply("app/merchantapi/merchant_index", merchantIndex(4, ""));
        TraderCenterActivity center = showMine(openTraderCenter());
        click(center, R.id.linearLayout_groupbuy);
        ManageGroupbuyActivity list = follow(ManageGroupbuyActivity.class);
        assertEquals("团购管理", text(list, R.id.textView_title));
        // The purchase_list request is awaited only after later(). Its fields must show the first
        // page and the logged-in utoken.
        later();
        StubServer.Request request = waitForRequest("app/merchantpurchase/purchase_list");
        assertEquals("utoken-13800000000", request.fields.get("utoken"));
        assertEquals("1", request.fields.get("currentPage"));
        // The wait needs three data rows and a laid-out row 0, so callers can read row 0 as soon
        // as this returns.
        waitUntil(() -> rowCount(list, R.id.recyclerView_groupbuy) == 3 && row(list, R.id.recyclerView_groupbuy, 0) != null);
        return list;
    }

    /**
     * Counts the adapter's data list, not the attached child views, so rows scrolled off screen
     * are still counted. The adapter must be a BaseQuickAdapter or the cast fails.
     */
    private static int rowCount(Activity screen, int list) {
        return ((BaseQuickAdapter) ((RecyclerView) screen.findViewById(list)).getAdapter()).getData().size();
    }

    /** The row at the position, scrolled into view (null until the list has laid it out). */
    private static View row(Activity screen, int list, int index) throws Exception {
        RecyclerView recycler = screen.findViewById(list);
        // Scrolls first because findViewHolderForAdapterPosition finds only rows that are laid
        // out. The always-true wait gives the scroll a turn to lay the row out before the lookup.
        recycler.scrollToPosition(index);
        waitUntil(() -> true);
        RecyclerView.ViewHolder holder = recycler.findViewHolderForAdapterPosition(index);
        return holder == null ? null : holder.itemView;
    }

    /**
     * The row must already be laid out: a null from row() ends in a NullPointerException here, not
     * a failed assertion.
     */
    private static String rowText(Activity screen, int list, int index, int id) throws Exception {
        return ((TextView) row(screen, list, index).findViewById(id)).getText().toString();
    }

    /** The picture the merchant picks in Android's picker for the request the screen just made. */
    private static void pickPicture(Activity screen, String name) throws Exception {
        // The screen must already have started the picker, and nextStarted hands that intent back
        // here. The action check stops a wrong intent from receiving the result.
        Intent picker = nextStarted();
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        // A real three-byte file in the app cache gives the returned Uri something to read. The
        // upload field is later expected to name it, as file:coffee.jpg.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        Files.write(file.toPath(), new byte[]{1, 2, 3});
        // Delivers RESULT_OK with the file's Uri as data, answering the same intent that started
        // the picker.
        shadowOf(screen).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        waitUntil(() -> true);
    }

    /** The calendar cell of the day, on the page of the day's own month (pages show neighbouring days too). */
    private static View dayCell(MaterialCalendarView calendar, CalendarDay day) throws Exception {
        // Gathers every day cell from every calendar page. The same date can appear twice: once on
        // its own month's page and once as an overflow day on a neighbouring page.
        List<View> cells = new ArrayList<>();
        collectDays(calendar, cells);
        // The 15th always lies on its own month's page and is never one of the neighbouring days.
        // A page that holds the 15th therefore marks the right page. For a day 31 shown on two
        // pages, only the page that also holds the 15th of that day's month passes.
        CalendarDay mid = CalendarDay.from(day.getYear(), day.getMonth(), 15);
        for (View cell : cells) {
            if (day.equals(dateOf(cell))) {
                ViewGroup page = (ViewGroup) cell.getParent();
                for (int i = 0; i < page.getChildCount(); i++) {
                    if (mid.equals(dateOf(page.getChildAt(i)))) {
                        return cell;
                    }
                }
            }
        }
        // Reached when no matching cell sits on its own month's page, for instance because the
        // calendar is not showing that month.
        throw new AssertionError("no cell for " + day);
    }

    private static void collectDays(View view, List<View> cells) {
        // Day cells are matched by their simple class name and never by type. Matching cells are
        // added in depth-first order and not searched further.
        if (view.getClass().getSimpleName().equals("DayView")) {
            cells.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectDays(((ViewGroup) view).getChildAt(i), cells);
            }
        }
    }

    private static CalendarDay dateOf(View cell) throws Exception {
        // Returns null for children that are not day cells, so the page scan in dayCell can call
        // this on any child.
        if (!cell.getClass().getSimpleName().equals("DayView")) {
            return null;
        }
        Method getDate = cell.getClass().getMethod("getDate");
        // setAccessible lets the public getDate be invoked even when the cell's class itself is
        // not public.
        getDate.setAccessible(true);
        return (CalendarDay) getDate.invoke(cell);
    }

    /** 售卖截止日期: the 15th of next month, picked on the calendar's next page. Returns the day. */
    private static CalendarDay pickEndDate(GroupbuyDetailActivity detail) throws Exception {
        click(detail, R.id.linearLayout_saleEndDate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        MaterialCalendarView calendar = dialog.findViewById(R.id.calendar);
        // Moves to next month's page before the cell search. dayCell needs the day's own month on
        // screen.
        calendar.goToNext();
        waitUntil(() -> true);
        Calendar next = Calendar.getInstance();
        next.add(Calendar.MONTH, 1);
        // CalendarDay.from takes the zero-based month straight from Calendar.MONTH, which is why
        // shown() adds 1. The 15th of next month is always after today, so the date check seen in
        // incompleteGroupbuyIsRefused accepts it.
        CalendarDay day = CalendarDay.from(next.get(Calendar.YEAR), next.get(Calendar.MONTH), 15);
        click(dayCell(calendar, day));
        // Picking a valid day must close the dialog. In incompleteGroupbuyIsRefused a refused day
        // leaves it showing.
        assertFalse(dialog.isShowing());
        return day;
    }

    /** The end of the picked day, in seconds, as the deal's sale_time. */
    private static String endOf(CalendarDay day) {
        // Adds 86400 − 1 seconds to the day's start in seconds, giving its last second. With a
        // start of T seconds the result is T + 86399, sent as text.
        return (day.getDate().getTime() / 1000 + 24 * 60 * 60 - 1) + "";
    }

    private static String shown(CalendarDay day) {
        // The month is zero-based, so index 2 shows as -3-. The number is not zero-padded here,
        // while the resumed draft in keptDraftIsResumedAndSent is expected zero-padded.
        return day.getYear() + "-" + (day.getMonth() + 1) + "-" + day.getDay();
    }

    /** 套餐内容 for a new deal: name, two items, 部分可选 1, a picture uploaded into the first slot → 保存. */
    private void writeNewItems(GroupbuyDetailActivity detail) throws Exception {
        click(detail, R.id.linearLayou_groupbuyItems);
        // Peeked, not taken, so follow still gets the start. The intent is kept so handBack can
        // answer it when the items screen closes.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        GroupbuyItemsActivity items = follow(GroupbuyItemsActivity.class);
        assertEquals("套餐内容", text(items, R.id.textView_title));
        type(items, R.id.editText_groupbuyName, "双人咖啡套餐");
        // Row 0 must be laid out before its fields are set; row 1 exists only after the add-item
        // click.
        waitUntil(() -> row(items, R.id.recyclerView_items, 0) != null);
        ((EditText) row(items, R.id.recyclerView_items, 0).findViewById(R.id.editText_name)).setText("拿铁");
        ((EditText) row(items, R.id.recyclerView_items, 0).findViewById(R.id.editText_price)).setText("32");
        click(items, R.id.linearLayout_addBenefitActivity);
        waitUntil(() -> row(items, R.id.recyclerView_items, 1) != null);
        ((EditText) row(items, R.id.recyclerView_items, 1).findViewById(R.id.editText_name)).setText("司康");
        ((EditText) row(items, R.id.recyclerView_items, 1).findViewById(R.id.editText_price)).setText("18");
        // Choosing 部分可选 shows the count field. The count of 1 typed next becomes selectable in the
        // submitted content, while includeAll goes out as 0.
        click(items, R.id.radioButton_some);
        assertEquals(View.VISIBLE, items.findViewById(R.id.linearLayout_some).getVisibility());
        type(items, R.id.editText_itemNumber, "1");

        // Registered before the picture is picked, so the upload sent by the pick gets the success
        // reply.
        server.reply("app/api/uploadImg", ok("{\"file1\":\"" + UPLOADED + "\"}"));
        RecyclerView pics = items.findViewById(R.id.recyclerView_pics);
        // The picture list is expected to show six slots. A click on slot 0 asks the picker for a
        // picture for that slot.
        waitUntil(() -> pics.getChildCount() == 6);
        click(pics.getChildAt(0));
        pickPicture(items, "coffee.jpg");
        StubServer.Request upload = waitForRequest("app/api/uploadImg");
        assertEquals("utoken-13800000000", upload.fields.get("utoken"));
        assertEquals("file:coffee.jpg", upload.fields.get("file1"));
        // Upload success shows only in the adapter's data, where slot 0 turns into the returned
        // address.
        waitUntil(() -> UPLOADED.equals(((BaseQuickAdapter) pics.getAdapter()).getData().get(0)));

        click(items, R.id.button_save);
        // Returns the items screen's result to the detail screen for the intent peeked above. The
        // detail then shows the deal name.
        handBack(detail, request, items);
        assertEquals("双人咖啡套餐", text(detail, R.id.textView_groupbuyName));
    }

    /** 购买须知: refunds and WiFi, booking needed → 保存. */
    private static void writeTips(GroupbuyDetailActivity detail) throws Exception {
        click(detail, R.id.linearLayout_tips);
        // Peeked for the same reason as in writeNewItems: handBack needs the intent that started
        // the tips screen.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        GroupbuyTipActivity tips = follow(GroupbuyTipActivity.class);
        assertEquals("购买须知", text(tips, R.id.textView_title));
        click(tips, R.id.checkbox_refundSurport);
        click(tips, R.id.checkbox_wifiSurport);
        click(tips, R.id.button_save);
        handBack(detail, request, tips);
        // Only refunds and WiFi are ticked, yet the text says booking is needed. The request then
        // carries appointment_support 0, while in editAndDeleteGroupbuys the 无需预约 text pairs with
        // 1.
        assertEquals("支持退款；店内有WiFi；需要预约。", text(detail, R.id.textView_tips));
    }

    /** The list with each review state; 添加团购: items with a picture, notes, end date, prices → 提交. */
    @Test
    public void listAndCreateAGroupbuy() throws Exception {
        ManageGroupbuyActivity list = openGroupbuys();
        int rows = R.id.recyclerView_groupbuy;
        // Row 0 is the online deal, row 1 a refused one with its reason, row 2 one under review.
        // Only the refused row shows its action bar; the row under review keeps the space but
        // hides it.
        assertEquals("双人下午茶套餐", rowText(list, rows, 0, R.id.textView_groupbuyName));
        assertEquals("\u00A588", rowText(list, rows, 0, R.id.textView_groupbuyPrice));
        assertEquals("2027-06-30", rowText(list, rows, 0, R.id.textView_endDate));
        assertEquals("销量 26", rowText(list, rows, 0, R.id.textView_groupbuySaleNum));
        assertEquals("已上线", rowText(list, rows, 0, R.id.textView_groupbuyStatue));
        assertEquals("审核失败", rowText(list, rows, 1, R.id.textView_groupbuyCheckStatue));
        assertEquals("套餐图片不清晰", rowText(list, rows, 1, R.id.textView_checkMsg));
        assertEquals(View.VISIBLE, row(list, rows, 1).findViewById(R.id.linearLayout_action).getVisibility());
        assertEquals("审核中", rowText(list, rows, 2, R.id.textView_groupbuyCheckStatue));
        assertEquals(View.INVISIBLE, row(list, rows, 2).findViewById(R.id.linearLayout_action).getVisibility());

        click(list, R.id.button_addGroupbuy);
        GroupbuyDetailActivity detail = follow(GroupbuyDetailActivity.class);
        assertEquals("新建团购", text(detail, R.id.textView_title));
        // The 6% rate shown here is the one the platform fee below is computed from.
        assertEquals("费率6%", text(detail, R.id.textView_platformFeeRate));
        writeNewItems(detail);
        writeTips(detail);
        CalendarDay end = pickEndDate(detail);
        assertEquals(shown(end), text(detail, R.id.textView_saleEndDate));
        type(detail, R.id.editText_orignalPrice, "68");
        // With a sale price of 50: 50 × 0.06 = 3 and 50 − 3 = 47, shown as 47.0. The original
        // price 68 is sent as typed.
        type(detail, R.id.editText_salePrice, "50");
        // 商家实收：售价减去 6% 的平台费
        assertEquals("47.0", text(detail, R.id.textView_platformFee));
        type(detail, R.id.editText_note, "仅限堂食");

        click(detail, R.id.button_submit);
        StubServer.Request added = waitForRequest("app/merchantpurchase/add_purchase_to");
        assertEquals("utoken-13800000000", added.fields.get("utoken"));
        assertEquals("双人咖啡套餐", added.fields.get("gpname"));
        // img and content are sent as JSON text inside form fields, so they are parsed before
        // checking.
        JsonArray img = new JsonParser().parse(added.fields.get("img")).getAsJsonArray();
        assertEquals(UPLOADED, img.get(0).getAsString());
        JsonObject content = new JsonParser().parse(added.fields.get("content")).getAsJsonObject();
        assertEquals(0, content.get("includeAll").getAsInt());
        assertEquals(1, content.get("selectable").getAsInt());
        // Items keep the order they were entered in, and prices stay the strings typed.
        assertEquals("[{\"name\":\"拿铁\",\"price\":\"32\"},{\"name\":\"司康\",\"price\":\"18\"}]", content.get("groupbuyItems").toString());
        assertEquals("68", added.fields.get("original_price"));
        assertEquals("50", added.fields.get("platform_price"));
        // The end date goes out as the last second of the picked day, via endOf.
        assertEquals(endOf(end), added.fields.get("sale_time"));
        assertEquals("1", added.fields.get("refund_support"));
        assertEquals("1", added.fields.get("wifi_support"));
        assertEquals("0", added.fields.get("appointment_support"));
        assertEquals("仅限堂食", added.fields.get("remarks"));
        // A submitted deal is sent with is_draft 0.
        assertEquals("0", added.fields.get("is_draft"));
        // The detail screen closes only after the server accepts the deal.
        waitUntil(detail::isFinishing);
        assertEquals("添加团购成功", toast());
    }

    /** 编辑 an online deal (its 部分可选 items kept, one price and the sale price changed) → 提交; 删除 another. */
    @Test
    public void editAndDeleteGroupbuys() throws Exception {
        ManageGroupbuyActivity list = openGroupbuys();
        int rows = R.id.recyclerView_groupbuy;
        // Row 0 is the online deal with id 301. Its edit button opens the detail screen, which
        // loads the deal by that id.
        click(row(list, rows, 0).findViewById(R.id.button_editGroupbuy));
        GroupbuyDetailActivity detail = follow(GroupbuyDetailActivity.class);
        assertEquals("编辑团购", text(detail, R.id.textView_title));
        assertEquals("301", waitForRequest("app/merchantpurchase/purchase_detail").fields.get("id"));
        // Fields fill only after purchase_detail answers, so the name is awaited before the other
        // fields are read.
        waitUntil(() -> "双人下午茶套餐".equals(text(detail, R.id.textView_groupbuyName)));
        assertEquals("128", text(detail, R.id.editText_orignalPrice));
        assertEquals("88", text(detail, R.id.editText_salePrice));
        assertEquals("2027-06-30", text(detail, R.id.textView_saleEndDate));
        assertEquals("支持退款；店内有WiFi；无需预约，消费高峰可能需要等位。", text(detail, R.id.textView_tips));
        assertEquals("周末节假日通用", text(detail, R.id.editText_note));

        click(detail, R.id.linearLayou_groupbuyItems);
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
        GroupbuyItemsActivity items = follow(GroupbuyItemsActivity.class);
        assertEquals("双人下午茶套餐", text(items, R.id.editText_groupbuyName));
        // The stored deal comes back as 部分可选 with a count of 2. That count is later sent as
        // selectable 2.
        assertTrue(((RadioButton) items.findViewById(R.id.radioButton_some)).isChecked());
        assertEquals("2", text(items, R.id.editText_itemNumber));
        // The third item must be laid out before its price is replaced with 30.
        waitUntil(() -> row(items, R.id.recyclerView_items, 2) != null);
        ((EditText) row(items, R.id.recyclerView_items, 2).findViewById(R.id.editText_price)).setText("30");
        click(items, R.id.button_save);
        handBack(detail, request, items);

        type(detail, R.id.editText_salePrice, "78");
        click(detail, R.id.button_submit);
        // An edit goes to set_purchase_to, not add_purchase_to, and carries the id with is_del 0.
        StubServer.Request edited = waitForRequest("app/merchantpurchase/set_purchase_to");
        assertEquals("301", edited.fields.get("id"));
        assertEquals("0", edited.fields.get("is_del"));
        // Both stored pictures are sent back unchanged because no slot was touched.
        assertEquals("[\"http://img.example/groupbuy/301-1.jpg\",\"http://img.example/groupbuy/301-2.jpg\"]", edited.fields.get("img"));
        JsonObject content = new JsonParser().parse(edited.fields.get("content")).getAsJsonObject();
        assertEquals(0, content.get("includeAll").getAsInt());
        assertEquals(2, content.get("selectable").getAsInt());
        // Only the third item's price changed, to 30; the other items keep their stored names and
        // prices.
        assertEquals("[{\"name\":\"拿铁\",\"price\":\"32\"},{\"name\":\"提拉米苏\",\"price\":\"38\"},{\"name\":\"美式咖啡\",\"price\":\"30\"}]",
                content.get("groupbuyItems").toString());
        assertEquals("128", edited.fields.get("original_price"));
        assertEquals("78", edited.fields.get("platform_price"));
        // The end date was not picked again, so the stored sale_time is sent back as it was
        // loaded.
        assertEquals("1814371199", edited.fields.get("sale_time"));
        assertEquals("1", edited.fields.get("appointment_support"));
        assertEquals("周末节假日通用", edited.fields.get("remarks"));
        waitUntil(detail::isFinishing);
        assertEquals("编辑团购成功", toast());

        // 删除审核失败的那一项
        click(row(list, rows, 1).findViewById(R.id.button_deleteGroupbuy));
        assertEquals("302", waitForRequest("app/merchantpurchase/shanchu_purchase").fields.get("id"));
        // After a successful delete the list drops to two rows. The deal under review moves up to
        // row 1.
        waitUntil(() -> rowCount(list, rows) == 2);
        assertEquals("删除成功", toast());
        assertEquals("四人聚会套餐", rowText(list, rows, 1, R.id.textView_groupbuyName));
    }

    /** Before the shop is settled the 团购 tile only says so. */
    @Test
    public void groupbuysNeedASettledShop() throws Exception {
        // With 1 in merchant_index the tile only shows a notice dialog.
        server.reply("app/merchantapi/merchant_index", merchantIndex(1, ""));
        TraderCenterActivity center = showMine(openTraderCenter());
        click(center, R.id.linearLayout_groupbuy);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("您必须入驻门店之后才能进行团购操作！", ((TextView) notice.findViewById(R.id.textView_checkStatue)).getText().toString());
        // No screen is started, which separates this case from the settled shop.
        assertNull(nextStarted());
    }

    /** A deal under review only shows the notice, a refused one opens for editing; a refused delete keeps the row. */
    @Test
    public void rowsByReviewStateAndRefusedDelete() throws Exception {
        ManageGroupbuyActivity list = openGroupbuys();
        int rows = R.id.recyclerView_groupbuy;
        // Row 2 is under review: a click only shows the 24-hour notice and starts nothing.
        click(row(list, rows, 2));
        Dialog notice = ShadowDialog.getLatestDialog();
        assertEquals("审核中，需要24小时审核", ((TextView) notice.findViewById(R.id.textView_checkStatue)).getText().toString());
        assertNull(nextStarted());
        // Row 1 was refused, so a click opens the detail screen with its id as groupbuyId. Here
        // the intent is only read, never followed.
        click(row(list, rows, 1));
        Intent refused = nextStarted();
        assertEquals(GroupbuyDetailActivity.class.getName(), refused.getComponent().getClassName());
        assertEquals("302", refused.getStringExtra("groupbuyId"));

        // A reply with code 0 counts as a refusal. Its msg is shown as a toast and the row stays.
        server.reply("app/merchantpurchase/shanchu_purchase", "{\"code\":0,\"msg\":\"该团购已有订单，不能删除\"}");
        click(row(list, rows, 0).findViewById(R.id.button_deleteGroupbuy));
        assertEquals("301", waitForRequest("app/merchantpurchase/shanchu_purchase").fields.get("id"));
        waitUntil(() -> "该团购已有订单，不能删除".equals(toast()));
        // All three rows remain after the refused delete.
        assertEquals(3, rowCount(list, rows));
    }

    /** What a new deal needs before it is sent: items, a name, a count for 部分可选, a day after today; a failed upload says so. */
    @Test
    public void incompleteGroupbuyIsRefused() throws Exception {
        ManageGroupbuyActivity list = openGroupbuys();
        click(list, R.id.button_addGroupbuy);
        GroupbuyDetailActivity detail = follow(GroupbuyDetailActivity.class);
        // Submitting before any items have been written is refused with a toast.
        click(detail, R.id.button_submit);
        assertEquals("请完善套餐内容", toast());

        click(detail, R.id.linearLayout_saleEndDate);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Today is on the calendar's first page, so no page turn is needed before the search.
        click(dayCell(dialog.findViewById(R.id.calendar), CalendarDay.today()));
        assertEquals("日期必须大于今天", toast());
        // A refused day keeps the dialog open and leaves the end date empty, so the dialog is
        // dismissed by hand.
        assertTrue(dialog.isShowing());
        assertEquals("", text(detail, R.id.textView_saleEndDate));
        dialog.dismiss();

        click(detail, R.id.linearLayou_groupbuyItems);
        GroupbuyItemsActivity items = follow(GroupbuyItemsActivity.class);
        // The items screen checks pictures first: with none uploaded, saving asks for one.
        click(items, R.id.button_save);
        assertEquals("请至少添加一张图片", toast());

        // A reply with code 0 makes the upload fail. The slot it was meant for stays empty,
        // checked below.
        server.reply("app/api/uploadImg", "{\"code\":0,\"msg\":\"文件过大\"}");
        RecyclerView pics = items.findViewById(R.id.recyclerView_pics);
        waitUntil(() -> pics.getChildCount() == 6);
        click(pics.getChildAt(2));
        pickPicture(items, "big.jpg");
        waitForRequest("app/api/uploadImg");
        waitUntil(() -> "图片上传失败，请重新提交".equals(toast()));
        // Slot 2 keeps its empty value, so saving still finds no picture.
        assertEquals("", ((BaseQuickAdapter) pics.getAdapter()).getData().get(2));
        click(items, R.id.button_save);
        assertEquals("请至少添加一张图片", toast());

        server.reply("app/api/uploadImg", ok("{\"file1\":\"" + UPLOADED + "\"}"));
        click(pics.getChildAt(0));
        pickPicture(items, "coffee.jpg");
        waitUntil(() -> UPLOADED.equals(((BaseQuickAdapter) pics.getAdapter()).getData().get(0)));
        // With a picture in place, the next check is the deal name.
        click(items, R.id.button_save);
        assertEquals("请填写套餐名称", toast());
        // Choosing 部分可选 without typing a count brings up the count check.
        click(items, R.id.radioButton_some);
        click(items, R.id.button_save);
        assertEquals("请填写套餐可选择数目", toast());
        // After each refusal the items screen stays open, and no add_purchase_to request is ever
        // sent.
        assertFalse(items.isFinishing());
        assertNull(server.last("app/merchantpurchase/add_purchase_to"));
    }

    /** Leaving a new deal asks to keep it; the kept draft fills the next new deal, and the server may still refuse it. */
    @Test
    public void keptDraftIsResumedAndSent() throws Exception {
        ManageGroupbuyActivity list = openGroupbuys();
        click(list, R.id.button_addGroupbuy);
        GroupbuyDetailActivity first = follow(GroupbuyDetailActivity.class);
        writeNewItems(first);
        writeTips(first);
        CalendarDay end = pickEndDate(first);
        type(first, R.id.editText_orignalPrice, "68");
        type(first, R.id.editText_salePrice, "50");
        type(first, R.id.editText_note, "仅限堂食");
        // The back button on a new deal asks whether to keep it rather than closing at once.
        click(first, R.id.imageView_back);
        Dialog keep = ShadowDialog.getLatestDialog();
        assertEquals("保存团购", ((TextView) keep.findViewById(R.id.textView_dialogTitle)).getText().toString());
        assertEquals("是否保存团购？", ((TextView) keep.findViewById(R.id.textView_dialogContent)).getText().toString());
        // Confirming keeps the draft and closes the detail screen.
        click(keep.findViewById(R.id.textView_confirm));
        assertTrue(first.isFinishing());

        click(list, R.id.button_addGroupbuy);
        // The next new deal opens with every field from the kept draft, including the derived fee
        // of 47.0.
        GroupbuyDetailActivity again = follow(GroupbuyDetailActivity.class);
        assertEquals("双人咖啡套餐", text(again, R.id.textView_groupbuyName));
        assertEquals("支持退款；店内有WiFi；需要预约。", text(again, R.id.textView_tips));
        assertEquals("68", text(again, R.id.editText_orignalPrice));
        assertEquals("50", text(again, R.id.editText_salePrice));
        assertEquals("47.0", text(again, R.id.textView_platformFee));
        assertEquals("仅限堂食", text(again, R.id.editText_note));
        // The restored end date has a zero-padded month, unlike the unpadded text checked in
        // listAndCreateAGroupbuy.
        assertEquals(end.getYear() + "-" + String.format("%02d-15", end.getMonth() + 1), text(again, R.id.textView_saleEndDate));

        // This server refusal uses code 0. The deal is still sent in full, with its end time, name
        // and uploaded picture.
        server.reply("app/merchantpurchase/add_purchase_to", "{\"code\":0,\"msg\":\"团购名称重复\"}");
        click(again, R.id.button_submit);
        StubServer.Request added = waitForRequest("app/merchantpurchase/add_purchase_to");
        assertEquals("双人咖啡套餐", added.fields.get("gpname"));
        assertEquals(endOf(end), added.fields.get("sale_time"));
        assertEquals(UPLOADED, new JsonParser().parse(added.fields.get("img")).getAsJsonArray().get(0).getAsString());
        waitUntil(() -> "团购名称重复".equals(toast()));
        // A refused submit keeps the screen open so the merchant can change the deal.
        assertFalse(again.isFinishing());

        // 发布成功后草稿清空，下一个新团购从空白开始
        server.reply("app/merchantpurchase/add_purchase_to", ok("null"));
        click(again, R.id.button_submit);
        // Once accepted, the detail closes, and the following new deal opens with an empty sale
        // price.
        waitUntil(again::isFinishing);
        click(list, R.id.button_addGroupbuy);
        GroupbuyDetailActivity next = follow(GroupbuyDetailActivity.class);
        assertEquals("", text(next, R.id.editText_salePrice));
    }
}
