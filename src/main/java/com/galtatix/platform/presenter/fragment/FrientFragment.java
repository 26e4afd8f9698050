/*
 * Fragment whose layout id is 0, whose presenter is null and whose initView is empty, so it sets
 * up no layout, presenter or views of its own.
 */
package com.galtatix.platform.presenter.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IPresenter;

public class FrientFragment extends BaseFragment {


    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

    }

}
