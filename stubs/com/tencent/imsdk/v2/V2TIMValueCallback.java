// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served on Maven Central; an outside service): only the members this app calls.
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {

    void onSuccess(T t);

    void onError(int code, String desc);
}
