/*
 * Connects SearchActivity's annotated view fields to views in a layout and releases them again.
 * The one-argument constructor searches the activity's window decor view, and the two-argument one
 * searches any root view passed in. unbind can succeed only once; after it, every bound field in
 * the activity is null.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;
import com.galtatix.platform.ui.view.SpringView.SpringView;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    this.target = target;

    // Each lookup throws an exception naming the field if the id is missing or the view has
    // another type, so a layout without any one of these ids fails to bind.
    target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    // This field is declared as a plain View, so it is looked up without a type cast.
    target.line = Utils.findRequiredView(source, R.id.line, "field 'line'");
    target.recycler = Utils.findRequiredViewAsType(source, R.id.recycler_result, "field 'recycler'", RecyclerView.class);
    target.etSearch = Utils.findRequiredViewAsType(source, R.id.et_search, "field 'etSearch'", EditText.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.iv_search, "field 'ivSearch'", ImageView.class);
    target.springView = Utils.findRequiredViewAsType(source, R.id.springView, "field 'springView'", SpringView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchActivity target = this.target;
    // A second unbind fails loudly instead of clearing fields that may already belong to a new
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference before the fields makes the guard above trip on any later call.
    this.target = null;

    target.tbTitle = null;
    target.toolbar = null;
    target.llSearch = null;
    target.line = null;
    target.recycler = null;
    target.etSearch = null;
    target.ivSearch = null;
    target.springView = null;
  }
}
