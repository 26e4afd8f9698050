/*
 * Connects a ProblemDetailActivity to the views of its layout, and sends clicks from five views to
 * the activity's onViewClicked(View). The constructor looks up each id under the source view and
 * writes the result into a field of the activity. For the clickable views, it also keeps its own
 * reference so that unbind can later detach their listeners. Calling unbind clears every activity
 * field it set and then removes the listeners. unbind can run only once per binding.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtatix.platform.R;
import com.galtatix.platform.ui.view.SpringView.SpringView;

public class ProblemDetailActivity_ViewBinding implements Unbinder {
  private ProblemDetailActivity target;

  /**
   * The five private view fields hold the clickable views, and unbind uses them to remove
   * listeners after it has nulled the activity's fields. clFootView has no matching field on the
   * activity, so this is its only reference here.
   */
  private View ivIconView;

  private View tvCardView;

  private View ivInviteBigStartView;

  private View viewProjectView;

  private View clFootView;

  @UiThread
  public ProblemDetailActivity_ViewBinding(ProblemDetailActivity target) {
    // This form searches the window's decor view, so ids resolve anywhere in the activity's
    // window. The content view must already be set when this runs, or the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ProblemDetailActivity_ViewBinding(final ProblemDetailActivity target, View source) {
    this.target = target;

    // Each required lookup throws an exception if the id is missing from the source view or the
    // view has the wrong type. The quoted description is used in that exception's message.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_icon, "field 'ivIcon' and method 'onViewClicked'");
    target.ivIcon = Utils.castView(view, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    ivIconView = view;
    // ButterKnife's debouncing listener ignores a further click that arrives before the main
    // thread re-enables clicks. A quick double tap therefore reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All five listeners call the same method and pass the tapped view. The activity has to
        // tell them apart by the view's id.
        target.onViewClicked(p0);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.ivFinancing = Utils.findRequiredViewAsType(source, R.id.iv_financing, "field 'ivFinancing'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_card, "field 'tvCard' and method 'onViewClicked'");
    target.tvCard = Utils.castView(view, R.id.tv_card, "field 'tvCard'", TextView.class);
    tvCardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivIdentity = Utils.findRequiredViewAsType(source, R.id.iv_identity, "field 'ivIdentity'", ImageView.class);
    target.ivAuth = Utils.findRequiredViewAsType(source, R.id.iv_auth, "field 'ivAuth'", ImageView.class);
    target.llInclude = Utils.findRequiredViewAsType(source, R.id.ll_include, "field 'llInclude'", LinearLayout.class);
    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    target.linearLayout1 = Utils.findRequiredViewAsType(source, R.id.linearLayout1, "field 'linearLayout1'", LinearLayout.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivProjectIcon = Utils.findRequiredViewAsType(source, R.id.iv_project_icon, "field 'ivProjectIcon'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectSummary = Utils.findRequiredViewAsType(source, R.id.tv_project_summary, "field 'tvProjectSummary'", TextView.class);
    target.frameLayout = Utils.findRequiredViewAsType(source, R.id.frameLayout, "field 'frameLayout'", FrameLayout.class);
    // vLine is stored as a plain View with no cast, so any view type under that id is accepted.
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler, "field 'recycler'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.iv_invite_big_start, "field 'ivInviteBigStart' and method 'onViewClicked'");
    target.ivInviteBigStart = Utils.castView(view, R.id.iv_invite_big_start, "field 'ivInviteBigStart'", ImageView.class);
    ivInviteBigStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.flInput = Utils.findRequiredViewAsType(source, R.id.fl_input, "field 'flInput'", FrameLayout.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
    view = Utils.findRequiredView(source, R.id.view_project, "field 'viewProject' and method 'onViewClicked'");
    target.viewProject = Utils.castView(view, R.id.view_project, "field 'viewProject'", ConstraintLayout.class);
    viewProjectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // cl_foot only gets a click listener and is not assigned to any activity field, so unbind has
    // no activity field to clear for it.
    view = Utils.findRequiredView(source, R.id.cl_foot, "method 'onViewClicked'");
    clFootView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ProblemDetailActivity target = this.target;
    // A second call throws. this.target is cleared before the fields, so the binding stops
    // referring to the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.toolbar = null;
    target.ivIcon = null;
    target.tvName = null;
    target.tvPosition = null;
    target.llPosition = null;
    target.tvBrief = null;
    target.ivFinancing = null;
    target.tvCard = null;
    target.ivIdentity = null;
    target.ivAuth = null;
    target.llInclude = null;
    target.tvProblem = null;
    target.linearLayout1 = null;
    target.tvContent = null;
    target.ivProjectIcon = null;
    target.tvProjectName = null;
    target.tvProjectSummary = null;
    target.frameLayout = null;
    target.vLine = null;
    target.recycler = null;
    target.ivInviteBigStart = null;
    target.flInput = null;
    target.springView = null;
    target.viewProject = null;

    // The anonymous listeners hold the activity through the final target. Detaching them keeps the
    // views from holding onto the activity after unbind.
    ivIconView.setOnClickListener(null);
    ivIconView = null;
    tvCardView.setOnClickListener(null);
    tvCardView = null;
    ivInviteBigStartView.setOnClickListener(null);
    ivInviteBigStartView = null;
    viewProjectView.setOnClickListener(null);
    viewProjectView = null;
    clFootView.setOnClickListener(null);
    clFootView = null;
  }
}
