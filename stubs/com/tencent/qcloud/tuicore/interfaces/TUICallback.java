// Stand-in for Tencent TUICore (not served on Maven Central; part of an outside IM service): only the members this app calls.
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {

    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}
