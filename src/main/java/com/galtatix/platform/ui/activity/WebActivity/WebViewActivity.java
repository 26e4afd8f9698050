package com.galtatix.platform.ui.activity.WebActivity;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.bratador.analysis.SjkAgent;
import com.galtatix.platform.R;
import com.galtatix.platform.framwork.base.BaseActivity;
import com.galtatix.platform.framwork.di.IPresenter;

/**
 * 资讯网页（extra url）
 */
public class WebViewActivity extends BaseActivity<IPresenter> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_view;
    }

    @Override
    public IPresenter obtainPresenter() {
        return null;
    }

    @Override
    public void afterCreate(Bundle savedInstanceState) {
        buildToolbar((Toolbar) findViewById(R.id.toolbar), (TextView) findViewById(R.id.tb_title), getTitleText(), -1)
                .setNavigationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mFinish();
                    }
                });
        WebView webView = findViewById(R.id.web_view);
        webView.setWebViewClient(new WebViewClient());
        SjkAgent.trackWebView(this, webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }

    protected String getTitleText() {
        return "资讯详情";
    }
}
