/*
 * Binds the icon, name, financing and brief fields of a ProjectLibsAdapter row holder to the
 * matching views in its layout. unbind sets them back to null and may run only once.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class ProjectLibsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProjectLibsAdapter.ViewHolder target;

  @UiThread
  public ProjectLibsAdapter$ViewHolder_ViewBinding(ProjectLibsAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws an exception naming the field when the id is absent from source or the
    // found view has another type.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvFinancing = Utils.findRequiredViewAsType(source, R.id.tv_financing, "field 'tvFinancing'", TextView.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProjectLibsAdapter.ViewHolder target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvFinancing = null;
    target.tvBrief = null;
  }
}
