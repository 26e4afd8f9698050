package com.galtatix.platform.presenter.activity;

import android.os.Handler;

import com.allen.library.utils.ToastUtils;
import com.galtatix.platform.app.utils.OssUploadUtil;
import com.galtatix.platform.bean.FinancBean;
import com.galtatix.platform.framwork.base.BasePresenter;
import com.galtatix.platform.framwork.callback.OnResponseCallBack;
import com.galtatix.platform.framwork.di.IDataCallBack;
import com.galtatix.platform.restory.ProjectRestory;
import com.galtatix.platform.utils.FinancSPUtils;
import com.galtatix.platform.utils.LabelSPUtils;
import com.galtatix.platform.utils.UpLoadFileManage;

/**
 * 创建项目Presenter，也负责图片上传OSS
 */
public class CreateProjectPresenter extends BasePresenter<ProjectRestory> {
    //防止重复提交
    public boolean isClickAble = true;
    private UpLoadFileManage upLoadFileManage;
    private FinancSPUtils financSPUtils;
    private LabelSPUtils labelSPUtils;

    public CreateProjectPresenter(IDataCallBack iDataCallBack) {
        super(iDataCallBack, new ProjectRestory());
        //提前获取OSS上传凭证
        upLoadFileManage = new UpLoadFileManage(mView.getIActivity());
        upLoadFileManage.init();
    }

    public UpLoadFileManage getUpLoadFileManage() {
        return upLoadFileManage;
    }

    /**
     * 上传文件到OSS，成功后handler收到 what 0，bundle "pathOnOss"
     */
    public void uploadFile(int index, String path, String ossDir, Handler handler) {
        upLoadFileManage.showDialog();
        OssUploadUtil ossUploadUtil = upLoadFileManage.getOssUploadUtil();
        if (ossUploadUtil != null) {
            ossUploadUtil.uploadFile(index, path, ossDir, handler);
        } else {
            upLoadFileManage.dismissDialog();
            isClickAble = true;
            ToastUtils.showToast("上传凭证获取失败，请稍后重试");
        }
    }

    public void postAddProject(String company, String financingId, String headImg, String industryId, String name,
                               String position, String projectDesc) {
        mModel.postAddProject(company, financingId, headImg, industryId, name, position, projectDesc, new OnResponseCallBack() {
            @Override
            public void onSuccess(Object obj) {
                upLoadFileManage.dismissDialog();
                mView.onLoadFromServer("项目创建成功");
            }

            @Override
            public void onFail(String obj) {
                upLoadFileManage.dismissDialog();
                isClickAble = true;
                ToastUtils.showToast(obj);
            }
        });
    }

    public FinancSPUtils getFinancSPUtils() {
        if (financSPUtils == null) {
            financSPUtils = new FinancSPUtils(mView.getIActivity());
        }
        return financSPUtils;
    }

    public LabelSPUtils getLabelSPUtils() {
        if (labelSPUtils == null) {
            labelSPUtils = new LabelSPUtils(mView.getIActivity());
        }
        return labelSPUtils;
    }

    public FinancBean getFinancBean() {
        return getFinancSPUtils().getData();
    }

    public FinancBean getLabelBean() {
        return getLabelSPUtils().getData();
    }
}
