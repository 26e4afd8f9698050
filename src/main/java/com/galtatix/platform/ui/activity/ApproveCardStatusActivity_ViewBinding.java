/*
 * Binds ApproveCardStatusActivity's view fields and sends clicks on the reapply view to its
 * onViewClicked, then undoes both. Besides looking up the fields, the constructor keeps the
 * reapply view in view2131297501, so unbind can remove its click listener after the fields are
 * nulled.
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

public class ApproveCardStatusActivity_ViewBinding implements Unbinder {
    private ApproveCardStatusActivity target;

    /**
     * Holds the clickable view independently of target.tvReapprove, which unbind nulls before it
     * detaches the listener.
     */
    private View view2131297501;

    @UiThread
    public ApproveCardStatusActivity_ViewBinding(ApproveCardStatusActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApproveCardStatusActivity_ViewBinding(final ApproveCardStatusActivity target, View source) {
        this.target = target;

        View view;
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivApprove = Utils.findRequiredViewAsType(source, R.id.iv_approve, "field 'ivApprove'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
        // findRequiredView is followed by castView because the same view both fills tvReapprove
        // and receives the listener; the message names both uses in case lookup fails.
        view = Utils.findRequiredView(source, R.id.tv_reapprove, "field 'tvReapprove' and method 'onViewClicked'");
        target.tvReapprove = Utils.castView(view, R.id.tv_reapprove, "field 'tvReapprove'", TextView.class);
        view2131297501 = view;
        // DebouncingOnClickListener ignores a repeated click until it re-enables itself, so a fast
        // double tap calls onViewClicked once rather than opening the approval screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes on the clicked view, whose id onViewClicked switches on.
                target.onViewClicked(p0);
            }
        });
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApproveCardStatusActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tbTitle = null;
        target.toolbar = null;
        target.ivApprove = null;
        target.tvStatus = null;
        target.tvFail = null;
        target.tvReapprove = null;
        target.llMain = null;

        // Removing the listener drops the anonymous listener's reference to the activity held by
        // the view.
        view2131297501.setOnClickListener(null);
        view2131297501 = null;
    }
}
