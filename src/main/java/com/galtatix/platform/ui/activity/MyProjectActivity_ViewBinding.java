/*
 * Binds MyProjectActivity's toolbar, title, tab container and search row, and wires a click on the
 * search row to onViewClicked. The search row is kept in its own field so unbind can remove its
 * listener as well as null the activity fields. A second unbind throws because target is already
 * null.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class MyProjectActivity_ViewBinding implements Unbinder {
  private MyProjectActivity target;

  /**
   * The search row view, held only so unbind can detach its click listener.
   */
  private View view2131296776;

  @UiThread
  public MyProjectActivity_ViewBinding(MyProjectActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyProjectActivity_ViewBinding(final MyProjectActivity target, View source) {
    this.target = target;

    View view;
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llTabview = Utils.findRequiredViewAsType(source, R.id.ll_tabview, "field 'llTabview'", LinearLayout.class);
    // One lookup serves both the field and the click handler. The message names both, for the
    // error raised if the view is missing.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    view2131296776 = view;
    // DebouncingOnClickListener ignores a click that comes too soon after another, so a fast
    // double tap does not call onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyProjectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.toolbar = null;
    target.llTabview = null;
    target.llSearch = null;

    // Detaching the listener drops its reference to the activity, which the listener captured
    // through the final parameter.
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
  }
}
