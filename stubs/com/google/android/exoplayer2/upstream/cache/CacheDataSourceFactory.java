package com.google.android.exoplayer2.upstream.cache;

import com.google.android.exoplayer2.upstream.DataSource;

/**
 * Stand-in for ExoPlayer's CacheDataSourceFactory: reads through a cache.
 */
public final class CacheDataSourceFactory implements DataSource.Factory {

    public CacheDataSourceFactory(SimpleCache cache, DataSource.Factory upstreamFactory) {
    }
}
