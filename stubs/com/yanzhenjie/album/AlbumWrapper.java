// Stand-in for Album 1.x (com.yanzhenjie.album, not served on Maven Central; a gallery picker): the album screen is not shown; its answer goes straight to the activity's onActivityResult.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;

public class AlbumWrapper {
    private final Activity activity;
    private int selectCount = Integer.MAX_VALUE;
    private int columnCount = 2;
    private boolean hasCamera = true;
    private ArrayList<String> checkedList;

    AlbumWrapper(Activity activity) {
        this.activity = activity;
    }

    public AlbumWrapper selectCount(int count) {
        this.selectCount = count;
        return this;
    }

    public AlbumWrapper columnCount(int count) {
        this.columnCount = count;
        return this;
    }

    public AlbumWrapper camera(boolean hasCamera) {
        this.hasCamera = hasCamera;
        return this;
    }

    public AlbumWrapper checkedList(ArrayList<String> checked) {
        this.checkedList = checked;
        return this;
    }

    /**
     * RESULT_OK carries the checked list plus the set file (up to selectCount); with no file set
     * (or one that does not exist) the pick is cancelled with no data.
     */
    public void start(final int requestCode) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                String name = System.getProperty("jkjl.photo.file");
                if (name == null || !new File(name.trim()).isFile()) {
                    deliver(requestCode, Activity.RESULT_CANCELED, null);
                    return;
                }
                ArrayList<String> paths = new ArrayList<>();
                if (checkedList != null) {
                    paths.addAll(checkedList);
                }
                String path = new File(name.trim()).getPath();
                if (!paths.contains(path) && paths.size() < selectCount) {
                    paths.add(path);
                }
                Intent data = new Intent();
                data.putStringArrayListExtra(Album.KEY_OUTPUT_IMAGE_PATH_LIST, paths);
                deliver(requestCode, Activity.RESULT_OK, data);
            }
        });
    }

    private void deliver(int requestCode, int resultCode, Intent data) {
        if (activity.isFinishing()) {
            return;
        }
        try {
            Method method = Activity.class.getDeclaredMethod("onActivityResult", int.class, int.class, Intent.class);
            method.setAccessible(true);
            method.invoke(activity, requestCode, resultCode, data);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
