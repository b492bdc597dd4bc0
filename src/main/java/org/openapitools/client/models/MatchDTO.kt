/*
 * Holds one playoff match as Gson reads it, with its players, battles, position and status; the
 * winner and video are optional.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName
import java.util.UUID

/**
 * Gson builds this without the constructor, so the null defaults help only Kotlin callers.
 */
data class MatchDTO (
    @SerializedName("id")
    val id: UUID,
    @SerializedName("playoffId")
    val playoffId: UUID,
    @SerializedName("status")
    val status: MatchStatusDTO,
    @SerializedName("position")
    val position: Int,
    @SerializedName("players")
    val players: List<PlayerDTO>,
    @SerializedName("battles")
    val battles: List<BattleDTO>,
    @SerializedName("winnerPlayer")
    val winnerPlayer: PlayerDTO? = null,
    @SerializedName("video")
    val video: MatchVideoDTO? = null
)
