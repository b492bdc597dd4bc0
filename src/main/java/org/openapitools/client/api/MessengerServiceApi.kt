package org.openapitools.client.api

import io.reactivex.Single
import org.openapitools.client.models.CreateThreadRequestDTO
import org.openapitools.client.models.MediaMessageRequestDTO
import org.openapitools.client.models.MediaUploadTokenResponseDTO
import org.openapitools.client.models.MessengerContactSearchResponseDTO
import org.openapitools.client.models.SendMessageRequestDTO
import org.openapitools.client.models.SendMessageResponseDTO
import org.openapitools.client.models.ThreadResponseDTO
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface MessengerServiceApi {

    /**
     * The conversations and the recommended members whose name contains the query; an empty query
     * gives them all.
     */
    @GET("messenger/contacts")
    fun searchContacts(@Query("query") query: String): Single<MessengerContactSearchResponseDTO>

    @POST("messenger/threads/{threadId}/messages")
    fun sendMessage(@Path("threadId") threadId: Int, @Body body: SendMessageRequestDTO): Single<SendMessageResponseDTO>

    /**
     * Opens the conversation with the partner, or answers the one there is.
     */
    @POST("messenger/threads")
    fun createThread(@Body body: CreateThreadRequestDTO): Single<ThreadResponseDTO>

    /**
     * Adds a priced media message whose content is not uploaded yet, answering where to upload it.
     */
    @POST("messenger/threads/{threadId}/media")
    fun postMediaMessage(@Path("threadId") threadId: Int, @Body body: MediaMessageRequestDTO): Single<MediaUploadTokenResponseDTO>
}
