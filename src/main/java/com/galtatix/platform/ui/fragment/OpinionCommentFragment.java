/*
 * Shows the comments of the opinion open in the host OpinionDetailsActivity, fetched page by page
 * from the comment-list API. initView builds the list and pull-to-refresh, then calls getdata,
 * which reads the user and view ids from the host and the cursor lastId. Results are appended to
 * the data list the adapter was built on, and lastId moves to the last comment's id, so each
 * load-more continues where the previous page ended. A refresh resets the cursor and empties the
 * list before fetching again.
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
import com.galtatix.platform.bean.service.OpinCommnetBean;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.presenter.fragment.OpinionCommentPresenter;
import com.galtatix.platform.ui.activity.OpinionDetailsActivity;
import com.galtatix.platform.ui.adapter.OpinCommentAdapter;

import java.util.ArrayList;
import java.util.List;

public class OpinionCommentFragment extends BaseFragment<IPresenter> implements IDataCallBack, BGANinePhotoLayout.Delegate{



    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    MaterialRefreshLayout refresh;

    /**
     * Set in initView; getdata reads muserId and mviewId from it, so initView must run before any
     * fetch.
     */
    OpinionDetailsActivity activity;
    List<OpinCommnetBean> data=new ArrayList<>();
    /**
     * The adapter wraps the same list object as data, so changing data and then calling
     * notifyDataSetChanged is what updates the screen.
     */
    OpinCommentAdapter mAdapter=new OpinCommentAdapter(data);

    private HomePresenter homePresenter;
    private OpinionCommentPresenter commentPresenter;

    /**
     * Paging cursor sent to the API: "-1" asks for the first page, otherwise it holds the
     * commentId of the last comment already shown.
     */
    private String lastId="-1";

    @Override
    public int getLayoutId() {
        return R.layout.activity_opin_deail;
    }


    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The cast requires this fragment to be hosted by OpinionDetailsActivity; any other host
        // fails here with a ClassCastException.
        activity= (OpinionDetailsActivity) getIActivity();
        homePresenter = new HomePresenter(this);
        commentPresenter = new OpinionCommentPresenter(this);
        recycler.setHasFixedSize(true);
        recycler.setNestedScrollingEnabled(false);
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
        recycler.setAdapter(mAdapter);
        mAdapter.setEmptyView(R.layout.empty_view,recycler);
        refresh.setLoadMore(true);
        refresh.setMaterialRefreshListener(new MaterialRefreshListener() {
            @Override
            public void onRefresh(MaterialRefreshLayout refreshLayout) {
                // The cursor reset and list clear come before the request, so the first page
                // replaces the old list instead of extending it.
                lastId = "-1";
                data.clear();
                mAdapter.notifyDataSetChanged();
                getdata();
            }

            @Override
            public void onRefreshLoadMore(MaterialRefreshLayout refreshLayout) {
                super.onRefreshLoadMore(refreshLayout);
                getdata();
            }
        });
        getdata();
    }

    public void getdata(){
        // Asks for 20 comments after lastId; the page size is passed as a string.
        RxHttpUtils.createApi(ApiService.class)
                .commentList(activity.muserId,activity.mviewId,lastId,"20")
                .compose(Transformer.<BaseBean<List<OpinCommnetBean>>>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<List<OpinCommnetBean>>>() {



                    @Override
                    protected void onError(String errorMsg) {
                        // These two error messages end the load silently; any other message is
                        // shown as a toast.
                        if("空指针异常".equals(errorMsg)||"解析错误".equals(errorMsg)){

                        }else {
                            ToastUtils.showToast(errorMsg);
                        }
                        // Both spinners are stopped whichever gesture started the load, so a
                        // failed request does not leave the layout refreshing.
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    }

                    @Override
                    protected boolean isHideToast() {
                        return true;
                    }

                    @Override
                    protected void onSuccess(BaseBean<List<OpinCommnetBean>> bean) {
                        // An empty page leaves lastId and the list unchanged, so the next
                        // load-more sends the same cursor again.
                        if(bean.getData().size()>0) {
                            // For example, a page whose last comment has commentId 532 sets lastId
                            // to "532", which the next load-more sends to get the comments after
                            // it.
                            lastId = "" +  bean.getData().get( bean.getData().size() - 1).getCommentId();
                            data.addAll(bean.getData());
                           mAdapter.notifyDataSetChanged();
                        }
                        refresh.finishRefresh();
                        refresh.finishRefreshLoadMore();
                    }
                });
    }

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
    public OpinionCommentPresenter obtainPresenter() {
        return new OpinionCommentPresenter(this);
    }

    @Override
    public Activity getIActivity() {
        return getActivity();
    }

    @Override
    public void onClickNinePhotoItem(BGANinePhotoLayout ninePhotoLayout, View view, int position, String model, List<String> models) {

    }




}
