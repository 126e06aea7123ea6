/*
 * Delegates image display to ImagLoaderUtils.showImage with the same arguments.
 */
package com.dalvirex.baseproject.utils;

import android.widget.ImageView;

public class GlideUtils {

    public static void showImage(String url, ImageView imageView, int defRes) {
        ImagLoaderUtils.showImage(url, imageView, defRes);
    }
}
