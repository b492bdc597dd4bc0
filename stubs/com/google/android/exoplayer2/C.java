package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's constants (ExoPlayer is not served here): the track types of its
 * renderers.
 */
public final class C {

    public static final int TRACK_TYPE_AUDIO = 1;
    public static final int TRACK_TYPE_VIDEO = 2;

    private C() {
    }
}
