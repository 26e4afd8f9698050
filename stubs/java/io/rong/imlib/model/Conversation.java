// Stand-in for RongCloud IM 2.x (io.rong.imlib): its service cannot be had. A conversation with one
// target: its title and the content of its latest message.
package io.rong.imlib.model;

import io.rong.message.TextMessage;

public class Conversation {

    private final ConversationType conversationType;
    private final String targetId;
    private String conversationTitle;
    private TextMessage latestMessage;

    public Conversation(ConversationType conversationType, String targetId) {
        this.conversationType = conversationType;
        this.targetId = targetId;
    }

    public ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public String getConversationTitle() {
        return conversationTitle;
    }

    public void setConversationTitle(String conversationTitle) {
        this.conversationTitle = conversationTitle;
    }

    public TextMessage getLatestMessage() {
        return latestMessage;
    }

    public void setLatestMessage(TextMessage latestMessage) {
        this.latestMessage = latestMessage;
    }

    public enum ConversationType {
        PRIVATE, DISCUSSION, SYSTEM, PUSH_SERVICE
    }
}
