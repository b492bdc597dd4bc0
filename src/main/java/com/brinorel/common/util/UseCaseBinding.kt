package com.brinorel.common.util

import com.brinorel.core.domain.usecase.ParamUseCase

/**
 * Binds the params of the next execute.
 */
infix fun <P> ParamUseCase<P, *>.bind(params: P) {
    this.params = params
}
