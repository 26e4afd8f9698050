/*
 * Shows identity options from IdentityListBean.ListBean as text chips. The item's choice flag
 * selects both the pressed or normal background and a white or grey text color.
 */
package com.galtatix.platform.ui.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.IdentityListBean;

import java.util.List;

public class SelectIdentyAdapter extends BaseQuickAdapter<IdentityListBean.ListBean, BaseViewHolder> {


    public SelectIdentyAdapter(@Nullable List<IdentityListBean.ListBean> data) {
        super(R.layout.sel_identy_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IdentityListBean.ListBean item) {

        helper.setText(R.id.tv,item.getLableName());
        // Both styles set background and text color together, so a recycled chip never mixes the
        // two states.
        if (item.isChoice()){
            helper.setBackgroundRes(R.id.tv,R.drawable.id_sel_item_presess);
            helper.setTextColor(R.id.tv,mContext.getResources().getColor(R.color.white));
        }else {
            helper.setBackgroundRes(R.id.tv,R.drawable.id_sel_item_normal);
            helper.setTextColor(R.id.tv,mContext.getResources().getColor(R.color.textgray));
        }
    }
}
