package com.brinorel.logger.mobile

import com.brinorel.common.util.AppLogger
import com.brinorel.logger.sysmon.NativeLoggerApi
import io.reactivex.schedulers.Schedulers
import org.openapitools.client.models.MobileLogDTO

/**
 * Reports what the app found about the device to the backend's logger; a report that fails is
 * only logged here.
 */
class MobileLogger(private val nativeLoggerApi: NativeLoggerApi) {

    fun logSupportedCameras(cameras: Int) {
        nativeLoggerApi.log(MobileLogDTO("supported_cameras", cameras))
            .subscribeOn(Schedulers.io())
            .subscribe({}, { AppLogger.logException(it) })
    }
}
