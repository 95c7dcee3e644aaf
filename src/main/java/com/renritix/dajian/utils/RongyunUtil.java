/*
 * Builds a DajianMessage carrying order fields and sends it to the target user in a private RongIM
 * conversation, with content as the push text. Send results are only logged, so the caller gets no
 * success or failure signal.
 */
package com.renritix.dajian.utils;

import com.renritix.dajian.entity.DajianMessage;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

/**
 * 融云：发送答见订单消息
 */
public class RongyunUtil {

    /**
     * 给 targetUid 发送一条答见订单状态消息，推送内容为 content
     */
    public static void sendMsg(String content, String orderid, String step, String purpose, String stateText, String targetUid) {
        DajianMessage dajianMessage = new DajianMessage(content, orderid, step, purpose, stateText, targetUid);
        // targetUid is used both as the conversation target and as a field inside the message.
        Message message = Message.obtain(targetUid, Conversation.ConversationType.PRIVATE, dajianMessage);
        // Push data is passed as null; only the push content string accompanies the message.
        RongIM.getInstance().sendMessage(message, content, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
                LogUtil.LogDebug("sendMsg onSuccess");
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                LogUtil.LogError("sendMsg onError " + errorCode);
            }
        });
    }
}
