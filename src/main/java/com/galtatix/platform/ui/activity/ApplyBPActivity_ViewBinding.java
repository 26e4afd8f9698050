/*
 * Binds ApplyBPActivity's seven annotated views: the constructor looks up each id under the root
 * view and assigns it to the matching field, and unbind clears the same fields. Lookups are
 * required and typed, so a missing id or a view of the wrong class stops the bind with an
 * exception that names the field. No listeners are set here, because the activity subscribes to
 * clicks itself.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class ApplyBPActivity_ViewBinding implements Unbinder {
  private ApplyBPActivity target;

  @UiThread
  public ApplyBPActivity_ViewBinding(ApplyBPActivity target) {
    // Uses the window's decor view as the root, so the activity's content must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApplyBPActivity_ViewBinding(ApplyBPActivity target, View source) {
    this.target = target;

    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    target.etCompany = Utils.findRequiredViewAsType(source, R.id.et_company, "field 'etCompany'", EditText.class);
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
    target.etNeed = Utils.findRequiredViewAsType(source, R.id.et_need, "field 'etNeed'", EditText.class);
    target.tvApplyCast = Utils.findRequiredViewAsType(source, R.id.tv_apply_cast, "field 'tvApplyCast'", TextView.class);
    target.nScrollView = Utils.findRequiredViewAsType(source, R.id.n_scroll_view, "field 'nScrollView'", NestedScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ApplyBPActivity target = this.target;
    // Guards against a second unbind; target is cleared first, so any repeat call sees null and
    // throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image = null;
    target.etName = null;
    target.etCompany = null;
    target.etPhone = null;
    target.etNeed = null;
    target.tvApplyCast = null;
    target.nScrollView = null;
  }
}
