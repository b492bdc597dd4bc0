/*
 * Hands championship, qualification-competitor and awards requests straight to the competitions
 * API, each as a Single from that API, with no caching or mapping in between.
 */
package com.brinorel.data.repository.championship

import io.reactivex.Single
import org.openapitools.client.api.CompetitionsApi
import org.openapitools.client.models.BattleChampionshipCompetitionCompetitorListResponseDTO
import org.openapitools.client.models.CompetitionAwardsResponseDTO
import org.openapitools.client.models.CompetitionChampionshipListResponseDTO

class ChampionshipRepository(private val competitionsApi: CompetitionsApi) {

    fun getChampionshipList(): Single<CompetitionChampionshipListResponseDTO> = competitionsApi.getChampionships()

    /**
     * The qualification id reaches the API unchanged.
     */
    fun getCompetitors(qualificationId: String): Single<BattleChampionshipCompetitionCompetitorListResponseDTO> =
        competitionsApi.getQualificationCompetitors(qualificationId)

    fun getAwards(): Single<CompetitionAwardsResponseDTO> = competitionsApi.getAwards()
}
