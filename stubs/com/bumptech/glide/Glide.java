// Stand-in for Glide 4 (its androidx dependencies can't be had here): only the members this app calls.
package com.bumptech.glide;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class Glide {

    // Network loads run here; their results are posted back to the main looper.
    static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "glide-source");
        thread.setDaemon(true);
        return thread;
    });

    // The load running for each ImageView or target, so a newer load replaces an older one.
    private static final Map<Object, RequestBuilder<?>.Load> RUNNING = new WeakHashMap<>();

    private Glide() {
    }

    public static RequestManager with(Context context) {
        if (context == null) {
            throw new IllegalArgumentException("You cannot start a load on a null Context");
        }
        return new RequestManager(context);
    }

    static synchronized void track(Object key, RequestBuilder<?>.Load load) {
        RequestBuilder<?>.Load previous = RUNNING.put(key, load);
        if (previous != null) {
            previous.cancel();
        }
    }

    static synchronized void untrack(Object key, RequestBuilder<?>.Load load) {
        if (RUNNING.get(key) == load) {
            RUNNING.remove(key);
        }
    }

    static void postToMain(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
