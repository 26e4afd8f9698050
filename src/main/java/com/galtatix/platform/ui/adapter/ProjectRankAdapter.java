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
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.HomeProjectListBean;

import java.util.List;

/**
 * 首页投资项目热度榜
 */
public class ProjectRankAdapter extends RecyclerView.Adapter<ProjectRankAdapter.ViewHolder> {

    private List<HomeProjectListBean> mData;
    private Activity mActivity;
    private OnItemChooseListener itemChooseListener;

    public ProjectRankAdapter(Activity activity) {
        mActivity = activity;
    }

    public void setItemChooseListener(OnItemChooseListener itemChooseListener) {
        this.itemChooseListener = itemChooseListener;
    }

    public void setData(List<HomeProjectListBean> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_project_rank, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        HomeProjectListBean bean = mData.get(position);
        holder.tvRank.setText(String.valueOf(position + 1));
        holder.tvName.setText(bean.getName());
        holder.tvFinancing.setText(bean.getFinancing());
        Glide.with(mActivity).load(bean.getHeadImg()).into(holder.ivHead);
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
        TextView tvRank;
        ImageView ivHead;
        TextView tvName;
        TextView tvFinancing;

        public ViewHolder(View itemView) {
            super(itemView);
            tvRank = itemView.findViewById(R.id.tv_rank);
            ivHead = itemView.findViewById(R.id.iv_head);
            tvName = itemView.findViewById(R.id.tv_name);
            tvFinancing = itemView.findViewById(R.id.tv_financing);
        }
    }
}
