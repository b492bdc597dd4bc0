package org.openapitools.client.api

import io.reactivex.Single
import org.openapitools.client.models.MessengerContactSearchResponseDTO
import retrofit2.http.GET
import retrofit2.http.Query

interface MessengerServiceApi {

    /**
     * The conversations and the recommended members whose name contains the query; an empty query
     * gives them all.
     */
    @GET("messenger/contacts")
    fun searchContacts(@Query("query") query: String): Single<MessengerContactSearchResponseDTO>
}
