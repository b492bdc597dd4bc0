package com.brinorel.core.domain

/**
 * A use case's failure as the screens get it; the cause is the original error.
 */
class UseCaseError(cause: Throwable) : Exception(cause.message, cause)
