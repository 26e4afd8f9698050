/*
 * Callbacks for a message view: one signals a completed update, the other two each deliver a page
 * descriptor with its list, for BottleMsgBean and FindMsgBean.
 */
package com.galtatix.platform.info.view;

import com.galtatix.platform.info.model.BottleMsgBean;
import com.galtatix.platform.info.model.FindMsgBean;

import java.util.List;

public interface IViewMyMessage {
    void successUpdate();
    void successBottle(BottleMsgBean.ResultBean.PageBean page, List<BottleMsgBean.ResultBean.ListBean> list);
    void successFind(FindMsgBean.ResultBean.PageBean page, List<FindMsgBean.ResultBean.ListBean> list);
}
