/*
 * Binds InteractMessageActivity's views and routes clicks on the title to onViewClicked, undoing
 * both on unbind. One lookup of tb_title serves both the field and the click handler. The same
 * view is kept in view2131297238 so unbind can detach its listener.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtatix.platform.R;
import com.galtatix.platform.ui.view.SpringView.SpringView;

public class InteractMessageActivity_ViewBinding implements Unbinder {
  private InteractMessageActivity target;

  private View view2131297238;

  @UiThread
  public InteractMessageActivity_ViewBinding(InteractMessageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InteractMessageActivity_ViewBinding(final InteractMessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent; castView then checks that the found view is a
    // TextView, naming the field on failure.
    view = Utils.findRequiredView(source, R.id.tb_title, "field 'tbTitle' and method 'onViewClicked'");
    target.tbTitle = Utils.castView(view, R.id.tb_title, "field 'tbTitle'", TextView.class);
    view2131297238 = view;
    // DebouncingOnClickListener drops clicks arriving in quick succession, so a double tap opens
    // the popup once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InteractMessageActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.toolbar = null;
    target.recycler = null;
    target.springView = null;

    // Removing the listener drops the handler that refers back to the activity.
    view2131297238.setOnClickListener(null);
    view2131297238 = null;
  }
}
