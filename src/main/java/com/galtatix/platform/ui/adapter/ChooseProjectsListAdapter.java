package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.UserProjectBean;
import com.galtatix.platform.callback.OnRecycleCallBack;

import java.util.ArrayList;

/**
 * 选择项目：点一项即选中
 */
public class ChooseProjectsListAdapter extends BaseQuickAdapter<UserProjectBean, BaseViewHolder> {

    private Activity mActivity;
    private OnRecycleCallBack recycleCallBack;

    public ChooseProjectsListAdapter(@Nullable ArrayList<UserProjectBean> data, Activity context) {
        super(R.layout.item_projcet_lib, data);
        mActivity = context;
    }

    public void setRecycleCallBack(OnRecycleCallBack recycleCallBack) {
        this.recycleCallBack = recycleCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, UserProjectBean item) {
        helper.setText(R.id.user_info_name, item.getName());
        helper.setText(R.id.user_info_yuansu, item.getFinancing());
        helper.setText(R.id.tv_user_job, item.getProjectDesc());
        Glide.with(mActivity)
                .load(item.getHeadImg())
                .into((ImageView) helper.getView(R.id.tv_user_notice_head));

        helper.getView(R.id.item_main).setOnClickListener(v -> {
            if (recycleCallBack != null) {
                recycleCallBack.onClick(v, helper.getLayoutPosition());
            }
        });
    }
}
