package com.brinorel.core.domain.usecase

import com.brinorel.core.domain.SchedulerProvider
import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * A use case of a stream of values, delivered on the main thread.
 */
abstract class ObservableUseCase<T>(private val executor: SchedulerProvider) {

    abstract fun buildUseCase(): Observable<T>

    fun observe(): Observable<T> = buildUseCase().observeOn(executor.mainThread())
}

/**
 * Each value goes to onNext; an error of the stream goes to onError, and one thrown by onNext to
 * onFailure.
 */
fun <T> ObservableUseCase<T>.execute(onNext: (T) -> Unit, onError: (Throwable) -> Unit = {}, onFailure: (Throwable) -> Unit = {}): Disposable =
    observe().subscribe({ value ->
        try {
            onNext(value)
        } catch (e: RuntimeException) {
            onFailure(e)
        }
    }, onError)

fun <T> ObservableUseCase<T>.subscribeToUpdate(onSuccess: (T) -> Unit): Disposable = observe().subscribe(onSuccess)
