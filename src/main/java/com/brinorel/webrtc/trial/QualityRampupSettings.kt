package com.brinorel.webrtc.trial

import com.brinorel.webrtc.trial.base.AnnotatedFieldTrial

/**
 * Trial key: WebRTC-Video-QualityRampupSettings
 * The constructor values are not stored.
 */
class QualityRampupSettings(
        minPixels: Int? = null,
        minDurationS: Int? = null,
        maxBitrateFactor: Float? = null
) : AnnotatedFieldTrial(name()) {
    /**
     * name() sits in the companion because it is passed to the superclass constructor, before any
     * instance member of this class can be used.
     */
    companion object {
        /**
         * This string becomes the leading "name/" part of the trial string built by describe().
         */
        private val trialName = "WebRTC-Video-QualityRampupSettings"

        fun name(): String {
            return trialName
        }
    }
}
