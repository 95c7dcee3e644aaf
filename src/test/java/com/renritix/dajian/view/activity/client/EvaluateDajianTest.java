/*
 * Robolectric tests of the evaluation screen, which is reached either by opening
 * EvaluateDajianActivity straight from an intent with the order extras or through the order detail
 * router and the evaluation state screen. Each test logs in, then sets the two ratings by writing
 * the bars' progress or by sending touch events. It submits with the title bar's right-hand button
 * and reads the fields of the captured "app/Apply/doComment" request, or checks that none was
 * sent. Outcomes are checked through the last toast and whether the screen finished. The two
 * static helpers share no state.
 */
package com.renritix.dajian.view.activity.client;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RatingBar;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.view.activity.DajianDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static com.renritix.dajian.view.activity.client.ComfirmDajianTest.router;
import static com.renritix.dajian.view.activity.client.ComfirmDajianTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

/** Evaluate a finished dajian. */
public class EvaluateDajianTest extends ScreenTest {

    /**
     * Writes the raw progress of both bars without any touch. The submitted skill and attitude
     * fields are expected to equal these numbers, so rate(evaluate, 5, 4) leads to "5" and "4". A
     * zero leaves that rating unset.
     */
    private static void rate(EvaluateDajianActivity evaluate, int skills, int attitude) {
        ((RatingBar) evaluate.findViewById(R.id.ratingBar_skills)).setProgress(skills);
        ((RatingBar) evaluate.findViewById(R.id.ratingBar_serviceAltitude)).setProgress(attitude);
    }

    /** A finger tapping the given star of the bar. */
    private static void tap(RatingBar bar, int star) throws Exception {
        // Splits the width inside the padding into getNumStars() equal slots and aims at the
        // middle of the wanted one. For example, with no padding, a width of 250 and 5 stars, star
        // 4 gives 250 * 3.5 / 5 = 175.
        float x = bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * (star - 0.5f) / bar.getNumStars();
        float y = bar.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // The finger goes up 50 ms later at the same point, so the bar sees a tap and not a drag.
        bar.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        waitUntil(() -> true);
    }

    /** The stars are rated by touch, a whole star each, and the star counts are sent. */
    @Test
    public void starsAreTappedAndSent() throws Exception {
        login();
        EvaluateDajianActivity evaluate = open(EvaluateDajianActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvaluateDajianActivity.class)
                .putExtra("dajianId", "DJ20190503003").putExtra("joinUid", "30001").putExtra("purpose", "想了解产品设计"));
        RatingBar skills = evaluate.findViewById(R.id.ratingBar_skills);
        // tap needs a laid-out bar, because a width of 0 would put x on the left padding and rate
        // the wrong star.
        waitUntil(() -> skills.getWidth() > 0);
        tap(skills, 4);
        tap(evaluate.findViewById(R.id.ratingBar_serviceAltitude), 2);
        // A tap in the middle of the fourth star must give exactly 4, with no half star.
        assertEquals(4f, skills.getRating(), 0f);
        click(evaluate, R.id.textView_rightFunction);
        StubServer.Request request = waitForRequest("app/Apply/doComment");
        assertEquals("4", request.fields.get("skill"));
        assertEquals("2", request.fields.get("attitude"));
    }

    /** From the evaluation step the launcher rates, picks tags, writes, stays anonymous and submits. */
    @Test
    public void evaluateSubmitsTheRating() throws Exception {
        login();
        // The stubbed order is in the "待评价" state, so the detail screen forwards to the evaluation
        // state screen instead of showing the order itself.
        server.reply("app/Apply/getOrderInfoNew", DajianServiceStateTest.order(5, 2, 1, "launch", "待评价", ""));
        DajianDetailActivity detail = open(DajianDetailActivity.class, router(5));
        // The detail screen closes itself once it has forwarded, and only then is the next started
        // activity followed.
        waitUntil(detail::isFinishing);
        DajianEvaluateStateActivity state = follow(DajianEvaluateStateActivity.class);
        waitUntil(() -> "王小雨".equals(text(state, R.id.textView_pointerName)));
        assertEquals("待评价", text(state, R.id.textView_dajianState));
        assertEquals(View.VISIBLE, state.findViewById(R.id.textView_evaluate).getVisibility());
        click(state, R.id.textView_evaluate);
        EvaluateDajianActivity evaluate = follow(EvaluateDajianActivity.class);
        RecyclerView tags = evaluate.findViewById(R.id.recyclerView_evaluateTags);
        // The tags come from the server, so the test waits for three rows before clicking any of
        // them.
        waitUntil(() -> tags.getChildCount() == 3);
        click(tags.getChildAt(1));
        click(tags.getChildAt(2));
        rate(evaluate, 5, 4);
        type(evaluate, R.id.editText_evaluateContent, "很专业，准时到场");
        // The counter counts the 8 characters typed against the limit of 100.
        assertEquals("8/100", text(evaluate, R.id.textView_letterCount));
        // Ticking the anonymous box is what makes is_anonymous "1" in the request.
        click(evaluate, R.id.checkbox_niming);
        click(evaluate, R.id.textView_rightFunction);
        StubServer.Request request = waitForRequest("app/Apply/doComment");
        assertEquals("DJ20190503003", request.fields.get("orderid"));
        assertEquals("5", request.fields.get("skill"));
        assertEquals("4", request.fields.get("attitude"));
        // The ids of the two clicked tags are sent joined by a comma.
        assertEquals("2,3", request.fields.get("tag_id"));
        assertEquals("很专业，准时到场", request.fields.get("content"));
        assertEquals("1", request.fields.get("is_anonymous"));
        waitUntil(evaluate::isFinishing);
        assertEquals("评价已提交", toast());
    }

    /** Both ratings are needed before anything is sent; a refused evaluation shows the server's message. */
    @Test
    public void ratingsAreNeededAndRefusalsShow() throws Exception {
        login();
        // A reply with code 0 is treated as a refusal, and its msg is what the screen shows.
        server.reply("app/Apply/doComment", "{\"code\":0,\"msg\":\"订单已评价\"}");
        EvaluateDajianActivity evaluate = open(EvaluateDajianActivity.class, new Intent(RuntimeEnvironment.getApplication(), EvaluateDajianActivity.class)
                .putExtra("dajianId", "DJ20190503003").putExtra("joinUid", "30001").putExtra("purpose", "想了解产品设计"));
        // The attitude rating is left at 0, so the check on the client side stops the submit
        // before any request.
        rate(evaluate, 5, 0);
        click(evaluate, R.id.textView_rightFunction);
        assertEquals("请给出评分", toast());
        assertNull(server.last("app/Apply/doComment"));

        rate(evaluate, 3, 3);
        click(evaluate, R.id.textView_rightFunction);
        StubServer.Request request = waitForRequest("app/Apply/doComment");
        // With no tag picked, tag_id is an empty string rather than missing, and without the box
        // ticked is_anonymous is "0".
        assertEquals("", request.fields.get("tag_id"));
        assertEquals("0", request.fields.get("is_anonymous"));
        waitUntil(() -> "订单已评价".equals(toast()));
        // A refused evaluation keeps the screen open so that it can be submitted again.
        assertFalse(evaluate.isFinishing());
    }
}
