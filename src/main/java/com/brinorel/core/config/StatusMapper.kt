package com.brinorel.core.config

import io.reactivex.functions.Function

/**
 * Maps what WorkManager reports to an upload status, for Rx streams and lists alike.
 */
interface StatusMapper<I, O> : Function<I, O>, (I) -> O {
    override fun apply(input: I & Any): O = invoke(input)
}
