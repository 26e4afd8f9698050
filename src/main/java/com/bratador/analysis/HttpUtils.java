/*
 * Sends form-encoded POST requests through HttpURLConnection and wraps the status and body in an
 * HttpResponse. post and postWithOptions send a User-Agent, app code and a cookie from
 * DeviceInfo.getWifiMacMd5, while postPhp and postJson send the stored login token as the cookie.
 * Each path builds a connection and hands it to sendRequest, which writes the body, optionally
 * gzip-compressed, reads the whole reply and optionally decompresses it. A null result means the
 * blacklist flag blocked the call or an exception occurred.
 */
package com.bratador.analysis;

import android.content.Context;
import android.text.TextUtils;

import com.bratador.analysis.ConfigManager.ConfigKey;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

class HttpUtils {

  static HttpResponse post(Context context, String urlStr, String data, boolean isCompressed) {
    // One flag drives both directions here: a compressed request also expects a gzip response, and
    // the blacklist is honoured.
    return postWithOptions(context, urlStr, data, false, isCompressed, isCompressed);
  }

  static HttpResponse postWithOptions(Context context, String urlStr, String data,
      boolean ignoreBlackList, boolean isCompressed, boolean isGzipResponse) {

    // When the stored blacklist flag is set and not ignored, no connection is made and null is
    // returned, which callers treat like a network failure.
    if (!ignoreBlackList && ConfigManager.getInstance().getBoolean(ConfigKey.IS_IN_BLACK_LIST)) {
    	boolean isInBlackList = ConfigManager.getInstance().getBoolean(ConfigKey.IS_IN_BLACK_LIST) ;
      Logger.logDebug(HttpUtils.class, urlStr + " isInBlackList = " + isInBlackList);
      return null;
    }
    // data must be non-null, because its length is read before the try block that would catch a
    // failure.
    int dataLength = data.length();
    Logger.logDebug(HttpUtils.class, urlStr + "  post data LENGTH:" + dataLength + " *** Data ***  = " + data);
    try {
      URL urlObj = new URL(urlStr);
      HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();
      conn.setRequestProperty("User-Agent", AnalysisHelper.getUserAgent());
      conn.setRequestProperty("App-Code", AppInfoUtil.getAppKey());
      conn.setRequestProperty("Cookie", "sjkid=" + DeviceInfo.getWifiMacMd5(context));
      conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      conn.setRequestProperty("Accept-Charset", "UTF-8");
      conn.setRequestMethod("POST");
      conn.setReadTimeout(SjkConstants.readTimeoutMs);
      conn.setConnectTimeout(SjkConstants.connectTimeoutMs);
      if (isGzipResponse) {
        conn.setRequestProperty("Accept-Encoding", "gzip,deflate");
      }
      conn.setUseCaches(false);
      conn.setDoInput(true);
      conn.setDoOutput(true);
      return sendRequest( urlStr,  data,  isCompressed,  isGzipResponse,  conn);
    } catch (Exception e) {
      Logger.logErrorWithThrowable(HttpUtils.class, urlStr + "  post Exception", e);
    }
    return null;
  }

  static HttpResponse postJson(String urlStr, String data, boolean isCompressed) {
    return postPhp(urlStr, data, isCompressed);
  }

  /**
   * 带登录Cookie向PHP接口发送POST请求
   */
  static HttpResponse postPhp(String urlStr, String data, boolean isCompressed) {
    int dataLength = data.length();
    Logger.logDebug(HttpUtils.class, urlStr + "  postPHP data LENGTH:" + dataLength + " *** Data ***  = " + data);
    if (ConfigManager.getInstance().getBoolean(ConfigKey.IS_IN_BLACK_LIST)) {
    	boolean isInBlackList = ConfigManager.getInstance().getBoolean(ConfigKey.IS_IN_BLACK_LIST) ;
      Logger.logDebug(HttpUtils.class, urlStr + " isInBlackList = " + isInBlackList);
      return null;
    }
    try {
      // Replaces a leading https: with the scheme from the bratador.httpsScheme system property,
      // which defaults to https and so leaves the URL unchanged unless set.
      URL urlObj = new URL(urlStr.replaceFirst("^https:", System.getProperty("bratador.httpsScheme", "https") + ":"));
      HttpURLConnection conn = (HttpURLConnection) urlObj.openConnection();
      conn.setRequestProperty("User-Agent", "Sjk-Android");
      // The cookie header is whatever ConfigManager holds under LOGIN_TOKEN, sent verbatim.
      conn.setRequestProperty("Cookie", ConfigManager.getInstance().getString(ConfigKey.LOGIN_TOKEN));
      conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
      conn.setRequestProperty("Accept-Charset", "UTF-8");
      conn.setRequestMethod("POST");
      conn.setReadTimeout(SjkConstants.readTimeoutMs);
      conn.setConnectTimeout(SjkConstants.connectTimeoutMs);
      conn.setUseCaches(false);
      conn.setDoInput(true);
      conn.setDoOutput(true);

      // isCompressed again controls both request compression and response decompression, although
      // no Accept-Encoding header is sent on this path.
      return sendRequest(urlStr, data, isCompressed, isCompressed, conn);

    } catch (Exception e) {
      Logger.logErrorWithThrowable(HttpUtils.class, urlStr + "  postPHP Exception", e);
      return null;
    }
  }

  /**
   * 写入请求体并读取响应
   */
  private static HttpResponse sendRequest(String urlStr, String data, boolean isCompressed,
      boolean isGzipResponse, HttpURLConnection conn) throws IOException {
  HttpResponse httpResponse = new HttpResponse();

  OutputStream os;
  byte[] bData;
  os = conn.getOutputStream();
  // If compression returns null, nothing is written and the request goes out with an empty body.
  if (isCompressed) {
    bData = GzipUtil.compress(data);
    if (bData != null) {
      os.write(bData);
    }
  } else {
    bData = data.getBytes();
    os.write(bData);
  }
  os.flush();
  os.close();

  int status = conn.getResponseCode();
  String returnString;

  // HttpURLConnection throws here for error statuses such as 404 or 500, so those end in the
  // caller's catch with a null result rather than a response with success false.
  InputStream isr = conn.getInputStream();
  ByteArrayOutputStream os2 = new ByteArrayOutputStream();
  byte[] b = new byte[1024];
  int rc = 0;
  while ((rc = isr.read(b)) != -1) {
    os2.write(b, 0, rc);
  }

  isr.close();
  if (isGzipResponse) {
    Logger.logDebug(HttpUtils.class, urlStr + "  os.toByteArray() = " + os2.toString());
    returnString = GzipUtil.decompress(os2.toByteArray());
  } else {
    returnString = os2.toString();
  }
  os2.close();

  // An empty or null reply string is turned into an empty string, so the body set below is never
  // null.
  if (TextUtils.isEmpty(returnString)) {
    returnString = "";
  }

  Logger.logDebug(HttpUtils.class, urlStr + "  status = " + status + "  post returnString = " + returnString);
  Logger.logInfo(HttpUtils.class, "  post data  status = " + status);
  // Only exactly 200 counts as success; any other status that gets this far yields success false
  // with the body still set.
  if (status != 200) {
    httpResponse.setSuccess(false);
  } else {
    httpResponse.setSuccess(true);
  }

  httpResponse.setBody(returnString);
  return httpResponse;
}

}
