/*
 * Plain RecyclerView adapter that inflates item_think_good rows and holds its views in a
 * ButterKnife-bound ViewHolder. The row count comes from mData, which starts null and grows only
 * through addDatas. onBindViewHolder writes the same fixed text, the card label and style, the
 * photo grid delegate and a click listener to every row, and reads no field of MyOpinionBean. A
 * click reports the view and the bound position to an optional OnRecycleCallBack.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.MyOpinionBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.utils.DrawableUtils;

import java.util.ArrayList;
import java.util.List;

public class ThinkGoodAdapter extends RecyclerView.Adapter<ThinkGoodAdapter.ViewHolder> {


    /**
     * Stays null until the first addDatas, and until then getItemCount returns 0.
     */
    private List<MyOpinionBean> mData;
    private BGANinePhotoLayout.Delegate delegate;
    private OnRecycleCallBack recycleCallBack;
    /**
     * Activity used by ContextCompat to resolve the card colors.
     */
    private Activity mContext;

    public ThinkGoodAdapter(BGANinePhotoLayout.Delegate delegate, Activity mContext) {
        this.delegate = delegate;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false lets RecyclerView attach the row itself while still
        // using the parent's layout params.
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_think_good, parent, false);
        return new ViewHolder(rootView);
    }

    public void setRecycleCallBack(OnRecycleCallBack recycleCallBack) {
        this.recycleCallBack = recycleCallBack;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        ViewHolder viewHolder = holder;
        viewHolder.tvName.setText("张三");
        viewHolder.tvPosition.setText("android 开发");
        // The position block is hidden in every row of this adapter.
        viewHolder.llPosition.setVisibility(View.GONE);
        viewHolder.tvBrief.setText("示例公司");
        viewHolder.tvContent.setText("这是动态的描述");
        // The photo grid gets the delegate only when one was given, and it is never given any
        // photo data here.
        if (delegate != null) {
            holder.nplItemMomentPhotos.setDelegate(delegate);
        }
        viewHolder.tvCard.setVisibility(View.VISIBLE);
        // The listener captures the position passed at bind time, so a row reports that position
        // until it is bound again.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recycleCallBack != null) {
                    recycleCallBack.onClick(v, position);
                }
            }
        });
        holder.tvCard.setVisibility(View.VISIBLE);
        holder.tvCard.setText("投递名片");
        // The card button gets a two-color gradient background from DrawableUtils, the same style
        // other adapters use as their default card style.
        holder.tvCard.setBackground(DrawableUtils.buildGradientDrawable(
                ContextCompat.getColor(mContext, R.color.color_FFF5E7),
                ContextCompat.getColor(mContext, R.color.color_F6A42B), 5, 1));

    }

    @Override
    public int getItemCount() {
        // Null data counts as an empty list, so nothing is drawn before addDatas.
        return mData == null ? 0 : mData.size();
    }

    /**
     * Appends to the existing rows and creates the list on first use. The argument must be
     * non-null, because addAll throws on null.
     */
    public void addDatas(List<MyOpinionBean> list) {
        if (mData == null) {
            mData = new ArrayList<>();
        }

        mData.addAll(list);
        // notifyDataSetChanged redraws every row, not only the appended ones.
        notifyDataSetChanged();
    }

    /**
     * Holds the row's views. The annotated fields are filled by ButterKnife.bind in the
     * constructor.
     */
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
        @BindView(R.id.tv_card)
        TextView tvCard;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;
        @BindView(R.id.iv_auth)
        ImageView ivAuth;
        @BindView(R.id.tv_content)
        TextView tvContent;
        @BindView(R.id.iv_project_icon)
        ImageView ivProjectIcon;
        @BindView(R.id.tv_project_name)
        TextView tvProjectName;
        @BindView(R.id.tv_project_summary)
        TextView tvProjectSummary;
        @BindView(R.id.tv_before_time)
        TextView tvBeforeTime;
        @BindView(R.id.tv_second)
        TextView tvSecond;
        @BindView(R.id.tv_talk)
        TextView tvTalk;
        @BindView(R.id.tv_admire)
        TextView tvAdmire;
        @BindView(R.id.npl_item_moment_photos)
        BGANinePhotoLayout nplItemMomentPhotos;
        /**
         * Root view of the row, kept as the target for the row click listener.
         */
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            view = itemView;
            // Binding happens in the constructor, so every annotated field is set before
            // onBindViewHolder first uses the holder.
            ButterKnife.bind(this, itemView);
        }
    }
}
