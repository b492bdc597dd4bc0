package com.arthenica.ffmpegkit;

/**
 * Stand-in for FFmpegKit's session states.
 */
public enum SessionState {
    CREATED, RUNNING, FAILED, COMPLETED
}
