package com.google.android.exoplayer2.upstream;

/**
 * Stand-in for ExoPlayer's DataSource: only its factory is named here.
 */
public interface DataSource {

    interface Factory {
    }
}
