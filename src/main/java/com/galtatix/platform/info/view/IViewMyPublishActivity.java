/*
 * Callbacks for a paged list of FriendsShowBean items: further pages, the end or completion of
 * paging, and confirmation that one item was deleted.
 */
package com.galtatix.platform.info.view;

import com.galtatix.platform.discovery.bean.FriendsShowBean;

import java.util.ArrayList;

public interface IViewMyPublishActivity {
    // 获取到我发布的列表
    void loadRecyclerData(ArrayList<FriendsShowBean> list);

    void loadMoreData(ArrayList<FriendsShowBean> rows);

    void loadMoreEnd(boolean isLoadEmpty);

    void loadMoreComplete();

    void deleteSuccess(FriendsShowBean item);
}
