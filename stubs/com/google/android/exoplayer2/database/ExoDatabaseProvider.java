package com.google.android.exoplayer2.database;

import android.content.Context;

/**
 * Stand-in for ExoPlayer's ExoDatabaseProvider: where a cache keeps its index.
 */
public final class ExoDatabaseProvider {

    public ExoDatabaseProvider(Context context) {
    }
}
