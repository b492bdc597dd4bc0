package com.arthenica.ffmpegkit;

/**
 * Stand-in for FFmpegKit's session: the state, return code and failure of one command.
 */
public final class FFmpegSession {

    private SessionState state = SessionState.CREATED;
    private ReturnCode returnCode;
    private String failStackTrace;

    void complete(int code, String failure) {
        returnCode = new ReturnCode(code);
        failStackTrace = failure;
        state = failure == null ? SessionState.COMPLETED : SessionState.FAILED;
    }

    public SessionState getState() {
        return state;
    }

    public ReturnCode getReturnCode() {
        return returnCode;
    }

    public String getFailStackTrace() {
        return failStackTrace;
    }
}
