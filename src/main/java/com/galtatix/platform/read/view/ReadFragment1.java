package com.galtatix.platform.read.view;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.galtatix.platform.R;
import com.galtatix.platform.app.XHLToolbar;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IPresenter;

/**
 * 阅读
 */
public class ReadFragment1 extends BaseFragment<IPresenter> {
    XHLToolbar mToolbar;
    RecyclerView mRecyclerView;
    SwipeRefreshLayout mSwipeRefreshLayout;
    ImageView mSelectItem;
    ImageView mIvSearch;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_read1;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }
}
