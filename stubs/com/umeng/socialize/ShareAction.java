// Stand-in for the Umeng share SDK (not served on Maven Central; an outside service): a share is reported as done to its listener, without network, and its link is kept where a test can read it.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.BaseMediaObject;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] displayList;
    private BaseMediaObject media;
    private UMShareListener listener;
    /** The link of the last share (null for a share without one), kept for a test to read. */
    private static String lastLink;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setDisplayList(SHARE_MEDIA... list) {
        this.displayList = list;
        return this;
    }

    public ShareAction withMedia(BaseMediaObject media) {
        this.media = media;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * Reports onStart, then onResult for the platform, both posted on the main looper.
     */
    public void share() {
        lastLink = media == null ? null : media.toUrl();
        final SHARE_MEDIA target = platform;
        final UMShareListener l = listener;
        if (l == null) {
            return;
        }
        Handler handler = new Handler(Looper.getMainLooper());
        handler.post(new Runnable() {
            @Override
            public void run() {
                l.onStart(target);
                if (target == null) {
                    l.onError(null, new IllegalStateException("no platform"));
                } else {
                    l.onResult(target);
                }
            }
        });
    }

    public static String lastLink() {
        return lastLink;
    }

    /**
     * The share board has no one to choose from here, so it shares to the first platform of the
     * display list.
     */
    public void open() {
        if (platform == null && displayList != null && displayList.length > 0) {
            platform = displayList[0];
        }
        share();
    }
}
