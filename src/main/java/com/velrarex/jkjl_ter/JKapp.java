/*
 * Application subclass. After the BaseApp setup it initializes xUtils and the UIUtils screen
 * metrics, and it counts started activities so it can post an event_app_foreground IEvent when the
 * app enters or leaves the foreground. getApplication, getInstance and getIns all return the same
 * instance.
 */
package com.velrarex.jkjl_ter;

import android.app.Activity;
import android.os.Bundle;

import com.dalvirex.baseproject.BaseApp;
import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.bean.IEvent;

import org.greenrobot.eventbus.EventBus;
import org.xutils.x;

import java.io.File;

public class JKapp extends BaseApp {

    private static JKapp instance;
    /**
     * Number of activities between onStart and onStop. Only ForegroundCallbacks changes it, from
     * lifecycle callbacks on the main thread.
     */
    private int startedCount = 0;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // xUtils has to be initialized before GXUtils makes any x.http() request.
        x.Ext.init(this);
        UIUtils.init(this);
        registerActivityLifecycleCallbacks(new ForegroundCallbacks());
    }

    public static JKapp getApplication() {
        return instance;
    }

    public static JKapp getInstance() {
        return instance;
    }

    public static JKapp getIns() {
        return instance;
    }

    /**
     * 题库数据库及安装包所在目录
     */
    public String getJKDataDir() {
        // A jkdata folder next to files/ in the app's data directory, not inside it.
        return getFilesDir().getParent() + File.separator + "jkdata";
    }

    /**
     * 应用进入前台 / 退到后台时发送 event_app_foreground
     */
    private class ForegroundCallbacks implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            // The post-increment tests the old value, so only the first activity to start (count
            // going from 0 to 1) posts true.
            if (startedCount++ == 0) {
                EventBus.getDefault().post(new IEvent("event_app_foreground", true));
            }
        }

        @Override
        public void onActivityStopped(Activity activity) {
            // The pre-decrement tests the new value, so false is posted only when the last started
            // activity stops (count going from 1 to 0). During a switch the next activity starts
            // before the previous one stops, so the count doesn't reach 0.
            if (--startedCount == 0) {
                EventBus.getDefault().post(new IEvent("event_app_foreground", false));
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
