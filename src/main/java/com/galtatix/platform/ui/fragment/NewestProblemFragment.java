/*
 * Lists the newest questions with cursor-based paging, pull-to-refresh and load-more. initView
 * sets a vertical layout, a 10 dp gray divider, the presenter's adapter with its empty view and
 * item clicks, and the SpringView listener. It loads no data itself; loading happens in onResume
 * and whenever the fragment becomes visible through onHiddenChanged. Each load asks
 * NewsProblemPresenter for 10 items after lastId. onLoadFromServer either replaces or appends the
 * items, then moves the cursor to the last item's question id.
 */
package com.galtatix.platform.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import butterknife.BindView;

import com.yanyusong.y_divideritemdecoration.Dp2Px;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.NewsProblemBean;
import com.galtatix.platform.framwork.base.BaseFragment;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.presenter.fragment.NewsProblemPresenter;
import com.galtatix.platform.ui.view.SpringView.SpringView;
import com.galtatix.platform.utils.CommItemDecoration;

import java.util.List;

public class NewestProblemFragment extends BaseFragment<NewsProblemPresenter> implements IDataCallBack {
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.springView)
    SpringView springView;
    private HomePresenter homePresenter;
    private HesProjectsPresenter hesProjectsPresenter;
    /**
     * Paging cursor: "-1" marks the first page; otherwise it holds the question id of the last
     * loaded item.
     */
    private String lastId = "-1";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_follow;
    }

    @Override
    public void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        homePresenter = new HomePresenter(this);
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
        recycler.addItemDecoration(CommItemDecoration.createVertical(getIActivity(), ContextCompat.getColor(getIActivity(), R.color.gray_F4F4F4),
                Dp2Px.convert(getContext(), 10.0f)));
        recycler.setAdapter(mPresenter.getAdapter(getIActivity()));
        mPresenter.getAdapter(getIActivity()).setEmptyView(R.layout.empty_view_record, recycler);
        mPresenter.onAdapterClick(getIActivity());
        hesProjectsPresenter = new HesProjectsPresenter(this);
        hesProjectsPresenter
                .setSpringView(springView)
                .setListener(new SpringView.OnFreshListener() {
                    @Override
                    public void onRefresh() {
                        // Putting the cursor back to "-1" makes the next result replace the list
                        // through setNewData.
                        lastId = "-1";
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
        // lastId is not reset here or in onHiddenChanged. If the last loaded question id is "42",
        // coming back to this screen requests items after "42" and appends them to the list.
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
        mPresenter.getNewQuestion(lastId, 10);
    }


    @Override
    public NewsProblemPresenter obtainPresenter() {
        return new NewsProblemPresenter(this);
    }

    @Override
    public void onLoadFromServer(Object o) {
        if (o instanceof List) {
            if (o != null) {
                List list = (List) o;
                if (list.size() > 0) {
                    if (list.get(0) instanceof NewsProblemBean) {
                        // A "-1" cursor means a fresh list, so setNewData replaces the contents;
                        // any other cursor appends.
                        switch (lastId) {
                            case "-1":
                                mPresenter.getAdapter(getIActivity()).setNewData(list);
                                break;
                            default:
                                mPresenter.getAdapter(getIActivity()).addData(list);
                                break;
                        }
                        // If the last item's question id is "57", the next load-more asks for 10
                        // items after "57". An empty page leaves the cursor unchanged.
                        lastId = ((NewsProblemBean) list.get(list.size() - 1)).getQuestionId();
                    }
                }
            }
            // Runs for any List result, empty or not, so the spinner stops even when nothing new
            // arrived.
            springView.onFinishFreshAndLoad();
        }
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
