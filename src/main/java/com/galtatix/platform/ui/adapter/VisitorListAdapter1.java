/*
 * Plain RecyclerView adapter that lists VisitorBean entries as delivered-card rows in
 * item_mailed_card. ButterKnife fills each holder's fields when the holder is created.
 * onBindViewHolder sets the avatar, company, name and post, plus the time followed by a phrase
 * meaning "delivered a business card", and a tap opens the visitor's home page. The backing list
 * starts as null and is supplied through addDatas or setData; getItemCount treats a null list as
 * empty.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.VisitorBean;
import com.galtatix.platform.utils.SkipUtil;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.ArrayList;
import java.util.List;

public class VisitorListAdapter1 extends RecyclerView.Adapter<VisitorListAdapter1.ViewHolder> {
    /**
     * Null until the first addDatas or setData call.
     */
    private List<VisitorBean> mData;
    private Activity mActivity;

    public VisitorListAdapter1(Activity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mailed_card, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Relies on mData being set: while it is null getItemCount returns 0, so no bind is
        // requested.
        final VisitorBean item = mData.get(position);
        Glide.with(mActivity).load(item.getHeadUrl()).apply(RequestOptions.bitmapTransform(new GlideCircleTransform())).into(holder.ivIcon);
        holder.tvText.setVisibility(View.GONE);
        holder.tvBrief.setText(item.getCompany());
        holder.tvName.setText(item.getName());
        holder.llPosition.setVisibility(View.VISIBLE);
        holder.tvPosition.setText(item.getPost());
        holder.tvMailTime.setText(item.getTime()+" 投递了名片");
        // The listener goes on the row root that the holder keeps in its view field.
        holder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SkipUtil.INSTANCE.toUserHomeActivity(mActivity, item.getId());
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    /**
     * Creates the list on first use, appends the new entries and refreshes every row. A null
     * argument makes addAll throw.
     */
    public void addDatas(List<VisitorBean> data) {
        if (mData == null)
            mData = new ArrayList<>();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Clears the old list in place, then keeps the given list itself rather than a copy. It does
     * not refresh the rows, so the caller must notify the adapter. Passing null leaves the adapter
     * empty.
     */
    public void setData(List<VisitorBean> data) {
        if (mData != null)
            mData.clear();
        mData = data;
    }

    /**
     * Holds the row root and the views ButterKnife binds by id in the constructor. The fields are
     * package-visible so the generated binding class can assign and clear them.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        View view;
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
        @BindView(R.id.tv_text)
        TextView tvText;
        @BindView(R.id.iv_financing)
        ImageView ivFinancing;
        @BindView(R.id.tv_card)
        TextView tvCard;
        @BindView(R.id.iv_identity)
        ImageView ivIdentity;
        @BindView(R.id.iv_auth)
        ImageView ivAuth;
        @BindView(R.id.tv_mail_time)
        TextView tvMailTime;

        public ViewHolder(View view) {
            super(view);
            this.view=view;
            ButterKnife.bind(this, view);
        }
    }



}
