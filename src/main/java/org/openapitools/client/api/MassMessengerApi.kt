/*
 * A Retrofit call for today's mass-message status. The Single sends the request on subscribe and
 * emits a MassMessageStatusDTO.
 */
package org.openapitools.client.api

import io.reactivex.Single
import org.openapitools.client.models.MassMessageStatusDTO
import retrofit2.http.GET

interface MassMessengerApi {

    @GET("massmessages/status")
    fun getMassMessageStatus(): Single<MassMessageStatusDTO>
}
