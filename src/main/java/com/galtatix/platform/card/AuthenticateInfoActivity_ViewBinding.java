/*
 * Fills the view fields of an AuthenticateInfoActivity from its layout and empties them again.
 * Construction resolves each required id under a root view, casts it to the field's type and
 * assigns it. unbind must follow exactly once. It nulls those same fields and forgets the
 * activity, and any later call throws.
 */
package com.galtatix.platform.card;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class AuthenticateInfoActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity being bound. A null value means unbind has already run.
   */
  private AuthenticateInfoActivity target;

  @UiThread
  public AuthenticateInfoActivity_ViewBinding(AuthenticateInfoActivity target) {
    // Delegates to the two-argument constructor with the activity's decor view as the root, so
    // lookups cover the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AuthenticateInfoActivity_ViewBinding(AuthenticateInfoActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is absent or the view is not the expected class. The quoted
    // field name identifies which binding failed.
    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.tv_count = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tv_count'", TextView.class);
    target.iv_top = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'iv_top'", ImageView.class);
    target.cb_name = Utils.findRequiredViewAsType(source, R.id.cb_name, "field 'cb_name'", CustomBpItemView.class);
    target.cb_company = Utils.findRequiredViewAsType(source, R.id.cb_company, "field 'cb_company'", CustomBpItemView.class);
    target.cb_post = Utils.findRequiredViewAsType(source, R.id.cb_post, "field 'cb_post'", CustomBpItemView.class);
    target.cb_phone = Utils.findRequiredViewAsType(source, R.id.cb_phone, "field 'cb_phone'", CustomBpItemView.class);
    target.cb_email = Utils.findRequiredViewAsType(source, R.id.cb_email, "field 'cb_email'", CustomBpItemView.class);
    target.cb_companyaddr = Utils.findRequiredViewAsType(source, R.id.cb_companyaddr, "field 'cb_companyaddr'", CustomBpItemView.class);
    target.cb_number = Utils.findRequiredViewAsType(source, R.id.cb_number, "field 'cb_number'", CustomBpItemView.class);
    target.cb_wechat = Utils.findRequiredViewAsType(source, R.id.cb_wechat, "field 'cb_wechat'", CustomBpItemView.class);
    target.cb_ismaster = Utils.findRequiredViewAsType(source, R.id.cb_ismaster, "field 'cb_ismaster'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AuthenticateInfoActivity target = this.target;
    // Guards against a repeated unbind by throwing once target has been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field back to null means the activity no longer holds references to the views
    // after unbinding.
    target.recyclerview = null;
    target.tv_count = null;
    target.iv_top = null;
    target.cb_name = null;
    target.cb_company = null;
    target.cb_post = null;
    target.cb_phone = null;
    target.cb_email = null;
    target.cb_companyaddr = null;
    target.cb_number = null;
    target.cb_wechat = null;
    target.cb_ismaster = null;
  }
}
