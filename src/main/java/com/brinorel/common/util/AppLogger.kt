package com.brinorel.common.util

import android.util.Log

/**
 * The app's logger, over android.util.Log. Callers use the shared instance (logger, instance) or
 * the static forms of the companion; both write the same lines.
 */
class AppLogger private constructor() {

    fun info(message: String) {
        Log.i(TAG, message)
    }

    fun error(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }

    fun error(tag: String, throwable: Throwable) {
        Log.e(tag, throwable.message, throwable)
    }

    fun logError(throwable: Throwable) = error(throwable)

    fun logWithPrefix(input: String, prefix: String) {
        Log.d(TAG, prefix + input)
    }

    companion object {
        private const val TAG = "AppLogger"

        val logger = AppLogger()

        val instance: AppLogger
            get() = logger

        fun log(message: String) = log(TAG, message)

        fun log(tag: String, message: String) {
            Log.d(tag, message)
        }

        fun debug(tag: String, message: String) = log(tag, message)

        fun warn(message: String) {
            Log.w(TAG, message)
        }

        fun error(tag: String, throwable: Throwable) = logger.error(tag, throwable)

        fun error(tag: String, message: String, throwable: Throwable) {
            Log.e(tag, message, throwable)
        }

        fun logException(throwable: Throwable) = logger.error(throwable)

        fun logException(tag: String, throwable: Throwable) = logger.error(tag, throwable)
    }
}
