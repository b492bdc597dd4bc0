/*
 * Holds one championship as Gson reads it from JSON, matched by the annotated names; only id is
 * non-null, and status, stages and time bounds may be absent.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class ChampionshipDTO (
    @SerializedName("id")
    val id: String,
    @SerializedName("status")
    val status: ChampionshipStatusDTO?,
    @SerializedName("qualification")
    val qualification: QualificationDTO?,
    @SerializedName("playoff")
    val playoff: BasicPlayoffDTO?,
    @SerializedName("start")
    val start: OffsetDateTime?,
    @SerializedName("end")
    val end: OffsetDateTime?
)
