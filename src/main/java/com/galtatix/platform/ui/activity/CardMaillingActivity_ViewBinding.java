/*
 * Binds CardMaillingActivity's title, toolbar and tab container fields by id, and clears them in
 * unbind, which throws IllegalStateException if called a second time.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class CardMaillingActivity_ViewBinding implements Unbinder {
    private CardMaillingActivity target;

    @UiThread
    public CardMaillingActivity_ViewBinding(CardMaillingActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CardMaillingActivity_ViewBinding(CardMaillingActivity target, View source) {
        this.target = target;

        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        // flTab must be a FrameLayout in the layout, because the activity adds the tab view into
        // it right after binding.
        target.flTab = Utils.findRequiredViewAsType(source, R.id.fl_tab, "field 'flTab'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CardMaillingActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared first so the guard above catches a repeated unbind, while the local
        // copy nulls the fields.
        this.target = null;

        target.tbTitle = null;
        target.toolbar = null;
        target.flTab = null;
    }
}
