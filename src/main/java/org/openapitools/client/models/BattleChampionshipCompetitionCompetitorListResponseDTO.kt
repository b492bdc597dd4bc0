package org.openapitools.client.models

import com.google.gson.annotations.SerializedName

/**
 * performerPosition is the logged-in performer's own entry.
 */
data class BattleChampionshipCompetitionCompetitorListResponseDTO (
    @SerializedName("data")
    val data: List<CompetitionBattleChampionshipQualificationPositionDTO>? = null,
    @SerializedName("performerPosition")
    val performerPosition: CompetitionBattleChampionshipQualificationPositionDTO? = null
)
