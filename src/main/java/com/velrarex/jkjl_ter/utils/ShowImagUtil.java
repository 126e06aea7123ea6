/*
 * Loads quiz images and GIF data from the app's assets under quiz/, where files sit under renamed
 * extensions and pass through EncryptUtils before use. showWebImg and showWebImgNoSize map the
 * name to the .t extension and decode a Bitmap, and showWebImg then scales it to a box derived
 * from UIUtils.width. getGifFromAssetsFile maps .gif to .g and returns the bytes from
 * EncryptUtils.aesDecryptBytes.
 */
package com.velrarex.jkjl_ter.utils;

import android.graphics.Bitmap;

import com.dalvirex.baseproject.utils.UIUtils;
import com.velrarex.jkjl_ter.JKapp;

import java.io.IOException;
import java.io.InputStream;

public class ShowImagUtil {
    /**
     * 根据屏幕适配宽高
     */
    public static Bitmap showWebImg(String url) {
        // Rewrites only a trailing .jpg: "a/b.jpg" becomes "a/b.t", and other names are used
        // unchanged.
        if (null != url && url.endsWith(".jpg")) {
            url = url.substring(0,url.lastIndexOf(".jpg")) + ".t";
        }
        Bitmap bmp = getImageFromAssetsFile(url);
        if (bmp == null) {
            return null;
        }
        int bmpWidth = bmp.getWidth();
        int bmpHeight = bmp.getHeight();

        // Fits the image within 14/15 by 8/15 of the screen width, and taking the min of both
        // ratios keeps the aspect ratio. With UIUtils.width 1080 the box is 1008x576, and a
        // 400x300 image scales by min(2.52, 1.92) = 1.92 to 768x576, so small images are enlarged.
        int maxWidth = UIUtils.width * 14 / 15;
        int maxHeight = UIUtils.width * 8 / 15;

        //缩放比
        float scale = Math.min((float) maxWidth / (float) bmpWidth, (float) maxHeight / (float) bmpHeight);

        //根据屏幕适配，合理缩放
        int newWidth = (int) ((float) bmpWidth * scale);
        int newHeight = (int) ((float) bmpHeight * scale);
        // Truncation to int can give 0 for a very thin image, and createScaledBitmap rejects
        // non-positive sizes, so null is returned instead.
        if (newWidth<=0){
            return null;
        }
        if (newHeight<=0){
            return null;
        }
        return Bitmap.createScaledBitmap(bmp, newWidth, newHeight, true);
    }
    /**
     * 根据指定的文件名获得图片
     * @param fileName
     * @return Bitmap
     */
    private static Bitmap getImageFromAssetsFile(String fileName){
        // Opens quiz/<fileName> and hands the stream to EncryptUtils.aesDecrypt; an IOException
        // such as a missing asset yields null, and the stream is closed whenever it was opened.
        Bitmap image = null;
        InputStream is=null;
        try {
            is = JKapp.getInstance().getResources().getAssets().open("quiz/"+fileName);
            image = EncryptUtils.aesDecrypt(is);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (is!=null){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return image;

    }

    /**
     * 根据指定的文件名获得gif数据
     * @param fileName
     */
    public static byte[] getGifFromAssetsFile(String fileName){
        if (null != fileName&&fileName.endsWith(".gif")) {
            fileName =fileName.substring(0,fileName.lastIndexOf(".gif"))+".g";
        }
        byte[] bytes=null;
        InputStream is=null;
        try {
            is = JKapp.getInstance().getResources().getAssets().open("quiz/"+fileName);
            bytes = EncryptUtils.aesDecryptBytes(is);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (is!=null){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return bytes;
    }

    /**
     * 根据指定的文件名获得图片
     * @param fileName
     */
    public static Bitmap showWebImgNoSize(String fileName){
        if (null != fileName&&fileName.endsWith(".jpg")) {
            fileName =fileName.substring(0,fileName.lastIndexOf(".jpg"))+".t";
        }
        // Unlike showWebImg, .png names also map to .t, and the bitmap is returned at its stored
        // size.
        if (null != fileName&&fileName.endsWith(".png")) {
            fileName =fileName.substring(0,fileName.lastIndexOf(".png"))+".t";
        }
        Bitmap image = null;
        InputStream is=null;
        try {
            is = JKapp.getInstance().getResources().getAssets().open("quiz/"+fileName);
            image = EncryptUtils.aesDecrypt(is);
        } catch (IOException e) {
            e.printStackTrace();
        }finally {
            if (is!=null){
                try {
                    is.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

        }
        return image;

    }
}
