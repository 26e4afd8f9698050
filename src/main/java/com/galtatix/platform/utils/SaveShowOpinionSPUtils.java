/*
 * Keeps a single SaveOpinionMessage as JSON in shared preferences under SHOW_OPINION; put
 * overwrites the stored record, and clear stores null.
 */
package com.galtatix.platform.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.sp.SaveOpinionMessage;

/**
 * 意见记录
 */
public class SaveShowOpinionSPUtils {
    private Context mContext;
    private Gson gson;
    private String SP_TAG = "SHOW_OPINION";

    public SaveShowOpinionSPUtils(Context context) {
        mContext = context;
        gson = new Gson();
    }

    public void put(SaveOpinionMessage data) {
        String savedString = gson.toJson(data);
        IPreference.prefHolder.getPreference(mContext).put(SP_TAG, savedString);
    }

    public SaveOpinionMessage getData() {
        String savedString = IPreference.prefHolder.getPreference(mContext).getString(SP_TAG);
        return gson.fromJson(savedString, SaveOpinionMessage.class);
    }

    public void clear() {
        // Gson writes the text null here, and getData parses it back to null, so isEmpty then
        // reports true.
        put(null);
    }

    public boolean isEmpty() {
        return getData() == null || getData().equals("");
    }
}
