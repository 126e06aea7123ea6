package com.velrarex.jkjl_ter.utils;

import android.app.Activity;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Stack;

/**
 * 页面栈管理
 * Holds the started activities, the most recent on top. References are weak, and finished or
 * collected activities are dropped on each push.
 */
public class ActivityStack {

    private static ActivityStack instance;

    private final Stack<WeakReference<Activity>> activityStack = new Stack<>();

    private ActivityStack() {
    }

    public static ActivityStack getScreenManager() {
        if (instance == null) {
            synchronized (ActivityStack.class) {
                if (instance == null) {
                    instance = new ActivityStack();
                }
            }
        }
        return instance;
    }

    /**
     * 入栈
     * An activity already in the stack moves to the top, so it is held once.
     */
    public synchronized void pushActivity(Activity activity) {
        if (activity == null) {
            return;
        }
        Iterator<WeakReference<Activity>> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity a = it.next().get();
            if (a == null || a == activity || a.isFinishing()) {
                it.remove();
            }
        }
        activityStack.push(new WeakReference<>(activity));
    }
}
