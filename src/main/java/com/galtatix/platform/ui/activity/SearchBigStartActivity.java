/*
 * Runs a paged search for people by name, the screen prompting for a "big name": a typed term is
 * submitted with the search icon, and the results fill a vertical list with pull-to-refresh and
 * load-more. The shared state is the last query and a page counter. Search and refresh reset the
 * page to 1, load-more keeps it, and every non-empty page of results adds one.
 * SearchBigStartPresenter sends the request and owns the adapter, HomePresenter supplies the
 * layout manager, and HesProjectsPresenter attaches the SpringView listener.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.sdk.android.ams.common.util.StringUtil;
import com.allen.library.utils.ToastUtils;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.SearchBigStartBean;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.SearchBigStartPresenter;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.presenter.fragment.SwappedCardPresenter;
import com.galtatix.platform.ui.view.SpringView.SpringView;

import java.util.List;

public class SearchBigStartActivity extends BaseActivity<SearchBigStartPresenter> implements IDataCallBack {

    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.recycler_result)
    RecyclerView recycler;
    @BindView(R.id.et_search)
    EditText etSearch;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.springView)
    SpringView springView;

    private HomePresenter homePresenter;
    private SwappedCardPresenter swappedCardPresenter;
    private HesProjectsPresenter hesProjectsPresenter;
    /**
     * The submitted query, null until the first tap on the search icon; until then every request
     * path stops at the empty-content toast.
     */
    private String content = null;
    /**
     * The page requested next. After page 1 loads it becomes 2, so load-more asks for page "2".
     */
    private int pageIndex = 1;
    /**
     * Twenty results per page, so the first request sends page "1" with size "20".
     */
    private int pageSize = 20;

    private void initView() {
        homePresenter = new HomePresenter(this);
        // The hint is set in code because this screen uses the same layout as the project search
        // screen.
        etSearch.setHint("请输入大咖名称");
        swappedCardPresenter = new SwappedCardPresenter(this);
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(getContext()));
        hesProjectsPresenter = new HesProjectsPresenter(this);
        //为刷新加载控件设置监听与刷新控件组合
        hesProjectsPresenter.setSpringView(springView).setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh goes back to page 1, so the response replaces the list rather than
                // appending to it.
                pageIndex = 1;
                initData();
            }

            @Override
            public void onLoadmore() {
                initData();
            }
        });
        initSearchView();
        initTitle();
    }

    private void initTitle() {
        buildToolbar(toolbar, tbTitle, "搜索", -1).setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFinish();
            }
        });
    }

    private void initData() {
        // A null or empty query only shows a toast and sends no request, so the spring view is not
        // finished in that case.
        if (StringUtil.isEmpty(content)) {
            ToastUtils.showToast("内容不能为空");
        } else {
            mPresenter.getMasterByNam(String.valueOf(pageIndex), content, String.valueOf(pageSize));
        }
    }

    private void initSearchView() {
        ivSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageIndex = 1;
                // The text is captured only when the icon is tapped; refresh and load-more reuse
                // it even if the box has changed since.
                content = etSearch.getText().toString();
                initData();
            }
        });
    }


    @Override
    public void afterCreate(Bundle savedInstanceState) {
        initView();
    }

    @Override
    public SearchBigStartPresenter obtainPresenter() {
        return new SearchBigStartPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.read_activity_search_article;
    }

    /**
     * Database callbacks are ignored on this screen.
     */
    @Override
    public void onLoadFromDB(Object data) {

    }

    @Override
    public void onLoadFromServer(Object data) {
        // Non-list payloads are dropped without finishing the refresh or load animation.
        if (data instanceof List) {
            if (data != null) {
                List<SearchBigStartBean> dataList = (List<SearchBigStartBean>) data;
                // An empty page changes nothing and leaves pageIndex as it was, so load-more
                // retries the same page number.
                if (dataList.size() > 0 && dataList.get(0) instanceof SearchBigStartBean) {
                    // The first page sets the adapter on the list and replaces its data, and later
                    // pages append to the adapter the presenter returns.
                    if (pageIndex != 1) {
                        mPresenter.getAdapter(dataList).addData(dataList);
                    } else {
                        recycler.setAdapter(mPresenter.getAdapter(dataList));
                        mPresenter.getAdapter(dataList).setNewData(dataList);
                    }
                    // Item clicks are attached again after each page is applied.
                    mPresenter.adapterClick();
                    pageIndex++;
                }
            }
            // Stops the spring view's animation for every list response, whether or not it had
            // items.
            springView.onFinishFreshAndLoad();
        }

    }

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public void onLoadFromSP(Object data) {

    }
}
