/*
 * Wires the view fields of an OpinionAppreciateListAdapter row holder to the views in its layout,
 * and later releases them. The constructor looks up each view id inside the given root view. It
 * stores each result, cast to the expected widget type, in the holder's package-visible field.
 * unbind reverses this by dropping every reference, and it may run only once.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class OpinionAppreciateListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private OpinionAppreciateListAdapter.ViewHolder target;

  /**
   * Must run on the UI thread. Each lookup throws an exception that names the field when the id is
   * missing from source or the found view has a different type. So the row layout must contain all
   * eleven ids with these widget classes.
   */
  @UiThread
  public OpinionAppreciateListAdapter$ViewHolder_ViewBinding(
      OpinionAppreciateListAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvText = Utils.findRequiredViewAsType(source, R.id.tv_text, "field 'tvText'", TextView.class);
    target.ivFinancing = Utils.findRequiredViewAsType(source, R.id.iv_financing, "field 'ivFinancing'", ImageView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.tvMailTime = Utils.findRequiredViewAsType(source, R.id.tv_mail_time, "field 'tvMailTime'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OpinionAppreciateListAdapter.ViewHolder target = this.target;
    // target is cleared before the fields are nulled, so a second unbind call throws instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvPosition = null;
    target.llPosition = null;
    target.tvBrief = null;
    target.tvText = null;
    target.ivFinancing = null;
    target.tvCard = null;
    target.ivIdentity = null;
    target.ivAuth = null;
    target.tvMailTime = null;
  }
}
