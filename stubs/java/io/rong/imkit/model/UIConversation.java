// Stand-in for RongCloud IM 2.x (io.rong.imkit): its service cannot be had. A conversation as the
// conversation list shows it.
package io.rong.imkit.model;

import io.rong.imlib.model.Conversation;

public class UIConversation {

    private final Conversation conversation;
    private UnreadRemindType unreadType = UnreadRemindType.REMIND_WITH_COUNTING;

    public UIConversation(Conversation conversation) {
        this.conversation = conversation;
    }

    public Conversation.ConversationType getConversationType() {
        return conversation.getConversationType();
    }

    public String getConversationTargetId() {
        return conversation.getTargetId();
    }

    public String getUIConversationTitle() {
        return conversation.getConversationTitle() != null ? conversation.getConversationTitle() : conversation.getTargetId();
    }

    public String getConversationContent() {
        return conversation.getLatestMessage().getContent();
    }

    public void setUnreadType(UnreadRemindType unreadType) {
        this.unreadType = unreadType;
    }

    public enum UnreadRemindType {
        NO_REMIND, REMIND_ONLY, REMIND_WITH_COUNTING
    }
}
