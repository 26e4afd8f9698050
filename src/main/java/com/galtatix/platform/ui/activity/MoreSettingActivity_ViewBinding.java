/*
 * Fills MoreSettingActivity's tbTitle, toolbar and tvBlack from the given source view by resource
 * id, failing at once if any id is missing. unbind clears them again. Only field references are
 * held and no listeners are attached, so unbind has no listener cleanup.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class MoreSettingActivity_ViewBinding implements Unbinder {
  private MoreSettingActivity target;

  @UiThread
  public MoreSettingActivity_ViewBinding(MoreSettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreSettingActivity_ViewBinding(MoreSettingActivity target, View source) {
    this.target = target;

    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvBlack = Utils.findRequiredViewAsType(source, R.id.tv_black, "field 'tvBlack'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreSettingActivity target = this.target;
    // Throws on a second unbind because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.toolbar = null;
    target.tvBlack = null;
  }
}
