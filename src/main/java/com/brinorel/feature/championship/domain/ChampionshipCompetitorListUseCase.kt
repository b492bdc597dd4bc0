/*
 * Loads the competitor list for one championship by passing the string parameter to the
 * repository. The resulting Single is handed to ParamUseCase together with the scheduler provider
 * and the error mapper.
 */
package com.brinorel.feature.championship.domain

import com.brinorel.core.domain.DomainService
import com.brinorel.core.domain.SchedulerProvider
import com.brinorel.core.domain.usecase.ParamUseCase
import com.brinorel.data.repository.championship.ChampionshipRepository

import io.reactivex.Single

import org.openapitools.client.models.BattleChampionshipCompetitionCompetitorListResponseDTO

/**
 * Championship competitor list is loaded from the repository
 */
class ChampionshipCompetitorListUseCase constructor(
	errorMapper: DomainService,
	executor: SchedulerProvider,
	private val repository: ChampionshipRepository
) : ParamUseCase<String, BattleChampionshipCompetitionCompetitorListResponseDTO>(executor, errorMapper) {

	/**
	 * The parameter goes to getCompetitors unchanged. Nothing here checks it for being empty or
	 * malformed.
	 */
	override fun buildUseCase(params: String): Single<BattleChampionshipCompetitionCompetitorListResponseDTO> =
		repository.getCompetitors(params)
	
}
