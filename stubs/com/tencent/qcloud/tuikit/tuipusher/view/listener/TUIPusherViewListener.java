// Stand-in for Tencent TUIPusher (not served on Maven Central; part of a live-streaming kit): the pusher view's events.
package com.tencent.qcloud.tuikit.tuipusher.view.listener;

import com.tencent.qcloud.tuikit.tuipusher.view.TUIPusherView;

public interface TUIPusherViewListener {

    void onPushStarted(TUIPusherView pusherView, String url);

    void onPushStopped(TUIPusherView pusherView, String url);

    void onClickStartPushButton(TUIPusherView pusherView, String url, ResponseCallback callback);

    void onReceiveJoinAnchorRequest(TUIPusherView pusherView, String userId, ResponseCallback callback);

    void onCancelJoinAnchorRequest(TUIPusherView pusherView);

    void onStartJoinAnchor(TUIPusherView pusherView);

    void onStopJoinAnchor(TUIPusherView pusherView);

    void onJoinAnchorTimeout(TUIPusherView pusherView);

    interface ResponseCallback {
        void response(boolean isAgree);
    }
}
