/*
 * Callbacks that hand one list of ReadNewsBean items to the view, or report an error.
 */
package com.galtatix.platform.info.view;

import com.galtatix.platform.read.bean.ReadNewsBean;

import java.util.ArrayList;

//最近阅读view
public interface IViewRecentlyReadActivity {
    void loadRecyclerData(ArrayList<ReadNewsBean> mData);

    void showError();
}
