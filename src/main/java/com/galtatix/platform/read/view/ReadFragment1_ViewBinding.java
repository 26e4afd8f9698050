/*
 * Binds the views of a ReadFragment1 to its fields and later clears them. The constructor looks up
 * five required views under the given root by id, casts each to its field's type, and stores the
 * fragment so unbind can reach it. unbind nulls those same five fields and drops the stored
 * fragment, so bindings can be cleared only once per binding object.
 */
package com.galtatix.platform.read.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;
import com.galtatix.platform.app.XHLToolbar;

public class ReadFragment1_ViewBinding implements Unbinder {
  private ReadFragment1 target;

  @UiThread
  public ReadFragment1_ViewBinding(ReadFragment1 target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type, and the message names
    // the field.
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.mToolbar, "field 'mToolbar'", XHLToolbar.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycleview, "field 'mRecyclerView'", RecyclerView.class);
    target.mSwipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipeRefreshLayout, "field 'mSwipeRefreshLayout'", SwipeRefreshLayout.class);
    target.mSelectItem = Utils.findRequiredViewAsType(source, R.id.iv_select_item, "field 'mSelectItem'", ImageView.class);
    target.mIvSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'mIvSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReadFragment1 target = this.target;
    // Nulling target before clearing the fields makes a second unbind call throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mRecyclerView = null;
    target.mSwipeRefreshLayout = null;
    target.mSelectItem = null;
    target.mIvSearch = null;
  }
}
