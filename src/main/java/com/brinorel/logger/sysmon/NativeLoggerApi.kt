package com.brinorel.logger.sysmon

import io.reactivex.Completable
import org.openapitools.client.models.MobileLogDTO
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The backend's logger API (Retrofit), where the app reports what it found about the device.
 */
interface NativeLoggerApi {

    @POST("logs")
    fun log(@Body entry: MobileLogDTO): Completable
}
