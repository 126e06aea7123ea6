// Stand-in for Tencent TUIPusher's PUIUtils (not served on Maven Central; part of a live-streaming kit): only the members this app calls.
package com.tencent.qcloud.tuikit.tuipusher;

import android.content.Context;
import android.util.DisplayMetrics;

public class PUIUtils {
    /** 1 when the anchor is a VIP; set by the live screen. */
    public static int vip;

    private static PUIUtils instance;

    private PUIUtils() {
    }

    public static synchronized PUIUtils get() {
        if (instance == null) {
            instance = new PUIUtils();
        }
        return instance;
    }

    public int getWidth(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.widthPixels;
    }

    public int getHeight(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        return dm.heightPixels;
    }
}
