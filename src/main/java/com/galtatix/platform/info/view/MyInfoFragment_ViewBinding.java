/*
 * Attaches twenty views from an inflated layout to fields of MyInfoFragment and gives eight of
 * them click listeners. All eight listeners forward to one method on the fragment. The constructor
 * must run after the layout exists, because each id is looked up in source. unbind undoes both
 * jobs: it nulls the fragment's fields, then detaches the listeners through references this class
 * keeps for itself. It refuses a second call by checking the stored target, which it nulls on the
 * first call.
 */
package com.galtatix.platform.info.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class MyInfoFragment_ViewBinding implements Unbinder {
  private MyInfoFragment target;

  /**
   * Each view that got a listener is kept here as well as in the target's field, because unbind
   * nulls the target's fields first and still needs these references to detach the listeners.
   */
  private View ivIconView;

  private View linearLayout3View;

  private View linearLayout4View;

  private View llCardView;

  private View tvWalletView;

  private View llApproveView;

  private View tvInviteFriendsView;

  private View tvSettingsView;

  @UiThread
  public MyInfoFragment_ViewBinding(final MyInfoFragment target, View source) {
    this.target = target;

    View view;
    // Views that take a click handler are found with findRequiredView and cast in a separate step,
    // so the uncast view can be stored and given a listener. Views without a handler use the
    // one-step findRequiredViewAsType.
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    // DebouncingOnClickListener drops clicks that arrive before it re-enables itself after a
    // click, so a fast double tap reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Every handler in this constructor calls the same onViewClicked with the tapped view, so
        // the fragment has to tell the eight sources apart from that argument alone.
        target.onViewClicked(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.ivFinancing = Utils.findRequiredViewAsType(source, R.id.iv_financing, "field 'ivFinancing'", ImageView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.tvCollectionCount = Utils.findRequiredViewAsType(source, R.id.tv_collection_count, "field 'tvCollectionCount'", TextView.class);
    // linearLayout1 is bound only as a field; unlike linearLayout3 and linearLayout4, it gets no
    // listener here.
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.tvBottleCount = Utils.findRequiredViewAsType(source, R.id.tv_bottle_count, "field 'tvBottleCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLayout3, "field 'linearLayout3' and method 'onViewClicked'");
    target.linearLayout3 = Utils.castView(view, R.id.linearLayout3, "field 'linearLayout3'", LinearLayout.class);
    linearLayout3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.linearLayout4, "field 'linearLayout4' and method 'onViewClicked'");
    target.linearLayout4 = Utils.castView(view, R.id.linearLayout4, "field 'linearLayout4'", LinearLayout.class);
    linearLayout4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_card, "field 'llCard' and method 'onViewClicked'");
    target.llCard = Utils.castView(view, R.id.ll_card, "field 'llCard'", LinearLayout.class);
    llCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // infoHead is a plain field binding that sits between listener bindings; the order of lookups
    // does not matter, since each one reads only source.
    target.infoHead = Utils.findRequiredViewAsType(source, R.id.info_head, "field 'infoHead'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_wallet, "field 'tvWallet' and method 'onViewClicked'");
    target.tvWallet = Utils.castView(view, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    tvWalletView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvApprove = Utils.findRequiredViewAsType(source, R.id.tv_approve, "field 'tvApprove'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_approve, "field 'llApprove' and method 'onViewClicked'");
    target.llApprove = Utils.castView(view, R.id.ll_approve, "field 'llApprove'", LinearLayout.class);
    llApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_invite_friends, "field 'tvInviteFriends' and method 'onViewClicked'");
    target.tvInviteFriends = Utils.castView(view, R.id.tv_invite_friends, "field 'tvInviteFriends'", TextView.class);
    tvInviteFriendsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_settings, "field 'tvSettings' and method 'onViewClicked'");
    target.tvSettings = Utils.castView(view, R.id.tv_settings, "field 'tvSettings'", TextView.class);
    tvSettingsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * CallSuper means an overriding subclass must call this version, or the listeners below stay
   * attached.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyInfoFragment target = this.target;
    // Throws on a repeat call, because the first call has already nulled this.target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fragment's fields are nulled before the listeners are removed. That order works only
    // because the same views are still held in the private View fields of this class.
    target.ivIcon = null;
    target.tvName = null;
    target.tvBrief = null;
    target.ivFinancing = null;
    target.tvCard = null;
    target.tvPosition = null;
    target.ivAuth = null;
    target.tvCollectionCount = null;
    target.linearLayout1 = null;
    target.tvBottleCount = null;
    target.linearLayout3 = null;
    target.tvMsgCount = null;
    target.linearLayout4 = null;
    target.llCard = null;
    target.infoHead = null;
    target.tvWallet = null;
    target.tvApprove = null;
    target.llApprove = null;
    target.tvInviteFriends = null;
    target.tvSettings = null;

    // Removing the listener drops the anonymous handler, which captured target, so a view that
    // outlives the fragment no longer keeps it reachable or calls into it.
    ivIconView.setOnClickListener(null);
    // Nulling the stored view after detaching releases this binding's last reference to it.
    ivIconView = null;
    linearLayout3View.setOnClickListener(null);
    linearLayout3View = null;
    linearLayout4View.setOnClickListener(null);
    linearLayout4View = null;
    llCardView.setOnClickListener(null);
    llCardView = null;
    tvWalletView.setOnClickListener(null);
    tvWalletView = null;
    llApproveView.setOnClickListener(null);
    llApproveView = null;
    tvInviteFriendsView.setOnClickListener(null);
    tvInviteFriendsView = null;
    tvSettingsView.setOnClickListener(null);
    tvSettingsView = null;
  }
}
