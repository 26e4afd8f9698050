package com.galtatix.platform.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.OpinCommnetBean;

/**
 * 观点的评论列表
 */
public class OpinionCommentListAdapter extends BaseQuickAdapter<OpinCommnetBean, BaseViewHolder> {

    public OpinionCommentListAdapter() {
        super(R.layout.item_opinion_comment);
    }

    @Override
    protected void convert(BaseViewHolder helper, OpinCommnetBean item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_text, item.getDeployTime());
        helper.setText(R.id.tv_mail_time, item.getComment());
    }
}
