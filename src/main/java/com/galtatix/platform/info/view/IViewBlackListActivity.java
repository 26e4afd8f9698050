/*
 * Callbacks for a view showing a paged list of BlackListBean entries: no entries, first page,
 * further pages, end or completion of paging, and removal of one entry.
 */
package com.galtatix.platform.info.view;

import com.galtatix.platform.info.model.BlackListBean;

import java.util.List;

public interface IViewBlackListActivity {
    void noBlackUser();
    void loadRecyclerData(List<BlackListBean.ResultBean.ListBean> list);
    void loadMoreData(List<BlackListBean.ResultBean.ListBean> rows);
    void loadMoreEnd(boolean isLoadEmpty);
    void loadMoreComplete();

    void cancelSuccess(BlackListBean.ResultBean.ListBean item);
}
