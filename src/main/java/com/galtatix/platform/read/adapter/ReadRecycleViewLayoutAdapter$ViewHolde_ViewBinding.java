/*
 * Finds the recycler, title and more views in a row's view and stores them on a
 * ReadRecycleViewLayoutAdapter.ViewHolde; unbind clears those fields.
 */
package com.galtatix.platform.read.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import io.rong.imkit.R;

public class ReadRecycleViewLayoutAdapter$ViewHolde_ViewBinding implements Unbinder {
  private ReadRecycleViewLayoutAdapter.ViewHolde target;

  @UiThread
  public ReadRecycleViewLayoutAdapter$ViewHolde_ViewBinding(ReadRecycleViewLayoutAdapter.ViewHolde target,
      View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if no view has this id or the view is of another type,
    // and names the field in the message.
    target.recycler = Utils.findRequiredViewAsType(source, com.galtatix.platform.R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvMore = Utils.findRequiredViewAsType(source, com.galtatix.platform.R.id.tv_more, "field 'tvMore'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadRecycleViewLayoutAdapter.ViewHolde target = this.target;
    // A second unbind throws, because the first call already set the target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler = null;
    target.tvTitle = null;
    target.tvMore = null;
  }
}
