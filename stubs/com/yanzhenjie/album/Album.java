// Stand-in for Album 1.x (com.yanzhenjie.album, not served on Maven Central; a gallery picker): a pick returns the image file the System property jkjl.photo.file names, or cancels when it is unset.
package com.yanzhenjie.album;

import android.app.Activity;
import android.content.Intent;

import java.util.ArrayList;

public class Album {
    public static final String KEY_OUTPUT_IMAGE_PATH_LIST = "KEY_OUTPUT_IMAGE_PATH_LIST";

    public static AlbumWrapper album(Activity activity) {
        return new AlbumWrapper(activity);
    }

    public static ArrayList<String> parseResult(Intent data) {
        ArrayList<String> list = data == null ? null : data.getStringArrayListExtra(KEY_OUTPUT_IMAGE_PATH_LIST);
        return list == null ? new ArrayList<String>() : list;
    }
}
