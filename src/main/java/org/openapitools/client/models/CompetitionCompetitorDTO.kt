/*
 * A competitor's qualification points, held as a nullable Float.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName

data class CompetitionCompetitorDTO (
    @SerializedName("points")
    val points: Float? = null
)
