package com.galtatix.platform.info.view;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IPresenter;

/**
 * 我的（阅读版）
 */
public class MyInfoFragment1 extends BaseFragment<IPresenter> {
    ConstraintLayout cl_container;
    ImageView ivLoginSuccessInfo;
    TextView tvLoginSuccessNameInfo;
    TextView tvLoginHint;
    TextView tvRecentlyRead;
    TextView tvSettings;
    LinearLayout mCollectionItem;
    LinearLayout mPublishItem;
    LinearLayout mMessageItem;
    TextView tvCollectionCount;
    TextView tvPublishCount;
    TextView tvMsgCount;
    TextView tvWallet;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_info1;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }
}
