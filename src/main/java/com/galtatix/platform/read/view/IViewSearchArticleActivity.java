/*
 * Callbacks for showing search results: the first and later pages, an error, an empty result, and
 * load-more completion or end.
 */
package com.galtatix.platform.read.view;

import com.galtatix.platform.read.bean.ReadNewsBean;

import java.util.ArrayList;

public interface IViewSearchArticleActivity {

    void loadRecyclerData(ArrayList<ReadNewsBean> list);
    void loadMoreData(ArrayList<ReadNewsBean> list);
    void showError();
    void noData();
    void loadMoreComplete();

    void loadMoreEnd(boolean b);
}
