package com.galtatix.platform.app;

import android.app.Application;
import android.content.Context;

import com.allen.library.RxHttpUtils;
import com.bratador.analysis.SjkAgent;

import io.rong.imkit.RongIM;

/**
 * 应用入口：网络、统计SDK、IM 初始化
 */
public class MyApplicationLike extends Application {

    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        //后台地址由设置 galtatix.baseUrl 指定
        RxHttpUtils.getInstance().init(this).config().setBaseUrl(System.getProperty("galtatix.baseUrl", "http://localhost:8080/"));
        SjkAgent.init(this);
        RongIM.init(this);
    }
}
