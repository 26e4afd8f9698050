/*
 * Binds ShowProblemActivity's annotated fields to views in its layout and sends clicks on five of
 * those views to onViewClicked. Each clickable view is looked up once, cast to its field type,
 * kept in a private field, and given a debouncing listener. The plain views are bound by type
 * only. unbind nulls every activity field and detaches the five listeners, and it can run only
 * once. The one-argument constructor searches the activity's window decor view, and the other
 * constructor searches the given root.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class ShowProblemActivity_ViewBinding implements Unbinder {
  private ShowProblemActivity target;

  /**
   * Keeps the clicked view apart from the activity's field, so unbind can still reach it to remove
   * the listener after the activity's fields are nulled.
   */
  private View btnCancelClick;

  private View btnPublishClick;

  private View ivCancelClick;

  private View flProjectClick;

  private View bindingProjectClick;

  @UiThread
  public ShowProblemActivity_ViewBinding(ShowProblemActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShowProblemActivity_ViewBinding(final ShowProblemActivity target, View source) {
    this.target = target;

    View view;
    // The view is first fetched as a plain View because it serves both as a field and as a click
    // source; the error message names both.
    view = Utils.findRequiredView(source, R.id.btn_cancel, "field 'btnCancel' and method 'onViewClicked'");
    // The cast throws an exception naming the field if the view found under this id is not a
    // TextView.
    target.btnCancel = Utils.castView(view, R.id.btn_cancel, "field 'btnCancel'", TextView.class);
    btnCancelClick = view;
    // ButterKnife's debouncing listener ignores a click that arrives before the re-enable posted
    // by an earlier accepted click has run on the main thread. This blocks rapid double taps
    // before onViewClicked is reached.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_publish, "field 'btnPublish' and method 'onViewClicked'");
    target.btnPublish = Utils.castView(view, R.id.btn_publish, "field 'btnPublish'", TextView.class);
    btnPublishClick = view;
    // The publish button's debouncing works alongside the presenter's static submit flag that
    // onViewClicked checks.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    // Views that only display or hold text are bound by type, with no listener.
    target.etProblem = Utils.findRequiredViewAsType(source, R.id.et_problem, "field 'etProblem'", EditText.class);
    target.etEditor = Utils.findRequiredViewAsType(source, R.id.et_editor, "field 'etEditor'", EditText.class);
    target.tvContentLength = Utils.findRequiredViewAsType(source, R.id.tv_content_length, "field 'tvContentLength'", TextView.class);
    target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
    target.ivProjectIcon = Utils.findRequiredViewAsType(source, R.id.iv_project_icon, "field 'ivProjectIcon'", ImageView.class);
    target.tvProjectName = Utils.findRequiredViewAsType(source, R.id.tv_project_name, "field 'tvProjectName'", TextView.class);
    target.tvProjectSummary = Utils.findRequiredViewAsType(source, R.id.tv_project_summary, "field 'tvProjectSummary'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_cancel, "field 'ivCancel' and method 'onViewClicked'");
    target.ivCancel = Utils.castView(view, R.id.iv_cancel, "field 'ivCancel'", ImageView.class);
    ivCancelClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.viewProject = Utils.findRequiredViewAsType(source, R.id.view_project, "field 'viewProject'", ConstraintLayout.class);
    // The project frame receives a click listener because its id is listed in the activity's click
    // annotation.
    view = Utils.findRequiredView(source, R.id.fl_project, "field 'flProject' and method 'onViewClicked'");
    target.flProject = Utils.castView(view, R.id.fl_project, "field 'flProject'", FrameLayout.class);
    flProjectClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.binding_project, "field 'bindingProject' and method 'onViewClicked'");
    target.bindingProject = Utils.castView(view, R.id.binding_project, "field 'bindingProject'", LinearLayout.class);
    bindingProjectClick = view;
    // Tapping the bind-project row leads to the project chooser through onViewClicked.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ShowProblemActivity target = this.target;
    // A second unbind throws instead of detaching listeners that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first is what makes the guard above trip on any repeated call.
    this.target = null;

    // Nulling the fields leaves the activity with no references to its views once the binding is
    // released.
    target.btnCancel = null;
    target.btnPublish = null;
    target.etProblem = null;
    target.etEditor = null;
    target.tvContentLength = null;
    target.vLine = null;
    target.ivProjectIcon = null;
    target.tvProjectName = null;
    target.tvProjectSummary = null;
    target.ivCancel = null;
    target.viewProject = null;
    target.flProject = null;
    target.bindingProject = null;

    // Removing each listener lets go of the anonymous listener that captured the activity, and
    // nulling the stored view then drops the last reference this binding holds.
    btnCancelClick.setOnClickListener(null);
    btnCancelClick = null;
    btnPublishClick.setOnClickListener(null);
    btnPublishClick = null;
    ivCancelClick.setOnClickListener(null);
    ivCancelClick = null;
    flProjectClick.setOnClickListener(null);
    flProjectClick = null;
    bindingProjectClick.setOnClickListener(null);
    bindingProjectClick = null;
  }
}
