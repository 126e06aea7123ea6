/*
 * Announces playback results as app-wide broadcasts. Each method sends the action flag, a "data"
 * code (17 on completion, 18 on error) and the sound id through the application context.
 */
package com.velrarex.jkjl_ter.utils.media;

import android.content.Intent;

import com.velrarex.jkjl_ter.JKapp;

/**
 * 音乐播放结果接收
 */

public class MediaReceiveUtils {

    /**
     * Both broadcasts use this one action, so a receiver tells them apart by the "data" extra.
     */
    public static final String flag = "com.app.jkjl";

    public static void mediaComplete(int id){
            Intent intent = new Intent();
            intent.putExtra("data", 17);
            intent.putExtra("id", id);
            intent.setAction(flag);
            JKapp.getApplication().sendBroadcast(intent);
    }

    public static void mediaError(int id){
        Intent intent = new Intent();
        intent.putExtra("data", 18);
        intent.putExtra("id", id);
        intent.setAction(flag);
        JKapp.getApplication().sendBroadcast(intent);
    }
}
