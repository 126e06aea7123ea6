/*
 * Contract a page implements to receive a request's parsed result, its failure, its start and
 * finish, and extra results keyed by request code.
 */
package com.dalvirex.baseproject.net.callback;

/**
 * 页面接收请求结果的回调
 */
public interface GActivityCallback {
    void success(Object result, int requestCode);

    void onFaild(int requestCode, boolean isNetError, Throwable e);

    void onNetStart();

    void onNetFinish();

    void onResult(int requestCode, Object... obj);
}
