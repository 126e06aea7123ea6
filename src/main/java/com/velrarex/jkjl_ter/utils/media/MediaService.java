/*
 * Runs playback commands in the background. Callers start it with an "action" code, and
 * onStartCommand hands each code to the shared MediaUtils singleton, which owns the player. It
 * refuses binding, and when it is created it raises the music stream volume to half if the volume
 * is lower.
 */
package com.velrarex.jkjl_ter.utils.media;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.IBinder;
import android.util.Log;
import androidx.annotation.Nullable;

public class MediaService extends Service {

    MediaUtils utils;//播放工具类

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        utils = MediaUtils.getInstance();

        // 音量低于一半时调到一半
        AudioManager mAudioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Integer division sets the target: with a maximum of 15 it is 7, so a current volume of 5
        // is raised to 7, while 7 or more is left alone.
        int max = mAudioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int current = mAudioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
        if(current < max/2)
            mAudioManager.setStreamVolume(AudioManager.STREAM_MUSIC, max/2, AudioManager.FLAG_SHOW_UI);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Any exception from a command is logged and the service keeps running.
        try{
            // A missing "action" extra gives 0, which matches no case, so the command does
            // nothing. Codes 12 and 14 both stop and release the player, and 16 releases it
            // directly.
            int action = intent.getIntExtra("action", 0);
            switch (action){
                case 11:
                    String url = intent.getStringExtra("url");
                    utils.startVoiceLocal(url,this);
                    break;
                case 12:
                    utils.stopVoice();
                    break;
                case 13:
                    int id = intent.getIntExtra("id",0);
                    utils.startVoiceLocal(id,this);
                    break;
                case 14:
                    utils.stopVoice();
                    break;
                case 15:
                    utils.pauseVoice();
                    break;
                case 16:
                    utils.relaseMedia();
                    break;
            }
        }catch (Exception e){
            Log.e("MediaService", "playback command failed", e);
        }
        return super.onStartCommand(intent, flags, startId);
    }
}
