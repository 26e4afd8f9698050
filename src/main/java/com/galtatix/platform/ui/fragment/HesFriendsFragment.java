/*
 * Lists another user's connections, 10 per request, with SpringView refresh and load-more. Unlike
 * the other list fragments, it calls ApiService directly through RxHttpUtils instead of going
 * through the presenter callbacks, so onLoadFromServer stays empty. The presenter supplies only
 * the adapter. Paging uses a String cursor holding the userId of the last item received, and the
 * value "-1" means start over and replace the list.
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

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.galtatix.platform.R;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.ConnectionsBean;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.HesFriendsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.ui.activity.HesFriendsActivity;
import com.galtatix.platform.ui.view.SpringView.SpringView;

import java.util.ArrayList;
import java.util.List;

public class HesFriendsFragment extends BaseFragment<HesFriendsPresenter> implements IDataCallBack, BGANinePhotoLayout.Delegate {


  @BindView(R.id.recycler)
  RecyclerView recycler;
  @BindView(R.id.springView)
  SpringView springView;

  /**
   * This activity is cast in initView and supplies opUserId for every request.
   */
  HesFriendsActivity activity;
  /**
   * The value "-1" requests the first page. After each non-empty page the field holds that page's
   * last userId, which becomes the cursor for the next request.
   */
  private String lastId = "-1";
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

    homePresenter = new HomePresenter(this);
    activity = (HesFriendsActivity) getIActivity();

    recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
    recycler.setAdapter(mPresenter.getAdapter());
    mPresenter.getAdapter().setEmptyView(R.layout.empty_no_friends, recycler);
    // homePresenter, not mPresenter, attaches the refresh and load-more listener here.
    homePresenter.setSpringView(springView).setListener(new SpringView.OnFreshListener() {
      @Override
      public void onRefresh() {
        lastId = "-1";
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
    RxHttpUtils.createApi(ApiService.class)
            .qryHisConnections(
                    activity.opUserId,
                    lastId,
                    "10"
            )
            .compose(Transformer.switchSchedulers())
            .subscribe(new CommonObserver<BaseBean<ArrayList<ConnectionsBean>>>() {
              @Override
              protected void onError(String errorMsg) {
                // unbind sets springView to null. The check keeps a late response that arrives
                // after the view is torn down from dereferencing it.
                if (springView != null) {
                  springView.onFinishFreshAndLoad();
                }
              }

              @Override
              protected void onSuccess(BaseBean<ArrayList<ConnectionsBean>> bean) {
                // bean.getData() must be non-null. An empty page leaves both the adapter and
                // lastId unchanged, so repeated load-more calls reuse the same cursor.
                if (bean.getData().size() > 0) {
                  // This compares references. It is true only while lastId still holds the "-1"
                  // literal assigned at the field or on refresh, which are the same interned
                  // string. A "-1" that arrives as a userId from the server would take the append
                  // path.
                  if (lastId == "-1") {
                    mPresenter.getAdapter().setData(bean.getData());
                  } else {
                    mPresenter.getAdapter().addDatas(bean.getData());
                  }
                  // For example, if a page ends with an item whose userId is "A7", the next
                  // load-more request sends "A7".
                  lastId = bean.getData().get(bean.getData().size() - 1).getUserId();
                }
              }

              @Override
              public void onComplete() {
                super.onComplete();
                if (springView != null) {
                  springView.onFinishFreshAndLoad();
                }
              }
            });
  }

  /**
   * 加载Presenter
   */
  @Override
  public HesFriendsPresenter obtainPresenter() {
    return new HesFriendsPresenter(this);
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

  }

  /**
   * 点击图片九宫格回调
   */
  @Override
  public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

  }

  /**
   * 获取当前上下文
   */
  @Override
  public Activity getIActivity() {
    return getActivity();
  }

  @Override
  public void onLoadFromSP(Object o) {

  }

}
