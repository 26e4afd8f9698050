/*
 * Supplies item_vote rows for a list of strings. convert fills nothing, so rows show only the
 * layout's own content.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;

import java.util.List;

public class TaviewPointAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TaviewPointAdapter(@Nullable List<String> data) {
        super(R.layout.item_vote, data);
    }

    /**
     * The item is not read here. Only the list size matters.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
