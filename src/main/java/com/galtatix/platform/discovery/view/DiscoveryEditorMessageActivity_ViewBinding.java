/*
 * Wires ten views of the message editor layout into the activity's fields: the editing controls
 * plus a group of views that show an attached project. Binding happens once, in the constructor,
 * and lasts until unbind nulls each field. The binder's own target reference is dropped first, so
 * after unbinding it no longer holds the activity.
 */
package com.galtatix.platform.discovery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class DiscoveryEditorMessageActivity_ViewBinding implements Unbinder {
  private DiscoveryEditorMessageActivity target;

  @UiThread
  public DiscoveryEditorMessageActivity_ViewBinding(DiscoveryEditorMessageActivity target) {
    // Uses the decor view as the search root, so the activity must already have its content view
    // set; otherwise every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoveryEditorMessageActivity_ViewBinding(DiscoveryEditorMessageActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the source tree or the view found is not the
    // requested type, so the layout must contain all ten ids.
    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    target.mBtnPublish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'mBtnPublish'", TextView.class);
    target.mEtEditor = Utils.findRequiredViewAsType(source, R.id.et_editor, "field 'mEtEditor'", EditText.class);
    target.mContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'mContentLength'", TextView.class);
    target.bindingProject = Utils.findRequiredViewAsType(source, R.id.binding_project, "field 'bindingProject'", LinearLayout.class);
    target.ivProjectIcon = Utils.findRequiredViewAsType(source, R.id.dis_detail_logo, "field 'ivProjectIcon'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectSummary = Utils.findRequiredViewAsType(source, R.id.project_sum, "field 'tvProjectSummary'", TextView.class);
    target.ivCancel = Utils.findRequiredViewAsType(source, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    target.flProject = Utils.findRequiredViewAsType(source, R.id.fl_project, "field 'flProject'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryEditorMessageActivity target = this.target;
    // Guards against a double unbind: the second call throws instead of passing quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCancel = null;
    target.mBtnPublish = null;
    target.mEtEditor = null;
    target.mContentLength = null;
    target.bindingProject = null;
    target.ivProjectIcon = null;
    target.tvProjectName = null;
    target.tvProjectSummary = null;
    target.ivCancel = null;
    target.flProject = null;
  }
}
