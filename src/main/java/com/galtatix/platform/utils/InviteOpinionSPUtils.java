/*
 * Keeps a single SaveInviteMessage as JSON in shared preferences under INVITE_OPINION; put
 * overwrites the stored record, and clear stores null.
 */
package com.galtatix.platform.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.sp.SaveInviteMessage;

/**
 * 邀请回答记录数据
 */
public class InviteOpinionSPUtils {
    private Context mContext;
    private Gson gson;
    private String SP_TAG = "INVITE_OPINION";

    public InviteOpinionSPUtils(Context context) {
        mContext = context;
        gson = new Gson();
    }

    public void put(SaveInviteMessage data) {
        String savedString = gson.toJson(data);
        IPreference.prefHolder.getPreference(mContext).put(SP_TAG, savedString);
    }

    public SaveInviteMessage getData() {
        String savedString = IPreference.prefHolder.getPreference(mContext).getString(SP_TAG);
        return gson.fromJson(savedString, SaveInviteMessage.class);
    }

    public void clear() {
        put(null);
    }

    public boolean isEmpty() {
        // Each getData call reads and parses the stored JSON again, so this check parses it twice.
        return getData() == null || getData().equals("");
    }
}
