/*
 * Recycler adapter for blacklist entries. It fills each row with the nickname, address and an
 * avatar image loaded by Glide.
 */
package com.galtatix.platform.info.adapter;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.info.model.BlackListBean;

import java.util.List;

public class BlackListAdapter extends BaseQuickAdapter<BlackListBean.ResultBean.ListBean, BaseViewHolder> {
    public BlackListAdapter(@Nullable List<BlackListBean.ResultBean.ListBean> data) {
        // Reuses the bottle list item layout for every row.
        super(R.layout.discovery_my_bottle_list_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BlackListBean.ResultBean.ListBean item) {
        // The address is shown in the comment content slot and the time view is hidden. While the
        // avatar loads from the item's URL, the placeholder drawable is shown in its place.
        helper.setText(R.id.tv_user_name, item.getNickName())
                .setText(R.id.tv_comment_content, item.getAddress())
                .setVisible(R.id.tv_comment_time, false);
        // 加载头像
        Glide.with(mContext)
                .load(item.getImgUrl())
                .apply(RequestOptions.placeholderOf(R.drawable.info_head_p))
                .into((ImageView) helper.getView(R.id.iv_touxiang));
    }
}
