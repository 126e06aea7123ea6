/*
 * Empty subclass of the Umeng WeChat callback activity, placed where WeChat returns its results.
 */
package com.velrarex.jkjl_ter.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

public class WXEntryActivity extends WXCallbackActivity {

    // 微信回调页面，类名须为 包名+.wxapi.WXEntryActivity
}
