/*
 * Keeps a single UserProjectBean as JSON in shared preferences under PROJECT_RELATION; put
 * overwrites the stored record, and clear stores null.
 */
package com.galtatix.platform.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.service.UserProjectBean;

/**
 * 项目关联记录
 */
public class ProjectRelationSPUtils {
    private Context mContext;
    private Gson gson;
    private String SP_TAG = "PROJECT_RELATION";

    public ProjectRelationSPUtils(Context context) {
        mContext = context;
        gson = new Gson();
    }

    public void put(UserProjectBean data) {
        String savedString = gson.toJson(data);
        IPreference.prefHolder.getPreference(mContext).put(SP_TAG, savedString);
    }

    public UserProjectBean getData() {
        String savedString = IPreference.prefHolder.getPreference(mContext).getString(SP_TAG);
        return gson.fromJson(savedString, UserProjectBean.class);
    }

    public void clear() {
        put(null);
    }

    public boolean isEmpty() {
        // Each getData call reads and parses the stored JSON again, so this check parses it twice.
        return getData() == null || getData().equals("");
    }
}
