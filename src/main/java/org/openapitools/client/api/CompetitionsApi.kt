/*
 * A Retrofit interface for the competition endpoints. Each call returns an RxJava Single that
 * sends its GET only when subscribed. The Single emits the decoded body, or an error for a failed
 * request or a non-2xx answer.
 */
package org.openapitools.client.api

import io.reactivex.Single
import org.openapitools.client.models.BattleChampionshipCompetitionCompetitorListResponseDTO
import org.openapitools.client.models.CompetitionAwardsResponseDTO
import org.openapitools.client.models.CompetitionChampionshipListResponseDTO
import retrofit2.http.GET
import retrofit2.http.Path

interface CompetitionsApi {

    @GET("competitions/championships")
    fun getChampionships(): Single<CompetitionChampionshipListResponseDTO>

    /**
     * qualificationId is a String, as QualificationDTO.id is, and Retrofit URL-encodes it into the
     * path.
     */
    @GET("competitions/qualifications/{qualificationId}/competitors")
    fun getQualificationCompetitors(@Path("qualificationId") qualificationId: String): Single<BattleChampionshipCompetitionCompetitorListResponseDTO>

    @GET("competitions/awards")
    fun getAwards(): Single<CompetitionAwardsResponseDTO>
}
