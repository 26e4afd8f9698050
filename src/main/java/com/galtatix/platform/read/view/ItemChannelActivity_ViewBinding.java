/*
 * Connects an ItemChannelActivity to its channel list and back button. The one-argument
 * constructor searches the window's decor view, and the two-argument one searches any given view.
 * unbind nulls both fields so the activity no longer holds the views.
 */
package com.galtatix.platform.read.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class ItemChannelActivity_ViewBinding implements Unbinder {
  private ItemChannelActivity target;

  @UiThread
  public ItemChannelActivity_ViewBinding(ItemChannelActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ItemChannelActivity_ViewBinding(ItemChannelActivity target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.rv_channel, "field 'mRecyclerView'", RecyclerView.class);
    target.mBackIB = Utils.findRequiredViewAsType(source, R.id.imageButton, "field 'mBackIB'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ItemChannelActivity target = this.target;
    // Calling unbind twice throws, because the first call already cleared the stored activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.mBackIB = null;
  }
}
