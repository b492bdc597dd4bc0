package com.brinorel.core.domain.usecase

import com.brinorel.core.domain.DomainService
import com.brinorel.core.domain.SchedulerProvider
import com.brinorel.core.domain.UseCaseError
import io.reactivex.Single
import io.reactivex.disposables.Disposable

/**
 * A use case of one result for the params bound before execute.
 */
abstract class ParamUseCase<P, R>(private val executor: SchedulerProvider, private val errorMapper: DomainService) {

    var params: P? = null

    abstract fun buildUseCase(params: P): Single<R>

    /**
     * The use case for the given params, unscheduled, for a caller in the background that waits
     * for it.
     */
    fun execute(params: P): Single<R> = buildUseCase(params)

    @Suppress("UNCHECKED_CAST")
    fun execute(onSuccess: (R) -> Unit = {}, onError: (UseCaseError) -> Unit = {}): Disposable {
        val bound = params as P
        return run(Single.defer { buildUseCase(bound) }, executor, errorMapper, onSuccess, onError)
    }
}
