package com.brinorel.core.domain.usecase

import com.brinorel.core.domain.DomainService
import com.brinorel.core.domain.SchedulerProvider
import com.brinorel.core.domain.UseCaseError
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * A use case of one result: built on the io scheduler, delivered on the main thread, its error
 * mapped by the error mapper.
 */
abstract class SingleUseCase<R>(private val executor: SchedulerProvider, private val errorMapper: DomainService) {

    abstract fun buildUseCase(): Single<R>

    fun execute(onSuccess: (R) -> Unit, onError: (UseCaseError) -> Unit): Disposable =
        run(Single.defer { buildUseCase() }, executor, errorMapper, onSuccess, onError)
}

internal fun <R> run(single: Single<R>, executor: SchedulerProvider, errorMapper: DomainService,
                     onSuccess: (R) -> Unit, onError: (UseCaseError) -> Unit): Disposable =
    single.subscribeOn(executor.io())
        .observeOn(executor.mainThread())
        .subscribe(onSuccess, { onError(errorMapper.map(it)) })
