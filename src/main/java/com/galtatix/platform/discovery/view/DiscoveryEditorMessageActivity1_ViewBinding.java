/*
 * Binds four views from the editor activity's layout into its fields by resource id, and clears
 * them on unbind. The one-argument constructor searches under the activity's window decor view, so
 * it works only after the content view has been set. A missing id, or a view of the wrong type,
 * makes the Butterknife lookup throw.
 */
package com.galtatix.platform.discovery.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class DiscoveryEditorMessageActivity1_ViewBinding implements Unbinder {
  private DiscoveryEditorMessageActivity1 target;

  @UiThread
  public DiscoveryEditorMessageActivity1_ViewBinding(DiscoveryEditorMessageActivity1 target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DiscoveryEditorMessageActivity1_ViewBinding(DiscoveryEditorMessageActivity1 target,
      View source) {
    this.target = target;

    target.mBtnCancel = Utils.findRequiredViewAsType(source, R.id.btn_cancel, "field 'mBtnCancel'", TextView.class);
    target.mBtnPublish = Utils.findRequiredViewAsType(source, R.id.btn_publish, "field 'mBtnPublish'", TextView.class);
    target.mEtEditor = Utils.findRequiredViewAsType(source, R.id.et_editor, "field 'mEtEditor'", EditText.class);
    target.mContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'mContentLength'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryEditorMessageActivity1 target = this.target;
    // A second unbind finds target already null and throws, rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBtnCancel = null;
    target.mBtnPublish = null;
    target.mEtEditor = null;
    target.mContentLength = null;
  }
}
