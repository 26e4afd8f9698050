/*
 * Saves a mark on the server. report copies the mark with the tag picked by its type, posts it as
 * JSON with the login cookie and, when the status is true, stores the copy locally through
 * PageDataStore before signalling success to the callback. Other outcomes go to sendError, and
 * status 1001 first opens the login screen for upload.
 */
package com.bratador.analysis;

import android.content.Context;

import com.bratador.analysis.LoginActivity.LoginType;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class MarkReporter {
  private AbTestCallback callback;
  private Context context;

  public MarkReporter(Context context, AbTestCallback callback) {
    this.context = context;
    this.callback = callback;
  }

  /**
   * Unlike the bar-chart request, the tag goes inside a one-element tags array and tag_name is
   * included.
   */
  private JSONObject buildMarkJson(MarkBean markBean) {
    JSONObject jsonObj = new JSONObject();
    try {
      jsonObj.put("appKey", AppInfoUtil.getAppKey());
      jsonObj.put("url", markBean.getUrl());
      jsonObj.put("tag_type", markBean.getTagType());
      jsonObj.put("tag_name", markBean.getTagName());
      jsonObj.put("is_cross_page", markBean.getCrossPage());

      JSONArray tagArr = new JSONArray();
      tagArr.put(markBean.getTag()); // 打标真实标签
      jsonObj.put("tags", tagArr);
    } catch (JSONException ec) {
      Logger.logErrorWithThrowable(MarkReporter.class, "prepareMarkJSON", ec);
      return null;
    }
    return jsonObj;
  }

  public void report(MarkBean markBean) {
    Logger.logDebug(SjkAgent.class, "Call postMarkInfoJson");
    // 上传服务器
    String tagType = markBean.getTagType() ;
    
    MarkBean upMarkBean = new MarkBean() ;
    upMarkBean.setCrossPage(markBean.getCrossPage()) ;
    upMarkBean.setTagType(tagType) ;
    upMarkBean.setUrl(markBean.getUrl()) ;
    upMarkBean.setTagName(markBean.getTagName()) ;
    // 按标签类型取对应的标签
    if( tagType.equals("1") ){
      upMarkBean.setTag(markBean.getTag()) ;
    }else if(tagType.equals("2") ){
      upMarkBean.setTag(markBean.getLocation()) ;
    }else if(tagType.equals("3") ){
      upMarkBean.setTag(markBean.getTypeId()) ;
    }
    
    JSONObject markInfoJson = null;
    try {
      markInfoJson = buildMarkJson(upMarkBean);
    } catch (Exception e) {
      Logger.logThrowable(MarkReporter.class, e);
      return;
    }
    HttpResponse httpResponse = HttpUtils.postPhp("https://api.example/app/get_app_data?op=save_tag", markInfoJson.toString(),
        SjkConstants.compressEnabled);
    if (httpResponse != null && httpResponse.isSuccess()) {
      ResponseData loginResponse = AnalysisHelper.parseResponse(httpResponse.getBody());
      final String status = loginResponse.getStatus();
      final String message = loginResponse.getMessage();
      final String data = loginResponse.getData();
      if ("true".equals(status)) {
        // Only a server-accepted copy is stored, so the local map holds the identifier that was
        // actually sent, keyed by cross-page flag plus that tag.
        PageDataStore.save(upMarkBean);
        callback.sendResult(message, data);
      } else {
        if ("1001".equals(status)) {
          // 未登陆
          LoginActivity.start(context, LoginType.UploadLogin);
        }
        callback.sendError(message);
      }
    } else {
      callback.sendError("保存失败,请重试!");
    }
  }
}
