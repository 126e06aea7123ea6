/*
 * Plays short sounds through one MediaPlayer owned by a lazily created singleton, from either a
 * raw resource id or a file path. The static url and id record what is loaded: url is non-empty
 * only during path playback, and id is the last resource id, which the completion and error
 * callbacks broadcast through MediaReceiveUtils. Asking for the current sound again resumes or
 * toggles it. Any other request releases or resets the player, prepares the new source
 * asynchronously and starts it from the prepared listener.
 */
package com.velrarex.jkjl_ter.utils.media;

import android.content.Context;
import android.media.MediaPlayer;

import com.dalvirex.baseproject.utils.UIUtils;

import java.io.IOException;

/**
 * 音频播放工具类
 **/
public class MediaUtils implements MediaPlayer.OnCompletionListener,MediaPlayer.OnErrorListener{

    public MediaPlayer mPlayer;//一个实例，设置资源
    private static MediaUtils new_voiceUtils;
    private static  String url = "";//播放地址
    private static int id = 0;//播放资源ID
    boolean isPause = false;


    //创建实例单单列
    public static MediaUtils getInstance(){
        if(new_voiceUtils==null)
            new_voiceUtils = new MediaUtils();
        return new_voiceUtils;
    }

    /**
     * 本地MediaPlayer播放
     * @param resId
     * @param context
     */
    public void startVoiceLocal(int resId, Context context){
        if(resId!=0){
            // A resource is resumed only when the same id is loaded and no path is loaded. For
            // example, with id 5 paused, startVoiceLocal(5) calls start(); after stopVoice,
            // mPlayer is null, so a new player is created instead.
            if(isSameId(resId) && url.equals("")){//为同一个播放
                if(mPlayer!=null&&mPlayer.isPlaying()){
                    return;
                } else if(mPlayer!=null){
                    mPlayer.start();
                    return;
                }
            }
            stopVoice();
            CreatDataSorce(resId,context);

            if(mPlayer==null){
                UIUtils.showToastSafe("找不到源文件！");
            }else{
                id = resId;
                mPlayer.setOnCompletionListener(this);//播放完毕回调
                mPlayer.setOnErrorListener(this);//播放错误回调
                // MediaPlayer.create returns a player that is already prepared, and prepareAsync
                // is only allowed from the initialized or stopped state, so the player is stopped
                // first.
                mPlayer.stop();//停止此前的音乐
                mPlayer.prepareAsync();

                //准备完毕回调监听
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener(){
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if(mp!=null)
                            mp.start();
                    }
                });
            }
        }
    }

    /**
     * 本地ID创建
     * @param resId
     */
    public void CreatDataSorce(int resId,Context context) {
        mPlayer = MediaPlayer.create(context, resId);//获取音乐文件
        if(mPlayer!=null)
            mPlayer.setLooping(false);
    }

    /**
     * 判断是否为同一个播放
     * @param resId
     * @return
     */
    public boolean isSameId(int resId){
        // With id 5 stored, an argument of 0 or 5 gives true and 3 gives false. With 0 stored,
        // every argument gives false.
        if(this.id!=0){
            if(resId==0){
                return true;
            }else if(this.id ==resId){
                return true;
            }
        }
        return false;
    }

    /**
     * 暂停播放
     */
    public void pauseVoice() {
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
            isPause = true;
        }
    }

    /**
     * 停止播放
     */
    public void stopVoice(){
        relaseMedia();
   }

    /**
     * Releases the native player and clears url but leaves id, so isSameId can still match the
     * last resource after a stop.
     */
    public void relaseMedia(){
        if(mPlayer!=null){
            mPlayer.stop();
            mPlayer.release();
            mPlayer = null;
            url = "";
        }
    }

    /**
     * 播放完毕
     * @param mp
     */
    @Override
    public void onCompletion(MediaPlayer mp) {
        MediaReceiveUtils.mediaComplete(id);
    }

    /**
     * 播放错误
     * @param mp
     * @param what
     * @param extra
     * @return
     */
    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        // The error is broadcast before the release, so receivers get the id of the sound that
        // failed.
        MediaReceiveUtils.mediaError(id);
        relaseMedia();
        return false;
    }

    /**
     * 本地文件播放音频
     * @param assetspath
     * @param context
     */
    public void startVoiceLocal(String assetspath, Context context) {
        if(assetspath!=null&&!assetspath.equals("")){
            // When the loaded path is requested again, a playing player is paused and any other
            // player is resumed with start().
            if(isSameUrl(assetspath)){//为同一个播放
                if(mPlayer != null && mPlayer.isPlaying()){
                    mPlayer.pause();
                    isPause = true;
                }else{
                    mPlayer.start();
                    isPause = false;
                }
                return;
            }else{
                // Any other path reuses the current player, even one loaded from a resource.
                // setDataSorce resets it to idle, the only state that accepts setDataSource.
                setDataSorce(assetspath,context);
            }

            if(mPlayer==null){
                UIUtils.showToastSafe("找不到源文件！");
            }else{
                isPause = false;
                url = assetspath;
                mPlayer.setLooping(false);
                mPlayer.prepareAsync();
                mPlayer.setOnCompletionListener(this);
                mPlayer.setOnErrorListener(this);

                //准备完毕回调监听
                mPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                    @Override
                    public void onPrepared(MediaPlayer mp) {
                        if(mp!=null)
                            mp.start();
                    }
                });
            }
        }
    }

    /**
     * 设置播放文件
     * @param assetspath
     * @param context
     */
    public void setDataSorce(String assetspath, Context context) {
        try {
            if(mPlayer == null)
                mPlayer = new MediaPlayer();
            mPlayer.reset();//重置音乐
            mPlayer.setDataSource(assetspath);//获取音乐文件
            mPlayer.setLooping(false);
        } catch (IOException e) {
            System.out.println("音乐播放异常");
            UIUtils.showToastSafe("WAV文件损坏，无法播放");
            e.printStackTrace();
            // When the file can't be read, the player is released and url is cleared, so the
            // caller sees null and shows its own toast as well.
            mPlayer.release();
            mPlayer = null;
            url = "";
        }
    }

    /**
     * 判断是同一个地址，传入地址为空时视为同一个
     * @param url
     * @return
     */
    public boolean isSameUrl(String url) {
        // With "/a.wav" stored, "/a.wav" gives true and "/b.wav" gives false, while null or empty
        // input gives true. With nothing stored, the result is false.
        if(MediaUtils.url != null && !MediaUtils.url.equals("")){
            if(url != null && !url.equals("") && !MediaUtils.url.equals(url))
                return false;
            return true;
        }
        return false;
    }
}
