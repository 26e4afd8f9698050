package com.galtatix.platform.info.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.info.adapter.BlackListAdapter;
import com.galtatix.platform.info.model.BlackListBean;

import java.util.ArrayList;

/**
 * 黑名单
 */
public class BlackListActivity extends BaseActivity<IPresenter> {
    RecyclerView mRecyclerView;
    Toolbar toolbar;

    @Override
    public int getLayoutId() {
        return R.layout.activity_black_list;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        toolbar.setTitle("黑名单");
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinish();
            }
        });
        BlackListAdapter adapter = new BlackListAdapter(new ArrayList<BlackListBean.ResultBean.ListBean>());
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.setAdapter(adapter);
        adapter.setEmptyView(R.layout.empty_view, mRecyclerView);
    }
}
