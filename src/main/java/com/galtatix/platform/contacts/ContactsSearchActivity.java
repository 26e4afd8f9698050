package com.galtatix.platform.contacts;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;

import com.galtatix.platform.R;
import com.galtatix.platform.app.base.BaseActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索联系人（会话）
 */
public class ContactsSearchActivity extends BaseActivity {

    private EditText etSearch;
    private ConversationListAdapter adapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_contacts_search;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        etSearch = (EditText) findViewById(R.id.et_search);
        adapter = new ConversationListAdapter(this);
        ListView lvSearch = (ListView) findViewById(R.id.lv_search);
        lvSearch.setAdapter(adapter);
        lvSearch.setOnItemClickListener((parent, view, position, id) -> {
            UIConversation item = adapter.getItem(position);
            RongIM.getInstance().startConversation(this, item.getConversationType(), item.getConversationTargetId(), item.getUIConversationTitle());
        });
        findViewById(R.id.tv_search).setOnClickListener(v -> search(etSearch.getText().toString().trim()));
    }

    private void search(String key) {
        RongIMClient.getInstance().getConversationList(new RongIMClient.ResultCallback<List<Conversation>>() {
            @Override
            public void onSuccess(List<Conversation> conversations) {
                List<UIConversation> result = new ArrayList<>();
                for (Conversation conversation : conversations) {
                    UIConversation item = new UIConversation(conversation);
                    if (item.getUIConversationTitle().contains(key)) {
                        result.add(item);
                    }
                }
                adapter.setData(result);
            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }
}
