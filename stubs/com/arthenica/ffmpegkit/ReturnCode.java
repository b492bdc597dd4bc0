package com.arthenica.ffmpegkit;

/**
 * Stand-in for FFmpegKit's return code of a session: 0 is success.
 */
public final class ReturnCode {

    private final int value;

    ReturnCode(int value) {
        this.value = value;
    }

    public boolean isValueSuccess() {
        return value == 0;
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
