/*
 * Lists interaction messages page by page, filtered by a type picked from a popup under the
 * toolbar title. initData loads a page on pull-to-refresh, on load-more, on a popup selection, and
 * once at the end of afterCreate. All of these share index, type and size. onLoadFromServer
 * replaces the list when the reply answers page 1 and appends otherwise, then advances index.
 * InteractMessagePresenter owns both the adapter and the request.
 */
package com.galtatix.platform.ui.activity;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.yanyusong.y_divideritemdecoration.Dp2Px;
import com.galtatix.platform.R;
import com.galtatix.platform.bean.service.InteractMessageBean;
import com.galtatix.platform.callback.OnRecycleCallBack;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.presenter.activity.InteractMessagePresenter;
import com.galtatix.platform.presenter.fragment.HesProjectsPresenter;
import com.galtatix.platform.presenter.fragment.HomePresenter;
import com.galtatix.platform.ui.popup.ListPopupWindow;
import com.galtatix.platform.ui.view.SpringView.SpringView;
import com.galtatix.platform.utils.CommItemDecoration;

import java.util.Arrays;

public class InteractMessageActivity extends BaseActivity<InteractMessagePresenter> implements IDataCallBack{
    @BindView(R.id.tb_title)
    TextView tbTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.springView)
    SpringView springView;
    private ListPopupWindow popupWindow;
    /**
     * Next page to request, starting at 1. It is reset to 1 on refresh or a new filter and
     * advanced only by a reply that is an InteractMessageBean.
     */
    private int index=1;
    private int size=20;
    private int type=0;//消息类型，对应 item 的下标
    private String[] item = {"全部","点赞","评论","问答","赞赏"};
    private HesProjectsPresenter hesProjectsPresenter;
    private HomePresenter homePresenter;
    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar(toolbar,tbTitle,"全部",-1).setNavigationOnClickListener(v -> mFinish());
        Drawable drawable = getResources().getDrawable(R.drawable.bottom_arrow);
        // setCompoundDrawablesRelative draws with the drawable's existing bounds, so they are set
        // to its intrinsic size first or the arrow would not appear.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tbTitle.setCompoundDrawablesRelative(null,null,drawable,null);
        hesProjectsPresenter = new HesProjectsPresenter(InteractMessageActivity.this);
        // This presenter is used only to attach the refresh and load-more listener to springView.
        hesProjectsPresenter.setSpringView(springView).setListener(new SpringView.OnFreshListener() {
            @Override
            public void onRefresh() {
                // Refresh restarts at page 1 so the reply replaces the list. Load-more keeps
                // index, which already points at the next page.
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
        popupWindow = new ListPopupWindow(getIActivity(), Arrays.asList(item));
        popupWindow.setCallBack(new OnRecycleCallBack() {
            @Override
            public void onClick(View view, int position) {
                // A new filter resets to page 1 so the reply replaces the current list rather than
                // extending it.
                type=position ;
                index=1;
                tbTitle.setText(item[position]);
                initData();
            }
        });
        homePresenter = new HomePresenter(InteractMessageActivity.this);
        recycler.setLayoutManager(homePresenter.getVerticalLinearLayoutManager(InteractMessageActivity.this));
        recycler.addItemDecoration(CommItemDecoration.createVertical(
                getIActivity(), ContextCompat.getColor(getIActivity(),R.color.gray_F4F4F4),
                Dp2Px.convert(getIActivity(),10.0F)));
        recycler.setAdapter(mPresenter.getInviteMessageAdapter());
        mPresenter.getInviteMessageAdapter().setEmptyView(R.layout.empty_view, recycler);
    }

    private void initData() {
        // Arguments go as strings in the order page, type, page size. With the defaults the first
        // request is ("1", "0", "20"); choosing popup position 3 then sends ("1", "3", "20").
        mPresenter.getInteractMessage(String.valueOf(index),String.valueOf(type),String.valueOf(size));
    }

    @Override
    public InteractMessagePresenter obtainPresenter() {
        return new InteractMessagePresenter(this);
    }

    @Override
    public Activity getIActivity() {
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite_message;
    }

    @Override
    public void onLoadFromDB(Object dataFromDB) {

    }

    @Override
    public void onLoadFromServer(Object dataFromServer) {
        if (dataFromServer instanceof InteractMessageBean) {
            // The choice uses index as it stands when the reply arrives. On the first load index
            // is 1, so the items replace the list and index becomes 2; a load-more then requests
            // page 2, appends, and index becomes 3.
            if (index != 1) {
                mPresenter.getInviteMessageAdapter().addData(((InteractMessageBean)dataFromServer).getList());
            } else {
                mPresenter.getInviteMessageAdapter().setNewData(((InteractMessageBean)dataFromServer).getList());
            }
            index++;
        }
        // Runs for every reply, including replies of other types, so the refresh or load indicator
        // stops.
        springView.onFinishFreshAndLoad();
    }

    @Override
    public void onLoadFromSP(Object dataFromSharePreference) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick(R.id.tb_title)
    public void onViewClicked() {
        // Clicking the title opens the type popup anchored under it.
        popupWindow.show(tbTitle);
    }

}
