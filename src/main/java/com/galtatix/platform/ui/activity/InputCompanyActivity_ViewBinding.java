/*
 * Binds InputCompanyActivity's four view fields to views in its layout and clears them again on
 * unbind. The one-argument constructor searches the activity's decor view, while the two-argument
 * one searches any given root view.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class InputCompanyActivity_ViewBinding implements Unbinder {
  private InputCompanyActivity target;

  @UiThread
  public InputCompanyActivity_ViewBinding(InputCompanyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InputCompanyActivity_ViewBinding(InputCompanyActivity target, View source) {
    this.target = target;

    // Each lookup throws with a message naming the field when the id is absent or the view has
    // another type. A layout missing one of these ids therefore fails at bind time rather than
    // later.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InputCompanyActivity target = this.target;
    // target doubles as the bound flag: a second unbind finds it null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.tvRight = null;
    target.toolbar = null;
    target.etInput = null;
  }
}
