/*
 * Binds ApproveCardActivity's view fields to the views in its layout, and clears them again. The
 * one-argument constructor searches the activity window's decor view. The two-argument constructor
 * looks up each id in the given source view, checks its type and assigns it to the matching field.
 * unbind nulls the stored target and every bound field, and it can succeed only once.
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
import butterknife.internal.Utils;

import com.galtatix.platform.R;

public class ApproveCardActivity_ViewBinding implements Unbinder {
    private ApproveCardActivity target;

    @UiThread
    public ApproveCardActivity_ViewBinding(ApproveCardActivity target) {
        // The decor view is the root of the whole window, so every id in the activity's content
        // view can be found from it.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApproveCardActivity_ViewBinding(ApproveCardActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws with a message naming the field if the id is absent or the
        // view has another type, so every id listed here must exist in the layout with this class.
        target.tbTitle = Utils.findRequiredViewAsType(source, R.id.tb_title, "field 'tbTitle'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
        target.ivHeadIcon = Utils.findRequiredViewAsType(source, R.id.iv_head_icon, "field 'ivHeadIcon'", ImageView.class);
        target.llHeadIcon = Utils.findRequiredViewAsType(source, R.id.ll_head_icon, "field 'llHeadIcon'", LinearLayout.class);
        target.tvRealName = Utils.findRequiredViewAsType(source, R.id.tv_real_name, "field 'tvRealName'", TextView.class);
        target.llRealName = Utils.findRequiredViewAsType(source, R.id.ll_real_name, "field 'llRealName'", LinearLayout.class);
        target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
        target.llCompany = Utils.findRequiredViewAsType(source, R.id.ll_company, "field 'llCompany'", LinearLayout.class);
        target.tvPosition = Utils.findRequiredViewAsType(source, R.id.tv_position, "field 'tvPosition'", TextView.class);
        target.llPosition = Utils.findRequiredViewAsType(source, R.id.ll_position, "field 'llPosition'", LinearLayout.class);
        target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.image = Utils.findRequiredViewAsType(source, R.id.image, "field 'image'", ImageView.class);
        target.ivArrow = Utils.findRequiredViewAsType(source, R.id.iv_arrow, "field 'ivArrow'", ImageView.class);
        target.ivApproveSuccess = Utils.findRequiredViewAsType(source, R.id.iv_approve_success, "field 'ivApproveSuccess'", ImageView.class);
        target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
        target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
        // llMain is bound like the rest; the activity hides it in afterCreate, so that call needs
        // this binding to be done first.
        target.llMain = Utils.findRequiredViewAsType(source, R.id.ll_main, "field 'llMain'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ApproveCardActivity target = this.target;
        // A second call finds target already null and throws IllegalStateException instead of
        // silently clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // target is cleared before the fields, so the guard above trips on any later call, while
        // the local copy is still used to null the fields.
        this.target = null;

        // Nulling each field drops the activity's references to its views, so any use of them
        // after unbind throws NullPointerException.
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
        target.ivApproveSuccess = null;
        target.tvStatus = null;
        target.llLayout = null;
        target.llMain = null;
    }
}
