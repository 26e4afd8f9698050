/*
 * Drives a list of opinion rows inflated from item_my_opinion_show, sized by a DailyBean list that
 * addDatas grows. Binding only attaches two click listeners per row, one on the project card and
 * one on the head area. Both report to the optional OnRecycleCallBack with the row position.
 * Before the callback runs, the clicked view is tagged with a string naming which area was hit, so
 * one callback can handle both.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.constraint.ConstraintLayout;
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
import com.galtatix.platform.bean.DailyBean;
import com.galtatix.platform.callback.OnRecycleCallBack;

import java.util.ArrayList;
import java.util.List;

public class MyOpinionShowAdapter extends RecyclerView.Adapter<MyOpinionShowAdapter.ViewHolder> {

    private List<DailyBean> mData;
    private OnRecycleCallBack recycleCallBack;
    private BGANinePhotoLayout.Delegate delegate;
    private Activity mContext;

    public MyOpinionShowAdapter(BGANinePhotoLayout.Delegate delegate, Activity mContext) {
        this.delegate = delegate;
        this.mContext = mContext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_my_opinion_show, viewGroup, false);

        return new ViewHolder(itemView);
    }

    public void setRecycleCallBack(OnRecycleCallBack recycleCallBack) {
        this.recycleCallBack = recycleCallBack;

    }

    /**
     * 项目卡片和头部的点击通过 tag 区分后交给回调处理
     */
    @Override
    public void onBindViewHolder(@NonNull final ViewHolder viewHolder, final int position) {

        viewHolder.viewProject.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recycleCallBack != null) {
                    // The tag is written only when a callback exists, just before it runs, so the
                    // callback can read getTag to tell a project-card tap from a head tap; the
                    // view keeps the tag afterwards.
                    v.setTag("CLICK_PROJECT");
                    // position is the value captured when this row was bound.
                    recycleCallBack.onClick(v, position);
                }
            }
        });
        viewHolder.llHead.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (recycleCallBack != null) {
                    v.setTag("CLICK_VIEW");
                    recycleCallBack.onClick(v, position);
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        // An unset list means zero rows.
        return mData == null ? 0 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_problem)
        TextView tvProblem;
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
        @BindView(R.id.tv_before_time)
        TextView tvBeforeTime;
        @BindView(R.id.view_project)
        ConstraintLayout viewProject;
        @BindView(R.id.ll_head)
        LinearLayout llHead;
        View view;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, itemView);
        }

    }

    /**
     * Appends the given items, creating the list on first use, then redraws all rows. Binding
     * reads no item data, so only the row count changes.
     */
    public void addDatas(List<DailyBean> positionContentBean) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(positionContentBean);
        notifyDataSetChanged();
    }
}
