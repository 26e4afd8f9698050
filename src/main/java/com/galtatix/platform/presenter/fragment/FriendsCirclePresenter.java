/*
 * Pages through two feeds for the stored user, the friends circle and the people circle, through
 * the BigstartRestory model. Non-null pages go to the view, and failures show the server message
 * as a toast. It also holds a lazily created list and a lazily created multi-type adapter.
 * getMultipleAdapter takes its list as a parameter rather than reading datas, so the adapter uses
 * the datas field only if the caller passes getDatas().
 */
package com.galtatix.platform.presenter.fragment;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.allen.library.utils.ToastUtils;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.service.FriendsCircleBean;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.BigstartRestory;
import com.galtatix.platform.ui.adapter.MultipleFraendCircleAdapter;

import java.util.ArrayList;
import java.util.List;

public class FriendsCirclePresenter extends BasePresenter<BigstartRestory> {

    private MultipleFraendCircleAdapter multipleAdapter;
    /**
     * Created on the first getDatas call and then kept, so repeated calls return the same list.
     */
    private List<FriendsCircleBean> datas;


    public FriendsCirclePresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack, new BigstartRestory());
    }

    public List<FriendsCircleBean> getDatas() {
        if (datas == null) {
            datas = new ArrayList<>();
        }
        return datas;
    }

    /**
     * delegate and datas matter only on the first call; every later call returns the existing
     * adapter no matter what it is given.
     */
    public MultipleFraendCircleAdapter getMultipleAdapter(BGANinePhotoLayout.Delegate delegate, List<FriendsCircleBean> datas) {
        if (multipleAdapter == null) {
            multipleAdapter = new MultipleFraendCircleAdapter(mView.getIActivity(), delegate, datas);
        }
        return multipleAdapter;
    }

    /**
     * page and pageSize are sent as decimal strings, so page 2 with pageSize 10 goes out as "2"
     * and "10"; no range check happens here.
     */
    public void getFriendsCircle(int page, int pageSize) {
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        mModel.getFriendsCircle(String.valueOf(page), String.valueOf(pageSize), userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                if (obj!=null){
                    mView.onLoadFromServer(obj);
                }
            }

            @Override
            public void onFail(String obj) {
                ToastUtils.showToast(obj);
            }
        });
    }

    /**
     * Same request shape and the same success and failure handling as getFriendsCircle, sent
     * through the model's people-circle call.
     */
    public void getPeopleCircle(int page, int pageSize) {
        String userId = (String) IPreference.prefHolder.getPreference(mView.getIActivity()).get("userId", IPreference.DataType.STRING);
        mModel.getPeopleCircle(String.valueOf(page), String.valueOf(pageSize), userId, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                if (obj!=null){
                    mView.onLoadFromServer(obj);
                }
            }

            @Override
            public void onFail(String obj) {
                ToastUtils.showToast(obj);
            }
        });
    }
}
