/*
 * Lists the admire records of the opinion shown by the hosting OpinionDetailsActivity, 20 at a
 * time. Unlike the sibling fragments, it calls ApiService.admireList directly through RxHttpUtils
 * instead of going through a presenter callback. Each call passes the activity's muserId and
 * mviewId plus the lastId cursor. Results are appended to the data list that backs mAdapter.
 * Pull-to-refresh clears that list and resets the cursor, load-more continues from the last admire
 * id, and the MaterialRefreshLayout spinners are finished on both success and error.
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
import com.allen.library.utils.ToastUtils;
import com.cjj.MaterialRefreshLayout;
import com.cjj.MaterialRefreshListener;
import com.galtatix.platform.R;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.OpinAdmireBean;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.presenter.fragment.OpinionAppreciatePresenter;
import com.galtatix.platform.presenter.fragment.OpinionCommentPresenter;
import com.galtatix.platform.ui.activity.OpinionDetailsActivity;
import com.galtatix.platform.ui.adapter.OpinAdmireAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 观点赞赏列表
 */
public class OpinionAppreciateFragment extends BaseFragment<IPresenter> implements IDataCallBack, BGANinePhotoLayout.Delegate {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    /**
     * Set by a cast in initView, so the fragment must be attached to an OpinionDetailsActivity or
     * initView throws ClassCastException.
     */
    OpinionDetailsActivity activity;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;
    private HomePresenter homePresenter;
    private OpinionAppreciatePresenter appreciatePresenter;
    /**
     * Backing list handed to mAdapter: changing this list and then calling notifyDataSetChanged is
     * how the view is updated.
     */
    List<OpinAdmireBean> data = new ArrayList<>();
    OpinAdmireAdapter mAdapter = new OpinAdmireAdapter(data);
    /**
     * Paging cursor: "-1" requests the first page; otherwise it holds the admire id of the last
     * record loaded.
     */
    private String lastId = "-1";


    public OpinionAppreciateFragment() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_opin_deail;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        activity = (OpinionDetailsActivity) getIActivity();
        homePresenter = new HomePresenter(this);
        appreciatePresenter = new OpinionAppreciatePresenter(this);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_view,recycler);
        // Turns on load-more, so onRefreshLoadMore can fire as well as onRefresh.
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout materialRefreshLayout) {
                lastId = "-1";
                // Clearing before the request empties the list at once; onSuccess then appends the
                // first page into the emptied list.
                data.clear();
                mAdapter.notifyDataSetChanged();
                getdata();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout materialRefreshLayout) {
                super.onRefreshLoadMore(materialRefreshLayout);
                getdata();
            }
        });

        getdata();
    }

    public void getdata() {

        // The page size is passed as the string "20"; Transformer.switchSchedulers sets the
        // threads for the request and the callbacks.
        RxHttpUtils.createApi(ApiService.class)
                .admireList(activity.muserId, activity.mviewId, lastId, "20")
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<List<OpinAdmireBean>>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        // Two specific error messages are not shown; any other message is shown as
                        // a toast.
                        if (!"空指针异常".equals(errorMsg) && !"解析错误".equals(errorMsg)) {
                            ToastUtils.showToast(errorMsg);
                        }
                        // Both finish calls run, so whichever spinner is active stops.
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    }

                    @Override
                    protected boolean isHideToast() {
                        // Returning true hides the observer's own toast, leaving error display to
                        // onError above.
                        return true;
                    }

                    @Override
                    protected void onSuccess(BaseBean<List<OpinAdmireBean>> listBaseBean) {
                        // An empty page adds nothing and leaves lastId unchanged.
                        if (listBaseBean.getData().size() > 0) {
                            // If the page's admire ids are 5, 8 and 12, lastId becomes "12" for
                            // the next load-more.
                            lastId = "" + listBaseBean.getData().get(listBaseBean.getData().size() - 1).getAdmireId();
                            data.addAll(listBaseBean.getData());
                            mAdapter.notifyDataSetChanged();
                        }
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();

                    }
                });
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }

    /**
     * mPresenter becomes an OpinionCommentPresenter, yet getdata loads the list without it.
     */
    @Override
    public OpinionCommentPresenter obtainPresenter() {
        return new OpinionCommentPresenter(this);
    }

    /**
     * Left empty because results arrive through the observer in getdata, not through this
     * callback.
     */
    @Override
    public void onLoadFromServer(Object o) {
    }

    @Override
    public void onLoadFromDB(Object o) {

    }

    @Override
    public void onLoadFromSP(Object o) {

    }

    @Override
    public Activity getIActivity() {
        return getActivity();
    }
}
