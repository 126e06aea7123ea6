/*
 * Wraps xUtils HTTP calls. getX and postX both go through request, which reports the start on the
 * callback, sends the request, parses the body with fastjson into the given class and reports
 * success or failure with the caller's request code. xUtils then calls onFinished, which reports
 * the end, so a page sees a start, one outcome and a finish. upload and DownLoadFile hand a
 * progress callback straight to xUtils.
 */
package com.dalvirex.baseproject.net.utils;

import com.alibaba.fastjson.JSON;
import com.dalvirex.baseproject.net.callback.GNetCallback;

import org.xutils.common.Callback;
import org.xutils.http.HttpMethod;
import org.xutils.http.RequestParams;
import org.xutils.x;

/**
 * xUtils 请求: 返回的 json 用 fastjson 解析成 clazz 后交给 success, 失败交给 onFaild
 */
public class GXUtils {

    public static Callback.Cancelable postX(RequestParams params, GNetCallback callback, int requestCode, Class clazz) {
        return request(HttpMethod.POST, params, callback, requestCode, clazz);
    }

    public static Callback.Cancelable getX(RequestParams params, GNetCallback callback, int requestCode, Class clazz) {
        return request(HttpMethod.GET, params, callback, requestCode, clazz);
    }

    private static Callback.Cancelable request(HttpMethod method, RequestParams params, final GNetCallback callback,
                                               final int requestCode, final Class clazz) {
        // Reported before the request is handed to xUtils, so the start always comes before the
        // outcome.
        callback.onNetStart();
        return x.http().request(method, params, new Callback.CommonCallback<String>() {
            @Override
            public void onSuccess(String result) {
                Object bean;
                try {
                    bean = JSON.parseObject(result, clazz);
                } catch (Exception e) {
                    // A body that fastjson cannot map to clazz is reported as a failure with the
                    // flag true, and success is not called.
                    callback.onFaild(requestCode, true, e);
                    return;
                }
                callback.success(bean, requestCode);
            }

            @Override
            public void onError(Throwable ex, boolean isOnCallback) {
                // The flag is true only for an xUtils HttpException, where the server answered
                // with an error status. Other errors, such as a failed connection, pass false.
                callback.onFaild(requestCode, ex instanceof org.xutils.ex.HttpException, ex);
            }

            @Override
            public void onCancelled(CancelledException cex) {
                // A cancelled request counts as a failure with the flag false, so the caller still
                // gets an outcome.
                callback.onFaild(requestCode, false, cex);
            }

            @Override
            public void onFinished() {
                // Runs after onSuccess, onError or onCancelled, so the finish hook pairs with the
                // onNetStart call above.
                callback.onNetFinish();
            }
        });
    }

    public static Callback.Cancelable upload(RequestParams params, Callback.ProgressCallback<String> callback) {
        // Multipart encoding is needed so that file parameters in params are sent as separate
        // parts.
        params.setMultipart(true);
        return x.http().post(params, callback);
    }

    public static <T> Callback.Cancelable DownLoadFile(RequestParams params, Callback.ProgressCallback<T> callback) {
        return x.http().get(params, callback);
    }
}
