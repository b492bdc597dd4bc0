/*
 * Registers the device for pushes. The Completable posts deviceId on subscribe and completes on
 * success without reading any body.
 */
package org.openapitools.client.api

import io.reactivex.Completable
import org.openapitools.client.models.PushSubscriptionRequestDTO
import retrofit2.http.Body
import retrofit2.http.POST

interface PushSubscriptionApi {

    @POST("push/subscriptions")
    fun subscribe(@Body body: PushSubscriptionRequestDTO): Completable
}
