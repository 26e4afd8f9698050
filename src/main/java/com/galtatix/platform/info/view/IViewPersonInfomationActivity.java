/*
 * Callbacks delivering an OssBean result for storage, a UserInfoBean result, or an error message
 * to the view.
 */
package com.galtatix.platform.info.view;

import com.galtatix.platform.app.OssBean;
import com.galtatix.platform.info.model.UserInfoBean;

public interface IViewPersonInfomationActivity {
    void saveOss(OssBean.ResultBean resultBean);

    void successInfo(UserInfoBean.ResultBean resultBean);

    void showError(String msg);


}
