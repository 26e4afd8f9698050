// Stand-in for RongCloud IM 2.x (io.rong.imkit): its service cannot be had. Connects the in-process
// client and opens the app's conversation screens the way RongCloud does: a VIEW intent on
// rong://<package>/conversation/<type>?targetId=&title= or rong://<package>/conversationlist,
// which the app's manifest routes to its own activities.
package io.rong.imkit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.Locale;
import java.util.Map;

public class RongIM {

    private static final RongIM instance = new RongIM();

    public static RongIM getInstance() {
        return instance;
    }

    /** nothing to set up: the client lives in this process */
    public static void init(Context context) {
    }

    public static void connect(String token, RongIMClient.ConnectCallback callback) {
        RongIMClient.connect(token, callback);
    }

    public RongIMClient.ConnectionStatusListener.ConnectionStatus getCurrentConnectionStatus() {
        return RongIMClient.getInstance().getCurrentConnectionStatus();
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title);
    }

    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title) {
        RongIMClient.getInstance().getConversation(type, targetId).setConversationTitle(title);
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon()
                .appendPath("conversation").appendPath(type.name().toLowerCase(Locale.US))
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        context.startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }

    public void startConversationList(Context context, Map<String, Boolean> supportedConversation) {
        Uri.Builder builder = Uri.parse("rong://" + context.getPackageName()).buildUpon().appendPath("conversationlist");
        for (Map.Entry<String, Boolean> entry : supportedConversation.entrySet()) {
            builder.appendQueryParameter(entry.getKey().toLowerCase(Locale.US), String.valueOf(entry.getValue()));
        }
        context.startActivity(new Intent(Intent.ACTION_VIEW, builder.build()));
    }
}
