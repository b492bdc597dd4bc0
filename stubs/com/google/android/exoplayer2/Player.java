package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's Player (ExoPlayer is not served here): its states and the listener of
 * their changes.
 */
public interface Player {

    int STATE_IDLE = 1;
    int STATE_READY = 3;

    void seekTo(long positionMs);

    interface EventListener {
        default void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        }
    }
}
