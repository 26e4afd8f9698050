package com.galtatix.platform.webview;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * 把加载进度交给 XHLWebView 的进度条
 */
public class XHLWebChromeClient extends WebChromeClient {
    private XHLWebView mWebView;

    public XHLWebChromeClient(XHLWebView webView) {
        mWebView = webView;
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        super.onProgressChanged(view, newProgress);
        mWebView.setProgress(newProgress);
    }
}
