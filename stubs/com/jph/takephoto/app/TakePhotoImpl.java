// Stand-in for TakePhoto (com.jph.takephoto, not served on Maven Central; a camera/gallery picker): a pick returns the image file the System property jkjl.photo.file names, or cancels when it is unset.
package com.jph.takephoto.app;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.CropOptions;
import com.jph.takephoto.model.TImage;
import com.jph.takephoto.model.TResult;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class TakePhotoImpl implements TakePhoto {
    private final Activity activity;
    private final TakeResultListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private CompressConfig compressConfig;

    public TakePhotoImpl(Activity activity, TakeResultListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void onPickFromCapture(Uri outPutUri) {
        pick(outPutUri, TImage.FromType.CAMERA);
    }

    @Override
    public void onPickFromCaptureWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, TImage.FromType.CAMERA);
    }

    @Override
    public void onPickFromGallery() {
        pick(null, TImage.FromType.OTHER);
    }

    @Override
    public void onPickFromGalleryWithCrop(Uri outPutUri, CropOptions options) {
        pick(outPutUri, TImage.FromType.OTHER);
    }

    /**
     * The config is kept; images are handed back as they are, so getCompressPath stays null.
     */
    @Override
    public void onEnableCompress(CompressConfig config, boolean showCompressDialog) {
        this.compressConfig = config;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Picks are answered directly to the listener, so no camera or gallery result comes back here.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    /**
     * With a file output Uri the image is copied there, as the camera and cropper would write it;
     * otherwise the set file itself is returned. Answers on the main looper.
     */
    private void pick(final Uri outPutUri, final TImage.FromType fromType) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                String name = System.getProperty("jkjl.photo.file");
                if (name == null || name.trim().isEmpty()) {
                    listener.takeCancel();
                    return;
                }
                File source = new File(name.trim());
                if (!source.isFile()) {
                    listener.takeFail(TResult.of(TImage.of(source.getPath(), fromType)), "file not found: " + source.getPath());
                    return;
                }
                String path = source.getPath();
                if (outPutUri != null && "file".equals(outPutUri.getScheme()) && outPutUri.getPath() != null) {
                    File target = new File(outPutUri.getPath());
                    try {
                        copy(source, target);
                        path = target.getPath();
                    } catch (IOException e) {
                        listener.takeFail(TResult.of(TImage.of(target.getPath(), fromType)), e.getMessage());
                        return;
                    }
                }
                listener.takeSuccess(TResult.of(TImage.of(path, fromType)));
            }
        });
    }

    private static void copy(File source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = new FileInputStream(source); OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}
