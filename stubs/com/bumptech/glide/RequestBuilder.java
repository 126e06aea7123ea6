// Stand-in for Glide 4 (its androidx dependencies can't be had here): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Decodes a byte array, a file path, a content/file/android.resource Uri string or an http(s) URL
 * into a Bitmap (asBitmap) or a BitmapDrawable. URLs are fetched on a background thread and the
 * result is delivered on the main looper; local sources are decoded at once.
 */
public class RequestBuilder<TranscodeType> {

    private static final String TAG = "Glide";
    private static final int MAX_SIDE = 2048;
    private static final int TIMEOUT_MS = 15000;

    private final Context context;
    private final boolean asBitmap;
    private Object model;
    private int errorId;

    RequestBuilder(Context context, boolean asBitmap) {
        this.context = context;
        this.asBitmap = asBitmap;
    }

    public RequestBuilder<TranscodeType> load(String string) {
        this.model = string;
        return this;
    }

    public RequestBuilder<TranscodeType> load(byte[] bytes) {
        this.model = bytes;
        return this;
    }

    public RequestBuilder<TranscodeType> error(int resourceId) {
        this.errorId = resourceId;
        return this;
    }

    /**
     * Unlike Glide, this stub does not check that it runs on the main thread, and it applies no
     * crop or fit taken from the view's scale type.
     */
    public Target<TranscodeType> into(ImageView view) {
        if (view == null) {
            throw new IllegalArgumentException("You must pass in a non null View");
        }
        Target<TranscodeType> target = new ImageViewTarget(view);
        start(view, target);
        return target;
    }

    public <Y extends Target<TranscodeType>> Y into(Y target) {
        if (target == null) {
            throw new IllegalArgumentException("You must pass in a non null Target");
        }
        start(target, target);
        return target;
    }

    private void start(Object key, Target<TranscodeType> target) {
        final Load load = new Load(key, target);
        // A replaced load is only flagged, and its background fetch still runs to the end. Glide
        // would clear the old request and call onLoadCleared on its target, which nothing in this
        // stub calls.
        Glide.track(key, load);
        target.onLoadStarted(null);
        final Object source = model;
        if (source instanceof String && isUrl((String) source)) {
            Glide.EXECUTOR.execute(() -> {
                Bitmap bitmap = null;
                try {
                    bitmap = decode(fetch((String) source));
                } catch (IOException | RuntimeException e) {
                    Log.w(TAG, "Load failed for " + source, e);
                }
                final Bitmap result = bitmap;
                Glide.postToMain(() -> load.finish(result));
            });
        } else {
            // Local sources are read and decoded on the calling thread, where Glide would do that
            // on its own background threads. There is no memory or disk cache, so every load reads
            // and decodes again.
            Bitmap bitmap = null;
            try {
                bitmap = decode(readLocal(source));
            } catch (IOException | RuntimeException e) {
                Log.w(TAG, "Load failed for " + source, e);
            }
            load.finish(bitmap);
        }
    }

    private static boolean isUrl(String s) {
        String lower = s.toLowerCase();
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    private byte[] readLocal(Object source) throws IOException {
        if (source instanceof byte[]) {
            return (byte[]) source;
        }
        if (!(source instanceof String) || ((String) source).isEmpty()) {
            return null;
        }
        String s = (String) source;
        String scheme = Uri.parse(s).getScheme();
        InputStream in;
        if ("content".equals(scheme) || "file".equals(scheme) || "android.resource".equals(scheme)) {
            in = context.getContentResolver().openInputStream(Uri.parse(s));
        } else {
            in = new FileInputStream(new File(s));
        }
        if (in == null) {
            return null;
        }
        try {
            return readAll(in);
        } finally {
            in.close();
        }
    }

    private static byte[] fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(TIMEOUT_MS);
        connection.setReadTimeout(TIMEOUT_MS);
        connection.setInstanceFollowRedirects(true);
        try {
            int code = connection.getResponseCode();
            if (code / 100 != 2) {
                throw new IOException("Request failed " + code + ": " + url);
            }
            InputStream in = connection.getInputStream();
            try {
                return readAll(in);
            } finally {
                in.close();
            }
        } finally {
            connection.disconnect();
        }
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
        }
        return out.toByteArray();
    }

    /**
     * Sizes are halved until both sides fit MAX_SIDE, so a large photo is not decoded at full size.
     */
    private static Bitmap decode(byte[] data) {
        // Glide downsamples to the size of the target instead of this fixed bound.
        if (data == null || data.length == 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(data, 0, data.length, options);
        int sample = 1;
        while (options.outWidth / sample > MAX_SIDE || options.outHeight / sample > MAX_SIDE) {
            sample *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sample;
        return BitmapFactory.decodeByteArray(data, 0, data.length, options);
    }

    private Drawable errorDrawable() {
        if (errorId == 0) {
            return null;
        }
        try {
            return context.getDrawable(errorId);
        } catch (Resources.NotFoundException e) {
            return null;
        }
    }

    /**
     * One load for one target; a newer load for the same ImageView or target cancels it.
     */
    class Load {
        private final Object key;
        private final Target<TranscodeType> target;
        private boolean cancelled;

        Load(Object key, Target<TranscodeType> target) {
            this.key = key;
            this.target = target;
        }

        void cancel() {
            cancelled = true;
        }

        @SuppressWarnings("unchecked")
        void finish(Bitmap bitmap) {
            if (cancelled) {
                return;
            }
            Glide.untrack(key, this);
            if (bitmap == null) {
                target.onLoadFailed(errorDrawable());
            } else if (asBitmap) {
                target.onResourceReady((TranscodeType) bitmap, null);
            } else {
                target.onResourceReady((TranscodeType) new BitmapDrawable(context.getResources(), bitmap), null);
            }
        }
    }

    private class ImageViewTarget implements Target<TranscodeType> {
        private final ImageView view;

        ImageViewTarget(ImageView view) {
            this.view = view;
        }

        @Override
        public void onLoadStarted(Drawable placeholder) {
            view.setImageDrawable(placeholder);
        }

        @Override
        public void onLoadFailed(Drawable errorDrawable) {
            view.setImageDrawable(errorDrawable);
        }

        @Override
        public void onResourceReady(TranscodeType resource, Transition<? super TranscodeType> transition) {
            if (resource instanceof Bitmap) {
                view.setImageBitmap((Bitmap) resource);
            } else {
                view.setImageDrawable((Drawable) resource);
            }
        }

        @Override
        public void onLoadCleared(Drawable placeholder) {
            view.setImageDrawable(placeholder);
        }
    }
}
