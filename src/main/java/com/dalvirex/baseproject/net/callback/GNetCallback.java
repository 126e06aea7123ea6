/*
 * Callback GXUtils drives for each request: onNetStart first, then success with the parsed bean or
 * onFaild, then onNetFinish.
 */
package com.dalvirex.baseproject.net.callback;

/**
 * 网络请求回调
 */
public interface GNetCallback {
    void onResult(int requestCode, Object... data);

    void onFaild(int requestCode, boolean ServerError, Throwable ex);

    void success(int requestCode);

    void onNetStart();

    void success(Object result, int requestCode);

    void onNetFinish();
}
