// Stand-in for RongCloud IM 2.x (io.rong.imkit): its service cannot be had. The conversation list's
// rows: title and latest message of each conversation.
package io.rong.imkit.widget.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import io.rong.imkit.model.UIConversation;

import java.util.ArrayList;
import java.util.List;

public class ConversationListAdapter extends BaseAdapter {

    private final Context context;
    private final List<UIConversation> list = new ArrayList<>();

    public ConversationListAdapter(Context context) {
        this.context = context;
    }

    public void setData(List<UIConversation> data) {
        list.clear();
        list.addAll(data);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public UIConversation getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView != null ? convertView : newView(context, position, parent);
        bindView(view, position, getItem(position));
        return view;
    }

    protected View newView(Context context, int position, ViewGroup group) {
        return LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, group, false);
    }

    protected void bindView(View v, int position, UIConversation data) {
        ((TextView) v.findViewById(android.R.id.text1)).setText(data.getUIConversationTitle());
        ((TextView) v.findViewById(android.R.id.text2)).setText(data.getConversationContent());
    }
}
