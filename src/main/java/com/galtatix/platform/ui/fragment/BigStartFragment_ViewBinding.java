/*
 * Finds the required LinearLayout ll_main in the inflated view and stores it in the fragment's
 * llMain field. unbind clears that field and throws IllegalStateException on a second call.
 */
package com.galtatix.platform.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class BigStartFragment_ViewBinding implements Unbinder {
  private BigStartFragment target;

  @UiThread
  public BigStartFragment_ViewBinding(BigStartFragment target, View source) {
    this.target = target;

    // Throws if ll_main is absent or is not a LinearLayout, naming field 'llMain' in the message.
    target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BigStartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llMain = null;
  }
}
