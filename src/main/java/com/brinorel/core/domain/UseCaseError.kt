package com.brinorel.core.domain

/**
 * A use case's failure as the screens get it; the cause is the original error.
 */
open class UseCaseError(message: String?, cause: Throwable) : Exception(message, cause) {
    constructor(cause: Throwable) : this(cause.message, cause)
}

/**
 * A failure that has no message of its own for the user.
 */
class UnknownError(cause: Throwable) : UseCaseError(cause)
