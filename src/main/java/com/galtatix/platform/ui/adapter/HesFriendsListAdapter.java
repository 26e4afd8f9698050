package com.galtatix.platform.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.ConnectionsBean;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 他的人脉 / 共同人脉
 */
public class HesFriendsListAdapter extends BaseQuickAdapter<ConnectionsBean, BaseViewHolder> {

    public HesFriendsListAdapter(@Nullable ArrayList<ConnectionsBean> data) {
        super(R.layout.item_mailed_card, data);
    }

    public void addDatas(List<ConnectionsBean> mData) {
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    public void setData(List<ConnectionsBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, ConnectionsBean item) {
        helper.setText(R.id.user_info_name, item.getName());
        helper.setText(R.id.user_info_name1, item.getPost());
        helper.setText(R.id.tv_user_job, item.getCompany());
        helper.getView(R.id.tv_city_phone).setVisibility(View.GONE);
        helper.getView(R.id.tv_text).setVisibility(View.GONE);
        helper.getView(R.id.tv_mail_time).setVisibility(View.GONE);
        Glide.with(mContext)
                .load(item.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                .into((ImageView) helper.getView(R.id.tv_user_notice_head));

        helper.getView(R.id.item_main).setOnClickListener(v ->
                SkipUtil.INSTANCE.toUserHomeActivity(mContext, item.getUserId()));
    }
}
