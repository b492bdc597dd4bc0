/*
 * Fetches the awards response from the championship repository as a Single; the error mapper and
 * scheduler provider are only handed on to the SingleUseCase base.
 */
package com.brinorel.feature.awards.usecase

import com.brinorel.core.domain.DomainService
import com.brinorel.core.domain.SchedulerProvider
import com.brinorel.core.domain.usecase.SingleUseCase
import com.brinorel.data.repository.championship.ChampionshipRepository
import io.reactivex.Single
import org.openapitools.client.models.CompetitionAwardsResponseDTO

/**
 * The daily awards of the logged-in performer.
 */
class GetAwardsUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val repository: ChampionshipRepository
) : SingleUseCase<CompetitionAwardsResponseDTO>(executor, errorMapper) {

    /**
     * Each build asks the repository again.
     */
    override fun buildUseCase(): Single<CompetitionAwardsResponseDTO> = repository.getAwards()
}
