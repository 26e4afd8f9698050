/*
 * Binds InviteAnswerActivity's views by resource id and sends taps on the search row to the
 * activity's onViewClicked. The constructor fills the activity's fields from a source view, which
 * defaults to the window's decor view. unbind nulls those fields and detaches the click listener,
 * and it may run only once per binding.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class InviteAnswerActivity_ViewBinding implements Unbinder {
  private InviteAnswerActivity target;

  /**
   * Held apart from the activity's field so unbind can still remove the click listener after
   * target.llSearch has been nulled.
   */
  private View clickableLlSearch;

  @UiThread
  public InviteAnswerActivity_ViewBinding(InviteAnswerActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteAnswerActivity_ViewBinding(final InviteAnswerActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.flAdd = Utils.findRequiredViewAsType(source, R.id.fl_add, "field 'flAdd'", FrameLayout.class);
    View view;
    // findRequiredView throws when the id is absent from the source view, so a layout without
    // ll_search fails here rather than later on a null field.
    view = Utils.findRequiredView(source, R.id.ll_search, "field 'llSearch' and method 'onViewClicked'");
    target.llSearch = Utils.castView(view, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    clickableLlSearch = view;
    // The debouncing listener ignores further clicks until the current one has been handled, so a
    // quick double tap calls onViewClicked once.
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
    InviteAnswerActivity target = this.target;
    // A second unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.toolbar = null;
    target.flAdd = null;
    target.llSearch = null;

    clickableLlSearch.setOnClickListener(null);
    clickableLlSearch = null;
  }
}
