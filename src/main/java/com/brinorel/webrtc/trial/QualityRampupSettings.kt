package com.brinorel.webrtc.trial

import com.brinorel.webrtc.trial.annotation.TrialKey
import com.brinorel.webrtc.trial.base.AnnotatedFieldTrial

/**
 * Trial key: WebRTC-Video-QualityRampupSettings
 * Each non-null constructor value is one key:value pair of the trial string.
 */
class QualityRampupSettings(
        @field:TrialKey("min_pixels") val minPixels: Int? = null,
        @field:TrialKey("min_duration_s") val minDurationS: Int? = null,
        @field:TrialKey("max_bitrate_factor") val maxBitrateFactor: Float? = null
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
