package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.CardMailBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

/**
 * 已交换 / 收到的名片
 */
public class CardListAdapter extends BaseQuickAdapter<CardMailBean, BaseViewHolder> {

    private OnRecycleCallBack recycleCallBack;
    private Activity mActivity;

    public CardListAdapter(Activity activity) {
        super(R.layout.item_mailed_card);
        mActivity = activity;
    }

    public void setRecycleCallBack(OnRecycleCallBack recycleCallBack) {
        this.recycleCallBack = recycleCallBack;
    }

    @Override
    protected void convert(BaseViewHolder helper, CardMailBean item) {
        helper.setText(R.id.user_info_name, item.getName());
        helper.setText(R.id.user_info_name1, item.getPost());
        helper.setText(R.id.tv_user_job, item.getCompany());
        helper.getView(R.id.tv_city_phone).setVisibility(View.GONE);
        helper.getView(R.id.tv_text).setVisibility(View.GONE);
        helper.setText(R.id.tv_mail_time, item.getDeliverTime());
        Glide.with(mActivity)
                .load(item.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                .into((ImageView) helper.getView(R.id.tv_user_notice_head));

        helper.setOnClickListener(R.id.item_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recycleCallBack != null) {
                    recycleCallBack.onClick(v, helper.getLayoutPosition());
                }
            }
        });
    }
}
