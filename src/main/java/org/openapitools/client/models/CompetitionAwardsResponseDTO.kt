/*
 * Models the awards answer: a status, the round end, ranked winners with the performer's own
 * entry, and a requirements deadline with progress per requirement. Every response field is
 * nullable, so readers check each one whatever the status.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

/**
 * The daily awards as the logged-in performer sees them: the round's ranking once the
 * requirements are met, or the requirements until then.
 */
data class CompetitionAwardsResponseDTO (
    @SerializedName("status")
    val status: Status? = null,
    @SerializedName("roundEnd")
    val roundEnd: OffsetDateTime? = null,
    @SerializedName("winners")
    val winners: List<AwardsPositionDTO>? = null,
    @SerializedName("performerPosition")
    val performerPosition: AwardsPositionDTO? = null,
    @SerializedName("requirementsDeadline")
    val requirementsDeadline: OffsetDateTime? = null,
    @SerializedName("requirements")
    val requirements: List<AwardsRequirementDTO>? = null
) {
    enum class Status(val value: String) {
        /**
         * Gson matches constants by their serialized name, so a status string not listed here
         * reads as null.
         */
        @SerializedName("Ranking") RANKING("Ranking"),
        @SerializedName("Requirements") REQUIREMENTS("Requirements"),
        @SerializedName("NotParticipating") NOT_PARTICIPATING("NotParticipating")
    }
}

/**
 * position and points have no default, so there is no no-argument constructor. Gson then allocates
 * the object directly, and an absent key leaves 0.
 */
data class AwardsPositionDTO (
    @SerializedName("position")
    val position: Int,
    @SerializedName("performer")
    val performer: CompetitionPerformerDTO? = null,
    @SerializedName("points")
    val points: Float,
    @SerializedName("prize")
    val prize: Int? = null
)

/**
 * target and progress are plain counts. Nothing here caps progress at target or keeps target above
 * 0.
 */
data class AwardsRequirementDTO (
    @SerializedName("type")
    val type: Type? = null,
    @SerializedName("target")
    val target: Int,
    @SerializedName("progress")
    val progress: Int
) {
    enum class Type(val value: String) {
        @SerializedName("LiveHours") LIVE_HOURS("LiveHours"),
        @SerializedName("Messages") MESSAGES("Messages"),
        @SerializedName("Stories") STORIES("Stories")
    }
}
