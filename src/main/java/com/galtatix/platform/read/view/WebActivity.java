/*
 * Shows the link passed in the intent extra "activity" either as a web page or as a picture.
 * onCreate sets the keyboard mode, runs the base class setup, and makes the toolbar's navigation
 * button close the screen. It then picks a branch by the link's ending: a link ending in png or
 * jpg is loaded into the image view with Glide, and anything else goes to the web view. Only the
 * chosen view is made visible.
 */
package com.galtatix.platform.read.view;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.jakewharton.rxbinding2.support.v7.widget.RxToolbar;
import com.galtatix.platform.R;
import com.galtatix.platform.app.base.BaseActivity;
import com.galtatix.platform.app.utils.MyLogger;
import com.galtatix.platform.webview.XHLWebChromeClient;
import com.galtatix.platform.webview.XHLWebView;
import com.galtatix.platform.webview.XHLWebViewClient;

public class WebActivity extends BaseActivity {

    @BindView(R.id.toolbar_info)
    Toolbar toolbarInfo;
    @BindView(R.id.webView)
    XHLWebView webView;
    @BindView(R.id.iv_activity)
    ImageView ivActivity;


    @Override
    protected int getLayoutId() {
        return R.layout.read_web_activity;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the mode is in place when the window content is created:
        // the layout resizes above the keyboard, and the keyboard starts hidden.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        super.onCreate(savedInstanceState);
        String activity = getIntent().getStringExtra("activity");
        MyLogger.e(activity);
        // Each navigation click finishes the activity; the subscription is passed to addDisposable
        // for the base class to hold.
        addDisposable(RxToolbar.navigationClicks(toolbarInfo).subscribe(aVoid -> this.finish()));
        // Image links are shown directly; anything else is loaded as a web page
         if ( !activity.endsWith("png") && !activity.endsWith("jpg")){
                XHLWebViewClient xhlWebViewClient = new XHLWebViewClient(webView);
                // Image clicks are turned off on the client before it is attached to the web view.
                xhlWebViewClient.cancelImgClick();
                webView.setWebViewClient(xhlWebViewClient);
                webView.setWebChromeClient(new XHLWebChromeClient(webView));
                webView.setVisibility(View.VISIBLE);
                ivActivity.setVisibility(View.GONE);
                webView.loadUrl(activity);
            }else{
                // For example, a link ending in ".jpg" lands here and is fetched straight into
                // ivActivity. The check is case-sensitive, so ".JPG" goes to the web view instead.
                webView.setVisibility(View.GONE);
                ivActivity.setVisibility(View.VISIBLE);
                Glide.with(this).load(activity).into(ivActivity);
            }

    }


}
