/*
 * Connects the fields of NewestProblemAdapter1.ViewHolder to the views of one row. The constructor
 * looks up each id in the given root view and stores the result in the holder. unbind later sets
 * those same fields back to null, and it may run only once per binding.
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

import com.galtatix.platform.R;

public class NewestProblemAdapter1$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind, which is how a second unbind is
   * detected.
   */
  private NewestProblemAdapter1.ViewHolder target;

  @UiThread
  public NewestProblemAdapter1$ViewHolder_ViewBinding(NewestProblemAdapter1.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has a different type. The
    // quoted field name is used in that error message.
    target.ivIcon = Utils.findRequiredViewAsType(source, R.id.iv_icon, "field 'ivIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
    target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
    target.tvBrief = Utils.findRequiredViewAsType(source, R.id.tv_brief, "field 'tvBrief'", TextView.class);
    target.tvResponse2 = Utils.findRequiredViewAsType(source, R.id.tv_response2, "field 'tvResponse2'", TextView.class);
    target.llResponse2 = Utils.findRequiredViewAsType(source, R.id.ll_response2, "field 'llResponse2'", LinearLayout.class);
    target.llResponse1 = Utils.findRequiredViewAsType(source, R.id.ll_response1, "field 'llResponse1'", LinearLayout.class);
    target.tvResponse = Utils.findRequiredViewAsType(source, R.id.tv_response, "field 'tvResponse'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.tvProblem = Utils.findRequiredViewAsType(source, R.id.tv_problem, "field 'tvProblem'", TextView.class);
    target.tvCard = Utils.findRequiredViewAsType(source, R.id.tv_card, "field 'tvCard'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NewestProblemAdapter1.ViewHolder target = this.target;
    // A second call fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // This is cleared before the holder's fields, so the binding no longer refers to the holder.
    this.target = null;

    // Setting every view field to null drops the holder's references to the row's views.
    target.ivIcon = null;
    target.tvName = null;
    target.tvPosition = null;
    target.llPosition = null;
    target.tvBrief = null;
    target.tvResponse2 = null;
    target.llResponse2 = null;
    target.llResponse1 = null;
    target.tvResponse = null;
    target.tvContent = null;
    target.tvProblem = null;
    target.tvCard = null;
    target.tvCount = null;
  }
}
