/*
 * Shows a pull-to-refresh list of projects that the presenter fetches for the user id kept in
 * preferences, and lets the user pick one. The picked item goes into the presenter's project
 * relation store, and then the host activity finishes. initData sends each request, and results
 * come back through onLoadFromServer. That method either replaces or extends the adapter's data,
 * then stops the SpringView animation. lastId is shared by the refresh listener, initData and
 * onLoadFromServer.
 */
package com.galtatix.platform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.UserProjectBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.ui.view.SpringView.SpringView;

import java.util.ArrayList;
import java.util.List;

public class ChooseCareFragment extends BaseFragment<HesProjectsPresenter> implements IDataCallBack, BGANinePhotoLayout.Delegate {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.springView)
    SpringView springView;

    public ChooseCareFragment() {
    }

    /**
     * Used only to supply a vertical LinearLayoutManager for the list.
     */
    private HomePresenter homePresenter;
    /**
     * -1 marks the first page. onRefresh resets lastId to it, and a result that arrives while
     * lastId is -1 replaces the list instead of appending to it.
     */
    private int lastId = -1;
    /**
     * Page size sent with every request.
     */
    private int size = 20;
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homePresenter = new HomePresenter(this);
        // The layout manager, adapter, click callback and refresh listener are all set up before
        // the first initData call at the end of initView.
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
        recycler.setAdapter(mPresenter.getChooseProjectsListAdapter());
        mPresenter.getChooseProjectsListAdapter().setEmptyView(R.layout.empty_view_projcet, recycler);
        mPresenter.getChooseProjectsListAdapter().setRecycleCallBack(new OnRecycleCallBack() {
            @Override
            public void onClick(View view, int position) {
                Log.d(TAG, "onClick: ---->" +String.valueOf(mPresenter.getChooseProjectsListAdapter().getData().get(position)));
                // Looks up the tapped item by position in the adapter's current data, stores it,
                // then closes the host activity.
                mPresenter.getProjectRelationSP().put(mPresenter.getChooseProjectsListAdapter().getData().get(position));
                getActivity().finish();
            }
        });
        mPresenter.setSpringView(springView).setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Resetting lastId before the request makes the next result replace the list.
                lastId = -1;
                initData();
            }

            @Override
            public void onLoadmore() {
                // Load-more keeps lastId, so the next result is appended.
                initData();
            }
        });
        initData();

    }

    private void initData() {
        // Sends lastId, size and the string stored under key userId, which is read from
        // preferences on every call.
        mPresenter.getUserAttenProject(lastId, size,
                (String) IPreference.prefHolder.getPreference(getIActivity()).get("userId", IPreference.DataType.STRING));
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public HesProjectsPresenter obtainPresenter() {
        return new HesProjectsPresenter(this);
    }

    @Override
    public void onLoadFromSP(Object o) {

    }

    @Override
    public void onLoadFromDB(Object o) {

    }

    @Override
    public void onLoadFromServer(Object o) {
        Log.d(TAG, "onLoadFromServer: o--->"+o.toString());
        // Only a non-empty list whose first element is a UserProjectBean updates the adapter and
        // lastId. An empty list or a list of another type still ends the refresh animation, while
        // a non-list result does neither.
        if (o instanceof List) {
            if (o != null && ((List) o).size() > 0) {
                if (((List<?>) o).get(0) instanceof UserProjectBean){
                    if (lastId != -1) {
                        mPresenter.getChooseProjectsListAdapter().addData((ArrayList<UserProjectBean>) o);
                    } else {
                        mPresenter.getChooseProjectsListAdapter().setNewData((ArrayList<UserProjectBean>) o);
                    }
                    // Example: after a refresh returns 20 items, lastId moves from -1 to 19, and a
                    // following page of 20 moves it to 39.
                    lastId += ((List) o).size();
                }
            }
            springView.onFinishFreshAndLoad();

        }
    }

    @Override
    public Activity getIActivity() {
        // initData uses the host activity to open preferences.
        return getActivity();
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {
    }
}
