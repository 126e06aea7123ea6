/*
 * Shows a web page named by the launching Bundle's url and title extras in a WebView built in
 * code. initView creates the view and adds it to container, so initData, which loads the url, must
 * run after it. Back presses walk the page history first, and onDestroy detaches and then destroys
 * the view.
 */
package com.velrarex.jkjl_ter.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

/**
 * 网页: extras url, title
 */
public class WebActivity extends JLActivity {

    @BindView(R.id.statusbar)
    View statusbar;
    @BindView(R.id.container)
    LinearLayout container;

    private WebView webView;

    @Override
    public int setLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {
        StatusBarUtil.StatusBarLightMode(this);
        // -1 is the value of ViewGroup.LayoutParams.MATCH_PARENT.
        ParamsUtils.get().layoutParams(statusbar, -1, UIUtils.statusHeight);
        webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient makes links load inside this view instead of being handed to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        container.addView(webView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public void initData() {
        Bundle bundle = getActivityData();
        // With no extras nothing loads; a missing key reads as an empty string.
        if (bundle != null) {
            setTitleText(bundle.getString("title", ""));
            webView.loadUrl(bundle.getString("url", ""));
        }
    }

    @Override
    public void onEvent(IEvent event) {
    }

    @Override
    public void onBackPressed() {
        // Each back press steps one page back until the history is empty, and only then closes the
        // screen.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // The view is taken out of its parent before destroy, so it is no longer attached when
        // released.
        container.removeAllViews();
        webView.destroy();
        super.onDestroy();
    }
}
