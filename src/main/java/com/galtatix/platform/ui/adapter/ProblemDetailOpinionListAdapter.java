/*
 * Binds each opinion entry of a problem-detail list to a recycled row view: author details and
 * avatar, a nine-photo grid, an optional project block, a footer built from the entry's like and
 * comment data, and a business-card button styled by the entry's deliver status. The constructor
 * reads the current user id once from preferences and reuses it for every row's footer. Because
 * rows are recycled, convert resets the photo grid and footer container on each pass before
 * filling them. Taps on the avatar, project block, card button, whole row and the footer's input
 * action open user home, project detail, a card popup or opinion details through SkipUtil.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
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
import com.galtatix.platform.bean.service.ProblemOpinionListBean;
import com.galtatix.platform.ui.popup.CardPopupWindow;
import com.galtatix.platform.ui.view.DynamicFootView;
import com.galtatix.platform.utils.DrawableUtils;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

/**
 * 疑难问题 - 观点列表Adapter
 *
 */

public class ProblemDetailOpinionListAdapter extends BaseQuickAdapter<ProblemOpinionListBean, BaseViewHolder> {

    /**
     * Read once in the constructor and handed to every row's DynamicFootBean.
     */
    private String userID;
    private Activity mActivity;
    /**
     * Photo-grid delegate. When null, the grid is cleared rather than filled, even if the entry
     * has images.
     */
    private BGANinePhotoLayout.Delegate delegate;

    /**
     * Every row uses the item_friend_problem_opinion layout.
     */
    public ProblemDetailOpinionListAdapter(@Nullable List<ProblemOpinionListBean> data, Activity activity, BGANinePhotoLayout.Delegate delegate) {
        super(R.layout.item_friend_problem_opinion, data);
        this.delegate = delegate;
        this.mActivity = activity;
        // Looked up under the "userId" key as a STRING preference and cast to String.
        userID = (String) IPreference.prefHolder.getPreference(mActivity).get("userId", IPreference.DataType.STRING);
    }

    @Override
    protected void convert(BaseViewHolder helper, final ProblemOpinionListBean item) {

        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_position, item.getPost());
        // The position block is shown on every row, whatever the post value is.
        helper.setVisible(R.id.ll_position, true);
        helper.setText(R.id.tv_brief, item.getCompany());
        Glide.with(mActivity)
                .load(item.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                .into((ImageView) helper.getView(R.id.iv_icon));

        // 图片九宫格
        if (item.getImgs() != null && !item.getImgs().equals("demoData") && item.getImgs().size() > 0 && delegate != null) {
            // This is the only path that fills the grid. The delegate is set before the data so
            // taps on the new photos reach it. If any check fails, the else branch sets an empty
            // list so a recycled row does not keep the previous entry's photos.
            BGANinePhotoLayout mPhotosSnpl = (BGANinePhotoLayout) helper.getView(R.id.iv_photo_p);
            mPhotosSnpl.setDelegate(delegate);
            // The raw cast needs getImgs to return an ArrayList at runtime. Another List type
            // would throw ClassCastException.
            mPhotosSnpl.setData((ArrayList)item.getImgs());
        } else {
            ((BGANinePhotoLayout) helper.getView(R.id.iv_photo_p)).setData(new ArrayList<String>());
        }

        helper.setText(R.id.tv_before_time, item.getDeployTime());
        // Only the exact string "1" counts as liked. A null or any other value gives false.
        boolean myLike = "1".equals(item.getMyLike());

        // 是否有项目
        if (item.getProjectId() == null) {
            // Visibility is set in both branches because a recycled row may still show the block
            // from an earlier entry.
            helper.getView(R.id.fl_project).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.fl_project).setVisibility(View.VISIBLE);
            helper.setText(R.id.tv_project_name, item.getProjectName());
            helper.setText(R.id.tv_desc, item.getDesc());
            ImageView ivImg = (ImageView)helper.getView(R.id.iv_project_img);
            Glide.with(mActivity)
                    .load(item.getImgUrl())
                    .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                    .into(ivImg);
        }

        // 隐藏问题区域
        helper.getView(R.id.ll_problem).setVisibility(View.GONE);

        // 观点的 赞、评论、转发
        DynamicFootView dynamicFootView = new DynamicFootView(mActivity, new DynamicFootBean(item.getViewId(), userID, item.getLike(), item.getComments(), item.getParId(), myLike));
        ((FrameLayout)helper.getView(R.id.fl_dynamic)).removeAllViews();
        ((FrameLayout)helper.getView(R.id.fl_dynamic)).addView(dynamicFootView.getRootView());

        // 名片状态
        switch (item.getDeliver()) {
            // Status "0" shows the card button with a main_color outline and text.
            case "0":
                helper.setVisible(R.id.tv_card, true)
                        .getView(R.id.tv_card)
                        .setBackground(DrawableUtils.buildGradientDrawable(
                                ContextCompat.getColor(mActivity, R.color.white),
                                ContextCompat.getColor(mActivity, R.color.main_color),
                                5, 1));
                helper.setTextColor(R.id.tv_card, ContextCompat.getColor(mActivity, R.color.main_color));
                helper.setText(R.id.tv_card, "投递名片");
                break;
            // Status "1" shows the same button in gray_B3CEEC.
            case "1":
                helper.setVisible(R.id.tv_card, true)
                        .getView(R.id.tv_card)
                        .setBackground(DrawableUtils.buildGradientDrawable(
                                ContextCompat.getColor(mActivity, R.color.white),
                                ContextCompat.getColor(mActivity, R.color.gray_B3CEEC),
                                5, 1));
                helper.setTextColor(R.id.tv_card, ContextCompat.getColor(mActivity, R.color.gray_B3CEEC));
                helper.setText(R.id.tv_card, "已投递");
                break;
            // Status "2" shows it in color_F6A42B.
            case "2":
                helper.setVisible(R.id.tv_card, true)
                        .getView(R.id.tv_card)
                        .setBackground(DrawableUtils.buildGradientDrawable(
                                ContextCompat.getColor(mActivity, R.color.white),
                                ContextCompat.getColor(mActivity, R.color.color_F6A42B),
                                5, 1));
                helper.setTextColor(R.id.tv_card, ContextCompat.getColor(mActivity, R.color.color_F6A42B));
                helper.setText(R.id.tv_card, "已交换");
                break;
        }
        // This text is filled even though ll_problem was hidden above.
        helper.setText(R.id.tv_problem, item.getParContent());
        helper.setText(R.id.tv_response2, item.getViewContent());
        helper.setOnClickListener(R.id.iv_icon, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the avatar opens the author's home page, keyed by the entry's userId.
                SkipUtil.INSTANCE.toUserHomeActivity(mActivity, item.getUserId());
            }
        });
        helper.setOnClickListener(R.id.fl_project, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is attached on every row, including rows whose project block is
                // hidden, so the id is checked again here.
                if (item.getProjectId() != null) {
                    SkipUtil.INSTANCE.toProjectDetailActivity(mActivity, item.getProjectId());
                }
            }
        });
        helper.setOnClickListener(R.id.tv_card, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is built for the entry's author and anchored at the tapped card view.
                new CardPopupWindow(mActivity, item.getUserId()).show(v);

            }
        });
        helper.setOnClickListener(R.id.item_main, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the whole row opens the opinion details for this entry's viewId.
                SkipUtil.INSTANCE.toOpinionDetailsActivity(mContext, item.getViewId());
            }
        });
        // The footer calls this interceptor for its input action. Here it sends the user to the
        // same opinion details page as a row tap.
        dynamicFootView.setInputPopupInterceptor(new DynamicFootView.InputPopupInterceptor() {
            @Override
            public void doAction() {
                SkipUtil.INSTANCE.toOpinionDetailsActivity(mContext, item.getViewId());
            }
        });
    }
}
