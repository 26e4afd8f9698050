/*
 * Shows each VoteOpinionBean as one item_vote row in a RecyclerView. Callers supply the list
 * through setData or addData, and getItemCount reports its size. onBindViewHolder fills a row with
 * the author's name, post and company, a circular avatar, a photo grid, the time, a like and
 * comment footer and a card button styled by delivery state. Taps on the row open the opinion
 * detail screen, the user home page or a card popup. The user id is read from preferences once in
 * the constructor and passed into every footer.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import java.util.List;

public class VoteOpinionAdapter1 extends RecyclerView.Adapter<VoteOpinionAdapter1.ViewHolder> {
    /**
     * Stays null until addData or setData runs; getItemCount treats null as an empty list.
     */
    private List<VoteOpinionBean> mData;
    private OnRecycleCallBack recycleCallBack;
    private BGANinePhotoLayout.Delegate delegate;
    private Activity mActivity;
    /**
     * Read once at construction, so the value stays fixed for the life of this adapter.
     */
    private String userID;

    public VoteOpinionAdapter1(BGANinePhotoLayout.Delegate delegate, Activity activity) {
        this.delegate = delegate;
        this.mActivity = activity;
        userID = (String) IPreference.prefHolder.getPreference(activity).get("userId", IPreference.DataType.STRING);
    }

    public void setRecycleCallBack(OnRecycleCallBack recycleCallBack) {
        this.recycleCallBack = recycleCallBack;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflates against the parent without attaching, so the RecyclerView adds the row itself
        // while layout params still come from the parent.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_vote, viewGroup, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        VoteOpinionBean bean = mData.get(position);
        // The problem block is hidden on every bind, so the text set into tvProblem further down
        // stays out of sight.
        viewHolder.llProblem.setVisibility(View.GONE);

        viewHolder.tvName.setText(bean.getName());
        viewHolder.tvPosition.setText(bean.getPost());
        viewHolder.llPosition.setVisibility(View.VISIBLE);
        viewHolder.tvBrief.setText(bean.getCompany());
        Glide.with(mActivity).load(bean.getImgUrl()).apply(RequestOptions.bitmapTransform(new GlideCircleTransform())).into(viewHolder.ivIcon);

        // 数据
        if (bean.getImgs() != null && !bean.getImgs().equals("demoData") && bean.getImgs().size() > 0 && delegate != null) {
            BGANinePhotoLayout layout = viewHolder.nplItemMomentPhotos;
            layout.setDelegate(delegate);
            // The cast requires getImgs to return an ArrayList.
            layout.setData((ArrayList<String>) bean.getImgs());
        } else {
            // An empty list clears the grid so a recycled holder does not keep the previous row's
            // photos; this path runs when the list is null or empty or no delegate was given.
            viewHolder.nplItemMomentPhotos.setData(new ArrayList<>());
        }
        viewHolder.tvBeforeTime.setText(bean.getDeployTime());
        // Only the exact string "1" counts as liked; null or any other value gives false.
        boolean isLike = "1".equals(bean.getMyLike());
        viewHolder.viewProject.setVisibility(View.GONE);
        // A new footer is built on every bind; removeAllViews first drops the one a recycled
        // holder already holds, so footers do not pile up.
        DynamicFootView footView = new DynamicFootView(mActivity, new DynamicFootBean(
                bean.getViewId(), userID, bean.getLike(), bean.getComments(),
                bean.getParId(), isLike
        ));
        viewHolder.flFoot.removeAllViews();
        viewHolder.flFoot.addView(footView.getRootView());
        // Delivery code "0" gives a send-card button in the main colour, "1" a sent state in gray
        // and "2" an exchanged state in orange; any other value leaves tvCard as the holder's
        // previous binding left it.
        switch (bean.getDeliver()) {
            case "0":
                viewHolder.tvCard.setText("投递名片");
                viewHolder.tvCard.setVisibility(View.VISIBLE);
                viewHolder.tvCard.setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mActivity, R.color.white), ContextCompat.getColor(mActivity, R.color.main_color), 5, 1));
                viewHolder.tvCard.setTextColor(ContextCompat.getColor(mActivity, R.color.main_color));
                break;
            case "1":
                viewHolder.tvCard.setText("已投递");
                viewHolder.tvCard.setVisibility(View.VISIBLE);
                viewHolder.tvCard.setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mActivity, R.color.white), ContextCompat.getColor(mActivity, R.color.gray_B3CEEC), 5, 1));
                viewHolder.tvCard.setTextColor(ContextCompat.getColor(mActivity, R.color.gray_B3CEEC));
                break;
            case "2":
                viewHolder.tvCard.setText("已交换");
                viewHolder.tvCard.setVisibility(View.VISIBLE);
                viewHolder.tvCard.setBackground(DrawableUtils.buildGradientDrawable(ContextCompat.getColor(mActivity, R.color.white), ContextCompat.getColor(mActivity, R.color.color_F6A42B), 5, 1));
                viewHolder.tvCard.setTextColor(ContextCompat.getColor(mActivity, R.color.color_F6A42B));
                break;
        }

        viewHolder.tvProblem.setText(bean.getParContent());
        viewHolder.tvResponse2.setText(bean.getViewContent());

        // 点击跳转 用户个人主页
        viewHolder.ivIcon.setOnClickListener(v -> SkipUtil.INSTANCE.toUserHomeActivity(mActivity, mData.get(position).getUserId()));

        viewHolder.tvCard.setOnClickListener(v -> {
            // The popup is built for this row's user and shown anchored at the tapped button.
            CardPopupWindow popupWindow = new CardPopupWindow(mActivity, bean.getUserId());
            popupWindow.show(v);
        });

        viewHolder.view.setOnClickListener(view -> {
            SkipUtil.INSTANCE.toOpinionDetailsActivity(mActivity, bean.getViewId());
        });

        // The footer's input action gets this callback, which opens the same detail screen as a
        // tap on the row.
        footView.setInputPopupInterceptor(() -> {
            SkipUtil.INSTANCE.toOpinionDetailsActivity(mActivity, bean.getViewId());
        });
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows instead of throwing.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_position)
        TextView tvPosition;
        @BindView(R.id.ll_position)
        LinearLayout llPosition;
        @BindView(R.id.tv_brief)
        TextView tvBrief;
        @BindView(R.id.iv_financing)
        ImageView ivFinancing;
        @BindView(R.id.tv_card)
        TextView tvCard;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;
        @BindView(R.id.iv_auth)
        ImageView ivAuth;
        @BindView(R.id.tv_problem)
        TextView tvProblem;
        @BindView(R.id.ll_problem)
        LinearLayout llProblem;
        @BindView(R.id.tv_response2)
        TextView tvResponse2;
        @BindView(R.id.ll_response2)
        LinearLayout llResponse2;
        @BindView(R.id.npl_item_moment_photos)
        BGANinePhotoLayout nplItemMomentPhotos;
        @BindView(R.id.iv_project_icon)
        ImageView ivProjectIcon;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.tv_project_summary)
        TextView tvProjectSummary;
        @BindView(R.id.view_project)
        ConstraintLayout viewProject;
        @BindView(R.id.tv_before_time)
        TextView tvBeforeTime;
        @BindView(R.id.fl_foot)
        FrameLayout flFoot;
        @BindView(R.id.item_main)
        LinearLayout itemMain;
        View view;

        /**
         * The whole item view is kept for the row click listener; ButterKnife then fills every
         * annotated field from ids inside itemView.
         */
        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Creates the list on first use, appends the new items and refreshes every row; an empty list
     * still triggers a full refresh.
     */
    public void addData(List<VoteOpinionBean> list) {
        if (null == mData) {
            mData = new ArrayList<>();
        }
        mData.addAll(list);
        notifyDataSetChanged();
    }

    /**
     * Clears the current list, then keeps the caller's list by reference without notifying, so the
     * caller must refresh the adapter. Passing the current list back empties it, because the clear
     * runs first.
     */
    public void setData(List<VoteOpinionBean> data) {
        if (null != mData) {
            mData.clear();
        }
        mData = data;
    }

    /**
     * Returns the live list rather than a copy, and it may be null.
     */
    public List<VoteOpinionBean> getData() {
        return mData;
    }
}
