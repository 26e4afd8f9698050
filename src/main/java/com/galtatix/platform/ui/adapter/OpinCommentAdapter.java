/*
 * Fills each comment row with the commenter's name, post, company, deploy time, comment text and
 * Glide avatar. Clicking the row's ll_main area opens the opinion details screen through SkipUtil
 * for that comment's view id.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.OpinCommnetBean;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.List;

public class OpinCommentAdapter extends BaseQuickAdapter<OpinCommnetBean, BaseViewHolder> {
    public OpinCommentAdapter(@Nullable List<OpinCommnetBean> data) {
        super(R.layout.item_opinion_comment, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, final OpinCommnetBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_position, item.getPost());
        helper.setText(R.id.tv_brief, item.getCompany());
        helper.setText(R.id.tv_text, item.getDeployTime());
        // In this row the comment text goes into the view named tv_mail_time.
        helper.setText(R.id.tv_mail_time, item.getComment());
        ImageView ivIcon = helper.getView(R.id.iv_icon);

        Glide.with(mContext).load(item.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                .into(ivIcon);
        LinearLayout item_main = helper.getView(R.id.ll_main);
        item_main.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SkipUtil.INSTANCE.toOpinionDetailsActivity(mContext, item.getViewId());
            }
        });
    }
}
