/*
 * A competitor's battle counts. Nothing here ties totalBattles to the sum of wins, draws and
 * losses, and any of them may be null.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName

data class CompetitionPositionBattleStatsDTO (
    @SerializedName("totalBattles")
    val totalBattles: Int? = null,
    @SerializedName("wins")
    val wins: Int? = null,
    @SerializedName("draws")
    val draws: Int? = null,
    @SerializedName("losses")
    val losses: Int? = null
)
