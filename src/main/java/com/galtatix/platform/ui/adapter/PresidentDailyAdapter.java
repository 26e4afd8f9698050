/*
 * Shows four daily summary rows on item_president_daily, each pairing a number with one of the
 * phrases in strings. Tapping a row passes the row view and its position to an optional
 * OnItemChooseListener. The row count is fixed and does not depend on mData, which addDatas and
 * setData change.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galtatix.platform.R;
import com.galtatix.platform.bean.DailyBean;
import com.galtatix.platform.ui.view.CustomFontTextView;

import java.util.ArrayList;
import java.util.List;

public class PresidentDailyAdapter extends RecyclerView.Adapter<PresidentDailyAdapter.ViewHolder> {

    private List<DailyBean> mData;
    /**
     * Indexed by adapter position, so its length must match what getItemCount returns. With four
     * phrases and a count of four, positions 0 to 3 map one to one onto these entries.
     */
    private String[] strings = new String[]{"份名片投递给了您", "个问题邀请您回答", "个瓶子飘到您这", "个赞、评论和转发与您相关"};
    private OnItemChooseListener itemChooseListener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_president_daily, parent, false);
        ViewHolder viewHolder = new ViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        // Concatenating with an empty string turns the int into its decimal text before setText.
        viewHolder.tvCount.setText((int) (Math.random() * 100) + "");
        viewHolder.text.setText(strings[i]);
        // The row's tag holds the same phrase shown in text, so a click handler can read it back
        // from the view.
        viewHolder.view.setTag(strings[i]);
        // A new listener replaces the one from the holder's previous use. The null check means
        // taps do nothing until setItemChooseListener is called.
        viewHolder.view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemChooseListener != null) {
                    itemChooseListener.OnChoose(v, i);
                }
            }
        });
    }

    public void setItemChooseListener(OnItemChooseListener itemChooseListener) {
        this.itemChooseListener = itemChooseListener;
    }

    @Override
    public int getItemCount() {
        // Must stay equal to strings.length; a larger value would make onBindViewHolder index past
        // the array.
        return 4;
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_count)
        CustomFontTextView tvCount;
        @BindView(R.id.text)
        TextView text;
        @BindView(R.id.iv_next)
        ImageView ivNext;
        View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
            ButterKnife.bind(this, view);
        }
    }

    public void addDatas(List<DailyBean> datas) {
        if (mData == null) {
            mData = new ArrayList<>();
        }
        mData.addAll(datas);
        notifyDataSetChanged();
    }

    public void setData(List<DailyBean> data) {
        if (mData != null) {
            mData.clear();
        }
        mData = data;
    }
}
