package com.galtatix.platform.read.view;

import com.galtatix.platform.read.bean.ChannelBean;

import java.util.List;

/**
 * 描述：用于ItemChannelActivity界面的接口
 */
public interface IViewItemChannelActivity {

    /**
     * 加载数据成功
     * @param channelList
     */
    void loadChannel(List<ChannelBean.ResultBean> channelList);
}
