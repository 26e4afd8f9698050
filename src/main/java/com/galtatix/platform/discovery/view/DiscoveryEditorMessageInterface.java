/*
 * View callbacks for showing a dialog, saving an OssBean result, and reporting upload success or
 * failure.
 */
package com.galtatix.platform.discovery.view;

import com.galtatix.platform.app.OssBean;

public interface DiscoveryEditorMessageInterface {
    void showDialog();
    void saveOss(OssBean.ResultBean resultBean);
    void uploadSuccess();
    void uploadFailed();
    void uploadPicFailed();
}
