/*
 * Stores one ApproveBean as a JSON string in shared preferences under the fixed key APPROVE_JSON
 * and reads it back; each put replaces the previous record, and clear writes null in its place.
 */
package com.galtatix.platform.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.service.ApproveBean;

/**
 * 审核记录数据
 */
public class ApproveSPUtils {
    private Context mContext;
    private Gson gson;
    private String SP_TAG = "APPROVE_JSON";

    public ApproveSPUtils(Context context) {
        mContext = context;
        gson = new Gson();
    }

    public void put(ApproveBean data) {
        String savedString = gson.toJson(data);
        IPreference.prefHolder.getPreference(mContext).put(SP_TAG, savedString);
    }

    public ApproveBean getData() {
        String savedString = IPreference.prefHolder.getPreference(mContext).getString(SP_TAG);
        ApproveBean approveBean = gson.fromJson(savedString, ApproveBean.class);
        return approveBean;
    }

    public void clear() {
        // Gson turns null into the text null, which getData parses back to null, so isEmpty then
        // reports true.
        put(null);
    }

    public boolean isEmpty() {
        return getData() == null || getData().equals("");
    }
}
