/*
 * Connects CardsBoxActivity's annotated view fields to the views of its layout, and clears them
 * again. The one-argument constructor searches the activity window's decor view. The two-argument
 * constructor looks each id up in the given source view and casts it to the field's type. unbind
 * may run only once: it sets every field back to null and drops the target, so a second call
 * throws.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class CardsBoxActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards is how a repeated unbind is detected.
   */
  private CardsBoxActivity target;

  @UiThread
  public CardsBoxActivity_ViewBinding(CardsBoxActivity target) {
    // The decor view holds the whole window, so ids anywhere in the activity's content layout are
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CardsBoxActivity_ViewBinding(CardsBoxActivity target, View source) {
    this.target = target;

    // Each lookup fails when the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_Card, "field 'tvCard'", TextView.class);
    target.ivHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'ivHead'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvWeichat = Utils.findRequiredViewAsType(source, R.id.tv_weichat, "field 'tvWeichat'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tv_email, "field 'tvEmail'", TextView.class);
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.tv_edit, "field 'tvEdit'", TextView.class);
    target.iv_invite_friends = Utils.findRequiredViewAsType(source, R.id.iv_invite_friends, "field 'iv_invite_friends'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CardsBoxActivity target = this.target;
    // A second unbind finds target already null and throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are reset, so that any later unbind hits the check above.
    this.target = null;

    // After this the activity keeps no references to its views.
    target.tbTitle = null;
    target.toolbar = null;
    target.tvCard = null;
    target.ivHead = null;
    target.tvName = null;
    target.ivLine = null;
    target.tvPosition = null;
    target.tvCompany = null;
    target.tvPhoneNumber = null;
    target.tvWeichat = null;
    target.tvEmail = null;
    target.clLayout = null;
    target.ivIcon = null;
    target.tvEdit = null;
    target.iv_invite_friends = null;
  }
}
