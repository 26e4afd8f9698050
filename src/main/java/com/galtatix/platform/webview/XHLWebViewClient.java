package com.galtatix.platform.webview;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * 页面内跳转留在本 WebView；可关掉图片的点击
 */
public class XHLWebViewClient extends WebViewClient {
    private XHLWebView mWebView;
    private boolean imgClickable = true;

    public XHLWebViewClient(XHLWebView webView) {
        mWebView = webView;
    }

    /** 页面里的图片不再响应点击 */
    public void cancelImgClick() {
        imgClickable = false;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, String url) {
        view.loadUrl(url);
        return true;
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (!imgClickable) {
            mWebView.loadUrl("javascript:(function(){var imgs=document.getElementsByTagName('img');"
                    + "for(var i=0;i<imgs.length;i++){imgs[i].style.pointerEvents='none';}})()");
        }
    }
}
