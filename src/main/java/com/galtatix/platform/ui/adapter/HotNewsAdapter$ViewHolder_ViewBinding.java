/*
 * Binds the three view fields of a HotNewsAdapter.ViewHolder to views found by id under the given
 * root view, and clears those fields again on unbind.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class HotNewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private HotNewsAdapter.ViewHolder target;

  @UiThread
  public HotNewsAdapter$ViewHolder_ViewBinding(HotNewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each required lookup fails with an exception naming the field when the id is missing from
    // the layout or the view has the wrong type.
    target.tvBig = Utils.findRequiredViewAsType(source, R.id.tv_big, "field 'tvBig'", TextView.class);
    target.tvLittle = Utils.findRequiredViewAsType(source, R.id.tv_little, "field 'tvLittle'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    HotNewsAdapter.ViewHolder target = this.target;
    // A second unbind call finds target already null and throws, so each binding can be released
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBig = null;
    target.tvLittle = null;
    target.vLine = null;
  }
}
