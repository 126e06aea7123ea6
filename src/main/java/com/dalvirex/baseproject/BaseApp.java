/*
 * Application base class. In onCreate it records itself in a static field and stores the
 * application context and process id in BaseGlobalParams for later static lookups, and getProxy
 * builds one media cache proxy per application on first use.
 */
package com.dalvirex.baseproject;

import android.app.Application;
import android.content.Context;

import com.danikula.videocache.HttpProxyCacheServer;

/**
 * Application基类
 */
public class BaseApp extends Application {

    private static BaseApp application;
    private HttpProxyCacheServer proxy;

    @Override
    public void onCreate() {
        super.onCreate();
        application = this;
        BaseGlobalParams.applicationContext = getApplicationContext();
        BaseGlobalParams.mainPID = android.os.Process.myPid();
    }

    public static BaseApp getApplication() {
        return application;
    }

    /**
     * 音视频缓存代理
     */
    public static HttpProxyCacheServer getProxy(Context context) {
        // The cast needs the manifest's application to be a BaseApp subclass. The proxy is created
        // on the first call and the same one is returned afterwards.
        BaseApp app = (BaseApp) context.getApplicationContext();
        if (app.proxy == null) {
            app.proxy = new HttpProxyCacheServer(app);
        }
        return app.proxy;
    }
}
