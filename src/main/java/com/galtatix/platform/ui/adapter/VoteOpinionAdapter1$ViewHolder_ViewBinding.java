/*
 * Wires each @BindView field of a VoteOpinionAdapter1.ViewHolder to its view inside one inflated
 * row, and later clears those fields. The constructor looks up every id under the source view and
 * casts it to the field's type, keeping the holder as target. unbind nulls each field and drops
 * the target, so a binding can be cleared only once.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.galtatix.platform.R;

public class VoteOpinionAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound; it is set to null by unbind, which is how a second unbind call is
   * detected.
   */
  private VoteOpinionAdapter1.ViewHolder target;

  /**
   * Must run on the UI thread. Each ButterKnife findRequiredViewAsType lookup fails with an error
   * naming the field from its description string when the id is absent or of another type. The
   * source view must therefore contain all 21 ids with the declared view classes.
   */
  @UiThread
  public VoteOpinionAdapter1$ViewHolder_ViewBinding(VoteOpinionAdapter1.ViewHolder target, View source) {
    this.target = target;

    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.ivFinancing = Utils.findRequiredViewAsType(source, R.id.iv_financing, "field 'ivFinancing'", ImageView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    target.llProblem = Utils.findRequiredViewAsType(source, R.id.ll_problem, "field 'llProblem'", LinearLayout.class);
    target.tvResponse2 = Utils.findRequiredViewAsType(source, R.id.tv_response2, "field 'tvResponse2'", TextView.class);
    target.llResponse2 = Utils.findRequiredViewAsType(source, R.id.ll_response2, "field 'llResponse2'", LinearLayout.class);
    // The photo grid must be a BGANinePhotoLayout in the row layout, because the adapter hands it
    // the delegate and image lists.
    target.nplItemMomentPhotos = Utils.findRequiredViewAsType(source, R.id.npl_item_moment_photos, "field 'nplItemMomentPhotos'", BGANinePhotoLayout.class);
    target.ivProjectIcon = Utils.findRequiredViewAsType(source, R.id.iv_project_icon, "field 'ivProjectIcon'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectSummary = Utils.findRequiredViewAsType(source, R.id.tv_project_summary, "field 'tvProjectSummary'", TextView.class);
    // The project card must be a ConstraintLayout, not just any view, or this lookup fails.
    target.viewProject = Utils.findRequiredViewAsType(source, R.id.view_project, "field 'viewProject'", ConstraintLayout.class);
    target.tvBeforeTime = Utils.findRequiredViewAsType(source, R.id.tv_before_time, "field 'tvBeforeTime'", TextView.class);
    target.flFoot = Utils.findRequiredViewAsType(source, R.id.fl_foot, "field 'flFoot'", FrameLayout.class);
    target.itemMain = Utils.findRequiredViewAsType(source, R.id.item_main, "field 'itemMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy keeps the holder in hand so its fields can still be nulled after the
    // binding's own reference is cleared.
    VoteOpinionAdapter1.ViewHolder target = this.target;
    // A second call finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivIcon = null;
    target.tvName = null;
    target.tvPosition = null;
    target.llPosition = null;
    target.tvBrief = null;
    target.ivFinancing = null;
    target.tvCard = null;
    target.ivIdentity = null;
    target.ivAuth = null;
    target.tvProblem = null;
    target.llProblem = null;
    target.tvResponse2 = null;
    target.llResponse2 = null;
    target.nplItemMomentPhotos = null;
    target.ivProjectIcon = null;
    target.tvProjectName = null;
    target.tvProjectSummary = null;
    target.viewProject = null;
    target.tvBeforeTime = null;
    target.flFoot = null;
    target.itemMain = null;
  }
}
