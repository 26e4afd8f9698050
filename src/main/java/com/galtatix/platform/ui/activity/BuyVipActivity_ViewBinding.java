/*
 * Binds BuyVipActivity's month, year and buy views and sends each one's clicks to the single
 * onViewClicked, which tells them apart by view id. Each view is also kept in its own field so
 * that unbind can detach the three listeners after clearing the activity's fields.
 */
package com.galtatix.platform.ui.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.constraint.ConstraintLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class BuyVipActivity_ViewBinding implements Unbinder {
    private BuyVipActivity target;

    /**
     * One retained view per click target: cl_month here, cl_year and tv_buy in the next two
     * fields, each needed by unbind to remove its listener.
     */
    private View view2131296409;

    private View view2131296418;

    private View view2131297322;

    @UiThread
    public BuyVipActivity_ViewBinding(BuyVipActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BuyVipActivity_ViewBinding(final BuyVipActivity target, View source) {
        this.target = target;

        View view;
        // Each clickable view is found once, cast for its field, stored for unbind and given a
        // listener, in that order.
        view = Utils.findRequiredView(source, R.id.cl_month, "field 'clMonth' and method 'onViewClicked'");
        target.clMonth = Utils.castView(view, R.id.cl_month, "field 'clMonth'", ConstraintLayout.class);
        view2131296409 = view;
        // Each view gets its own debouncing listener, but all three call the same method with the
        // clicked view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.cl_year, "field 'clYear' and method 'onViewClicked'");
        target.clYear = Utils.castView(view, R.id.cl_year, "field 'clYear'", ConstraintLayout.class);
        view2131296418 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_buy, "field 'tvBuy' and method 'onViewClicked'");
        target.tvBuy = Utils.castView(view, R.id.tv_buy, "field 'tvBuy'", TextView.class);
        view2131297322 = view;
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
        BuyVipActivity target = this.target;
        // A second unbind throws IllegalStateException because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.clMonth = null;
        target.clYear = null;
        target.tvBuy = null;

        // Listeners are removed through the retained views, since the activity's fields were
        // nulled just above.
        view2131296409.setOnClickListener(null);
        view2131296409 = null;
        view2131296418.setOnClickListener(null);
        view2131296418 = null;
        view2131297322.setOnClickListener(null);
        view2131297322 = null;
    }
}
