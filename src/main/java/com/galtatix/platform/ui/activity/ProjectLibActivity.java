/*
 * Shows a paged list of projects with pull-to-refresh and load-more. Data comes from
 * ProjectLibPresenter, which owns the list adapter. afterCreate sets up the toolbar, requests page
 * 1, and then wires two things: item taps, which open the project detail, and SpringView refresh
 * and load-more, which request pages again. Each server reply comes back through onLoadFromServer.
 * Page 1 replaces the adapter's data and attaches the adapter to the list, later pages append, and
 * every List reply ends the spring animation.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.ProjectListBean;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.ProjectLibPresenter;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.ui.adapter.OnItemChooseListener;
import com.galtatix.platform.ui.view.SpringView.SpringView;
import com.galtatix.platform.utils.SkipUtil;

import java.util.List;

public class ProjectLibActivity extends BaseActivity<ProjectLibPresenter> implements IDataCallBack {
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    HomePresenter homePresenter;
    /**
     * pageIdex is 1-based and is sent to the server as a string together with pageSize. Refresh
     * resets it to 1, and each load-more adds 1.
     */
    private int pageIdex = 1;
    private int pageSize = 20;
    @BindView(R.id.springView)
    SpringView springView;
    private HesProjectsPresenter hesProjectsPresenter;

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_project_lib;
    }

    @Override
    public ProjectLibPresenter obtainPresenter() {
        return new ProjectLibPresenter(this);
    }

    @Override
    public void onLoadFromServer(Object t) {
        if (t instanceof List) {
            if (t != null) {
                List list = (List) t;
                // An empty list, or one whose first element is not a ProjectListBean, leaves the
                // adapter untouched. The spring animation is still ended below, so the loading
                // indicator stops either way.
                if (list.size() > 0 && list.get(0) instanceof ProjectListBean) {
                    // Example: after one load-more, pageIdex is 2 and the 20 new rows are
                    // appended. After a refresh it is 1, the data is replaced and the adapter is
                    // set on the recycler again. The adapter is attached only on page 1, so rows
                    // from later pages appear only once page 1 has arrived.
                    if (pageIdex != 1) {
                        mPresenter.getProjectLibsAdapter().addDatas(list);
                    } else {
                        mPresenter.getProjectLibsAdapter().setData(list);
                        recycler.setAdapter(mPresenter.getProjectLibsAdapter());
                    }
                }
            }
            springView.onFinishFreshAndLoad();
        }
    }

    @Override
    public void onLoadFromDB(Object t) {

    }

    @Override
    public void onLoadFromSP(Object t) {

    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar(toolbar, tbTitle, "项目库", -1).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinish();
            }
        });
        // HomePresenter is used here only to supply the vertical layout manager. It has to exist
        // before initView runs.
        homePresenter = new HomePresenter(this);
        initData();
        initView();
    }

    private void initData() {
        // Sends the current page and size. The reply arrives asynchronously through
        // onLoadFromServer, not as a return value.
        mPresenter.postProjectListData(pageIdex + "", pageSize + "");
    }

    private void initView() {
        recycler.setLayoutManager(homePresenter
                .getVerticalLinearLayoutManager(ProjectLibActivity.this));
        mPresenter.getProjectLibsAdapter().setItemChooseListener(new OnItemChooseListener() {
            @Override
            public void OnChoose(View view, int pos) {
                // pos indexes the adapter's current data list. The cast relies on onLoadFromServer
                // admitting only lists that start with a ProjectListBean.
                SkipUtil.INSTANCE.toProjectDetailActivity(getIActivity(),
                        ((ProjectListBean) mPresenter.getProjectLibsAdapter().getData()
                                .get(pos)).getProjectId());
            }
        });

        hesProjectsPresenter = new HesProjectsPresenter(this);
        // HesProjectsPresenter is used to attach the refresh and load-more listener to springView.
        // Both branches go through initData with the updated pageIdex.
        hesProjectsPresenter.setSpringView(springView).setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                pageIdex = 1;
                initData();
            }

            @Override
            public void onLoadmore() {
                pageIdex = pageIdex + 1;
                initData();
            }
        });
    }

    /**
     * The binding class routes taps on the toolbar title here, but the method body is empty, so
     * those taps have no effect.
     */
    @OnClick(R.id.tb_title)
    public void onViewClicked() {
    }
}
