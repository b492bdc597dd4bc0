/*
 * Wraps the championship list under data. A missing key leaves it null.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName

data class CompetitionChampionshipListResponseDTO (
    @SerializedName("data")
    val data: List<ChampionshipDTO>? = null
)
