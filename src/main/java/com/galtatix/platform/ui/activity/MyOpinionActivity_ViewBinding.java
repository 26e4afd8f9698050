/*
 * Binds MyOpinionActivity's title text, toolbar and tab container frame to their views by id, and
 * clears them on unbind. A second unbind throws IllegalStateException because the target is
 * already null.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class MyOpinionActivity_ViewBinding implements Unbinder {
  private MyOpinionActivity target;

  @UiThread
  public MyOpinionActivity_ViewBinding(MyOpinionActivity target) {
    // Uses the window's decor view, so ids are searched across the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyOpinionActivity_ViewBinding(MyOpinionActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flAdd = Utils.findRequiredViewAsType(source, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOpinionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes any repeat call fail at the null check above.
    this.target = null;

    target.tbTitle = null;
    target.toolbar = null;
    target.flAdd = null;
  }
}
