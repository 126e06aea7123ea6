// Stand-in for the Umeng share SDK (not served on Maven Central; an outside service): only the members this app calls.
package com.umeng.socialize;

public class Config {
    /** 0 release, 1 test, 2 preview: the WeChat mini program build a UMMin share opens. */
    public static int MINITYPE = 0;

    public static void setMini() {
        MINITYPE = 0;
    }
}
