/*
 * Binds VoteOpinionBean records into rows of the item_vote layout for a BaseQuickAdapter list.
 * Each bind fills the author's name, post, company, circle-cropped avatar, optional photo grid,
 * time, question and opinion text. It then builds a fresh footer view from the row's like and
 * comment data plus the user id read once in the constructor. The card button's colours and label
 * follow the row's deliver status. Taps open the author's home screen, a card popup, or the
 * opinion details screen, all using the Activity handed to the constructor.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.DynamicFootBean;
import com.galtatix.platform.bean.service.VoteOpinionBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.ui.popup.CardPopupWindow;
import com.galtatix.platform.ui.view.DynamicFootView;
import com.galtatix.platform.utils.DrawableUtils;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class VoteOpinionAdapter extends BaseQuickAdapter<VoteOpinionBean, BaseViewHolder> {
    private Activity mActivity;
    private OnRecycleCallBack recycleCallBack;
    private BGANinePhotoLayout.Delegate delegate;
    private String userID;

    /**
     * The delegate may be null, in which case rows never show their photo grid.
     */
    public VoteOpinionAdapter(@Nullable List<VoteOpinionBean> data, Activity activity, BGANinePhotoLayout.Delegate delegate) {
        super(R.layout.item_vote, data);
        mActivity = activity;
        this.delegate = delegate;
        // The user id is read from preferences under "userId" only once, so every footer built
        // later carries this same value.
        userID = (String) IPreference.Companion.getPrefHolder().getPreference(mContext).get("userId", IPreference.DataType.STRING);
    }

    @Override
    public void addData(@NonNull Collection<? extends VoteOpinionBean> newData) {
        // Only forwards to the base adapter.
        super.addData(newData);
    }


    @Override
    protected void convert(BaseViewHolder holder, final VoteOpinionBean item) {
        holder.setText(R.id.tv_name, item.getName());
        holder.setText(R.id.tv_position, item.getPost());
        holder.setVisible(R.id.ll_position, true);
        // Sets a default orange-edged style on the card button; deliver values "0", "1" and "2"
        // override it below, and any other value keeps it.
        holder.setVisible(R.id.tv_card, true).getView(R.id.tv_card).setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mContext, R.color.color_FFF5E7), ContextCompat.getColor(mContext, R.color.color_F6A42B), 5, 1));

        holder.setText(R.id.tv_brief, item.getCompany());

        Glide.with(mContext).load(item.getImgUrl()).apply(RequestOptions.bitmapTransform(new GlideCircleTransform())).into((ImageView) holder.getView(R.id.iv_icon));
        ((BGANinePhotoLayout) holder.getView(R.id.phpto)).setData(new ArrayList<String>());
        if (item.getImgs() != null && !item.getImgs().equals("demoData")) {
            if (item.getImgs().size() > 0) {
                // Photos are shown only when the list is non-null, has at least one entry and a
                // delegate exists; otherwise the grid stays empty from the reset above.
                if (delegate != null) {
                    BGANinePhotoLayout photoLayout = holder.getView(R.id.phpto);
                    photoLayout.setDelegate(delegate);
                    photoLayout.setData((ArrayList<String>) item.getImgs());
                }
            }
        }

        holder.setText(R.id.tv_before_time, item.getDeployTime());


        boolean isLike;
        // Only the exact string "1" counts as liked; null or any other value gives false.
        if ("1".equals(item.getMyLike())) {
            isLike = true;
        } else {
            isLike = false;
        }

        // The project section is hidden for every row of this adapter.
        holder.getView(R.id.ll_project_content).setVisibility(View.GONE);

        DynamicFootBean bean = new DynamicFootBean(item.getViewId(), userID, item.getLike(), item.getComments(), item.getParId(), isLike);
        // A new footer is created on every bind rather than reused with the holder.
        DynamicFootView dynamicFootView = new DynamicFootView(mActivity, bean);
        ((FrameLayout) holder.getView(R.id.fl_bottom_content)).removeAllViews();
        ((FrameLayout) holder.getView(R.id.fl_bottom_content)).addView(dynamicFootView.getRootView());

        // Picks the card button's border colour, text colour and label from the deliver status;
        // "0" uses the main colour, "1" gray and "2" orange.
        switch (item.getDeliver()) {
            case "0":
                holder.setVisible(R.id.tv_card, true).getView(R.id.tv_card).setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext, R.color.main_color), 5, 1));
                holder.setTextColor(R.id.tv_card, ContextCompat.getColor(mContext, R.color.main_color));
                holder.setText(R.id.tv_card, "投递名片");
                break;
            case "1":
                holder.setVisible(R.id.tv_card, true).getView(R.id.tv_card).setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext, R.color.gray_F4F4F4), 5, 1));
                holder.setTextColor(R.id.tv_card, ContextCompat.getColor(mContext, R.color.gray_F4F4F4));
                holder.setText(R.id.tv_card, "已投递");
                break;
            case "2":
                holder.setVisible(R.id.tv_card, true).getView(R.id.tv_card).setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mContext, R.color.white), ContextCompat.getColor(mContext, R.color.color_F6A42B), 5, 1));
                holder.setTextColor(R.id.tv_card, ContextCompat.getColor(mContext, R.color.color_F6A42B));
                holder.setText(R.id.tv_card, "已交换");
                break;
        }
        holder.setText(R.id.tv_problem, item.getParContent());
        holder.setText(R.id.tv_response2, item.getViewContent());
        holder.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Navigates by the item's user id, captured from this bind's item.
                SkipUtil.INSTANCE.toUserHomeActivity(mContext, item.getUserId());
            }
        });
        holder.setOnClickListener(R.id.tv_card, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored to the tapped card button.
                new CardPopupWindow(mActivity, item.getUserId()).show(v);
            }
        });
        holder.setOnClickListener(R.id.item_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        dynamicFootView.setInputPopupInterceptor(new DynamicFootView.InputPopupInterceptor() {
            @Override
            public void doAction() {
                // Replaces the footer's own input popup with navigation to the opinion details
                // screen for this opinion's view id.
                SkipUtil.INSTANCE.toOpinionDetailsActivity(mActivity, item.getViewId());
            }
        });
    }

    /**
     * Stores the listener used by setThisRecycleCallBack; passing null turns forwarding off.
     */
    public void setRecycleCallBack(OnRecycleCallBack recycleCallBack) {
        this.recycleCallBack = recycleCallBack;
    }

    private void setThisRecycleCallBack(View v, int position) {
        // With no callback set, the click is silently dropped.
        if (recycleCallBack != null)
            recycleCallBack.onClick(v, position);
    }
}
