/*
 * Supplies project_detail_item rows for a list of strings. convert sets nothing, so each row shows
 * the layout as inflated.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;

import java.util.List;

public class TaQuestionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public TaQuestionAdapter(@Nullable List<String> data) {
        super(R.layout.project_detail_item, data);
    }

    /**
     * The item string is ignored. The number of rows follows only the list size.
     */
    @Override
    protected void convert(BaseViewHolder helper, String item) {


    }
}
