/*
 * Loads the list of championships from the repository and takes no parameters. The Single is
 * passed to SingleUseCase along with the scheduler provider and the error mapper.
 */
package com.brinorel.feature.championship.domain

import com.brinorel.core.domain.DomainService
import com.brinorel.core.domain.SchedulerProvider
import com.brinorel.core.domain.usecase.SingleUseCase
import com.brinorel.data.repository.championship.ChampionshipRepository

import io.reactivex.Single

import org.openapitools.client.models.CompetitionChampionshipListResponseDTO

/**
 * Championship list is loaded from the repository
 */
class ChampionshipListUseCase constructor(
	errorMapper: DomainService,
	executor: SchedulerProvider,
	private val repository: ChampionshipRepository
) : SingleUseCase<CompetitionChampionshipListResponseDTO>(executor, errorMapper) {

	/**
	 * Each call builds a new repository Single, so the request runs again on every build.
	 */
	override fun buildUseCase(): Single<CompetitionChampionshipListResponseDTO> = repository.getChampionshipList()

}
