/*
 * Lists a user's projects, 20 per page, and works as a picker. Tapping an item stores that
 * UserProjectBean through the presenter's getProjectRelationSP and then finishes the host
 * activity. HesProjectsPresenter performs the request for the host activity's project_userid and
 * reports back through onLoadFromServer. In that callback, lastId chooses between replacing and
 * appending the adapter data.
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

import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.UserProjectBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.ui.view.SpringView.SpringView;

import java.util.ArrayList;
import java.util.List;

public class HesProjectFragment extends BaseFragment<HesProjectsPresenter> implements IDataCallBack {


    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.springView)
    SpringView springView;

    /**
     * This field is assigned in initView before the first initData call, which reads
     * project_userid from it.
     */
    BaseActivity activity;
    private int lastId = -1;
    private HomePresenter homePresenter;

    /**
     * 设置布局
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    /**
     * 控件绘制
     */
    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (BaseActivity) getIActivity();
        homePresenter = new HomePresenter(this);
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
        recycler.setAdapter(mPresenter.getAdapter());
        mPresenter.getAdapter().setEmptyView(R.layout.empty_view_projcet, recycler);
        mPresenter.getAdapter().setRecycleCallBack(new OnRecycleCallBack() {
            @Override
            public void onClick(View v, int pos) {
                Log.d(TAG, "onClick: ---->" + mPresenter.getAdapter().getData().get(pos));
                // The item must be a UserProjectBean, or this cast throws. The value is stored
                // before finish(), so whatever screen reads it afterwards sees the selection.
                mPresenter.getProjectRelationSP().put((UserProjectBean) mPresenter.getAdapter().getData().get(pos));
                // Finishing the host activity ends the picker as soon as one project is chosen.
                getActivity().finish();
            }
        });
        mPresenter.setSpringView(springView).setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                lastId = -1;
                initData();
            }

            @Override
            public void onLoadmore() {
                initData();
            }
        });
        initData();
    }

    /**
     * 加载数据
     */
    private void initData() {
        // The starting point comes from lastId: -1 requests the first page, and any other value is
        // the count-based offset built up in onLoadFromServer.
        mPresenter.getUserProject(lastId, 20,activity.project_userid);
    }

    /**
     * 加载Presenter
     */
    @Override
    public HesProjectsPresenter obtainPresenter() {
        return new HesProjectsPresenter(this);
    }

    /**
     * 从数据库加载数据
     */
    @Override
    public void onLoadFromDB(Object o) {

    }

    /**
     * 从服务器加载数据
     */
    @Override
    public void onLoadFromServer(Object o) {
        // o must be non-null, because toString runs on it before the List check.
        Log.d(TAG, "onLoadFromServer: o--->" + o.toString());
        if (o instanceof List) {
            // An empty page or a list of another type leaves the adapter and lastId unchanged, but
            // the refresh animation is still finished below.
            if (((List) o).size() > 0 && ((List) o).get(0) instanceof UserProjectBean) {
                if (lastId != -1) {
                    // The casts require an ArrayList; any other List implementation throws
                    // ClassCastException.
                    mPresenter.getAdapter().addDatas((ArrayList) o);
                } else {
                    mPresenter.getAdapter().setData((ArrayList) o);
                }
                // lastId grows by the page size. For example, from -1 a page of 20 gives 19, and a
                // following page of 5 gives 24.
                lastId += ((List) o).size();
            }
            springView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void onLoadFromSP(Object o) {

    }

    /**
     * 获取当前上下文
     */
    @Override
    public Activity getIActivity() {
        return getActivity();
    }
}
