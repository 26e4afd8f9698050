/*
 * Shows a list of UserProjectBean items in the item_projcet_lib row, filling in name, financing,
 * description and a Glide-loaded head image for each row. The list lives in the inherited mData
 * field. The constructor, addDatas and setData replace or extend that field and then call
 * notifyDataSetChanged. Tapping a row first reports the position to the callback set through
 * setCallBack, if there is one, and then opens the project detail screen for that item's project
 * id.
 */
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
import com.galtatix.platform.utils.SkipUtil;

import java.util.ArrayList;
import java.util.List;

public class HesProjectsListAdapter extends BaseQuickAdapter<UserProjectBean, BaseViewHolder> {

    public List<UserProjectBean> getData() {
        return mData;
    }

    private Activity mActivity;
    private OnRecycleCallBack callBack;

    /**
     * Appends to the current list, first creating an empty one when mData is null, then redraws
     * all rows; a null argument throws from addAll.
     */
    public void addDatas(List<UserProjectBean> mData) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Clears the previous list object, then adopts the given list as mData and redraws; passing
     * null leaves mData null.
     */
    public void setData(ArrayList<UserProjectBean> mData) {
        if (this.mData != null) {
            this.mData.clear();
        }
        this.mData = mData;
        notifyDataSetChanged();
    }


    private OnRecycleCallBack recycleCallBack;


    public void setRecycleCallBack(OnRecycleCallBack recycleCallBack) {
        this.recycleCallBack = recycleCallBack;
    }

    public void setCallBack(OnRecycleCallBack callBack) {
        this.callBack = callBack;
    }

    public HesProjectsListAdapter(@Nullable ArrayList<UserProjectBean> data, Activity context) {
        super(R.layout.item_projcet_lib, data);
        this.mData = data;
        mActivity = context;

    }


    @Override
    protected void convert(BaseViewHolder helper, UserProjectBean item) {
        helper.setText(R.id.user_info_name, item.getName());
        helper.setText(R.id.user_info_yuansu, item.getFinancing());
              helper.setText(R.id.tv_user_job, item.getProjectDesc());
        ImageView head_iv = (ImageView) helper.getView(R.id.tv_user_notice_head);
        Glide.with(mActivity)
                .load(item.getHeadImg())
                .into(head_iv);

        // The detail screen opens on every click whether or not a callback is registered; the
        // callback, when present, only runs before it.
        helper.getView(R.id.item_main).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClick(v, helper.getPosition());
            }
            SkipUtil.INSTANCE.toProjectDetailActivity(mContext, item.getProjectId());
        });


    }


}
