/*
 * Assigns each bound view field of ModifyPhoneActivity from the view with the matching id under a
 * root view, and sets all those fields back to null on unbind.
 */
package com.galtatix.platform.info.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  private ModifyPhoneActivity target;

  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // With no explicit root, the window's decor view is searched, so the activity's content view
    // must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing id throws with a message naming the field, and
    // findRequiredViewAsType also throws when the view is of another class.
    target.toolbarInfo = Utils.findRequiredViewAsType(source, R.id.toolbar_info, "field 'toolbarInfo'", Toolbar.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.modifyPhone1 = Utils.findRequiredViewAsType(source, R.id.modify_phone_1, "field 'modifyPhone1'", LinearLayout.class);
    target.etInputNewPhone = Utils.findRequiredViewAsType(source, R.id.et_input_new_phone, "field 'etInputNewPhone'", EditText.class);
    // vLine and v_line_tv_next are plain View fields, so they are found without a type check.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.etInputCode = Utils.findRequiredViewAsType(source, R.id.et_input_code, "field 'etInputCode'", EditText.class);
    target.tvGetCode = Utils.findRequiredViewAsType(source, R.id.tv_get_code, "field 'tvGetCode'", TextView.class);
    target.modifyPhone2 = Utils.findRequiredViewAsType(source, R.id.modify_phone_2, "field 'modifyPhone2'", ConstraintLayout.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvMsgShow = Utils.findRequiredViewAsType(source, R.id.tv_msg_show, "field 'tvMsgShow'", TextView.class);
    target.v_line_tv_next = Utils.findRequiredView(source, R.id.v_line_tv_next, "field 'v_line_tv_next'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // Unbind works only once: the first call clears target, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields so that a repeated unbind is detected.
    this.target = null;

    // After unbind every bound field of the activity is null, so any later use of these views
    // there throws NullPointerException.
    target.toolbarInfo = null;
    target.tvPhone = null;
    target.modifyPhone1 = null;
    target.etInputNewPhone = null;
    target.vLine = null;
    target.etInputCode = null;
    target.tvGetCode = null;
    target.modifyPhone2 = null;
    target.tvNext = null;
    target.tvMsgShow = null;
    target.v_line_tv_next = null;
  }
}
