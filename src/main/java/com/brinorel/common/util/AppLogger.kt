/*
 * Sends log lines to logcat at info, debug, warn and error level, using the fixed AppLogger tag
 * unless the caller passes its own.
 */
package com.brinorel.common.util

import android.util.Log

/**
 * The app's logger, over android.util.Log.
 */
object AppLogger {

    private const val TAG = "AppLogger"

    fun info(message: String) {
        Log.i(TAG, message)
    }

    /**
     * The prefix is joined in front of the input with no separator.
     */
    fun logWithPrefix(input: String, prefix: String) {
        Log.d(TAG, prefix + input)
    }

    fun log(message: String) = log(TAG, message)

    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }

    fun debug(tag: String, message: String) = log(tag, message)

    fun warn(message: String) {
        Log.w(TAG, message)
    }

    /**
     * The throwable's own message becomes the log text, and its stack trace is appended.
     */
    fun error(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }

    fun error(tag: String, message: String, throwable: Throwable) {
        Log.e(tag, message, throwable)
    }

    fun logException(throwable: Throwable) = error(TAG, throwable)

    fun logException(tag: String, throwable: Throwable) = error(tag, throwable)
}
