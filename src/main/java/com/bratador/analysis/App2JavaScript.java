/*
 * Receives data posted by page JavaScript through a WebView bridge and parses it as
 * ampersand-separated key=value pairs into a map. It then passes that map, together with the
 * context given at construction, to SjkAgent.postJsData.
 */
package com.bratador.analysis;

import android.content.Context;
import android.webkit.JavascriptInterface;

import java.util.HashMap;
import java.util.Map;

public class App2JavaScript {


    // 声明JS的上下文环境
    Context context;

    public App2JavaScript(Context context) {
        this.context = context;
    }


    /**
     * Page JavaScript can call this only once an instance is registered on the WebView, and such
     * calls arrive on a WebView background thread, not the UI thread.
     */
    @JavascriptInterface
    public void postDataToMobile(String jsonData){
        try{
            Logger.logDebug(App2JavaScript.class,"App2JavaScript : postDataToMobile = "+jsonData);
            HashMap<String, String> map = new HashMap<String,String>();

            // A null jsonData throws here and is logged by the catch below instead of reaching
            // SjkAgent.
            if(jsonData.isEmpty()){
                Logger.logDebug(App2JavaScript.class,"js post data is empty  string");
                return;
            }
            String[] pairs = jsonData.split("&");
            // Reachable for input made only of separators: "&&".split("&") drops trailing empty
            // strings and yields a zero-length array.
            if(pairs.length<=0){
                Logger.logDebug(App2JavaScript.class,"js post data is empty  array");
                return;
            }
            for(String pair : pairs){

                // Limit 2 keeps later '=' signs in the value: "a=b=c" maps a to "b=c", and "flag"
                // maps to ""; a repeated key keeps its last value, and nothing is URL-decoded.
                String[] keyValue = pair.split("=", 2);
                if(keyValue.length == 1){

                    map.put(keyValue[0], "");
                }else if(keyValue.length>=2){

                    map.put(keyValue[0],keyValue[1]);
                }
                Logger.logDebug(App2JavaScript.class,"keyValue.length = "+keyValue.length);
            }
            SjkAgent.postJsData(context,map);
        }catch (Exception e){
            Logger.logErrorWithThrowable(App2JavaScript.class,"postDataToMobile",e);
        }
    }
}
