package com.brinorel.data.api

import io.reactivex.Single
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.PUT
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * Puts media content at the upload URL the backend handed out for it.
 */
interface UploadContentApi {

    @PUT
    fun uploadMessengerContent(@Url url: String, @Query("retryCount") retryCount: Int, @Body body: RequestBody): Single<ResponseBody>
}
