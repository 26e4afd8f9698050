/*
 * Keeps a single FinancBean as JSON in shared preferences under FINANC_STAGE; put overwrites the
 * stored record, and clear stores null.
 */
package com.galtatix.platform.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.FinancBean;

/**
 * 资源融资
 */
public class FinancSPUtils {
    private Context mContext;
    private Gson gson;
    private String SP_TAG = "FINANC_STAGE";

    public FinancSPUtils(Context context) {
        mContext = context;
        gson = new Gson();
    }

    public void put(FinancBean data) {
        String savedString = gson.toJson(data);
        IPreference.prefHolder.getPreference(mContext).put(SP_TAG, savedString);
    }

    public FinancBean getData() {
        String savedString = IPreference.prefHolder.getPreference(mContext).getString(SP_TAG);
        // Returns null when nothing usable is stored or when clear has written the text null.
        return gson.fromJson(savedString, FinancBean.class);
    }

    public void clear() {
        put(null);
    }

    public boolean isEmpty() {
        return getData() == null || getData().equals("");
    }
}
