/*
 * Shows a paged list of invite messages with pull-to-refresh and load-more. afterCreate sets up
 * the toolbar, wires the SpringView listener, prepares the RecyclerView and requests the first
 * page. Each request passes index and size as strings to the presenter. Results come back through
 * onLoadFromServer, which replaces or appends the adapter data and advances index. The adapter is
 * owned by the presenter, so the RecyclerView and the data callback share one instance.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.InviteMessageBean;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.InviteMessagePresenter;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.ui.view.SpringView.SpringView;
import com.galtatix.platform.utils.CommItemDecoration;

public class InviteMessageActivity extends BaseActivity<InviteMessagePresenter> implements IDataCallBack {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.springView)
    SpringView springView;

    private HesProjectsPresenter hesProjectsPresenter;
    private HomePresenter homePresenter;

    /**
     * Next page number to request, starting at 1. It is reset to 1 on refresh and incremented
     * after each page that arrives.
     */
    private int index=1;
    /**
     * Number of items requested per page, fixed at 20.
     */
    private int size=20;
    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_message;
    }

    @Override
    public InviteMessagePresenter obtainPresenter() {
        return new InviteMessagePresenter(this);
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar(toolbar, tbTitle, "邀请消息", -1).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mFinish();
            }
        });
        hesProjectsPresenter=new HesProjectsPresenter(this);
        // Refresh restarts from page 1. Load-more reuses the current index, which already points
        // at the next page.
        hesProjectsPresenter.setSpringView(springView).setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                index=1;
                initData();
            }

            @Override
            public void onLoadmore() {
                initData();
            }
        });
        initView();
        initData();
    }

    private void initView() {
        homePresenter=new HomePresenter(this);
        // The HomePresenter is created only to supply this vertical layout manager.
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(this));
        // Adds a vertical divider between rows in the gray_F4F4F4 color, with a size argument of
        // 10.
        recycler.addItemDecoration(CommItemDecoration.createVertical(getIActivity(), ContextCompat.getColor(getIActivity(), R.color.gray_F4F4F4), 10));
        recycler.setAdapter(mPresenter.getInviteMessageAdapter());
        // The adapter shows this layout in place of rows while its data is empty.
        mPresenter.getInviteMessageAdapter().setEmptyView(R.layout.empty_view,recycler);

    }
    private void initData(){
        mPresenter.getInciteMessage(String.valueOf(index),String.valueOf(size));
    }
    @Override
    public void onLoadFromServer(Object data) {
        if (data instanceof InviteMessageBean){
            // For example, after a refresh index is 1, so page 1 replaces the list and index
            // becomes 2. The next load-more requests page 2, appends it and leaves index at 3.
            if (index!=1){
                mPresenter.getInviteMessageAdapter().addData(((InviteMessageBean) data).getList());
            }else {
                mPresenter.getInviteMessageAdapter().setNewData(((InviteMessageBean) data).getList());
            }
            index++;
        }
        // Runs for any data passed in, not only an InviteMessageBean, so the refresh or load
        // indicator stops on every callback. When the data is not a bean, index is unchanged and
        // the next load asks for the same page again.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadFromDB(Object data) {

    }

    @Override
    public void onLoadFromSP(Object data) {

    }

    @Override
    public Activity getIActivity() {
        return this;
    }
}
