package com.google.android.exoplayer2.upstream.cache;

/**
 * Stand-in for ExoPlayer's LeastRecentlyUsedCacheEvictor: the size a cache keeps.
 */
public final class LeastRecentlyUsedCacheEvictor {

    public LeastRecentlyUsedCacheEvictor(long maxBytes) {
    }
}
