package com.brinorel.core.domain.usecase

import com.brinorel.core.domain.UseCaseError
import io.reactivex.disposables.Disposable

/**
 * Runs the use case with the result and failure handlers named as the screens name them.
 */
fun <R> SingleUseCase<R>.execute(onResult: (R) -> Unit, onFail: (UseCaseError) -> Unit): Disposable =
    execute(onSuccess = onResult, onError = onFail)
