// Stand-in for RongCloud imkit's UIConversation (io.rong.imkit.model), not served by any registry: one row of the
// conversation list.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class UIConversation {
    private final String targetId;
    private final Conversation.ConversationType conversationType;

    public UIConversation(String targetId, Conversation.ConversationType conversationType) {
        this.targetId = targetId;
        this.conversationType = conversationType;
    }

    public String getConversationTargetId() {
        return targetId;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }
}
