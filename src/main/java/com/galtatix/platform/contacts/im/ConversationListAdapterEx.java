package com.galtatix.platform.contacts.im;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import io.rong.imkit.model.UIConversation;
import io.rong.imkit.widget.adapter.ConversationListAdapter;
import io.rong.imlib.model.Conversation;

public class ConversationListAdapterEx extends ConversationListAdapter {

  public ConversationListAdapterEx(Context context) {
    super(context);
  }

  /**
   * Adds nothing to the parent view creation.
   */
  @Override protected View newView(Context context, int position, ViewGroup group) {
    View result = super.newView(context, position, group);
    return result;
  }

  @Override protected void bindView(View v, int position, UIConversation data) {

    // Null data skips the override and still reaches super.bindView.
    if (data != null) {
      Conversation.ConversationType conversationType = data.getConversationType();

      // Other conversation types keep whatever unread type they already carry.
      if (conversationType.equals(Conversation.ConversationType.DISCUSSION)) {
        // 讨论组的未读提醒使用 REMIND_ONLY
        data.setUnreadType(UIConversation.UnreadRemindType.REMIND_ONLY);
      }
    }
    super.bindView(v, position, data);
  }
}
