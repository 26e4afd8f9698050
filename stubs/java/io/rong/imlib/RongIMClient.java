// Stand-in for RongCloud IM 2.x (io.rong.imlib): its service cannot be had. The client's state in this
// process: the connection made with a token from the app's backend, and the conversations with the
// messages sent in them, kept in memory. Callbacks are made at once, on the caller's thread.
package io.rong.imlib;

import android.text.TextUtils;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class RongIMClient {

    private static final RongIMClient instance = new RongIMClient();

    private ConnectionStatusListener.ConnectionStatus status = ConnectionStatusListener.ConnectionStatus.DISCONNECTED;
    private final Map<String, Conversation> conversations = new LinkedHashMap<>();
    private final List<Message> messages = new ArrayList<>();

    public static RongIMClient getInstance() {
        return instance;
    }

    /** a token is what the app's backend issued; the stand-in does not learn whose it is, so onSuccess gets no user id */
    public static void connect(String token, ConnectCallback callback) {
        if (TextUtils.isEmpty(token)) {
            instance.status = ConnectionStatusListener.ConnectionStatus.TOKEN_INCORRECT;
            callback.onTokenIncorrect();
            return;
        }
        instance.status = ConnectionStatusListener.ConnectionStatus.CONNECTED;
        callback.onSuccess(null);
    }

    public ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return status;
    }

    /** the conversation with this target, made when first asked for */
    public synchronized Conversation getConversation(Conversation.ConversationType type, String targetId) {
        Conversation conversation = conversations.get(type + "/" + targetId);
        if (conversation == null) {
            conversation = new Conversation(type, targetId);
            conversations.put(type + "/" + targetId, conversation);
        }
        return conversation;
    }

    /** the conversations that have messages, the latest first */
    public synchronized void getConversationList(ResultCallback<List<Conversation>> callback) {
        List<Conversation> list = new ArrayList<>();
        for (Conversation conversation : conversations.values()) {
            if (conversation.getLatestMessage() != null) {
                list.add(0, conversation);
            }
        }
        callback.onSuccess(list);
    }

    public synchronized void sendMessage(Message message, String pushContent, String pushData, ResultCallback<Message> callback) {
        if (status != ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            callback.onError(ErrorCode.RC_NET_UNAVAILABLE);
            return;
        }
        messages.add(message);
        Conversation conversation = conversations.remove(message.getConversationType() + "/" + message.getTargetId());
        if (conversation == null) {
            conversation = new Conversation(message.getConversationType(), message.getTargetId());
        }
        conversation.setLatestMessage(message.getContent());
        conversations.put(message.getConversationType() + "/" + message.getTargetId(), conversation);
        callback.onSuccess(message);
    }

    /** the last count messages of a conversation, in the order they were sent */
    public synchronized void getLatestMessages(Conversation.ConversationType type, String targetId, int count, ResultCallback<List<Message>> callback) {
        List<Message> list = new ArrayList<>();
        for (Message message : messages) {
            if (message.getConversationType() == type && message.getTargetId().equals(targetId)) {
                list.add(message);
            }
        }
        callback.onSuccess(list.subList(Math.max(0, list.size() - count), list.size()));
    }

    public abstract static class ResultCallback<T> {
        public abstract void onSuccess(T t);

        public abstract void onError(ErrorCode errorCode);
    }

    public abstract static class ConnectCallback extends ResultCallback<String> {
        public abstract void onTokenIncorrect();
    }

    public interface ConnectionStatusListener {
        enum ConnectionStatus {
            CONNECTED, DISCONNECTED, TOKEN_INCORRECT
        }
    }

    public enum ErrorCode {
        RC_NET_UNAVAILABLE
    }
}
