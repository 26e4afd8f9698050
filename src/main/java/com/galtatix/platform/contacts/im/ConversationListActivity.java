package com.galtatix.platform.contacts.im;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.TextView;

import com.galtatix.platform.R;
import com.galtatix.platform.app.base.BaseActivity;
import com.galtatix.platform.app.utils.MyLogger;
import com.galtatix.platform.app.utils.NetWorkUtil;
import com.galtatix.platform.contacts.ContactsSearchActivity;

import io.rong.imkit.RongIM;
import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;

public class ConversationListActivity extends BaseActivity implements
    IUnReadMessageObserver,
    Toolbar.OnMenuItemClickListener {

  private Toolbar mToolbar;

  @Override
  protected int getLayoutId() {
    return R.layout.activity_conversation_list;
  }
  String token ="YOUR_RONG_IM_TOKEN";


  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    initToolbar();
    // Any state other than CONNECTED, including still connecting, calls getRYToken again on every
    // creation of this screen.
    if (RongIM.getInstance().getCurrentConnectionStatus() != RongIMClient.ConnectionStatusListener.ConnectionStatus.CONNECTED) {
      MyLogger.e("没有连接server");
      NetWorkUtil.getRYToken(this);
    }

  }

  private void connectToIM(String token, String userId) {
    RongIM.connect(token, new RongIMClient.ConnectCallback() {
      @Override
      public void onTokenIncorrect() {
        MyLogger.e("没有连接onTokenIncorrectserver");
      }

      @Override
      public void onSuccess(String userId) {
        MyLogger.e("onSuccess连接" + userId);
      }

      @Override
      public void onError(RongIMClient.ErrorCode errorCode) {
        MyLogger.e("没有连接onError" + errorCode);
      }
    });
  }

  private void initToolbar() {
    mToolbar = (Toolbar) findViewById(R.id.tb_common_title);
    // The navigation icon just finishes this activity.
    mToolbar.setNavigationOnClickListener(v -> finish());
    mToolbar.inflateMenu(R.menu.conversation_list_menu);
    mToolbar.setOnMenuItemClickListener(this);
    ((TextView) mToolbar.findViewById(R.id.tb_title)).setText(R.string.friends);
  }

  /**
   * Unread count changes are ignored here.
   */
  @Override
  public void onCountChanged(int count) {
  }

  @Override
  public boolean onMenuItemClick(MenuItem item) {
    if (item.getItemId() == R.id.search_icon) {
      startActivity(new Intent(this, ContactsSearchActivity.class));
    }
    // Returns false for every item, search included, so no click is reported as handled.
    return false;
  }


}
