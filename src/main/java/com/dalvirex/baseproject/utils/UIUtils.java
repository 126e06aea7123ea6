/*
 * Screen helpers. init caches the width, height and status bar height in static fields,
 * showToastSafe shows a short toast from any thread, and dip2px converts dip using the display
 * density. The toast and dip2px read BaseGlobalParams.applicationContext, so BaseApp.onCreate must
 * have run first.
 */
package com.dalvirex.baseproject.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.widget.Toast;

import com.dalvirex.baseproject.BaseGlobalParams;

/**
 * 界面工具: 屏幕尺寸, 状态栏高度, 提示
 */
public class UIUtils {

    /**
     * Filled by init. Until init runs these stay 0.
     */
    public static int width;
    public static int height;
    public static int statusHeight;

    private static final Handler handler = new Handler(Looper.getMainLooper());

    public static void init(Context context) {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        width = dm.widthPixels;
        height = dm.heightPixels;
        // Looks up the platform's status_bar_height dimen. If it is not found the id is 0 and
        // statusHeight stays 0.
        int id = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        statusHeight = id > 0 ? context.getResources().getDimensionPixelSize(id) : 0;
    }

    /**
     * 任何线程都可以调用
     */
    public static void showToastSafe(final String text) {
        // On the main thread the toast is shown directly. From any other thread it is posted to
        // the main looper's handler, because Toast.makeText needs a looper thread.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(BaseGlobalParams.applicationContext, text, Toast.LENGTH_SHORT).show();
        } else {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BaseGlobalParams.applicationContext, text, Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    public static int dip2px(float dip) {
        float density = BaseGlobalParams.applicationContext.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel. For example, 10 dip at density
        // 2.75 gives 27.5, plus 0.5 makes 28.0, which becomes 28.
        return (int) (dip * density + 0.5f);
    }

    public static int getDisplayWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getDisplayHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }

    public static Bitmap getLoacalBitmap(String path) {
        return BitmapFactory.decodeFile(path);
    }
}
