package com.galtatix.platform.ui.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galtatix.platform.R;

/**
 * 系统消息：每条一段文字
 */
public class SystemMessageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SystemMessageAdapter(Activity activity) {
        super(R.layout.item_system_message);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setText(R.id.tv_message, item);
    }
}
