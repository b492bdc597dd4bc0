package com.arthenica.ffmpegkit;

/**
 * Stand-in for FFmpegKit's callback of a finished session.
 */
public interface FFmpegSessionCompleteCallback {
    void apply(FFmpegSession session);
}
