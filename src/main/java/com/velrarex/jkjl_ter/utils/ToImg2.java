/*
 * Loads an image file as a Bitmap scaled down by an integer sample size, so that its long side
 * comes near 480 px for landscape or 800 px for portrait.
 */
package com.velrarex.jkjl_ter.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public class ToImg2 {

    public static Bitmap compressImageFromFile(String srcPath) {
        BitmapFactory.Options newOpts = new BitmapFactory.Options();
        // 只读取图片尺寸，不加载像素
        newOpts.inJustDecodeBounds = true;
        // With inJustDecodeBounds set, this returns no pixels and only fills outWidth and
        // outHeight.
        Bitmap bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        newOpts.inJustDecodeBounds = false;
        int w = newOpts.outWidth;
        int h = newOpts.outHeight;
        float hh = 800f;
        float ww = 480f;
        int be = 1;
        // Example: a 1920×1080 image gives be = (int)(1920 / 480) = 4; a square image matches
        // neither branch and keeps be = 1.
        if (w > h && w > ww) {
            be = (int) (newOpts.outWidth / ww);
        } else if (w < h && h > hh) {
            be = (int) (newOpts.outHeight / hh);
        }
        // Covers an unreadable file, whose bounds of 0 or -1 would otherwise give a sample size of
        // 0 or less.
        if (be <= 0) be = 1;
        newOpts.inSampleSize = be;
        newOpts.inPreferredConfig = Bitmap.Config.ARGB_8888;
        newOpts.inPurgeable = true;
        newOpts.inInputShareable = true;
        bitmap = BitmapFactory.decodeFile(srcPath, newOpts);
        return bitmap;
    }
}
