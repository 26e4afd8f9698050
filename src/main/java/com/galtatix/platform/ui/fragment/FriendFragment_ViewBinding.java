/*
 * Connects FriendFragment to the views of its inflated layout. The constructor looks up eight
 * views by id: six are stored in the fragment's fields, and all eight get a click listener that
 * forwards to the fragment's single onViewClicked handler. unbind() reverses this work and may run
 * only once per binding. The constructor must run on the UI thread after the layout exists. unbind
 * must run before the view hierarchy is discarded.
 */
package com.galtatix.platform.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class FriendFragment_ViewBinding implements Unbinder {
  private FriendFragment target;

  /**
   * Each viewNNNN field keeps one view that received a click listener, so that unbind can detach
   * the listener later.
   */
  private View view2131297557;

  private View view2131297444;

  private View view2131297442;

  private View view2131297443;

  private View view2131297446;

  private View view2131296762;

  private View view2131296883;

  private View view2131296622;

  @UiThread
  public FriendFragment_ViewBinding(final FriendFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_visitor, "field 'tvVisitor' and method 'onViewClicked'");
    target.tvVisitor = Utils.castView(view, R.id.tv_visitor, "field 'tvVisitor'", TextView.class);
    view2131297557 = view;
    // The debouncing listener filters out rapid repeat clicks. Every accepted click reaches the
    // same onViewClicked, so the handler must branch on p0's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_private_chat, "field 'tvMsgPrivateChat' and method 'onViewClicked'");
    target.tvMsgPrivateChat = Utils.castView(view, R.id.tv_msg_private_chat, "field 'tvMsgPrivateChat'", TextView.class);
    view2131297444 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_interaction, "field 'tvMsgInteraction' and method 'onViewClicked'");
    target.tvMsgInteraction = Utils.castView(view, R.id.tv_msg_interaction, "field 'tvMsgInteraction'", TextView.class);
    view2131297442 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_invite, "field 'tvMsgInvite' and method 'onViewClicked'");
    target.tvMsgInvite = Utils.castView(view, R.id.tv_msg_invite, "field 'tvMsgInvite'", TextView.class);
    view2131297443 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg_system, "field 'tvMsgSystem' and method 'onViewClicked'");
    target.tvMsgSystem = Utils.castView(view, R.id.tv_msg_system, "field 'tvMsgSystem'", TextView.class);
    view2131297446 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_friend, "field 'llMyFriend' and method 'onViewClicked'");
    target.llMyFriend = Utils.castView(view, R.id.ll_my_friend, "field 'llMyFriend'", LinearLayout.class);
    view2131296762 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // post_bottle and iv_bottle receive only a click listener and no fragment field. The fragment
    // can react to taps on them but holds no reference to either view.
    view = Utils.findRequiredView(source, R.id.post_bottle, "method 'onViewClicked'");
    view2131296883 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_bottle, "method 'onViewClicked'");
    view2131296622 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Calling unbind a second time throws IllegalStateException, because target is nulled before
   * anything else. This stops the teardown below from running twice.
   */
  @Override
  @CallSuper
  public void unbind() {
    FriendFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvVisitor = null;
    target.tvMsgPrivateChat = null;
    target.tvMsgInteraction = null;
    target.tvMsgInvite = null;
    target.tvMsgSystem = null;
    target.llMyFriend = null;

    // The anonymous listeners capture the fragment. Setting each listener to null, and then
    // dropping the view reference, means the stored views no longer keep the fragment reachable.
    view2131297557.setOnClickListener(null);
    view2131297557 = null;
    view2131297444.setOnClickListener(null);
    view2131297444 = null;
    view2131297442.setOnClickListener(null);
    view2131297442 = null;
    view2131297443.setOnClickListener(null);
    view2131297443 = null;
    view2131297446.setOnClickListener(null);
    view2131297446 = null;
    view2131296762.setOnClickListener(null);
    view2131296762 = null;
    view2131296883.setOnClickListener(null);
    view2131296883 = null;
    view2131296622.setOnClickListener(null);
    view2131296622 = null;
  }
}
