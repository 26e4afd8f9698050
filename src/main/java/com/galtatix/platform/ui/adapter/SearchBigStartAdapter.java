/*
 * Lists search results from SearchBigStartBean in the currency_card_head layout: name, post,
 * company and a circular avatar, with the card button hidden. A tap on head_main goes to the
 * callback set through setCallBack, if any. The host activity is kept for Glide.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.SearchBigStartBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.List;

public class SearchBigStartAdapter extends BaseQuickAdapter<SearchBigStartBean, BaseViewHolder> {

    private Activity mActivity;
    private String userID;

    /**
     * Optional click listener. Rows are clickable only after it is set, and it may be replaced at
     * any time because it is read on each click.
     */
    private OnRecycleCallBack callBack;
    public void setCallBack(OnRecycleCallBack callBack){
        this.callBack = callBack;
    }


    public SearchBigStartAdapter(@Nullable List<SearchBigStartBean> data, Activity activity) {
        super(R.layout.currency_card_head, data);
        this.mActivity = activity;
        // Reads the current user id from preferences once, when the adapter is created.
        userID = (String) IPreference.prefHolder.getPreference(mActivity).get("userId", IPreference.DataType.STRING);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchBigStartBean item) {

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_position, item.getPost());
        helper.setText(R.id.tv_brief, item.getCompany());
        // The divider and the position block are made visible on every bind because this layout is
        // shared with other screens.
        helper.getView(R.id.v_line).setVisibility(View.VISIBLE);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        // Glide is tied to the activity, and the avatar is drawn through GlideCircleTransform.
        Glide.with(mActivity)
                .load(item.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                .into(ivIcon);
        helper.getView(R.id.ll_position).setVisibility(View.VISIBLE);
        helper.getView(R.id.head_main).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callBack != null){
                    // The position is read from the holder at click time rather than at bind time,
                    // so it follows the holder's current place in the list.
                    callBack.onClick(v,helper.getPosition());
                }
            }
        });

        // The card button from the shared head layout is always hidden here.
        helper.setVisible(R.id.tv_card, false);
    }
}
