/*
 * Wraps any LiveData with no fallback value, so a null value ends the stream with an error.
 */
package com.brinorel.core.config

import androidx.lifecycle.LiveData
import io.reactivex.Observable

fun <T> LiveData<T>.toObservable() : Observable<T> = LiveDataObservable(this)
