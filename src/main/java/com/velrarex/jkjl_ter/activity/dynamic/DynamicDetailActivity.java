/*
 * Shows a web page whose address arrives as the "htmlPath" intent extra. goToActivity packs the
 * extra and initView reads it. initView closes the screen with a toast when the address is missing
 * or empty, then configures the WebView and loads the address.
 */
package com.velrarex.jkjl_ter.activity.dynamic;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.draralor.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JKActivity;

/**
 * 类描述：动态详情
 */
public class DynamicDetailActivity extends JKActivity {

    @Bind(R.id.title_back_imag)
    ImageView titleBackImag;
    @Bind(R.id.title_middle_tv)
    TextView titleMiddleTv;
    @Bind(R.id.webView)
    WebView webView;

    private String htmlPath;

    @Override
    public int setLayoutId() {
        return R.layout.activity_dynamic_detail;
    }

    /**
     * htmlPath is passed unchanged to WebView.loadUrl, so callers must give an address the WebView
     * can load.
     */
    public static void goToActivity(Context context, String htmlPath){
        Intent intent = new Intent(context, DynamicDetailActivity.class);
        intent.putExtra("htmlPath", htmlPath);
        context.startActivity(intent);
    }

    @Override
    public View setLayoutView() {
        return null;
    }

    @Override
    public void initView() {
        titleBackImag.setVisibility(View.VISIBLE);
        titleMiddleTv.setText("详情");

        if(getIntent().hasExtra("htmlPath")){
            htmlPath = getIntent().getStringExtra("htmlPath");
        }

        // TextUtils.isEmpty covers both a missing extra, where htmlPath stays null, and an empty
        // string.
        if(TextUtils.isEmpty(htmlPath)){
            UIUtils.showToastSafe("数据异常");
            finish();
        }

        aboutWebView();
    }

    @Override
    public void initData() {
    }


    private void aboutWebView() {
        WebSettings webSettings = webView.getSettings();
        webSettings.setBuiltInZoomControls(false);
        webSettings.setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing the
        // URL to an outside browser.
        webView.setWebChromeClient(new WebChromeClient());
        webView.setWebViewClient(new WebViewClient());

        webView.loadUrl(htmlPath);
    }

    /**
     * Both the back container and the back image close the screen.
     */
    @OnClick({R.id.title_back, R.id.title_back_imag})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.title_back:
            case R.id.title_back_imag:
                finish();
                break;
        }
    }
}
