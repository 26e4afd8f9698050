/*
 * Abstract base for ordinary fragments that inflates the subclass layout, binds ButterKnife,
 * creates the presenter and optionally subscribes to EventBus. In onCreateView the presenter is
 * obtained before initView, so subclasses can use mPresenter there, and onStart checks again in
 * case it is still null. The EventBus subscription is made in onStart and ended only in onDestroy,
 * so it stays active while the view is destroyed but the fragment still exists.
 */
package com.galtatix.platform.framwork.base;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.galtatix.platform.framwork.di.IFagment;
import com.galtatix.platform.framwork.di.IPresenter;

import org.greenrobot.eventbus.EventBus;

/**
 * Fragment基类
 */

public abstract class BaseFragment<P extends IPresenter> extends Fragment implements IFagment<P> {

    protected P mPresenter;
    protected final String TAG = this.getClass().getSimpleName();
    /**
     * Holds the ButterKnife binding made in onCreateView; rebindView uses it as a flag.
     */
    private Unbinder mUnbinder;
    /**
     * Subclasses can set this to true instead of overriding useEventBus.
     */
    protected boolean isUseEventBus = false;

    protected Toolbar buildToolbar(Toolbar toolbar, TextView toolbarTitle, String toolbarTitleContent, int id) {
        toolbarTitle.setText(toolbarTitleContent);
        toolbar.setTitle("");
        ((AppCompatActivity) this.getActivity()).setSupportActionBar(toolbar);
        ActionBar actionBar = ((AppCompatActivity) this.getActivity()).getSupportActionBar();
        if (null != actionBar) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }
        toolbar.setNavigationIcon(id);
        return toolbar;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        View view = inflater.inflate(getLayoutId(), container, getAttachToRoot());
        mUnbinder = ButterKnife.bind(this, view);
        if (mPresenter == null)
            mPresenter = obtainPresenter();
        initView(inflater, container, savedInstanceState);
        return view;
    }

    /**
     * Binds again only when no binding is recorded, and needs getView to be non-null at that
     * point.
     */
    public void rebindView() {
        if (null == mUnbinder) {
            mUnbinder = ButterKnife.bind(this, getView());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        if (useEventBus()) {
            // Skips registering when already registered, since onStart repeats and a second
            // EventBus registration throws.
            if (!EventBus.getDefault().isRegistered(this))
                EventBus.getDefault().register(this);
        }
        if (mPresenter == null)
            mPresenter = obtainPresenter();
    }

    @Override
    public boolean useEventBus() {
        return isUseEventBus;
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        // Unregisters here rather than in onDestroyView, keeping the subscription for the whole
        // fragment lifetime.
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public boolean getAttachToRoot() {
        return false;
    }


}
