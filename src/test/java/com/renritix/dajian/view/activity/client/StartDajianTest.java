/*
 * Robolectric tests of the dajian invitation screen, run against the StubServer replies. In the
 * main path the user opens an expert's page, swaps the joiner through the friend picker and picks
 * a merchant through the address picker, then sets time, price and purpose and posts makeOrder.
 * Each child screen's result is delivered to the invitation screen by hand with receiveResult,
 * using the intent peeked when the child was started. The other tests cover the order in which
 * missing fields are reported, and a map place that is sent without a merchant and then refused.
 * The static helpers text and findText read a TextView and search a view tree.
 */
package com.renritix.dajian.view.activity.client;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import com.renritix.dajian.R;
import com.renritix.dajian.ScreenTest;
import com.renritix.dajian.stubserver.StubServer;
import com.renritix.dajian.utils.DateUtil;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Invite an expert to a dajian from their page: purpose, time, price, place and who to meet. */
public class StartDajianTest extends ScreenTest {

    @Test
    public void inviteExpert() throws Exception {
        // Every test here signs in before it opens any screen.
        login();
        // The expert page takes the user to show from the "userId" extra, and the assertion below
        // checks that this id is sent as otherUid.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExpertMainpageActivity.class).putExtra("userId", "20001");
        ExpertMainpageActivity expert = open(ExpertMainpageActivity.class, intent);
        assertEquals("20001", waitForRequest("app/userrole/getotherUser").fields.get("otherUid"));
        // The name appears only once the profile reply has been bound, so this polls instead of
        // reading it straight away.
        waitUntil(() -> "李明远".equals(text(expert, R.id.textView_userName)));
        click(expert, R.id.linearLayout_pointNow);
        // Tapping the point-now row starts the invitation screen, which runs its own profile
        // lookup on the Article endpoint rather than the userrole one.
        StartDajianActivity start = follow(StartDajianActivity.class);
        assertEquals("20001", waitForRequest("app/Article/getotherUser").fields.get("otherUid"));
        waitUntil(() -> "李明远".equals(text(start, R.id.textView_joinerInfo)));

        // 约见谁：换成关注的陈静
        click(start, R.id.linearLayout_dajianPointer);
        // The picker's start intent is kept so that its result can later be delivered as the
        // answer to this exact request.
        Intent friendRequest = shadowOf(start).peekNextStartedActivityForResult().intent;
        ChooseDajianFriendActivity friends = follow(ChooseDajianFriendActivity.class);
        // Runs one second of main-looper time so that work posted or delayed by the friend screen
        // has happened before its list is counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        RecyclerView friendList = friends.findViewById(R.id.recyclerView_dajianFriends);
        waitUntil(() -> friendList.getAdapter().getItemCount() == 2);
        // Index 1 is the second of the two friends, the one the invitation switches to.
        click(MyArticlesTest.item(friendList, 1));
        // The reply is registered before the result is delivered, because delivering it sets off
        // the new lookup for 20002, whose price range of 50–300 comes from this reply.
        server.reply("app/Article/getotherUser", ok("{\"otherUid\":20002,\"user\":{\"name\":\"陈静\",\"headimgurl\":\"http://img.example/head/20002.png\","
                + "\"app_minprice\":\"50\",\"app_maxprice\":\"300\"},\"isfriend\":1,\"usertags\":[\"人力资源\"]}"));
        shadowOf(start).receiveResult(friendRequest, shadowOf(friends).getResultCode(), shadowOf(friends).getResultIntent());
        // server.last is the most recent getotherUser request, so this waits until the lookup for
        // the new joiner has gone out.
        waitUntil(() -> "20002".equals(server.last("app/Article/getotherUser").fields.get("otherUid")));
        assertEquals("陈静", text(start, R.id.textView_joinerInfo));
        // 她的价格区间（50-300）来自这次回复：等价格框显示出来
        waitUntil(() -> "300".equals(priceTop(start)));

        // 地点：附近商户
        click(start, R.id.linearLayout_dajianAddress);
        Intent addressRequest = shadowOf(start).peekNextStartedActivityForResult().intent;
        ChooseDajianAddressActivity address = follow(ChooseDajianAddressActivity.class);
        // Switching to the merchants tab, then idling the looper, leads to the aroundMerchant
        // request that fills the shop list.
        click(address, R.id.radioButton_merchants);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        waitForRequest("app/Apply/aroundMerchant");
        RecyclerView shops = address.findViewById(R.id.recyclerView_merchants);
        waitUntil(() -> shops.getAdapter().getItemCount() == 2);
        // The first merchant's name, detail address and id 801 are the ones expected later in the
        // order fields.
        click(MyArticlesTest.item(shops, 0));
        shadowOf(start).receiveResult(addressRequest, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        assertEquals("见山咖啡", text(start, R.id.textView_selectAddress));

        // 时间、价格、目的
        click(start, R.id.linearLayout_dateTime);
        // Confirms the date dialog with its default choice by searching its decor view for the
        // "确定" button, and the resulting text is kept to check meet_time.
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        String dateTime = text(start, R.id.textView_dateTime);
        click(start, R.id.linearLayout_setDajianPrice);
        Dialog price = ShadowDialog.getLatestDialog();
        ((SeekBar) price.findViewById(R.id.seekbar_price)).setProgress(50);
        click(price.findViewById(R.id.textView_confirm));
        assertEquals("175", text(start, R.id.textView_dajianPrice));
        type(start, R.id.editText_dajianDestination, "聊聊团队招聘");

        click(start, R.id.button_pointNow);
        StubServer.Request order = waitForRequest("app/Apply/makeOrder");
        assertEquals("聊聊团队招聘", order.fields.get("purpose"));
        // meet_time is the displayed date text converted to seconds by DateUtil.getSeconds and
        // sent as a decimal string.
        assertEquals(DateUtil.getSeconds(dateTime) + "", order.fields.get("meet_time"));
        assertEquals("见山咖啡", order.fields.get("place"));
        assertEquals("北京市朝阳区工体北路8号", order.fields.get("place_dtl"));
        assertEquals("801", order.fields.get("merchantId"));
        // join_uid is the friend picked in the picker, not the expert whose page started the flow.
        assertEquals("20002", order.fields.get("join_uid"));
        assertEquals("175", order.fields.get("price"));
        waitUntil(() -> "答见预约成功，请等待对方确认".equals(toast()));
        // After a successful order the send button is hidden, whereas after a refusal (see
        // mapPlaceAndRefusal) it stays visible.
        assertEquals(View.GONE, start.findViewById(R.id.button_pointNow).getVisibility());
    }

    /** Each missing field stops the invitation with its message, in the screen's order; the price needs a joiner first. */
    @Test
    public void missingFieldsSendNothing() throws Exception {
        login();
        // Opened without a joinerId extra, so there is no joiner and no price range.
        StartDajianActivity start = open(StartDajianActivity.class);
        // Without a joiner, the price dialog does not open and only the toast appears.
        click(start, R.id.linearLayout_setDajianPrice);
        assertEquals("请选择参加答见的人", toast());
        // Each press reports only the first missing field: the purpose, then the time, then the
        // price.
        click(start, R.id.button_pointNow);
        assertEquals("请输入约见目的", toast());
        type(start, R.id.editText_dajianDestination, "聊聊团队招聘");
        click(start, R.id.button_pointNow);
        assertEquals("请选择约见时间", toast());
        click(start, R.id.linearLayout_dateTime);
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(start, R.id.button_pointNow);
        assertEquals("请选择约见价格", toast());
        // No request of any kind reaches the server, not even a profile lookup, because no joiner
        // was given.
        assertTrue(server.requests().isEmpty());
    }

    /** A place picked on the map goes out without a merchant; a refused invitation shows the message and can be sent again. */
    @Test
    public void mapPlaceAndRefusal() throws Exception {
        login();
        // A code of 0 with a msg is a refusal, and the reply is registered before the screen can
        // send the order.
        server.reply("app/Apply/makeOrder", "{\"code\":0,\"msg\":\"对方暂不接受约见\"}");
        StartDajianActivity start = open(StartDajianActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), StartDajianActivity.class).putExtra("joinerId", "20001"));
        waitUntil(() -> "李明远".equals(text(start, R.id.textView_joinerInfo)));
        click(start, R.id.linearLayout_dajianAddress);
        Intent addressRequest = shadowOf(start).peekNextStartedActivityForResult().intent;
        ChooseDajianAddressActivity address = follow(ChooseDajianAddressActivity.class);
        // With no tab click, the address screen shows its map list, which holds a single place.
        RecyclerView places = address.findViewById(R.id.recyclerView_map);
        waitUntil(() -> places.getAdapter().getItemCount() == 1);
        click(MyArticlesTest.item(places, 0));
        shadowOf(start).receiveResult(addressRequest, shadowOf(address).getResultCode(), shadowOf(address).getResultIntent());
        assertEquals("大厦", text(start, R.id.textView_selectAddress));
        click(start, R.id.linearLayout_dateTime);
        click(findText(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定"));
        click(start, R.id.linearLayout_setDajianPrice);
        // Confirming without moving the bar keeps the default price, 100 for this joiner.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.textView_confirm));
        assertEquals("100", text(start, R.id.textView_dajianPrice));
        type(start, R.id.editText_dajianDestination, "聊聊团队招聘");
        click(start, R.id.button_pointNow);
        StubServer.Request order = waitForRequest("app/Apply/makeOrder");
        // A place taken from the map carries an empty merchantId, while its name still goes out as
        // place.
        assertEquals("", order.fields.get("merchantId"));
        assertEquals("大厦", order.fields.get("place"));
        assertEquals("20001", order.fields.get("join_uid"));
        waitUntil(() -> "对方暂不接受约见".equals(toast()));
        // A refused order leaves the send button visible so that the invitation can be sent again.
        assertEquals(View.VISIBLE, start.findViewById(R.id.button_pointNow).getVisibility());
    }

    /** The top of the range the price dialog shows, the dialog opened and closed again. */
    private static String priceTop(StartDajianActivity start) throws Exception {
        click(start, R.id.linearLayout_setDajianPrice);
        Dialog price = ShadowDialog.getLatestDialog();
        String top = ((TextView) price.findViewById(R.id.textView_endProgress)).getText().toString();
        // Dismissed so that no stale dialog stays open while the caller keeps polling.
        price.dismiss();
        return top;
    }

    /**
     * Casts the found view to TextView, so the id must belong to a TextView on that activity.
     */
    static String text(android.app.Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The view under root that shows the text. */
    static View findText(View root, String text) {
        // Checks the root before its children, so the search is depth-first in child order and the
        // first match wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = findText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Returns null when no view in the tree shows exactly that text.
        return null;
    }
}
