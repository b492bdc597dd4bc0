/*
 * Retrofit calls for the profile and its unread badge counts. Each Single sends its GET on
 * subscription and emits the parsed body or an error.
 */
package org.openapitools.client.api

import io.reactivex.Single
import org.openapitools.client.models.ProfileBadgesDTO
import org.openapitools.client.models.ProfileResponseDTO
import retrofit2.http.GET

interface ProfileServiceApi {

    @GET("profile")
    fun getProfile(): Single<ProfileResponseDTO>

    @GET("profile/badges")
    fun getBadges(): Single<ProfileBadgesDTO>
}
