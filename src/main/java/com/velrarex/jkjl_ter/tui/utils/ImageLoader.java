package com.velrarex.jkjl_ter.tui.utils;

import android.content.Context;
import android.widget.ImageView;

import com.dalvirex.baseproject.utils.ImagLoaderUtils;

public class ImageLoader {

    /**
     * Shows errorResId first, then the url's image once it loads.
     */
    public static void loadImage(Context context, ImageView imageView, String url, int errorResId) {
        if (context == null || imageView == null) {
            return;
        }
        ImagLoaderUtils.showImage(url, imageView, errorResId);
    }
}
