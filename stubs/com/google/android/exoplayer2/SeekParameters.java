package com.google.android.exoplayer2;

/**
 * Stand-in for ExoPlayer's SeekParameters: how exactly a seek lands.
 */
public final class SeekParameters {

    public static final SeekParameters EXACT = new SeekParameters();

    private SeekParameters() {
    }
}
