/*
 * Checks the bridge from LiveData to an RxJava Observable. The stream emits the current value and
 * then later ones, and it removes its LiveData observer on dispose or on error. Subscribing off
 * the main thread must fail.
 */
package com.brinorel.core.config

import androidx.lifecycle.MutableLiveData
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.Executors

@RunWith(RobolectricTestRunner::class)
class LiveDataObservableTest {

    @Test
    fun emitsCurrentAndLaterValuesUntilDisposed() {
        val liveData = MutableLiveData(5)
        val observer = liveData.toObservable().test()
        liveData.value = 6
        observer.assertValues(5, 6)
        observer.dispose()
        // Disposing must unregister the observer, or the LiveData would keep a reference to the
        // finished stream.
        assertFalse(liveData.hasObservers())
    }

    @Test
    fun nullIsReplacedOrEndsTheStream() {
        // With a fallback of 0, a null value is emitted as 0. The toObservable form instead fails
        // with NullPointerException and still detaches from the LiveData.
        LiveDataObservable(MutableLiveData<Int>(null), 0).test().assertValues(0)
        val ended = MutableLiveData<Int>(null)
        ended.toObservable().test().assertError(NullPointerException::class.java)
        assertFalse(ended.hasObservers())
    }

    @Test
    fun subscribingOffTheMainThreadFails() {
        // The subscription runs on an executor thread, so the stream reports IllegalStateException
        // through onError instead of throwing.
        val observer = Executors.newSingleThreadExecutor().submit<Any> { MutableLiveData(1).toObservable().test() }.get()
        (observer as io.reactivex.observers.TestObserver<*>).assertError(IllegalStateException::class.java)
    }
}
