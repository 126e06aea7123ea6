package com.velrarex.jkjl_ter.utils;

import android.content.Context;
import android.content.Intent;

/**
 * 应用内广播
 */
public class ReceiverUtils {

    /**
     * Action of the app's own broadcasts; receivers tell them apart by the "data" extra.
     */
    public static final String ACTION = "com.velrarex.jkjl_ter.receiver";

    /**
     * "data" of examChange.
     */
    public static final int EXAM_CHANGE = 1;

    /**
     * 考试记录变化（模拟考试交卷后）
     * The broadcast is limited to this app's package.
     */
    public static void examChange(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(ACTION);
        intent.putExtra("data", EXAM_CHANGE);
        intent.setPackage(context.getPackageName());
        context.sendBroadcast(intent);
    }
}
