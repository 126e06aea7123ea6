/*
 * Process-wide static fields: a shared Context, a main process ID starting at -1, and flags.
 */
package com.dalvirex.baseproject;

import android.content.Context;

public class BaseGlobalParams {
    public static int Debuggable;

    /**
     * 共享的Context，可以从中获取Application context.
     */
    public static Context applicationContext;
    /**
     * 主进程ID
     */
    public static int mainPID = -1;

    public static boolean showToast = false;

}
