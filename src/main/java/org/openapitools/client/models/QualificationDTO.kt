/*
 * A qualification's String id, which getQualificationCompetitors takes, and its end time.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class QualificationDTO (
    @SerializedName("id")
    val id: String,
    @SerializedName("end")
    val end: OffsetDateTime
)
