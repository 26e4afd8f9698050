/*
 * Asks the server for bar-chart data about one marked element. report copies the mark, picks which
 * identifier to send as its tag from the tag type, posts it as JSON with the login cookie and
 * passes the parsed reply to the AbTestCallback. A 1001 status opens the login screen first. The
 * HTTP call runs on the calling thread.
 */
package com.bratador.analysis;

import android.content.Context;

import com.bratador.analysis.LoginActivity.LoginType;

import org.json.JSONException;
import org.json.JSONObject;

class MarkBarChartReporter {

  private AbTestCallback callback;
  private Context context;

  public MarkBarChartReporter(Context context, AbTestCallback callback) {
    this.context = context;
    this.callback = callback;
  }

  /**
   * Sends a single tag value rather than an array, and leaves out tag_name even though report sets
   * it on the copy.
   */
  private JSONObject buildBarChartJson(MarkBean markBean) {
    JSONObject jsonObj = new JSONObject();
    try {
      jsonObj.put("appKey", AppInfoUtil.getAppKey());
      jsonObj.put("url", markBean.getUrl());
      jsonObj.put("tag_type", markBean.getTagType());
      jsonObj.put("is_cross_page", markBean.getCrossPage());

      jsonObj.put("tag", markBean.getTag()); // 打标真实标签
    } catch (JSONException ec) {
      Logger.logErrorWithThrowable(MarkBarChartReporter.class, "prepareBarChartJSON", ec);
      return null;
    }
    return jsonObj;
  }

  public void report(MarkBean markBean) {
    Logger.logDebug(SjkAgent.class, "Call postMarkBarChartJson");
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
    
    JSONObject markBarChartJson = null;
    try {
      markBarChartJson = buildBarChartJson(upMarkBean);
    } catch (Exception e) {
      Logger.logThrowable(MarkBarChartReporter.class, e);
      return;
    }
    HttpResponse httpResponse = HttpUtils.postPhp("https://api.example/app/get_app_data?op=tag_viewclick", markBarChartJson.toString(),
        SjkConstants.compressEnabled);
    // A null response, from the blacklist or a failed request, and a non-200 status both end in
    // the same generic error message.
    if (httpResponse != null && httpResponse.isSuccess()) {
      final ResponseData loginResponse = AnalysisHelper.parseResponse(httpResponse.getBody());
      final String status = loginResponse.getStatus();
      final String message = loginResponse.getMessage();
      final String data = loginResponse.getData();
      if ("true".equals(status)) {
        // The server message goes into the ResponseData status and the server data into its data
        // field, following sendResult's parameter order.
        callback.sendResult(message, data);
      } else {
        if ("1001".equals(status)) {
          // 未登陆
          LoginActivity.start(context, LoginType.BarChartLogin);
        }
        callback.sendError(message);
      }
    } else {
      callback.sendError("网络请求异常!");
    }
  }
}
