/*
 * Lists projects for the user held in the host activity's project_userid, 20 per page, with
 * SpringView refresh and load-more. HesProjectsPresenter owns the adapter and the request. Results
 * return through onLoadFromServer, where lastId decides between replacing and appending. The first
 * load starts at the end of initView.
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

public class HesCareFragment  extends BaseFragment<HesProjectsPresenter> implements IDataCallBack, BGANinePhotoLayout.Delegate {


  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.springView)
  SpringView springView;

  /**
   * This field is set in initView. initData reads project_userid from it, so initData must not run
   * before initView.
   */
  BaseActivity activity;
  private int lastId = -1;
  private HomePresenter homePresenter;

  @Override
  public int getLayoutId() {
    return R.layout.fragment_follow;
  }

  @Override
  public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The cast throws ClassCastException if the host activity is not a BaseActivity.
    activity = (BaseActivity) getIActivity();
    homePresenter = new HomePresenter(this);

    recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
    recycler.setAdapter(mPresenter.getAdapter());
    mPresenter.getAdapter().setEmptyView(R.layout.empty_view_projcet, recycler);
    mPresenter.getAdapter().setRecycleCallBack(new OnRecycleCallBack() {
      @Override
      public void onClick(View v, int pos) {
        // Here a tap only logs the item at pos; it performs no other action.
        Log.d(TAG, "onClick: ---->" + mPresenter.getAdapter().getData().get(pos));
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

  private void initData() {
    mPresenter.getUserAttenProject(lastId, 20, activity.project_userid);
  }

  @Override
  public HesProjectsPresenter obtainPresenter() {
    return new HesProjectsPresenter(this);
  }

  @Override
  public void onLoadFromDB(Object o) {

  }

  /**
   * o must be non-null, because toString is called on it before any type check.
   */
  @Override
  public void onLoadFromServer(Object o) {
    Log.d(TAG, "onLoadFromServer: o--->" + o.toString());
    if (o instanceof List) {
      if (o != null && ((List) o).size() > 0 && ((List) o).get(0) instanceof UserProjectBean) {
        if (lastId != -1) {
          // The casts require the delivered List to be an ArrayList; any other List implementation
          // throws ClassCastException.
          mPresenter.getAdapter().addDatas((ArrayList) o);
        } else {
          mPresenter.getAdapter().setData((ArrayList) o);
        }
        // lastId works as an offset in the same way as elsewhere. For example, -1 plus a page of
        // 20 gives 19 for the next request.
        lastId += ((List) o).size();
      }
      springView.onFinishFreshAndLoad();
    }
  }

  @Override
  public void onLoadFromSP(Object o) {

  }

  @Override
  public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

  }

  @Override
  public Activity getIActivity() {
    return getActivity();
  }
}
