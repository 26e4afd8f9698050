/*
 * Holds a connections list and an adapter built over that list field on first request. The
 * presenter loads no data itself, so the list starts empty unless other code fills it.
 */
package com.galtatix.platform.presenter.fragment;

import com.galtatix.platform.bean.service.ConnectionsBean;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.ui.adapter.HesFriendsListAdapter;

import java.util.ArrayList;

public class HesFriendsPresenter extends BasePresenter {
    private HesFriendsListAdapter adapter;
    ArrayList<ConnectionsBean> data = new ArrayList<>();



    public HesFriendsListAdapter getAdapter() {
        if (adapter==null){
            adapter=new HesFriendsListAdapter(data);
        }
        return adapter;
    }

    public HesFriendsPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack);
    }
}
