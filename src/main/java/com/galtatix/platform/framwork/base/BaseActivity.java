package com.galtatix.platform.framwork.base;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.support.annotation.Nullable;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bratador.analysis.AopInterceptor;

import com.galtatix.platform.framwork.di.AppManager;
import com.galtatix.platform.framwork.di.IAcitvity;
import com.galtatix.platform.framwork.di.IPresenter;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import org.greenrobot.eventbus.EventBus;

/**
 * Activity基类
 */

public abstract class BaseActivity<P extends IPresenter> extends AppCompatActivity implements IAcitvity<P> {

    protected P mPresenter;
    protected final String TAG = this.getClass().getSimpleName();
    public String project_userid;
    private CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppManager.getAppManager().addActivity(this);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        if (useEventBus()) {
            EventBus.getDefault().register(this);
        }
        mPresenter = obtainPresenter();
        afterCreate(savedInstanceState);
    }

    protected <T extends TextView> Toolbar buildToolbar(Toolbar toolbar, T toolbarTitle, String toolbarTitleContent, int id) {
        toolbarTitle.setText(toolbarTitleContent);
        toolbar.setTitle("");
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        //-1 使用主题默认返回图标
        if (id != -1) {
            toolbar.setNavigationIcon(id);
        }
        return toolbar;
    }

    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    @Override
    public boolean useEventBus() {
        return false;
    }

    @Override
    public void mFinish() {
        finish();
    }

    @Override
    public Context getContext() {
        return this;
    }

    //统计SDK：页面进入/离开与点击（原由编译期织入）
    @Override
    protected void onResume() {
        super.onResume();
        AopInterceptor.agentOnResumeEvent(this);
    }

    @Override
    protected void onPause() {
        AopInterceptor.agentOnPauseEvent(this);
        super.onPause();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        AopInterceptor.agentDispatchTouchEvent(this, ev);
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDestroy() {
        mCompositeDisposable.dispose();
        if (useEventBus()) {
            EventBus.getDefault().unregister(this);
        }
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
