/*
 * Saves one UserCardBoxBean as a Gson JSON string under a single preference key and reads it back
 * by parsing that string. put serialises and stores. getData reads and parses the value each time
 * it is called. clear stores the JSON for null.
 */
package com.galtatix.platform.utils;

import android.content.Context;

import com.google.gson.Gson;
import com.xuhuanli.androidutils.sharedpreference.IPreference;
import com.galtatix.platform.bean.service.UserCardBoxBean;

/***************************
 * 类名：UserCardSPUtils
 * 备注：本地存取数据
 *****************************/
public class UserCardSPUtils {
    private Context mContext;
    private String SP_TAG = "USER_CARD_JSON";
    private Gson gson;

    public UserCardSPUtils(Context context) {
        this.mContext = context;
        gson = new Gson();
    }

    public void put(UserCardBoxBean userCardsBean) {
        String json = gson.toJson(userCardsBean);
        IPreference.prefHolder.getPreference(mContext).put(SP_TAG, json);
    }

    public UserCardBoxBean getData() {
        String string = IPreference.prefHolder.getPreference(mContext).getString(SP_TAG);
        UserCardBoxBean userCardsBean = gson.fromJson(string, UserCardBoxBean.class);
        return userCardsBean;
    }

    public void clear() {
        // Gson turns null into the text "null", which getData parses back to null, so isEmpty
        // returns true after clear.
        put(null);
    }

    public boolean isEmpty() {
        // Each getData call reads and parses the stored JSON again, so this check can parse it
        // twice.
        if (getData() == null || getData().equals(""))
            return true;
        else {
            return false;
        }
    }
}
