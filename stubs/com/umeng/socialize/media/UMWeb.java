// Stand-in for the Umeng share SDK (not served on Maven Central; an outside service): a web link share.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }
}
