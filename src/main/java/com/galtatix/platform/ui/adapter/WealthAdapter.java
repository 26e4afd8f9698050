/*
 * Binds LabelBean items to rows inflated from wwalth_item through BaseQuickAdapter.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.LabelBean;

import java.util.List;

public class WealthAdapter extends BaseQuickAdapter<LabelBean, BaseViewHolder> {
    public WealthAdapter(@Nullable List<LabelBean> data) {
        super(R.layout.wwalth_item, data);
    }

    /**
     * Sets no views, so each row shows the layout exactly as inflated.
     */
    @Override
    protected void convert(BaseViewHolder helper, LabelBean item) {

    }
}
