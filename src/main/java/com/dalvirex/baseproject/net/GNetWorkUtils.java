/*
 * Runs xUtils HTTP requests through the GXUtils helpers. post, get and the second upload overload
 * pass this object as the GNetCallback, so their results come back through the callback methods
 * below, matched by requestCode. The first upload overload and download pass the caller's progress
 * callback instead. All callback methods here have empty bodies.
 */
package com.dalvirex.baseproject.net;

import com.dalvirex.baseproject.net.callback.GNetCallback;
import com.dalvirex.baseproject.net.utils.GXUtils;

import org.xutils.common.Callback;
import org.xutils.http.RequestParams;

/**
 * FileName : GNetWorkUtils
 */
public class GNetWorkUtils implements GNetCallback {
    public void post(RequestParams params, int requestCode, Class clazz) {
        GXUtils.postX(params, this, requestCode, clazz);
    }
    public void get(RequestParams params, int requestCode, Class clazz) {
        GXUtils.getX(params, this, requestCode, clazz);
    }
    public void upload(RequestParams params , Callback.ProgressCallback<String> callback){
        GXUtils.upload(params,callback);
    }

    /**
     * Goes through postX exactly as post does, so its result also arrives on this object's
     * callbacks under the given requestCode.
     */
    public void upload(RequestParams params , int requestCode, Class clazz){
        GXUtils.postX(params, this, requestCode, clazz);
    }
    /**
     * Changes the caller's params before handing them on: auto-resume is turned on and the save
     * path is set. The returned Cancelable comes straight from GXUtils.DownLoadFile.
     */
    public <T> Callback.Cancelable download(String path, RequestParams params, Callback.ProgressCallback<T> callback){
        params.setAutoResume(true);
        params.setSaveFilePath(path);
        return GXUtils.DownLoadFile(params,callback);
    }

    @Override
    public void onResult(int requestCode, Object... data) {

    }

    @Override
    public void onFaild(int requestCode, boolean ServerError, Throwable ex) {

    }

    @Override
    public void success(int requestCode) {

    }

    @Override
    public void onNetStart() {

    }

    @Override
    public void success(Object result, int requestCode) {

    }

    @Override
    public void onNetFinish() {

    }
}
