/*
 * One row of a qualification ranking: place, performer, battle record and points. Each value is
 * nullable, so an absent key stays null.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName

data class CompetitionBattleChampionshipQualificationPositionDTO (
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("performer")
    val performer: CompetitionPerformerDTO? = null,
    @SerializedName("battleStats")
    val battleStats: CompetitionPositionBattleStatsDTO? = null,
    @SerializedName("competitor")
    val competitor: CompetitionCompetitorDTO? = null
)
