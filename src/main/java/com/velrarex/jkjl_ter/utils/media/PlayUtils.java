/*
 * Starts MediaService with an explicit intent that carries an "action" code and any argument, so
 * playback runs in the service and not in the caller. Each call is a single command, and playback
 * results arrive as MediaReceiveUtils broadcasts.
 */
package com.velrarex.jkjl_ter.utils.media;

import android.content.Context;
import android.content.Intent;

public class PlayUtils {

    /**
     * 启动媒体播放服务
     * @param context
     * @param path
     */
    public static void play(Context context, String path){
        Intent service = new Intent(context, MediaService.class);
        service.putExtra("url",path);//播放路径
        service.putExtra("action",11);
        context.startService(service);
    }

    /**
     * 停止播放
     * @param context
     * @param path
     */
    public static void stop(Context context, String path){
        // The path argument is not sent, and code 12 stops whatever is playing.
        Intent service = new Intent(context, MediaService.class);
        service.putExtra("action",12);
        context.startService(service);
    }


    /**
     * ID播放
     * @param context
     * @param id
     */
    public static void  playID(Context context,int id){
        Intent service = new Intent(context, MediaService.class);
        service.putExtra("id",id);//播放资源ID
        service.putExtra("action",13);
        context.startService(service);
    }

    /**
     * ID暂停播放
     * @param context
     */
    public static void pauseID(Context context){
        Intent service = new Intent(context, MediaService.class);
        service.putExtra("action",15);
        context.startService(service);
    }

    /**
     * ID停止播放
     * @param context
     */
    public static void stopID(Context context){
        // The service handles code 14 exactly like 12 and releases the player.
        Intent service = new Intent(context, MediaService.class);
        service.putExtra("action",14);
        context.startService(service);
    }


}
