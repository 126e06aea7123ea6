// Stand-in for Glide 4 (its androidx dependencies can't be had here): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

public class RequestManager {

    private final Context context;

    RequestManager(Context context) {
        this.context = context;
    }

    public RequestBuilder<Drawable> load(String string) {
        return new RequestBuilder<Drawable>(context, false).load(string);
    }

    public RequestBuilder<Drawable> load(byte[] bytes) {
        return new RequestBuilder<Drawable>(context, false).load(bytes);
    }

    public RequestBuilder<Bitmap> asBitmap() {
        return new RequestBuilder<>(context, true);
    }

    /**
     * The stand-in has no GIF decoder: a GIF shows its first frame.
     */
    public RequestBuilder<Drawable> asGif() {
        return new RequestBuilder<>(context, false);
    }
}
