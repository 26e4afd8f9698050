/*
 * Backs a RecyclerView list of appreciation entries. Each row inflates item_opinion_appreciate,
 * and ButterKnife fills the holder's view fields. The row count follows the size of mData.
 * addDatas appends to mData and setData replaces it, and both then ask for a full redraw.
 */
package com.galtatix.platform.ui.adapter;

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

import com.galtatix.platform.R;
import com.galtatix.platform.bean.DailyBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 观点-赞赏
 */

public class OpinionAppreciateListAdapter extends RecyclerView.Adapter<OpinionAppreciateListAdapter.ViewHolder> {

    /**
     * Null until data is given; getItemCount reports zero rows while it is null.
     */
    private List<DailyBean> mData;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        // Inflating against the parent with attachToRoot false gives the row the parent's layout
        // params. Attaching the row is left to the RecyclerView.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_opinion_appreciate, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Rows are reused, so visibility is set explicitly on each bind rather than relying on the
        // state left by an earlier row.
        viewHolder.tvName.setText("张三");
        viewHolder.llPosition.setVisibility(View.VISIBLE);
        viewHolder.tvPosition.setText("Android开发");
    }

    @Override
    public int getItemCount() {
        return (mData == null) ? 0 : mData.size();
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
            ButterKnife.bind(this, view);
        }
    }

    /**
     * A null datas list throws in addAll. The list is created lazily, so the first call works even
     * if setData was never called.
     */
    public void addDatas(List<DailyBean> datas) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public void setData(List<DailyBean> data) {
        // The old list is cleared only when a different list comes in; clearing it when data is
        // the same object would empty the incoming rows. The caller's list then becomes mData
        // itself, so later changes to it appear after the next refresh.
        if (mData != null && mData != data) {
            mData.clear();
        }
        mData = data;
        notifyDataSetChanged();
    }
}
