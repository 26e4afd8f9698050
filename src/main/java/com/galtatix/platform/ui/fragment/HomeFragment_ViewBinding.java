/*
 * Wires HomeFragment's view fields and click handling to its inflated layout and releases them
 * again on unbind. The constructor looks up each view by id and fails when a required view is
 * missing or of the wrong class. Each clickable view is also stored in one of view through view8,
 * so unbind can detach its listener. Every clickable view, whether or not it also fills a fragment
 * field, routes taps to target.onViewClicked through a DebouncingOnClickListener. unbind may run
 * once: it nulls the fragment fields, removes all eight listeners and drops the held views.
 */
package com.galtatix.platform.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cjj.MaterialRefreshLayout;
import com.galtatix.platform.R;
import com.galtatix.platform.ui.view.CustomFontTextView;

public class HomeFragment_ViewBinding implements Unbinder {
  @UiThread
  public HomeFragment_ViewBinding(final HomeFragment target, View source) {
    // The fragment is kept so that unbind can clear the same fields later.
    this.target = target;

    // Each lookup throws IllegalStateException naming the field when the id is absent or the view
    // is not of the given class.
    target.tvTime = Utils.findRequiredViewAsType(source,R.id.tv_time,"field 'tvTime'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source,R.id.tv_date,"field 'tvDate'", TextView.class);
    target.tvYes = Utils.findRequiredViewAsType(source,R.id.tv_yes,"field 'tvYes'", TextView.class);
    target.tvVs = Utils.findRequiredViewAsType(source,R.id.tv_vs,"field 'tvVs'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source,R.id.tv_no,"field 'tvNo'", TextView.class);
    target.recyclerBigStart = Utils.findRequiredViewAsType(source,R.id.recycler_big_start,"field 'recyclerBigStart'", RecyclerView.class);
    target.recyclerProject = Utils.findRequiredViewAsType(source,R.id.recycler_project,"field 'recyclerProject'", RecyclerView.class);
    target.recycleHot = Utils.findRequiredViewAsType(source,R.id.recycle_hot,"field 'recycleHot'", RecyclerView.class);
    target.tvProjects = Utils.findRequiredViewAsType(source,R.id.tv_projects,"field 'tvProjects'", TextView.class);
    target.tvFinancing = Utils.findRequiredViewAsType(source,R.id.tv_financing,"field 'tvFinancing'", TextView.class);
    target.tvVoteContent = Utils.findRequiredViewAsType(source,R.id.tv_vote_content,"field 'tvVoteContent'", TextView.class);
    target.tvCardCount = Utils.findRequiredViewAsType(source,R.id.tv_card_count,"field 'tvCardCount'", CustomFontTextView.class);
    target.tvProblemCount = Utils.findRequiredViewAsType(source,R.id.tv_problem_count,"field 'tvProblemCount'", CustomFontTextView.class);
    target.tvBottleCount = Utils.findRequiredViewAsType(source,R.id.tv_bottle_count,"field 'tvBottleCount'", CustomFontTextView.class);
    target.tvOpinionCount = Utils.findRequiredViewAsType(source,R.id.tv_opinion_count,"field 'tvOpinionCount'", CustomFontTextView.class);
    // Clickable views are found once as a plain View, cast for the fragment field, and kept for
    // unbind; the description names both the field and onViewClicked, so a missing view reports
    // both uses.
    view = Utils.findRequiredView(source, R.id.cl_cards, "field 'clCards' and method 'onViewClicked'");
    target.clCards = Utils.castView(view, R.id.cl_cards,"field 'clCards'", ConstraintLayout.class);
    // DebouncingOnClickListener drops repeat taps that arrive before the previous one has been
    // handled, and passes on the tapped view so that onViewClicked can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    this.view2 = Utils.findRequiredView(source, R.id.cl_problem, "field 'clProblem' and method 'onViewClicked'");
    target.clProblem = Utils.castView(view2, R.id.cl_problem,"field 'clProblem'", ConstraintLayout.class);
    view2.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    this.view3 = Utils.findRequiredView(source, R.id.cl_bottles, "field 'clBottles' and method 'onViewClicked'");
    target.clBottles = Utils.castView(view3, R.id.cl_bottles,"field 'clBottles'", ConstraintLayout.class);
    view3.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    this.view4 = Utils.findRequiredView(source, R.id.cl_opinion, "field 'clOpinion' and method 'onViewClicked'");
    target.clOpinion = Utils.castView(view4, R.id.cl_opinion,"field 'clOpinion'", ConstraintLayout.class);
    view4.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvYesNumber = Utils.findRequiredViewAsType(source,R.id.tv_yes_number,"field 'tvYesNumber'", TextView.class);
    target.tvNoNumber = Utils.findRequiredViewAsType(source,R.id.tv_no_number,"field 'tvNoNumber'", TextView.class);
    this.view5 = Utils.findRequiredView(source, R.id.cl_vote, "field 'clVote' and method 'onViewClicked'");
    target.clVote = Utils.castView(view5, R.id.cl_vote,"field 'clVote'", ConstraintLayout.class);
    view5.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.refresh = Utils.findRequiredViewAsType(source,R.id.refresh,"field 'refresh'", MaterialRefreshLayout.class);
    // ll_financing, ll_project and ll_activity have no field in the fragment, so only the listener
    // is attached and the view is kept for unbind.
    this.view6 = Utils.findRequiredView(source, R.id.ll_financing, "method 'onViewClicked'");
    view6.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    this.view7 = Utils.findRequiredView(source, R.id.ll_project, "method 'onViewClicked'");
    view7.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    this.view8 = Utils.findRequiredView(source, R.id.ll_activity, "method 'onViewClicked'");
    view8.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  /**
   * Held only for unbind; it is null once the bindings are cleared.
   */
  private HomeFragment target;
  /**
   * Views that carry click listeners, one per clickable id, kept so unbind can remove their
   * listeners.
   */
  private View view;
  private View view2;
  private View view3;
  private View view4;
  private View view5;
  private View view6;
  private View view7;
  private View view8;

  @CallSuper
  @Override
  public void unbind() {
    HomeFragment target = this.target;
    // A second unbind throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvDate = null;
    target.tvYes = null;
    target.tvVs = null;
    target.tvNo = null;
    target.recyclerBigStart = null;
    target.recyclerProject = null;
    target.recycleHot = null;
    target.tvProjects = null;
    target.tvFinancing = null;
    target.tvVoteContent = null;
    target.tvCardCount = null;
    target.tvProblemCount = null;
    target.tvBottleCount = null;
    target.tvOpinionCount = null;
    target.clCards = null;
    target.clProblem = null;
    target.clBottles = null;
    target.clOpinion = null;
    target.tvYesNumber = null;
    target.tvNoNumber = null;
    target.clVote = null;
    target.refresh = null;

    // Listeners are removed before the views are dropped, because each listener holds the fragment
    // through the captured target.
    view.setOnClickListener(null);
    view2.setOnClickListener(null);
    view3.setOnClickListener(null);
    view4.setOnClickListener(null);
    view5.setOnClickListener(null);
    view6.setOnClickListener(null);
    view7.setOnClickListener(null);
    view8.setOnClickListener(null);
    view=null;
    view2=null;
    view3=null;
    view4=null;
    view5=null;
    view6=null;
    view7=null;
    view8=null;

  }

}
