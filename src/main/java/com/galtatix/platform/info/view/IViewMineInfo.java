/*
 * Callbacks through which a view receives a MineInfoBean, a UserInfoBean result, or an error
 * message.
 */
package com.galtatix.platform.info.view;

import com.galtatix.platform.info.model.MineInfoBean;
import com.galtatix.platform.info.model.UserInfoBean;

public interface IViewMineInfo {
    void success(MineInfoBean mineInfoBean);

    void successInfo(UserInfoBean.ResultBean result);

    void showError(String msg);

}
