/*
 * Connects ApproveActivity's annotated fields to views in its layout and routes five clickable
 * views to onViewClicked. Plain fields use a typed required lookup. Clickable ones are found as
 * plain views, cast into their field, remembered in a private field and given a
 * DebouncingOnClickListener. cl_push_data has no field in the activity, so only its listener and
 * its reference are kept. unbind nulls every field and removes each listener set here.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class ApproveActivity_ViewBinding implements Unbinder {
  private ApproveActivity target;

  /**
   * Kept only so that unbind can remove the listeners set on these views.
   */
  private View llRealNameView;
  private View llCompanyView;
  private View llPositionView;
  private View tvPushApproveView;
  private View clPushDataView;

  @UiThread
  public ApproveActivity_ViewBinding(ApproveActivity target) {
    // Searches from the window's decor view, so the activity's layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ApproveActivity_ViewBinding(final ApproveActivity target, View source) {
    this.target = target;

    View view;
    // Lookups run one after another, so the first missing or mistyped view stops the bind with an
    // exception and the fields after it stay unset.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
    target.llHeadIcon = Utils.findRequiredViewAsType(source, R.id.ll_head_icon, "field 'llHeadIcon'", LinearLayout.class);
    target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
    // The description names both the field and the method, so a missing view's error says which
    // binding needed it. castView then checks that the view is a LinearLayout.
    view = Utils.findRequiredView(source, R.id.ll_real_name, "field 'llRealName' and method 'onViewClicked'");
    target.llRealName = Utils.castView(view, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
    llRealNameView = view;
    // The debouncing listener ignores clicks that follow an accepted one too quickly, so a fast
    // double tap reaches onViewClicked once. p0 is the clicked view, whose id onViewClicked
    // switches on.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_company, "field 'llCompany' and method 'onViewClicked'");
    target.llCompany = Utils.castView(view, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
    llCompanyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_position, "field 'llPosition' and method 'onViewClicked'");
    target.llPosition = Utils.castView(view, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    llPositionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
    target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_push_approve, "field 'tvPushApprove' and method 'onViewClicked'");
    target.tvPushApprove = Utils.castView(view, R.id.tv_push_approve, "field 'tvPushApprove'", TextView.class);
    tvPushApproveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    // Only the click method is bound for this id, so the view must exist but its class is not
    // checked.
    view = Utils.findRequiredView(source, R.id.cl_push_data, "method 'onViewClicked'");
    clPushDataView = view;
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
    ApproveActivity target = this.target;
    // A repeated unbind throws here, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tbTitle = null;
    target.toolbar = null;
    target.ivHeadIcon = null;
    target.llHeadIcon = null;
    target.tvRealName = null;
    target.llRealName = null;
    target.tvCompany = null;
    target.llCompany = null;
    target.tvPosition = null;
    target.llPosition = null;
    target.text = null;
    target.image = null;
    target.ivArrow = null;
    target.tvPushApprove = null;
    target.llLayout = null;
    target.llMain = null;

    // Listeners are cleared and the references dropped so that the views no longer call into the
    // activity after unbind.
    llRealNameView.setOnClickListener(null);
    llRealNameView = null;
    llCompanyView.setOnClickListener(null);
    llCompanyView = null;
    llPositionView.setOnClickListener(null);
    llPositionView = null;
    tvPushApproveView.setOnClickListener(null);
    tvPushApproveView = null;
    clPushDataView.setOnClickListener(null);
    clPushDataView = null;
  }
}
