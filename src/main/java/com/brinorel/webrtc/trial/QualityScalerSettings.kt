package com.brinorel.webrtc.trial

import com.brinorel.webrtc.trial.base.AnnotatedFieldTrial

/**
 * Trial key: WebRTC-Video-QualityScalerSettings
 * The constructor values are not stored.
 */
class QualityScalerSettings(
        minFrames: Int? = null,
        initialScaleFactor: Float? = null,
        alphaHigh: Float? = null,
        alphaLowPeriodMs: Int? = null,
        bitrateFactor: Float? = null
) : AnnotatedFieldTrial(name()) {
    /**
     * The key has to be reachable without an instance, because the AnnotatedFieldTrial constructor
     * receives it before this object exists.
     */
    companion object {
        /**
         * It is private, so code outside this class reads the key only through name().
         */
        private val trialName = "WebRTC-Video-QualityScalerSettings"

        fun name(): String {
            return trialName
        }
    }
}
