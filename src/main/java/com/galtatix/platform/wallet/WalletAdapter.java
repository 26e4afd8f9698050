/*
 * List adapter for String items built on BaseQuickAdapter, which inflates layoutResId for each
 * row.
 */
package com.galtatix.platform.wallet;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class WalletAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public WalletAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
