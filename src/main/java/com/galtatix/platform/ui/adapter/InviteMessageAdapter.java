/*
 * Shows invitation entries of type InviteMessageBean.ListBean in the item_inviter_message row:
 * sender avatar, name, company, creation time, the item's type name in the left label, and its
 * title. The index badge and the opinion block are hidden on every bind. A row tap switches on the
 * item type. An optional OnRecycleCallBack can be registered with setRecycleCallBack and is
 * reached through the private helper at the end of the class.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.InviteMessageBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.Collection;
import java.util.List;

public class InviteMessageAdapter extends BaseQuickAdapter<InviteMessageBean.ListBean, BaseViewHolder> {
    private OnRecycleCallBack recycleCallBack;
    private Activity mActivity;
    private String userID;

    public InviteMessageAdapter(@Nullable List<InviteMessageBean.ListBean> data, Activity activity) {
        super(R.layout.item_inviter_message, data);
        this.mActivity = activity;
        // Reads the stored userId string from preferences using the activity passed in, before any
        // row is bound.
        userID = (String) IPreference.prefHolder.getPreference(activity).get("userId", IPreference.DataType.STRING);

    }

    @Override
    public void addData(@NonNull Collection<? extends InviteMessageBean.ListBean> newData) {
        // Passes straight to the base addData, with no extra full redraw added.
        super.addData(newData);
    }

    @Override
    protected void convert(BaseViewHolder helper, InviteMessageBean.ListBean item) {
        //item view index
        helper.getView(R.id.tv_set_index).setVisibility(View.GONE);
        // Both views are reset to gone on each bind, so a recycled row never shows them.
        helper.getView(R.id.ll_opinion).setVisibility(View.GONE);

        //用户头像处理
        Glide.with(mActivity)
                .load(item.getSenderImg())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                .into((ImageView) helper.getView(R.id.tv_user_notice_head));

        helper.setText(R.id.user_info_name, item.getSenderName());
        helper.setText(R.id.tv_user_job, item.getSenderCompany());
        helper.setText(R.id.tv_time, item.getCreateTime());

        // The left label shows the item's type name in place of any fixed layout text.
        helper.setText(R.id.tv_left_problem, item.getTypeName());
        helper.setText(R.id.tv_problem, item.getTitle());

        helper.getView(R.id.item_main).setOnClickListener(v -> {
            switch (item.getType()) {
                case "1":
                    break;
                case "2":
                    break;
            }
        });

    }

    public void setRecycleCallBack(OnRecycleCallBack recycleCallBack) {
        this.recycleCallBack = recycleCallBack;
    }


    /**
     * Reports the given view and index to recycleCallBack only when one is registered; with none
     * set, the call does nothing.
     */
    private void setThisRecycleCallBack(View view, int index) {
        if (recycleCallBack != null)
            recycleCallBack.onClick(view, index);
    }
}
