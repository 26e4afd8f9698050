/*
 * Connects the three view fields of a PresidentDailyAdapter row holder to views in its layout.
 * unbind clears them again and may run only once.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;
import com.galtatix.platform.ui.view.CustomFontTextView;

public class PresidentDailyAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PresidentDailyAdapter.ViewHolder target;

  @UiThread
  public PresidentDailyAdapter$ViewHolder_ViewBinding(PresidentDailyAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The count view is looked up as CustomFontTextView, so the layout's tv_count must be that
    // class or a subclass; otherwise the lookup throws an exception naming the field.
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", CustomFontTextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.ivNext = Utils.findRequiredViewAsType(source, R.id.iv_next, "field 'ivNext'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PresidentDailyAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCount = null;
    target.text = null;
    target.ivNext = null;
  }
}
