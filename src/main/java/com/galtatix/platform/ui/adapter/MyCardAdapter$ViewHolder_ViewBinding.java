/*
 * Connects a MyCardAdapter.ViewHolder to the views of one inflated row. The constructor looks up
 * each id in the source view and assigns it to the matching holder field, throwing if a required
 * view is missing or has the wrong type, and unbind clears the same six fields.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class MyCardAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyCardAdapter.ViewHolder target;

  @UiThread
  public MyCardAdapter$ViewHolder_ViewBinding(MyCardAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvItemName = Utils.findRequiredViewAsType(source, R.id.tv_item_name, "field 'tvItemName'", TextView.class);
    target.tvItemContent = Utils.findRequiredViewAsType(source, R.id.tv_item_content, "field 'tvItemContent'", TextView.class);
    target.ivItemContent = Utils.findRequiredViewAsType(source, R.id.iv_item_content, "field 'ivItemContent'", ImageView.class);
    target.ivItemNext = Utils.findRequiredViewAsType(source, R.id.iv_item_next, "field 'ivItemNext'", ImageView.class);
    target.vLin = Utils.findRequiredView(source, R.id.v_line, "field 'vLin'");
    target.clItem = Utils.findRequiredViewAsType(source, R.id.cl_item, "field 'clItem'", ConstraintLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCardAdapter.ViewHolder target = this.target;
    // Because target is nulled before the fields are cleared, a second unbind finds it null and
    // throws, so each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvItemName = null;
    target.tvItemContent = null;
    target.ivItemContent = null;
    target.ivItemNext = null;
    target.vLin = null;
    target.clItem = null;
  }
}
