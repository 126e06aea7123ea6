// Stand-in for danikula's AndroidVideoCache (not served on Maven Central): no local cache, the media plays from its own URL.
package com.danikula.videocache;

import android.content.Context;

public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }

    public String getProxyUrl(String url) {
        return url;
    }
}
