/*
 * Lists SearchProjectBean results in the item_projcet_lib layout with name, financing, description
 * and head image. A tap on item_main reports the view and the holder's position at click time to
 * an optional OnRecycleCallBack.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.SearchProjectBean;
import com.galtatix.platform.callback.OnRecycleCallBack;

import java.util.List;

public class SearchProjectAdapter extends BaseQuickAdapter<SearchProjectBean, BaseViewHolder> {

    private Activity mActivity;

    private OnRecycleCallBack callBack;
    public void setCallBack(OnRecycleCallBack callBack){
        this.callBack = callBack;
    }

    public SearchProjectAdapter(@Nullable List<SearchProjectBean> data, Activity activity) {
        super(R.layout.item_projcet_lib, data);
        this.mActivity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchProjectBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_financing, item.getFinancing());
        helper.setText(R.id.tv_brief, item.getProjectDesc());
        ImageView ivIcon = helper.getView(R.id.iv_icon);

        // Unlike the people lists, the head image is loaded without a circular transform.
        Glide.with(mActivity)
                .load(item.getHeadImg())
                .into(ivIcon);
        helper.getView(R.id.item_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback field is read at click time, so a callback set after binding still
                // receives clicks.
                if (callBack != null){
                    callBack.onClick(v,helper.getPosition());
                }
            }
        });
    }
}
