/*
 * Fills each appreciation row with the person's name, post, company, deploy time and a label
 * holding the appreciated amount. It then loads their avatar through Glide with
 * GlideCircleTransform.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.OpinAdmireBean;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.List;

public class OpinAdmireAdapter extends BaseQuickAdapter<OpinAdmireBean, BaseViewHolder> {


    public OpinAdmireAdapter(@Nullable List<OpinAdmireBean> data) {
        super(R.layout.item_opinion_appreciate, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpinAdmireBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_position, item.getPost());
        helper.setText(R.id.tv_brief, item.getCompany());
        helper.setText(R.id.tv_text, item.getDeployTime());
        // In this row the view named tv_mail_time holds the amount label, not a time.
        helper.setText(R.id.tv_mail_time, "赞赏了" + item.getNum() + " 创币");
        ImageView ivIcon = helper.getView(R.id.iv_icon);

        // mContext is inherited from BaseQuickAdapter, because this class declares no context of
        // its own.
        Glide.with(mContext).load(item.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                .into(ivIcon);
    }
}
