/*
 * Shows HomeNewBean items as title rows in a RecyclerView, each with a read-count line and a
 * divider under every row except the last. Rows use ViewHolder, whose fields are bound by id when
 * it is created. The list is held in mData and starts null, so getItemCount reports zero until
 * addDatas or setData supplies a list. Clicks go to the registered callback only for items that
 * carry a link URL.
 */
package com.galtatix.platform.ui.adapter;

import android.app.Activity;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.HomeNewBean;
import com.galtatix.platform.callback.OnRecycleCallBack;

import java.util.ArrayList;
import java.util.List;

public class HotNewsAdapter extends RecyclerView.Adapter<HotNewsAdapter.ViewHolder> {

    private List<HomeNewBean> mData;

    private Activity mActivity;
    private OnRecycleCallBack callBack;

    public void setCallBack(OnRecycleCallBack callBack) {
        this.callBack = callBack;
    }

    public HotNewsAdapter(Activity activity) {
        mActivity = activity;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_recycle_head, parent, false);
        return new ViewHolder(view);
    }

    public List<HomeNewBean> getData() {
        return mData;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.tvBig.setText(mData.get(position).getTitle());
        holder.tvLittle.setText(mData.get(position).getReadNum() + "阅读");
        // With three items, positions 0 and 1 show the divider and position 2 hides it; the else
        // branch is needed because a recycled view keeps the visibility it was last given.
        if (position == mData.size() - 1) {
            holder.vLine.setVisibility(View.GONE);
        } else {
            holder.vLine.setVisibility(View.VISIBLE);
        }

        holder.view.setOnClickListener(v -> {
            // Items without a link URL ignore the tap entirely, even when a callback is
            // registered.
            if (mData.get(position).getLinkUrl() == null) {
                return;
            }
            if (callBack != null) {
                callBack.onClick(v, position);
            }
        });
    }


    @Override
    public int getItemCount() {
        return mData == null ? 0 : mData.size();
    }

    public void addDatas(List<HomeNewBean> mData) {
        if (this.mData == null) {
            this.mData = new ArrayList<>();
        }
        this.mData.addAll(mData);
        notifyDataSetChanged();
    }

    /**
     * Unlike addDatas, this does not call notifyDataSetChanged, so the caller must refresh the
     * view after swapping lists.
     */
    public void setData(List<HomeNewBean> mData) {
        if (this.mData != null) {
            this.mData.clear();
        }
        this.mData = mData;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_big)
        TextView tvBig;
        @BindView(R.id.tv_little)
        TextView tvLittle;
        @BindView(R.id.v_line)
        View vLine;

        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            this.view = itemView;
            ButterKnife.bind(this, itemView);
        }
    }

}
