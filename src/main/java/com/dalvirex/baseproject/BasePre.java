/*
 * Presenter base built on GNetWorkUtils. It keeps the page's callback, forwards the network start
 * and finish hooks to it, and builds request parameters with a fixed connect timeout.
 */
package com.dalvirex.baseproject;

import com.dalvirex.baseproject.net.GNetWorkUtils;
import com.dalvirex.baseproject.net.callback.GActivityCallback;

import org.xutils.http.RequestParams;

/**
 * Presenter基类: 请求结果由子类在 success / onFaild 中交给 callback
 */
public class BasePre extends GNetWorkUtils {

    protected GActivityCallback callback;

    public BasePre(GActivityCallback callback) {
        this.callback = callback;
    }

    public RequestParams getParamas(String url) {
        RequestParams params = new RequestParams(url);
        // 15 * 1000 = 15000 ms, so every request built here has a 15-second connect timeout.
        params.setConnectTimeout(15 * 1000);
        return params;
    }

    @Override
    public void onNetStart() {
        callback.onNetStart();
    }

    @Override
    public void onNetFinish() {
        callback.onNetFinish();
    }
}
