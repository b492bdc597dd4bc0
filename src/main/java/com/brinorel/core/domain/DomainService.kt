package com.brinorel.core.domain

/**
 * Maps the errors of a use case to the UseCaseError that its caller receives.
 */
class DomainService {
    fun map(error: Throwable): UseCaseError = error as? UseCaseError ?: UseCaseError(error)
}
