/*
 * Connects a MyOpinionShowAdapter.ViewHolder to its inflated row. The constructor finds ten views
 * by id in the source view, checks each against its expected type and stores it in the holder's
 * matching field, throwing when a required view is absent. unbind reverses this by nulling the
 * same fields. The holder's own view field is not touched here.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.galtatix.platform.R;

public class MyOpinionShowAdapter$ViewHolder_ViewBinding implements Unbinder {
  private MyOpinionShowAdapter.ViewHolder target;

  @UiThread
  public MyOpinionShowAdapter$ViewHolder_ViewBinding(MyOpinionShowAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup's description string names the holder field, so a missing-view error shows which
    // binding failed.
    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    target.tvResponse2 = Utils.findRequiredViewAsType(source, R.id.tv_response2, "field 'tvResponse2'", TextView.class);
    target.llResponse2 = Utils.findRequiredViewAsType(source, R.id.ll_response2, "field 'llResponse2'", LinearLayout.class);
    target.nplItemMomentPhotos = Utils.findRequiredViewAsType(source, R.id.npl_item_moment_photos, "field 'nplItemMomentPhotos'", BGANinePhotoLayout.class);
    target.ivProjectIcon = Utils.findRequiredViewAsType(source, R.id.iv_project_icon, "field 'ivProjectIcon'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectSummary = Utils.findRequiredViewAsType(source, R.id.tv_project_summary, "field 'tvProjectSummary'", TextView.class);
    target.tvBeforeTime = Utils.findRequiredViewAsType(source, R.id.tv_before_time, "field 'tvBeforeTime'", TextView.class);
    target.viewProject = Utils.findRequiredViewAsType(source, R.id.view_project, "field 'viewProject'", ConstraintLayout.class);
    target.llHead = Utils.findRequiredViewAsType(source, R.id.ll_head, "field 'llHead'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyOpinionShowAdapter.ViewHolder target = this.target;
    // Clearing target first makes a second unbind throw, so release happens exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProblem = null;
    target.tvResponse2 = null;
    target.llResponse2 = null;
    target.nplItemMomentPhotos = null;
    target.ivProjectIcon = null;
    target.tvProjectName = null;
    target.tvProjectSummary = null;
    target.tvBeforeTime = null;
    target.viewProject = null;
    target.llHead = null;
  }
}
