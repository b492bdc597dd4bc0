package com.brinorel.core.domain.usecase

/**
 * Starts a use case whose params are bound, when its result is not awaited.
 */
object UseCaseRunner {
    fun start(useCase: ParamUseCase<*, *>) {
        useCase.execute()
    }
}
