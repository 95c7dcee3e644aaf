package com.renritix.dajian.view.activity.seller;

import android.content.Intent;

import com.renritix.dajian.R;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A payment push reaches the push receiver, which posts TTSEvent; the home screen speaks it through the
 * speech service only while 设置's 语音播报 is on.
 */
public class PaymentVoiceTest extends MerchantTest {

    /** A custom push message as the push service delivers it to the app's receiver. */
    private static void push(String message) throws Exception {
        Intent intent = new Intent(JPushInterface.ACTION_MESSAGE_RECEIVED);
        intent.addCategory("com.renritix.dajian");
        intent.putExtra(JPushInterface.EXTRA_MESSAGE, message);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
        waitUntil(() -> true);
    }

    /** What the app logged (its own tag) since the given count of lines. */
    private static List<String> logSince(int from) {
        List<String> all = ShadowLog.getLogsForTag("dajian").stream().map(log -> log.msg).collect(Collectors.toList());
        return all.subList(from, all.size());
    }

    private static int logCount() {
        return ShadowLog.getLogsForTag("dajian").size();
    }

    /** 语音播报 turned off: a payment push is not spoken; turned on again: the next one is spoken in full. */
    @Test
    public void paymentsAreSpokenOnlyWhileTheSwitchIsOn() throws Exception {
        SellerSettingActivity setting = SellerSettingTest.openSetting(this);
        click(setting, R.id.relativLayout_tts);
        assertEquals("关", SellerSettingTest.text(setting, R.id.textView_ttsSwitch));

        int before = logCount();
        push("微信收款88.50元");
        List<String> silent = logSince(before);
        assertEquals("JPush message=微信收款88.50元", silent.get(0));
        assertTrue(silent.toString(), silent.contains("ttsEvent=微信收款88.50元"));
        assertFalse(silent.toString(), silent.contains("createSynthesizer"));

        click(setting, R.id.relativLayout_tts);
        assertEquals("开", SellerSettingTest.text(setting, R.id.textView_ttsSwitch));
        int on = logCount();
        push("支付宝收款120.00元");
        waitUntil(() -> logSince(on).contains("语音合成完成，错误码: 0"));
        List<String> spoken = logSince(on);
        assertEquals("JPush message=支付宝收款120.00元", spoken.get(0));
        assertEquals("ttsEvent=支付宝收款120.00元", spoken.get(1));
        assertTrue(spoken.toString(), spoken.contains("createSynthesizer"));
        assertTrue(spoken.toString(), spoken.contains("语音合成成功"));
        assertTrue(spoken.toString(), spoken.contains("语音合成onSpeakBegin"));
    }
}
