/*
 * Shows a list of price strings in pay_dialog_item rows. BaseQuickAdapter handles inflation and
 * the data list, and convert writes each string into the tv_price view.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;

import java.util.List;

/**
 * 赏列表的子项
 *
 */

public class PaypriceListAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public PaypriceListAdapter(@Nullable List<String> data) {
        super(R.layout.pay_dialog_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        //显示价格
        helper.setText(R.id.tv_price, item);

    }

}
