// Stand-in for the Umeng share SDK (not served on Maven Central; an outside service): only the platforms this app names.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ,
    QZONE,
    WEIXIN,
    WEIXIN_CIRCLE
}
