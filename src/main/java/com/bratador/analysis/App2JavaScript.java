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


    @JavascriptInterface
    public void postDataToMobile(String jsonData){
        try{
            Logger.logDebug(App2JavaScript.class,"App2JavaScript : postDataToMobile = "+jsonData);
            HashMap<String, String> map = new HashMap<String,String>();

            if(jsonData.isEmpty()){
                Logger.logDebug(App2JavaScript.class,"js post data is empty  string");
                return;
            }
            String[] strArr = jsonData.split("&");
            if(strArr.length<=0){
                Logger.logDebug(App2JavaScript.class,"js post data is empty  array");
                return;
            }
            for(String str_strArr : strArr){

                String[] strArr1 = str_strArr.split("=", 2);
                if(strArr1.length == 1){

                    map.put(strArr1[0], "");
                }else if(strArr1.length>=2){

                    map.put(strArr1[0],strArr1[1]);
                }
                Logger.logDebug(App2JavaScript.class,"strArr1.length = "+strArr1.length);
            }
            SjkAgent.postJsData(context,map);
        }catch (Exception e){
            Logger.logErrorWithThrowable(App2JavaScript.class,"postDataToMobile",e);
        }
    }
}
