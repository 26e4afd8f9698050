/*
 * Binds each VisitorBean into the shared item_mailed_card layout to list the users who visited the
 * current user's home page. Each row shows a circular avatar, company, name and post, plus the
 * visit time followed by a phrase meaning "visited your homepage". Tapping the row opens that
 * visitor's home page.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.VisitorBean;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

public class VisitorListAdapter extends BaseQuickAdapter<VisitorBean, BaseViewHolder> {

    private Activity mActivity;
    /**
     * No list is passed, so the adapter starts with no rows until data reaches the base adapter.
     */
    public VisitorListAdapter(Activity activity) {
        super(R.layout.item_mailed_card);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final VisitorBean item) {
        ImageView iv = helper.getView(R.id.iv_icon);
        Glide.with(mActivity).load(item.getHeadUrl()).apply(RequestOptions.bitmapTransform(new GlideCircleTransform())).into(iv);
        // The card layout also serves other lists, so the extra text is hidden and the position
        // block is forced visible on every bind.
        helper.getView(R.id.tv_text).setVisibility(View.GONE);
        helper.getView(R.id.ll_position).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_brief, item.getCompany());
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_position, item.getPost());
        helper.setText(R.id.tv_mail_time, item.getTime()+" 访问了您的主页");
        helper.setOnClickListener(R.id.item_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SkipUtil.INSTANCE.toUserHomeActivity(mActivity, item.getId());
            }
        });


    }
}
