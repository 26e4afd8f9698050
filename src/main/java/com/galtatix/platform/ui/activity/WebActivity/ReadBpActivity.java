package com.galtatix.platform.ui.activity.WebActivity;

/**
 * BP在线阅读（extra url）
 */
public class ReadBpActivity extends WebViewActivity {

    @Override
    protected String getTitleText() {
        return "商业计划书";
    }
}
