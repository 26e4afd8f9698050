// Stand-in for RongCloud IM 2.x (io.rong.imlib): its service cannot be had. A message of a conversation.
package io.rong.imlib.model;

import io.rong.message.TextMessage;

public class Message {

    private Conversation.ConversationType conversationType;
    private String targetId;
    private TextMessage content;

    public static Message obtain(String targetId, Conversation.ConversationType type, TextMessage content) {
        Message message = new Message();
        message.targetId = targetId;
        message.conversationType = type;
        message.content = content;
        return message;
    }

    public Conversation.ConversationType getConversationType() {
        return conversationType;
    }

    public String getTargetId() {
        return targetId;
    }

    public TextMessage getContent() {
        return content;
    }
}
