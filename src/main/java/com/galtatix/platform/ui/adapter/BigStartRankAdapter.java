package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.HomeBigStartBean;
import com.galtatix.platform.utils.clide.GlideCircleTransform;

import java.util.List;

/**
 * 首页大牛榜
 */
public class BigStartRankAdapter extends RecyclerView.Adapter<BigStartRankAdapter.ViewHolder> {

    private List<HomeBigStartBean> mData;
    private Activity mActivity;
    private OnItemChooseListener itemChooseListener;

    public BigStartRankAdapter(Activity activity) {
        mActivity = activity;
    }

    public void setItemChooseListener(OnItemChooseListener itemChooseListener) {
        this.itemChooseListener = itemChooseListener;
    }

    public void setData(List<HomeBigStartBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_big_start_rank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        HomeBigStartBean bean = mData.get(position);
        holder.tvName.setText(bean.getName());
        holder.tvPost.setText(bean.getCompany() + " " + bean.getPost());
        Glide.with(mActivity)
                .load(bean.getImgUrl())
                .apply(RequestOptions.bitmapTransform(new GlideCircleTransform()))
                .into(holder.ivHead);
        holder.itemView.setOnClickListener(v -> {
            if (itemChooseListener != null) {
                itemChooseListener.OnChoose(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvPost;

        public ViewHolder(View itemView) {
            super(itemView);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvPost = itemView.findViewById(R.id.tv_post);
        }
    }
}
