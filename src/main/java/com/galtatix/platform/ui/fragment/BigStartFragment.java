/*
 * Builds a three-tab screen with MTabView and adds the tab view's root into the llMain container.
 * Each tab hosts its own child fragment and has a text title. The IDataCallBack methods do nothing
 * here, so no data flows back into this fragment. The presenter is created per fragment in
 * obtainPresenter.
 */
package com.galtatix.platform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.example.mytabview.MTabView;
import com.example.mytabview.TabItemBean;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.BigStartPresenter;

import java.util.ArrayList;

public class BigStartFragment extends BaseFragment<BigStartPresenter> implements IDataCallBack {
    @BindView(R.id.ll_main)
    LinearLayout llMain;

    private MTabView tabView;
    @Override
    public int getLayoutId() {
        return R.layout.fragment_big_start;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        tabView = new MTabView(2, getActivity());
        ArrayList<TabItemBean> mTabViews = new ArrayList<>();
        // Each tab gets a fresh child fragment and the same pair of color resources. The two zeros
        // and the false flag go to TabItemBean unchanged.
        TabItemBean itemBean1 = new TabItemBean(new FriendsCircleFragment(), 0, 0, R.color.FF007AFF, R.color.FF999999, "人脉圈", false);
        TabItemBean itemBean2 = new TabItemBean(new RecommendFragment(), 0, 0, R.color.FF007AFF, R.color.FF999999, "推荐", false);
        TabItemBean itemBean3 = new TabItemBean(new NewestProblemFragment(), 0, 0, R.color.FF007AFF, R.color.FF999999, "最新问题", false);
        mTabViews.add(itemBean1);
        mTabViews.add(itemBean2);
        mTabViews.add(itemBean3);
        // The child fragment manager nests the tab fragments under this fragment rather than under
        // the host activity.
        tabView.setDdata(getChildFragmentManager(), mTabViews);
        tabView.setTextSize(20);
        // Data and text size are set first, then loadTabData and buileWrapWidth run, and only
        // after those is the root view added to llMain.
        tabView.loadTabData();
        tabView.buileWrapWidth();
        llMain.addView(tabView.getRootView());
    }

    @Override
    public BigStartPresenter obtainPresenter() {
        return new BigStartPresenter(this);
    }

    @Override
    public void onLoadFromSP(Object o) {

    }

    @Override
    public void onLoadFromDB(Object o) {

    }

    @Override
    public void onLoadFromServer(Object o) {

    }

    @Override
    public Activity getIActivity() {
        // getActivity returns null while the fragment is not attached, so callers of getIActivity
        // can receive null.
        return getActivity();
    }
}
