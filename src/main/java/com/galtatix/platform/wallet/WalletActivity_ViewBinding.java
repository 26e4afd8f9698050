/*
 * Finds each view WalletActivity needs inside its layout and assigns it to the activity's fields,
 * and unbind clears those fields again. Every lookup is required, so the layout must contain all
 * seven ids with matching view types. Binding happens once per constructor call, and unbind may
 * run only once per binding.
 */
package com.galtatix.platform.wallet;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class WalletActivity_ViewBinding implements Unbinder {
  private WalletActivity target;

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target) {
    // Uses the window's decor view as the search root, so the activity's content view must already
    // be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public WalletActivity_ViewBinding(WalletActivity target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw IllegalStateException when an id is missing or the view
    // has a different type; the quoted field name appears in that message.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvWalletSum = Utils.findRequiredViewAsType(source, R.id.tv_wallet_sum, "field 'tvWalletSum'", TextView.class);
    target.tvWalletWithdraw = Utils.findRequiredViewAsType(source, R.id.tv_wallet_withdraw, "field 'tvWalletWithdraw'", TextView.class);
    target.clBord = Utils.findRequiredViewAsType(source, R.id.cl_bord, "field 'clBord'", ConstraintLayout.class);
    target.walletDividerLine = Utils.findRequiredView(source, R.id.wallet_divider_line, "field 'walletDividerLine'");
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    WalletActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from keeping references to its views after unbinding.
    target.tbTitle = null;
    target.tvWalletSum = null;
    target.tvWalletWithdraw = null;
    target.clBord = null;
    target.walletDividerLine = null;
    target.recyclerview = null;
    target.toolbar = null;
  }
}
