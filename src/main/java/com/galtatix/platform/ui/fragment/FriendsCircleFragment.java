/*
 * Shows friends-circle posts in a RecyclerView, with pull-to-refresh and load-more provided by
 * SpringView. initData asks FriendsCirclePresenter for a page of 10 items starting from lastId.
 * Results come back through the IDataCallBack method onLoadFromServer, which either replaces the
 * presenter's list or appends to it, depending on lastId. A load is also triggered when the
 * fragment resumes or becomes visible again.
 */
package com.galtatix.platform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.FriendsCircleBean;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.FriendsCirclePresenter;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.ui.adapter.MultipleFraendCircleAdapter;
import com.galtatix.platform.ui.view.SpringView.SpringView;

import java.util.List;

public class FriendsCircleFragment extends BaseFragment<FriendsCirclePresenter> implements IDataCallBack, BGANinePhotoLayout.Delegate {


  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.springView)
  SpringView springView;

  /**
   * The value -1 means the next result replaces the list. Any other value is an offset that grows
   * by the number of items received. For example, starting at -1, a first page of 10 raises it to
   * 9, and the next request then passes 9.
   */
  private int lastId = -1;
  private HomePresenter homePresenter;
  private HesProjectsPresenter hesProjectsPresenter;

  @Override
  public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // Here homePresenter serves only to supply the vertical layout manager.
    homePresenter = new HomePresenter(this);

    recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
    MultipleFraendCircleAdapter adapter = mPresenter.getMultipleAdapter(this, mPresenter.getDatas());


    recycler.setAdapter(adapter);
    adapter.setEmptyView(R.layout.empty_view, recycler);

    // hesProjectsPresenter is used only to attach the refresh and load-more listener to
    // springView.
    hesProjectsPresenter = new HesProjectsPresenter(this);
    hesProjectsPresenter.setSpringView(springView).setListener(new SpringView.OnFreshListener() {
      @Override
      public void onRefresh() {
        // lastId is reset before loading so that onLoadFromServer takes the replace path instead
        // of appending.
        lastId = -1;
        initData();
      }

      @Override
      public void onLoadmore() {
        initData();
      }
    });
  }

  @Override
  public void onResume() {
    super.onResume();
    // This load uses the current lastId. After earlier pages have arrived, it asks for the
    // following page rather than the first.
    initData();
  }

  @Override
  public void onHiddenChanged(boolean hidden) {
    super.onHiddenChanged(hidden);
    if (!hidden) {
      initData();
    }
  }

  private void initData() {
    mPresenter.getPeopleCircle(lastId, 10);
  }

  @Override
  public FriendsCirclePresenter obtainPresenter() {
    return new FriendsCirclePresenter(this);
  }

  @Override
  public void onLoadFromDB(Object o) {

  }

  @Override
  public void onLoadFromServer(Object o) {
    // A result that is not a List is ignored, and in that case the spring animation is not
    // finished. A List whose first element is not a FriendsCircleBean, or an empty List, changes
    // neither the data nor lastId, but the animation is still stopped.
    if (o instanceof List) {
      if (o != null && ((List) o).size() > 0 && ((List) o).get(0) instanceof FriendsCircleBean) {
        if (lastId != -1) {
          mPresenter.getMultipleAdapter(this, mPresenter.getDatas()).addData((List) o);
        } else {
          // The presenter's shared list is cleared and refilled in place. The adapter is then set
          // again on the recycler so the whole list is redrawn.
          mPresenter.getDatas().clear();
          mPresenter.getDatas().addAll((List) o);
          recycler.setAdapter(mPresenter.getMultipleAdapter(this, mPresenter.getDatas()));
        }
        lastId += ((List) o).size();
      }
      springView.onFinishFreshAndLoad();
    }
  }

  @Override
  public void onLoadFromSP(Object o) {

  }

  @Override
  public Activity getIActivity() {
    return getActivity();
  }

  @Override
  public int getLayoutId() {
    return R.layout.fragment_follow;
  }

  @Override
  public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

  }
}
