/*
 * Copies thirteen views from an inflated layout into fields of MyInfoFragment1, and later clears
 * those fields again. The constructor finds each view in source by resource id and casts it, so it
 * can only run once the layout exists. unbind then releases every field exactly once. The two
 * methods share only the target reference, which unbind nulls to mark the binding as used up.
 */
package com.galtatix.platform.info.view;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class MyInfoFragment1_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields get filled; it becomes null after unbind, which is how a second unbind
   * call is detected.
   */
  private MyInfoFragment1 target;

  @UiThread
  public MyInfoFragment1_ViewBinding(MyInfoFragment1 target, View source) {
    this.target = target;

    // Each lookup fails when the id is absent from source or the view has a different class, and
    // the quoted text names the field in that error. Ids and field names need not match:
    // linearLayout1 fills mCollectionItem, for example.
    target.cl_container = Utils.findRequiredViewAsType(source, R.id.info_container, "field 'cl_container'", ConstraintLayout.class);
    target.ivLoginSuccessInfo = Utils.findRequiredViewAsType(source, R.id.iv_login_success_info, "field 'ivLoginSuccessInfo'", ImageView.class);
    target.tvLoginSuccessNameInfo = Utils.findRequiredViewAsType(source, R.id.tv_login_success_name_info, "field 'tvLoginSuccessNameInfo'", TextView.class);
    target.tvLoginHint = Utils.findRequiredViewAsType(source, R.id.tv_login_hint, "field 'tvLoginHint'", TextView.class);
    target.tvRecentlyRead = Utils.findRequiredViewAsType(source, R.id.tv_recent_read, "field 'tvRecentlyRead'", TextView.class);
    target.tvSettings = Utils.findRequiredViewAsType(source, R.id.tv_settings, "field 'tvSettings'", TextView.class);
    target.mCollectionItem = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'mCollectionItem'", LinearLayout.class);
    target.mPublishItem = Utils.findRequiredViewAsType(source, R.id.linearLayout2, "field 'mPublishItem'", LinearLayout.class);
    target.mMessageItem = Utils.findRequiredViewAsType(source, R.id.linearLayout3, "field 'mMessageItem'", LinearLayout.class);
    target.tvCollectionCount = Utils.findRequiredViewAsType(source, R.id.tv_collection_count, "field 'tvCollectionCount'", TextView.class);
    target.tvPublishCount = Utils.findRequiredViewAsType(source, R.id.tv_publish_count, "field 'tvPublishCount'", TextView.class);
    target.tvMsgCount = Utils.findRequiredViewAsType(source, R.id.tv_msg_count, "field 'tvMsgCount'", TextView.class);
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
  }

  /**
   * CallSuper means a subclass that overrides unbind must still call this version, or the fields
   * here stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    MyInfoFragment1 target = this.target;
    // A second call finds null here and throws, rather than quietly clearing fields that are
    // already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, and the fields are reached through the local copy
    // taken just above.
    this.target = null;

    target.cl_container = null;
    target.ivLoginSuccessInfo = null;
    target.tvLoginSuccessNameInfo = null;
    target.tvLoginHint = null;
    target.tvRecentlyRead = null;
    target.tvSettings = null;
    target.mCollectionItem = null;
    target.mPublishItem = null;
    target.mMessageItem = null;
    target.tvCollectionCount = null;
    target.tvPublishCount = null;
    target.tvMsgCount = null;
    target.tvWallet = null;
  }
}
