/*
 * Connects the fields of ThinkGoodAdapter.ViewHolder to views inside a row. The constructor looks
 * up each view by id in the given root and casts it, and unbind releases them. The two calls pair
 * up: binding fills the holder's seventeen fields, and a single unbind nulls them all again.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.galtatix.platform.R;

public class ThinkGoodAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ThinkGoodAdapter.ViewHolder target;

  @UiThread
  public ThinkGoodAdapter$ViewHolder_ViewBinding(ThinkGoodAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivProjectIcon = Utils.findRequiredViewAsType(source, R.id.iv_project_icon, "field 'ivProjectIcon'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectSummary = Utils.findRequiredViewAsType(source, R.id.tv_project_summary, "field 'tvProjectSummary'", TextView.class);
    target.tvBeforeTime = Utils.findRequiredViewAsType(source, R.id.tv_before_time, "field 'tvBeforeTime'", TextView.class);
    target.tvSecond = Utils.findRequiredViewAsType(source, R.id.tv_second, "field 'tvSecond'", TextView.class);
    target.tvTalk = Utils.findRequiredViewAsType(source, R.id.tv_talk, "field 'tvTalk'", TextView.class);
    target.tvAdmire = Utils.findRequiredViewAsType(source, R.id.tv_admire, "field 'tvAdmire'", TextView.class);
    target.nplItemMomentPhotos = Utils.findRequiredViewAsType(source, R.id.npl_item_moment_photos, "field 'nplItemMomentPhotos'", BGANinePhotoLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ThinkGoodAdapter.ViewHolder target = this.target;
    // Calling unbind a second time throws, because target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binder drops its own reference before it clears the holder's fields.
    this.target = null;

    // Each bound field is set to null so the holder no longer keeps the row's views.
    target.ivIcon = null;
    target.tvName = null;
    target.tvPosition = null;
    target.llPosition = null;
    target.tvBrief = null;
    target.tvCard = null;
    target.ivIdentity = null;
    target.ivAuth = null;
    target.tvContent = null;
    target.ivProjectIcon = null;
    target.tvProjectName = null;
    target.tvProjectSummary = null;
    target.tvBeforeTime = null;
    target.tvSecond = null;
    target.tvTalk = null;
    target.tvAdmire = null;
    target.nplItemMomentPhotos = null;
  }
}
