package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's ExoPlaybackException (ExoPlayer is not served here): the error a player
 * stopped on.
 */
public final class ExoPlaybackException extends Exception {
}
