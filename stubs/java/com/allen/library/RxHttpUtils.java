// Stand-in for RxHttpUtils (com.allen.library): no registry serves it. Holds the application and the
// base URL the Application sets, and builds Retrofit services (OkHttp, Gson, RxJava 2) on that URL.
package com.allen.library;

import android.app.Application;
import android.content.Context;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class RxHttpUtils {
    private static final RxHttpUtils instance = new RxHttpUtils();
    private static Application context;
    private String baseUrl;
    private Retrofit retrofit;

    public static RxHttpUtils getInstance() {
        return instance;
    }

    public static Context getContext() {
        return context;
    }

    public RxHttpUtils init(Application app) {
        context = app;
        return this;
    }

    public RxHttpUtils config() {
        return this;
    }

    public synchronized RxHttpUtils setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        this.retrofit = null;
        return this;
    }

    private synchronized Retrofit retrofit() {
        if (retrofit == null) {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(new OkHttpClient())
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
        }
        return retrofit;
    }

    public static <K> K createApi(Class<K> cls) {
        return instance.retrofit().create(cls);
    }
}
