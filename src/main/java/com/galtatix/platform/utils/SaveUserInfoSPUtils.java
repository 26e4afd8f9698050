/*
 * Process-wide holder for one SaveUserInfoBean stored as JSON under SAVE_USER_INFO_JSON.
 * getInstance lazily builds the single instance, which takes the application context from
 * MyApplicationLike.
 */
package com.galtatix.platform.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.app.MyApplicationLike;
import com.galtatix.platform.bean.service.SaveUserInfoBean;

//新用户引导SP
public class SaveUserInfoSPUtils {

    private static Context mContext;
    private static Gson gson;
    private static String SP_TAG = "SAVE_USER_INFO_JSON";

    private static SaveUserInfoSPUtils instance = null;

    /**
     * Fills static fields, so MyApplicationLike.appContext must already be set when getInstance is
     * first called.
     */
    private SaveUserInfoSPUtils() {
        mContext = MyApplicationLike.appContext;
        gson = new Gson();
    }

    public static SaveUserInfoSPUtils getInstance() {
        if (instance == null) {
            // The second null check inside the lock stops two threads that both saw null from each
            // creating an instance.
            synchronized (SaveUserInfoSPUtils.class) {
                if (instance == null) {
                    instance = new SaveUserInfoSPUtils();
                }
            }
        }
        return instance;
    }

    public void put(SaveUserInfoBean data) {
        String savedString = gson.toJson(data);
        IPreference.prefHolder.getPreference(mContext).put(SP_TAG, savedString);
    }

    public SaveUserInfoBean getData() {
        String savedString = IPreference.prefHolder.getPreference(mContext).getString(SP_TAG);
        // With no saved string, a fresh empty bean is returned instead of null, so callers can
        // read its fields directly.
        if (savedString == null){
            return new SaveUserInfoBean();
        }
        return gson.fromJson(savedString, SaveUserInfoBean.class);
    }

    public boolean isEmpty() {
        return getData() == null || getData().equals("");
    }
}
