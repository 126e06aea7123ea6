// Stand-in for the Tencent IM SDK (com.tencent.imsdk.v2, not served on Maven Central; an outside service): the settings are kept; there is no log to write.
package com.tencent.imsdk.v2;

public class V2TIMSDKConfig {
    private int logLevel = 3;

    public void setLogLevel(int logLevel) {
        this.logLevel = logLevel;
    }
}
