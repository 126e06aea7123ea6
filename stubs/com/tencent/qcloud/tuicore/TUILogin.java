// Stand-in for Tencent TUICore's TUILogin (not served on Maven Central; part of an outside IM service): logs in through the IM stand-in and keeps the user's id, nickname and face URL.
package com.tencent.qcloud.tuicore;

import android.content.Context;

import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKConfig;
import com.tencent.imsdk.v2.V2TIMSDKListener;
import com.tencent.imsdk.v2.V2TIMUserFullInfo;
import com.tencent.qcloud.tuicore.interfaces.TUICallback;
import com.tencent.qcloud.tuicore.interfaces.TUILoginListener;

import java.util.ArrayList;
import java.util.List;

public class TUILogin {
    private static final List<TUILoginListener> listeners = new ArrayList<>();
    private static String userId;
    private static String nickName;
    private static String faceUrl;

    private static final V2TIMSDKListener sdkListener = new V2TIMSDKListener() {
        @Override
        public void onConnecting() {
            for (TUILoginListener l : copy()) {
                l.onConnecting();
            }
        }

        @Override
        public void onConnectSuccess() {
            for (TUILoginListener l : copy()) {
                l.onConnectSuccess();
            }
        }

        @Override
        public void onConnectFailed(int code, String error) {
            for (TUILoginListener l : copy()) {
                l.onConnectFailed(code, error);
            }
        }

        @Override
        public void onKickedOffline() {
            for (TUILoginListener l : copy()) {
                l.onKickedOffline();
            }
        }

        @Override
        public void onUserSigExpired() {
            for (TUILoginListener l : copy()) {
                l.onUserSigExpired();
            }
        }

        @Override
        public void onSelfInfoUpdated(V2TIMUserFullInfo info) {
            nickName = info.getNickName();
            faceUrl = info.getFaceUrl();
        }
    };

    private static synchronized List<TUILoginListener> copy() {
        return new ArrayList<>(listeners);
    }

    public static boolean init(Context context, int sdkAppId, V2TIMSDKConfig config, V2TIMSDKListener listener) {
        V2TIMManager.getInstance().addIMSDKListener(sdkListener);
        return V2TIMManager.getInstance().initSDK(context, sdkAppId, config, listener);
    }

    public static void login(final String userId, final String userSig, final V2TIMCallback callback) {
        V2TIMManager.getInstance().login(userId, userSig, new V2TIMCallback() {
            @Override
            public void onSuccess() {
                TUILogin.userId = userId;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static void logout(final TUICallback callback) {
        V2TIMManager.getInstance().logout(new V2TIMCallback() {
            @Override
            public void onSuccess() {
                userId = null;
                nickName = null;
                faceUrl = null;
                if (callback != null) {
                    callback.onSuccess();
                }
            }

            @Override
            public void onError(int code, String desc) {
                if (callback != null) {
                    callback.onError(code, desc);
                }
            }
        });
    }

    public static synchronized void addLoginListener(TUILoginListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public static synchronized void removeLoginListener(TUILoginListener listener) {
        listeners.remove(listener);
    }

    public static String getUserId() {
        return userId;
    }

    public static String getNickName() {
        return nickName;
    }

    public static String getFaceUrl() {
        return faceUrl;
    }
}
