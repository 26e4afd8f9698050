package com.galtatix.platform.contacts.im;

import android.net.Uri;
import android.os.Bundle;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.galtatix.platform.R;
import com.galtatix.platform.app.base.BaseActivity;
import com.galtatix.platform.app.utils.NetWorkUtil;
import com.xuhuanli.androidutils.toast.ToastUtil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.TextMessage;

import java.util.List;
import java.util.Locale;

/**
 * 会话
 */
public class ConversationActivity extends BaseActivity {

    TextView tbTitle;
    ImageView iv_exchange_card_hint;
    private EditText etMessage;
    private ArrayAdapter<String> adapter;
    private Conversation.ConversationType type;
    private String targetId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Uri uri = getIntent().getData();
        type = Conversation.ConversationType.valueOf(uri.getLastPathSegment().toUpperCase(Locale.US));
        targetId = uri.getQueryParameter("targetId");
        tbTitle.setText(uri.getQueryParameter("title"));
        if (RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
            NetWorkUtil.getRYToken(this);
        }
        etMessage = (EditText) findViewById(R.id.et_message);
        adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1);
        ((ListView) findViewById(R.id.lv_message)).setAdapter(adapter);
        findViewById(R.id.tv_send).setOnClickListener(v -> send());
        showMessages();
    }

    private void send() {
        String text = etMessage.getText().toString().trim();
        if (text.isEmpty()) {
            return;
        }
        Message message = Message.obtain(targetId, type, TextMessage.obtain(text));
        RongIMClient.getInstance().sendMessage(message, text, null, new RongIMClient.ResultCallback<Message>() {
            @Override
            public void onSuccess(Message message) {
                etMessage.setText("");
                showMessages();
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
                ToastUtil.showShort(ConversationActivity.this, "发送失败");
            }
        });
    }

    private void showMessages() {
        RongIMClient.getInstance().getLatestMessages(type, targetId, 100, new RongIMClient.ResultCallback<List<Message>>() {
            @Override
            public void onSuccess(List<Message> messages) {
                adapter.clear();
                for (Message message : messages) {
                    adapter.add(message.getContent().getContent());
                }
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
