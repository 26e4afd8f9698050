package com.galtatix.platform.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.allen.library.utils.ToastUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.galtatix.platform.R;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.FinancBean;
import com.galtatix.platform.bean.LabelQuerBean;
import com.galtatix.platform.bean.RgsLabelBean;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;
import com.galtatix.platform.ui.adapter.RegisterLabelAdapter;
import com.galtatix.platform.utils.FinancSPUtils;

import java.util.List;

/**
 * 融资阶段选择（标签类型4），结果存入FinancSPUtils由CreateProjectActivity读取
 */
public class FinanceLabelActivity extends BaseActivity<IPresenter> {
    private FinancBean financBean;

    @Override
    public int getLayoutId() {
        return R.layout.activity_industry_label;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        findViewById(R.id.tv_right).setVisibility(View.GONE);
        buildToolbar((Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.tb_title), "融资阶段", -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        findViewById(R.id.tv_label_submit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (financBean == null) {
                    ToastUtils.showToast("请选择融资阶段");
                } else {
                    new FinancSPUtils(FinanceLabelActivity.this).put(financBean);
                    mFinish();
                }
            }
        });
        LabelQuerBean querBean = new LabelQuerBean();
        querBean.setType(4);
        querBean.setPage(new LabelQuerBean.PageBean());
        querBean.getPage().setPageIndex(1);
        querBean.getPage().setPageSize(20);
        RxHttpUtils.createApi(ApiService.class)
                .getLableList(querBean)
                .compose(Transformer.<BaseBean<RgsLabelBean>>switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<RgsLabelBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                    }

                    @Override
                    protected void onSuccess(BaseBean<RgsLabelBean> bean) {
                        setLabelAdapter(bean.getData().getList());
                    }
                });
    }

    private void setLabelAdapter(final List<RgsLabelBean.ListBean> mDatas) {
        final RegisterLabelAdapter adapter = new RegisterLabelAdapter(mDatas);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter a, View view, int position) {
                for (int i = 0; i < mDatas.size(); i++) {
                    mDatas.get(i).choice = i == position;
                }
                financBean = new FinancBean();
                financBean.setFinancingId(String.valueOf(mDatas.get(position).getId()));
                financBean.setName(mDatas.get(position).getLableName());
                adapter.notifyDataSetChanged();
            }
        });
        RecyclerView recycler = findViewById(R.id.recycler_label);
        recycler.setLayoutManager(new GridLayoutManager(this, 3));
        recycler.setAdapter(adapter);
    }
}
