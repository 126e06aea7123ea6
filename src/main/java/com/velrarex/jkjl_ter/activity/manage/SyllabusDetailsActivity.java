/*
 * Shows one syllabus entry as HTML in a WebView, under a title taken from the entry. Both values
 * come from the activity's bundle under the keys "title" and "text", which
 * SyllabusActivity.onDetails fills in.
 */
package com.velrarex.jkjl_ter.activity.manage;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.BindView;

import com.dalvirex.baseproject.utils.StatusBarUtil;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.R;
import com.velrarex.jkjl_ter.base.JLActivity;
import com.velrarex.jkjl_ter.bean.IEvent;
import com.velrarex.jkjl_ter.utils.ParamsUtils;

/**
 * 教学大纲详情
 */
public class SyllabusDetailsActivity extends JLActivity {

	@BindView(R.id.statusbar)
	View statusbar;
	@BindView(R.id.webView)
	WebView webView;
	/**
	 * Empty defaults are used when no bundle arrives. A bundle that lacks a key yields null
	 * instead.
	 */
	private String title = "",text = "";

	@Override
	public void initView() {
		StatusBarUtil.StatusBarLightMode(this);
		ParamsUtils.get().layoutParams(statusbar, ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.statusHeight);
	}

	@Override
	public void initData() {
		// This is a placeholder title that setTitleText(title) replaces below once the bundle is
		// read.
		setTitleText("教学大纲");
		Bundle bundle = getActivityData();
		if(bundle != null){
			title = bundle.getString("title");
			text = bundle.getString("text");
		}
		setTitleText(title);
		aboutWebView(text);
	}




	/**
	 * webUrl holds HTML markup, not an address. loadDataWithBaseURL with a null base URL renders
	 * it directly as UTF-8 text/html.
	 */
	private void aboutWebView(String webUrl) {
		WebSettings settings = webView.getSettings();
		settings.setBuiltInZoomControls(false);
		settings.setJavaScriptEnabled(true);
		webView.setWebChromeClient(new WebChromeClient());
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// another app.
		webView.setWebViewClient(new WebViewClient());
		webView.loadDataWithBaseURL(null, webUrl, "text/html", "utf-8", null);

	}

	@Override
	public void onEvent(IEvent iEvent) {

	}

	//===============================UI========================================================

	@Override
	public int setLayoutId() {
		return R.layout.activity_syllabus_details;
	}
}
