/*
 * Shows the placeholder resource at once, then loads the url into the view with Glide.
 */
package com.dalvirex.baseproject.utils;

import android.widget.ImageView;

import com.bumptech.glide.Glide;

/**
 * 图片加载: url 为空或失败时显示 defRes
 */
public class ImagLoaderUtils {

    public static void showImage(String url, ImageView imageView, int defRes) {
        // 0 means no placeholder, so the view keeps its current image.
        if (defRes != 0) {
            imageView.setImageResource(defRes);
        }
        // A null or empty url leaves the placeholder in place and starts no Glide load.
        if (url == null || url.length() == 0) {
            return;
        }
        Glide.with(imageView.getContext()).load(url).into(imageView);
    }
}
