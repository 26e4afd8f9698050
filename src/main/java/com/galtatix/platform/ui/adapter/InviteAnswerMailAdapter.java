/*
 * Binds CardMailBean items into the same item_invite_answer row as the invite-answer list, showing
 * name, post, company and a round avatar. Only the status badge differs: it is drawn with the
 * white and gray_B3CEEC color resources and shows a different fixed text. Row taps are forwarded,
 * with the holder position, to the optional callback and do nothing else.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.CardMailBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.utils.DrawableUtils;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.List;

public class InviteAnswerMailAdapter extends BaseQuickAdapter<CardMailBean, BaseViewHolder> {

    private Activity mActivity;
    private OnRecycleCallBack callBack;
    private String userID;

    public void setCallBack(OnRecycleCallBack callBack) {
        this.callBack = callBack;
    }

    public InviteAnswerMailAdapter(@Nullable List<CardMailBean> data, Activity activity) {
        super(R.layout.item_invite_answer, data);
        this.mActivity = activity;
        // userID comes from the preference store under the key userId and is cast to String, using
        // the passed activity as context.
        userID = (String) IPreference.prefHolder.getPreference(mActivity).get("userId", IPreference.DataType.STRING);

    }

    @Override
    protected void convert(BaseViewHolder helper, CardMailBean item) {
        helper.setText(R.id.user_info_name, item.getName());
        helper.getView(R.id.tv_city_phone).setVisibility(View.VISIBLE);
        helper.setText(R.id.user_info_name1, item.getPost());
        helper.setText(R.id.tv_user_job, item.getCompany());
        helper.setText(R.id.tv_user_job, item.getCompany());

        // setVisible returns the holder, so this chain shows the badge and then gives it a
        // gradient drawable built from the white and gray_B3CEEC resources and the values 5 and 1.
        helper.setVisible(R.id.tv_set_index, true).getView(R.id.tv_set_index).setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mContext, R.color.white)
                , ContextCompat.getColor(mContext, R.color.gray_B3CEEC), 5, 1));
        // The badge text takes the same gray resource as the drawable's second color, so text and
        // drawable share that color.
        helper.setTextColor(R.id.tv_set_index, ContextCompat.getColor(mContext, R.color.gray_B3CEEC));
        helper.setText(R.id.tv_set_index, "已投递");
        //用户头像处理
        Glide.with(mActivity)
                .load(item.getHeadImg())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                .into((ImageView) helper.getView(R.id.tv_user_notice_head));

        // The listener is set again on every bind, so a recycled row always reports the position
        // of its current holder.
        helper.getView(R.id.item_main).setOnClickListener(v -> {
            if (callBack != null) {
                callBack.onClick(v, helper.getPosition());
            }

        });

    }
}
