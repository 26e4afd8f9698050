package com.galtatix.platform.ui.fragment;

import android.os.Bundle;
import android.support.constraint.ConstraintLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IPresenter;

/**
 * 发布tab（发布入口由AddDynamicPopupWindow弹出）
 */
public class AddDynamicFragment extends BaseFragment<IPresenter> {
    ConstraintLayout main;
    View view;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_add_dynamic;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }
}
