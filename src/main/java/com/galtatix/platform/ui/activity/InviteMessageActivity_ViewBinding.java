/*
 * Looks up the InviteMessageActivity's title, toolbar, recycler and SpringView by id in the given
 * source view and stores them in the activity's fields. unbind clears those fields and the stored
 * target. No listeners are attached, so unbinding only drops references.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;
import com.galtatix.platform.ui.view.SpringView.SpringView;

public class InviteMessageActivity_ViewBinding implements Unbinder {
  private InviteMessageActivity target;

  @UiThread
  public InviteMessageActivity_ViewBinding(InviteMessageActivity target) {
    // Without an explicit source, views are looked up from the activity window's decor view, which
    // contains the whole content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteMessageActivity_ViewBinding(InviteMessageActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteMessageActivity target = this.target;
    // The first call nulls target, so a second unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.toolbar = null;
    target.recycler = null;
    target.springView = null;
  }
}
