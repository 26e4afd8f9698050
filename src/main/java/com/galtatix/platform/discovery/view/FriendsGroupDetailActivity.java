package com.galtatix.platform.discovery.view;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;

/**
 * 动态详情
 */
public class FriendsGroupDetailActivity extends BaseActivity<IPresenter> {
    ImageView ivDiscoveryIcon;
    TextView tvDiscoveryName;
    TextView tvDiscoveryContent;
    TextView tvDiscoveryTime;
    TextView tvDiscoveryVote;
    BGANinePhotoLayout nplItemMomentPhotos;
    CommentListView commentList;
    TextView mTvComment;
    TextView mTvDelete;
    ImageView mIvIcon;
    Toolbar mToolbar;
    TextView mTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_friends_group_detail;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar(mToolbar, mTitle, "详情", -1).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinish();
            }
        });
    }
}
