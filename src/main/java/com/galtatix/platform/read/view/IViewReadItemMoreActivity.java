package com.galtatix.platform.read.view;

import com.galtatix.platform.read.bean.ReadNewsBean;

import java.util.List;

/**
 * 描述：用于ReadItemMoreActivity界面的接口
 */
public interface IViewReadItemMoreActivity {

    /**
     * 没有数据
     */
    void noData();

    /**
     * 加载更多完成
     */
    void loadMoreComplete();

    /**
     * 加载更多的数据
     * @param data
     */
    void loadMoreData(List<ReadNewsBean> data);

    /**
     * 加载recycleView的数据
     * @param data
     */
    void loadRecyclerData(List<ReadNewsBean> data);

    /**
     * 是否加载结束
     * @param end
     */
    void loadMoreEnd(boolean end);
}
