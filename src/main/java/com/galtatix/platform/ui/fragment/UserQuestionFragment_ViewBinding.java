/*
 * Assigns UserQuestionFragment's recycler and refresh fields from the inflated layout and sets
 * them back to null on unbind.
 */
package com.galtatix.platform.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.galtatix.platform.R;

public class UserQuestionFragment_ViewBinding implements Unbinder {
  private UserQuestionFragment target;

  @UiThread
  public UserQuestionFragment_ViewBinding(UserQuestionFragment target, View source) {
    this.target = target;

    // Each lookup fails if the view is missing or not of the expected class.
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    target.refresh = Utils.findRequiredViewAsType(source, R.id.refresh, "field 'refresh'", MaterialRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserQuestionFragment target = this.target;
    // Because target is set to null first, calling unbind a second time throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the fragment holding no bound views after unbind.
    target.recycler = null;
    target.refresh = null;
  }
}
