package com.danikula.videocache;

import android.content.Context;

/**
 * Stand-in for AndroidVideoCache's caching proxy (not served here). The app only holds one for
 * its video viewer; nothing asks it for a URL yet.
 */
public class HttpProxyCacheServer {

    public HttpProxyCacheServer(Context context) {
    }
}
