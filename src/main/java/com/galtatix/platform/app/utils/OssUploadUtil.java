package com.galtatix.platform.app.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.OSS;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

import java.io.File;
import java.util.UUID;

/**
 * 阿里云OSS上传
 */
public class OssUploadUtil {
    private static final String BUCKET_NAME = "galtatix";
    private OSS mOss;

    public OssUploadUtil(Context context, String accessKeyId, String accessKeySecret, String securityToken) {
        //OSS地址由设置 galtatix.ossEndpoint 指定
        String endpoint = System.getProperty("galtatix.ossEndpoint", "http://localhost:8080/");
        mOss = new OSSClient(context.getApplicationContext(), endpoint,
                new OSSStsTokenCredentialProvider(accessKeyId, accessKeySecret, securityToken));
    }

    /**
     * 上传文件，结果发给handler：what 0 成功(index, pathOnOss)，1 失败
     *
     * @param index    文件序号
     * @param filePath 本地路径
     * @param ossDir   OSS目录，如 "headImg/"
     */
    public void uploadFile(int index, String filePath, String ossDir, Handler handler) {
        String name = new File(filePath).getName();
        String objectKey = ossDir + UUID.randomUUID() + name.substring(Math.max(name.lastIndexOf('.'), 0));
        PutObjectRequest put = new PutObjectRequest(BUCKET_NAME, objectKey, filePath);
        mOss.asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                Bundle bundle = new Bundle();
                bundle.putInt("index", index);
                bundle.putString("pathOnOss", mOss.presignPublicObjectURL(BUCKET_NAME, objectKey));
                Message msg = handler.obtainMessage(0);
                msg.setData(bundle);
                handler.sendMessage(msg);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                MyLogger.e("uploadFile onFailure: " + clientException + " " + serviceException);
                handler.sendEmptyMessage(1);
            }
        });
    }
}
