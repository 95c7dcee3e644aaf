/*
 * Intercepts taps inside a Rong IM conversation. A portrait tap opens that user's home page, and a
 * tap on a DajianMessage opens its order detail at the message's step. Returning true marks an
 * event as handled; false leaves it to the kit.
 */
package com.renritix.dajian.rongyunIM;

import android.content.Context;
import android.view.View;

import com.renritix.dajian.entity.DajianMessage;
import com.renritix.dajian.view.activity.DajianDetailActivity;
import com.renritix.dajian.view.activity.client.OtherMainpageActivity;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;

/**
 * 会话界面点击监听
 */
public class MyConversationBehaviorListener implements RongIM.ConversationBehaviorListener {

    @Override
    public boolean onUserPortraitClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        //点击头像进入用户主页
        OtherMainpageActivity.start(context, userInfo.getUserId());
        // Returning true stops the kit's own portrait handling, so only the home page opens.
        return true;
    }

    @Override
    public boolean onUserPortraitLongClick(Context context, Conversation.ConversationType conversationType, UserInfo userInfo, String targetId) {
        return false;
    }

    @Override
    public boolean onMessageClick(Context context, View view, Message message) {
        //答见消息进入订单当前步骤
        if (message.getContent() instanceof DajianMessage) {
            DajianMessage dajianMessage = (DajianMessage) message.getContent();
            // Uses the same step parsing as the message provider, so a step that is not an integer
            // throws NumberFormatException.
            DajianDetailActivity.start(context, dajianMessage.getOrderid(), Integer.parseInt(dajianMessage.getStep()));
            return true;
        }
        // Taps on any other content type keep the kit's default handling.
        return false;
    }

    @Override
    public boolean onMessageLinkClick(Context context, String link, Message message) {
        return false;
    }

    @Override
    public boolean onMessageLongClick(Context context, View view, Message message) {
        return false;
    }
}
