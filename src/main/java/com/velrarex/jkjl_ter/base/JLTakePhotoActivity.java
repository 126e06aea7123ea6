package com.velrarex.jkjl_ter.base;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.jph.takephoto.app.TakePhoto;
import com.jph.takephoto.app.TakePhotoImpl;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TResult;
import com.velrarex.jkjl_ter.utils.Logs;

import java.io.File;

/**
 * JLMapActivity with TakePhoto (the map and location parts stay idle until a subclass calls
 * setMapView or locationOnce). Call initPhoto before picking: it makes imageUri (the file the camera
 * or cropper writes) and cropOptions. The picked image arrives in takeSuccess.
 */
public abstract class JLTakePhotoActivity extends JLMapActivity implements TakePhoto.TakeResultListener {
    private TakePhoto takePhoto;
    public Uri imageUri;
    public CropOptions cropOptions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = new TakePhotoImpl(this, this);
        }
        return takePhoto;
    }

    /**
     * 初始化拍照参数
     */
    public void initPhoto() {
        imageUri = newImageUri();
        cropOptions = new CropOptions.Builder().setAspectX(1).setAspectY(1).setWithOwnCrop(true).create();
        CompressConfig config = new CompressConfig.Builder().setMaxSize(200 * 1024).setMaxPixel(800).enableReserveRaw(true).create();
        getTakePhoto().onEnableCompress(config, false);
    }

    /**
     * A new file under the cache dir for each pick, so a second photo does not overwrite the first.
     */
    private Uri newImageUri() {
        File dir = getExternalCacheDir();
        if (dir == null) {
            dir = getCacheDir();
        }
        File file = new File(dir, "temp" + File.separator + System.currentTimeMillis() + ".jpg");
        if (!file.getParentFile().exists()) {
            file.getParentFile().mkdirs();
        }
        return Uri.fromFile(file);
    }

    @Override
    public void takeSuccess(TResult result) {
        Logs.e("takeSuccess：" + result.getImage().getOriginalPath());
        if (imageUri != null) {
            imageUri = newImageUri();
        }
    }

    @Override
    public void takeFail(TResult result, String msg) {
        Logs.e("takeFail：" + msg);
    }

    @Override
    public void takeCancel() {
        Logs.e("takeCancel");
    }
}
