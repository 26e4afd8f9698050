package com.galtatix.platform.read.view;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;

/**
 * 频道
 */
public class ItemChannelActivity extends BaseActivity<IPresenter> {
    RecyclerView mRecyclerView;
    ImageView mBackIB;

    @Override
    public int getLayoutId() {
        return R.layout.activity_item_channel;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        mBackIB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinish();
            }
        });
    }
}
