// Stand-in for Tencent TUICore (not served on Maven Central; part of an outside IM service): no TUI component registers a service here, so calls find none.
package com.tencent.qcloud.tuicore;

import android.util.Log;

import java.util.Map;

public class TUICore {

    public static Object callService(String serviceName, String method, Map<String, Object> param) {
        Log.w("TUICore", "can't find service : " + serviceName);
        return null;
    }
}
