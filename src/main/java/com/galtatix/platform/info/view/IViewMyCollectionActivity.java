/*
 * Callbacks for a paged list of ReadNewsBean items: first page, further pages, paging end or
 * completion, and an error.
 */
package com.galtatix.platform.info.view;

import com.galtatix.platform.read.bean.ReadNewsBean;

import java.util.ArrayList;

public interface IViewMyCollectionActivity {
    void loadRecyclerData(ArrayList<ReadNewsBean> mData);
    void loadMoreData(ArrayList<ReadNewsBean> mLoadData);
    void loadMoreEnd(boolean isLoadEmpty);
    void loadMoreComplete();

    void showError();
}
