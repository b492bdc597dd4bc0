package com.google.android.exoplayer2;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for ExoPlayer's SimpleExoPlayer (ExoPlayer is not served here). It renders nothing: it
 * has a video and an audio renderer, becomes ready once prepared, telling its listeners on the
 * main thread, and keeps the position it was sought to.
 */
public class SimpleExoPlayer implements Player {

    private static final int[] RENDERER_TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO};

    private final List<EventListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean playWhenReady = true;
    private int state = STATE_IDLE;
    private long positionMs;

    public int getRendererCount() {
        return RENDERER_TYPES.length;
    }

    public int getRendererType(int index) {
        return RENDERER_TYPES[index];
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void setSeekParameters(SeekParameters seekParameters) {
    }

    public void addListener(EventListener listener) {
        listeners.add(listener);
    }

    public void prepare(MediaSource mediaSource, boolean resetPosition, boolean resetState) {
        if (resetPosition) {
            positionMs = 0;
        }
        handler.post(() -> {
            if (state == STATE_IDLE) {
                state = STATE_READY;
                for (EventListener listener : new ArrayList<>(listeners)) {
                    listener.onPlayerStateChanged(playWhenReady, state);
                }
            }
        });
    }

    @Override
    public void seekTo(long positionMs) {
        this.positionMs = positionMs;
    }

    /**
     * The error the player stopped on; this one renders nothing, so it never fails.
     */
    public ExoPlaybackException getPlaybackError() {
        return null;
    }

    public void release() {
        state = -1;
        listeners.clear();
    }

    public static final class Builder {

        public Builder(Context context) {
        }

        public Builder setTrackSelector(DefaultTrackSelector trackSelector) {
            return this;
        }

        public SimpleExoPlayer build() {
            return new SimpleExoPlayer();
        }
    }
}
