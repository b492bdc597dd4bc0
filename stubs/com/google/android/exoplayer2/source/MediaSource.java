package com.google.android.exoplayer2.source;

/**
 * Stand-in for ExoPlayer's MediaSource: where a player reads its media.
 */
public interface MediaSource {
}
