/*
 * Shows selectable labels from RgsLabelBean.ListBean. Each row takes the label name, hides its
 * delete icon, and switches background and text color on the item's choice flag.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.RgsLabelBean;

import java.util.List;

public class RegisterLabelAdapter extends BaseQuickAdapter<RgsLabelBean.ListBean, BaseViewHolder> {


    public RegisterLabelAdapter(@Nullable List<RgsLabelBean.ListBean> data) {
        super(R.layout.label_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RgsLabelBean.ListBean item) {
        helper.setText(R.id.tv, item.getLableName());

        // The delete icon is hidden for every row in this adapter.
        helper.setVisible(R.id.iv_label_del, false);
        // Both branches set both the background and the text color, so a recycled row never keeps
        // the other state's style.
        if (item.isChoice()) {
            helper.setBackgroundRes(R.id.tv, R.drawable.label_press);
            helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundRes(R.id.tv, R.drawable.label_selector);
            helper.setTextColor(R.id.tv, mContext.getResources().getColor(R.color.textgray));
        }


    }
}
