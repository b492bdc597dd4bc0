package com.brinorel.common.util

import android.os.Handler
import android.os.Looper

/**
 * Passes on only the last value submitted within the delay, on the main thread, while started.
 */
abstract class Debouncer(private val delayMillis: Long) {

    private val handler = Handler(Looper.getMainLooper())
    private var started = false

    abstract fun onDebounced(query: String)

    fun start() {
        started = true
    }

    fun submit(value: String) {
        handler.removeCallbacksAndMessages(null)
        if (started) handler.postDelayed({ onDebounced(value) }, delayMillis)
    }

    fun stop() {
        started = false
        handler.removeCallbacksAndMessages(null)
    }
}
