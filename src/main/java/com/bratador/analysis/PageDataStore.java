/*
 * Keeps the locally saved marks as a JSON array string in ConfigManager under CONFIG_MARK_DATA.
 * getAll parses it into a map keyed by cross-page flag plus tag, and save reads that map, adds or
 * replaces one entry and writes the whole map back.
 */
package com.bratador.analysis;

import android.text.TextUtils;

import com.bratador.analysis.ConfigManager.ConfigKey;

import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class PageDataStore {

  public static HashMap<String, MarkBean> getAll() {
    HashMap<String, MarkBean> spotMap = new HashMap<String, MarkBean>();
    String spotContent = ConfigManager.getInstance().getString(ConfigKey.CONFIG_MARK_DATA);
    if (!TextUtils.isEmpty(spotContent)) {
      try {
        JSONArray jsonArray = new JSONArray(spotContent);
        for (int i = 0; i < jsonArray.length(); i++) {
          JSONObject object = jsonArray.getJSONObject(i);
          MarkBean markBean = new MarkBean();
          // Only name, type, tag and cross-page flag are restored; location, type string and label
          // stay null.
          markBean.setTagName(object.getString("name")); // 标签名称,jsonBean要求为name
          markBean.setTagType(object.getString("spot_type_id")); // 标签类型,jsonBean要求为spot_type_id
          markBean.setTag(object.getString("real_tag")); // 标签,jsonBean要求为real_tag
          markBean.setCrossPage(object.getString("is_cross_page")); // 标签是否跨页面,jsonBean要求为is_cross_page

          // Keys are joined without a separator, so flag 1 and tag A-0-x give 1A-0-x, and a later
          // entry with the same key replaces an earlier one.
          String key = markBean.getCrossPage() + markBean.getTag();
          spotMap.put(key, markBean);
        }
      } catch (JSONException e) {
        // A malformed entry stops parsing, but the marks read before it stay in the returned map.
        e.printStackTrace();
      }
    }
    return spotMap;
  }

  public static void save(MarkBean markData) {
    HashMap<String, MarkBean> spotMap = getAll();
    String key = markData.getCrossPage() + markData.getTag();
    spotMap.put(key, markData);
    String value = SpotMapJson.toJson(spotMap);
    ConfigManager.getInstance().putString(ConfigKey.CONFIG_MARK_DATA, value);
  }
}
