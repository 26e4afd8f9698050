/*
 * Renders an outer list in which each row is a MultipleReadAdapterDecorator. The row's item type
 * picks the section title, the more-link text and the orientation of a nested RecyclerView, and
 * that RecyclerView is then given the decorator's own adapter. Clicks in any nested list go to one
 * registered listener as the section type plus the position inside that section. addData appends
 * beans directly to a section's inner adapter rather than to this adapter's rows.
 */
package com.galtatix.platform.read.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.read.bean.ReadNewsBean;

import java.util.List;

/**
 * 描述：阅读页面recyclerView的联动布局
 */
public class ReadRecycleViewLayoutAdapter extends BaseMultiItemQuickAdapter<MultipleReadAdapterDecorator,ReadRecycleViewLayoutAdapter.ViewHolde>{
    private OnReadRecycleLayoutItemListener listener;

    public ReadRecycleViewLayoutAdapter(List<MultipleReadAdapterDecorator> data, Context context) {
        super(data);
        this.mContext = context;
        // All three types share one row layout; only the texts and the orientation set in convert
        // differ.
        addItemType(MultipleReadAdapterDecorator.ITEM_ONE,R.layout.include_recycler);
        addItemType(MultipleReadAdapterDecorator.ITEM_TWO,R.layout.include_recycler);
        addItemType(MultipleReadAdapterDecorator.ITEM_THREE,R.layout.include_recycler);
    }

    @Override
    protected void convert(ViewHolde helper, final MultipleReadAdapterDecorator item) {
        // A new layout manager is made on each bind because one LinearLayoutManager can serve only
        // one RecyclerView. VERTICAL is the default, so a type outside the three cases stays
        // vertical and gets no texts set.
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);//方向由子view中的佈局方向决定

        switch (item.getItemType()){
            case MultipleReadAdapterDecorator.ITEM_ONE:
                helper.tvTitle.setText(mContext.getString(R.string.new_project_text));
                helper.tvMore.setText(mContext.getString(R.string.more));
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                break;
            case MultipleReadAdapterDecorator.ITEM_TWO:
                helper.tvTitle.setText(mContext.getString(R.string.activity_center));
                helper.tvMore.setText(mContext.getString(R.string.more_activity));
                layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                break;
            case MultipleReadAdapterDecorator.ITEM_THREE:
                helper.tvTitle.setText(mContext.getString(R.string.business_plan));
                helper.tvMore.setText(mContext.getString(R.string.more));
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                break;
        }
        helper.recycler.setLayoutManager(layoutManager);
        helper.recycler.setAdapter(item.getAdapter());
        // The click listener is set again on each bind and replaces the earlier one. It captures
        // item, so the reported type belongs to this section. While no listener is registered,
        // clicks are dropped.
        item.getAdapter().setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                if (listener != null){
                    listener.onClick(item.getItemType(),position);
                }
            }
        });

    }

    public interface OnReadRecycleLayoutItemListener{
        void onClick(int itemType,int position);
    }

    public void setReadRecycleLayoutItemListener(OnReadRecycleLayoutItemListener listener){
        this.listener = listener;
    }

    /**
     * Appends the beans to the decorator's inner adapter, not to this adapter's rows, so only that
     * nested list grows.
     */
    public void addData(MultipleReadAdapterDecorator adapterDecorator, List<ReadNewsBean> data){
        adapterDecorator.getAdapter().addData(data);
    }

    class ViewHolde extends BaseViewHolder {
        @BindView(R.id.recycler) RecyclerView recycler;
        @BindView(R.id.tv_title) TextView tvTitle;
        @BindView(R.id.tv_more) TextView tvMore;
        private Context mContext;

        public ViewHolde(View view) {
            super(view);
            // ButterKnife fills the three @BindView fields from the row view while the holder is
            // built, so they are set before convert runs.
            ButterKnife.bind(this,view);
        }
    }
}
