/*
 * Checks the staff bill lists against the stub server. After 本年 is chosen on the 我的 page, both
 * bill screens send the same year range and differ only in type. The expected range is worked out
 * from the local calendar with the seconds helper, so the assertions hold on any day of any year.
 */
package com.renritix.dajian.view.activity.staff;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.renritix.dajian.R;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.fragment.staff.StaffCenterFragment;

import org.junit.Test;

import java.time.LocalDate;

import static org.junit.Assert.assertEquals;

/** 我的 → 营业账单 and 支出账单: the bills of the chosen period (本年), paged by type. */
public class StaffBillsTest extends StaffSteps {

    static final String BILLS = "app/Shopapi/finance_m_detail";

    /** 本年: 营业账单 lists the year's takings (type 1); 支出账单 the year's expenses (type 2). */
    @Test
    public void businessAndOutcomeBillsOfTheYear() throws Exception {
        StaffCenterActivity center = openMine();
        View me = page(center, StaffCenterFragment.class);
        click(me.findViewById(R.id.radioButton_year));
        // 本年 runs from the first second of this year's first day to one second before next year's
        // first day. For example, if seconds(first) is S and the year has N days with no clock
        // shift, day_e is S + N × 86400 − 1.
        LocalDate first = LocalDate.now().withDayOfYear(1);
        String start = seconds(first) + "";
        String end = seconds(first.plusYears(1)) - 1 + "";

        click(me.findViewById(R.id.linearLayout_businessBills));
        StaffAllBusinessBillsActivity business = follow(StaffAllBusinessBillsActivity.class);
        assertEquals("营业账单", text(business, R.id.textView_title));
        // The business screen loads on open with type 1, starting at page 1.
        StubServer.Request takings = waitForRequest(BILLS);
        assertEquals("1", takings.fields.get("type"));
        assertEquals(start, takings.fields.get("day_s"));
        assertEquals(end, takings.fields.get("day_e"));
        assertEquals("1", takings.fields.get("currentPage"));
        RecyclerView list = business.findViewById(R.id.recyclerView_bills);
        // Three rows come from the reply file: takings show a plus and refunds a minus.
        waitUntil(() -> rows(list) == 3);
        assertEquals("营业额", text(row(list, 0), R.id.textView_billType));
        assertEquals("+36.00", text(row(list, 0), R.id.textView_billAmount));
        assertEquals("2025-12-13 09:42", text(row(list, 0), R.id.textView_billTime));
        assertEquals("退款", text(row(list, 1), R.id.textView_billType));
        assertEquals("-12.00", text(row(list, 1), R.id.textView_billAmount));

        // Set before the expense screen opens, so its load gets these two rows. Type 3 shows as
        // 交易手续费 and type 8 as 退款减收益, both with a minus.
        server.reply(BILLS, ok("{\"maxPage\":1,\"orders\":[{\"type\":3,\"price\":\"0.22\",\"time\":\"2025-12-13 09:42\"},"
                + "{\"type\":8,\"price\":\"1.20\",\"time\":\"2025-12-13 14:20\"}]}"));
        click(me.findViewById(R.id.linearLayout_outcomeBills));
        StaffOutcomeBillsActivity outcome = follow(StaffOutcomeBillsActivity.class);
        assertEquals("支出账单", text(outcome, R.id.textView_title));
        // Waits for a BILLS request other than the takings one, since until a new one arrives
        // server.last still returns the old request.
        waitUntil(() -> server.last(BILLS) != takings);
        StubServer.Request expenses = server.last(BILLS);
        assertEquals("2", expenses.fields.get("type"));
        assertEquals(start, expenses.fields.get("day_s"));
        assertEquals(end, expenses.fields.get("day_e"));
        RecyclerView out = outcome.findViewById(R.id.recyclerView_bills);
        waitUntil(() -> rows(out) == 2);
        assertEquals("交易手续费", text(row(out, 0), R.id.textView_billType));
        assertEquals("-0.22", text(row(out, 0), R.id.textView_billAmount));
        assertEquals("退款减收益", text(row(out, 1), R.id.textView_billType));
    }

    /**
     * A refused bill list toasts its msg and leaves the list with no rows.
     */
    @Test
    public void refusedBillsShowTheMessage() throws Exception {
        server.reply(BILLS, "{\"code\":0,\"msg\":\"账单查询失败\"}");
        StaffCenterActivity center = openMine();
        click(page(center, StaffCenterFragment.class).findViewById(R.id.linearLayout_businessBills));
        StaffAllBusinessBillsActivity business = follow(StaffAllBusinessBillsActivity.class);
        waitForRequest(BILLS);
        waitUntil(() -> "账单查询失败".equals(toast()));
        assertEquals(0, rows(business.findViewById(R.id.recyclerView_bills)));
    }
}
