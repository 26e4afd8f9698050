/*
 * Fetches temporary OSS credentials from the server and builds an upload helper from them on
 * demand, with a shared wait dialog and failure toast. init starts an asynchronous request that
 * sets mOss only when the response code is 200. getOssUploadUtil can build the helper only after
 * that response has arrived. Until then it shows the failure toast and returns null, so callers
 * must call init first and check for null.
 */
package com.galtatix.platform.utils;

import android.content.Context;
import android.util.Log;

import com.allen.library.RxHttpUtils;
import com.allen.library.interceptor.Transformer;
import com.allen.library.observer.CommonObserver;
import com.allen.library.utils.ToastUtils;
import com.galtatix.platform.app.ApiService;
import com.galtatix.platform.app.utils.OssUploadUtil;
import com.galtatix.platform.bean.BaseBean;
import com.galtatix.platform.bean.service.OssBean;
import com.galtatix.platform.login.view.WaitDialog;

public class UpLoadFileManage {
    private OssUploadUtil ossUploadUtil;
    private WaitDialog mProgressDialog;
    private OssBean mOss;
    private Context mContext;

    public UpLoadFileManage(Context context) {
        this.mContext = context;
    }

    public void init() {
        getOssAccess();
    }

    public OssUploadUtil getOssUploadUtil() {

        // The helper is built once from the first credentials received; a later getOssAccess that
        // replaces mOss does not rebuild it.
        if (mOss != null && ossUploadUtil == null) {
            ossUploadUtil = new OssUploadUtil(mContext, mOss.getAccessKeyId(), mOss.getAccessKeySecret(), mOss.getSecurityToken());
        }
        // Reached when credentials have not arrived or the request failed; the caller still gets
        // null back.
        if (ossUploadUtil == null) {
            uploadFail();
        }

        return ossUploadUtil;
    }


    public void showDialog() {
        // Created lazily and reused, so repeated uploads share one dialog instance.
        if (mProgressDialog == null) {
            mProgressDialog = new WaitDialog(mContext);
        }
        mProgressDialog.setText("图片上传中...");
        mProgressDialog.show();
    }

    /**
     * Dismisses the dialog before showing the toast, so a failed request or missing helper never
     * leaves the progress dialog on screen.
     */
    public void uploadFail() {
        dismissDialog();
        ToastUtils.showToast("图片上传失败");
    }


    public void dismissDialog() {
        if (mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    public void getOssAccess() {
        RxHttpUtils.createApi(ApiService.class)
                .getUploadOssData()
                .compose(Transformer.switchSchedulers())
                .subscribe(new CommonObserver<BaseBean<OssBean>>() {
                    @Override
                    protected void onError(String errorMsg) {
                        Log.d("UpLoadFileManage", "onError:---> " + errorMsg);
                        uploadFail();
                    }

                    @Override
                    protected void onSuccess(BaseBean<OssBean> baseBean) {
                        // Any other code leaves mOss unchanged and shows no message, so a later
                        // getOssUploadUtil reports the failure.
                        if (baseBean.getCode() == 200) {
                            mOss = baseBean.getData();
                        }
                    }
                });
    }

}
