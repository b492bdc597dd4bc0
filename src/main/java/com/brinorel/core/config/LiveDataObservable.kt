/*
 * Turns a LiveData into an RxJava Observable that passes each delivered value on to the
 * subscriber. Subscribing must happen on the main thread, or the subscriber gets an error at once.
 * Each subscriber registers its own forever observer, which is removed from the LiveData when the
 * subscription is disposed. A null value is replaced by the fallback value when one is given, and
 * otherwise ends the stream with an error.
 */
package com.brinorel.core.config

import android.os.Looper
import androidx.lifecycle.LiveData
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.MainThreadDisposable
import io.reactivex.disposables.Disposables

class LiveDataObservable<T>(private val liveData: LiveData<T>, private val value: T? = null) : Observable<T>() {

    override fun subscribeActual(observer: Observer<in T>) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            val obs = LiveDataObserver(observer)
            // onSubscribe comes before observeForever, because observeForever may deliver the
            // current value at once.
            observer.onSubscribe(obs)
            liveData.observeForever(obs)
        } else {
            observer.onSubscribe(Disposables.empty())
            observer.onError(IllegalStateException("Expected to be called on the main thread but was " + Thread.currentThread().name))
        }


    }
    private inner class LiveDataObserver(private val observer: Observer<in T>) : MainThreadDisposable(), androidx.lifecycle.Observer<T> {
        override fun onChanged(t: T?) {
            if (!isDisposed) {
                if (t == null) {
                    if (value == null) {
                        observer.onError(NullPointerException("convert liveData value to RxJava onNext(item), an item cannot be null"))
                        // The stream has ended, so the observer leaves the LiveData.
                        dispose()
                    } else {
                        observer.onNext(value)
                    }
                } else
                    observer.onNext(t)
            }

        }

        override fun onDispose() {
            liveData.removeObserver(this)

        }
    }
}
