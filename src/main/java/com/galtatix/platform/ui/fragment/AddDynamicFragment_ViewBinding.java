/*
 * Binds the two views that AddDynamicFragment uses from its inflated layout, and releases them
 * again. The constructor must run before the fragment touches main or view, and unbind may run
 * only once.
 */
package com.galtatix.platform.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class AddDynamicFragment_ViewBinding implements Unbinder {
  private AddDynamicFragment target;

  @UiThread
  public AddDynamicFragment_ViewBinding(AddDynamicFragment target, View source) {
    this.target = target;

    // Throws if R.id.main is missing or is not a ConstraintLayout, and the quoted field name
    // appears in that error.
    target.main = Utils.findRequiredViewAsType(source, R.id.main, "field 'main'", ConstraintLayout.class);
    target.view = Utils.findRequiredView(source, R.id.view, "field 'view'");
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDynamicFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.main = null;
    target.view = null;
  }
}
