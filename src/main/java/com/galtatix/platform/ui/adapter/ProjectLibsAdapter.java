/*
 * Lists projects from ProjectListBean items, one item_projcet_lib row each, with avatar, name, an
 * optional financing label and a description. Rows are filled from mData by position. A tap on a
 * row passes the row view and its position to an optional OnItemChooseListener. Callers fill mData
 * with setData or addDatas, both of which redraw all rows, and can read it back through getData.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.bumptech.glide.Glide;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.ProjectListBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 项目库
 */

public class ProjectLibsAdapter extends RecyclerView.Adapter<ProjectLibsAdapter.ViewHolder> {

    private List<ProjectListBean> mData;
    private OnItemChooseListener itemChooseListener;
    /**
     * Glide requests made with this activity follow its lifecycle and stop when it is destroyed.
     */
    private Activity mActivity;

    public ProjectLibsAdapter(Activity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_projcet_lib, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        // mData is never null here, because getItemCount returns zero while it is null and so no
        // row is bound.
        ProjectListBean bean = mData.get(position);
        Glide.with(mActivity).load(bean.getHeadImg()).into(viewHolder.ivIcon);
        viewHolder.tvName.setText(bean.getName());
        // Both branches set visibility because rows are reused; otherwise a row first shown for a
        // project with financing would keep its label for one without. GONE also frees the label's
        // space.
        if (StringUtil.isEmpty(bean.getFinancing())){
            viewHolder.tvFinancing.setVisibility(View.GONE);
        }else {
            viewHolder.tvFinancing.setVisibility(View.VISIBLE);
            viewHolder.tvFinancing.setText(bean.getFinancing());
        }
        viewHolder.tvBrief.setText(bean.getProjectDesc());
        // position is captured at bind time, and that value is what the listener receives on a
        // tap.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemChooseListener != null) {
                    itemChooseListener.OnChoose(v, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }


    public void setItemChooseListener(OnItemChooseListener itemChooseListener) {
        this.itemChooseListener = itemChooseListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.iv_icon)
        ImageView ivIcon;
        @BindView(R.id.tv_name)
        TextView tvName;
        @BindView(R.id.tv_financing)
        TextView tvFinancing;
        @BindView(R.id.tv_brief)
        TextView tvBrief;
        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    public void addDatas(List<ProjectListBean> datas) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public void setData(List<ProjectListBean> data) {
        // Keeps the caller's list itself rather than a copy, so a later addDatas appends into that
        // same list. Passing null empties the view, since getItemCount then returns zero.
        mData = data;
        notifyDataSetChanged();
    }

    public List<ProjectListBean> getData() {
        // Returns the live list, not a copy. Changes made through it show only after a notify call
        // on this adapter.
        return mData;
    }
}
