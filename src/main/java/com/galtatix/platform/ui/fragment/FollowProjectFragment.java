/*
 * Inflates fragment_follow_project and does nothing else: initView is empty and obtainPresenter
 * returns null, so no presenter is created.
 */
package com.galtatix.platform.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.presenter.activity.ChooseProjectPresenter;

public class FollowProjectFragment extends BaseFragment<ChooseProjectPresenter> {


    public FollowProjectFragment() {
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow_project;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

    @Override
    public ChooseProjectPresenter obtainPresenter() {
        return null;
    }
}
