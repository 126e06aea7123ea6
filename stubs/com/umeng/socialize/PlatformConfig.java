// Stand-in for the Umeng share SDK (not served on Maven Central; an outside service): the platform keys are kept and not used.
package com.umeng.socialize;

import java.util.HashMap;
import java.util.Map;

public class PlatformConfig {
    private static final Map<String, String[]> configs = new HashMap<>();

    public static void setWeixin(String appId, String appSecret) {
        configs.put("weixin", new String[]{appId, appSecret});
    }

    public static void setQQZone(String appId, String appKey) {
        configs.put("qq", new String[]{appId, appKey});
    }

    public static void setWXFileProvider(String authority) {
        configs.put("weixin_provider", new String[]{authority});
    }

    public static void setQQFileProvider(String authority) {
        configs.put("qq_provider", new String[]{authority});
    }
}
