// Stand-in for Tencent TUICore (not served on Maven Central; part of an outside IM service): login-state events, all optional.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUILoginListener {

    public void onConnecting() {
    }

    public void onConnectSuccess() {
    }

    public void onConnectFailed(int code, String error) {
    }

    public void onKickedOffline() {
    }

    public void onUserSigExpired() {
    }
}
