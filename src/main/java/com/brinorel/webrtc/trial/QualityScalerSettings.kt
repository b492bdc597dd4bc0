/*
 * Describes the WebRTC quality-scaler trial: QualityScalerSettings(minFrames = 60, bitrateFactor =
 * 1.5f) gives WebRTC-Video-QualityScalerSettings/min_frames:60,bitrate_factor:1.5/, in
 * reflection's field order, and all-null gives an empty string.
 */
package com.brinorel.webrtc.trial

import com.brinorel.webrtc.trial.annotation.TrialKey
import com.brinorel.webrtc.trial.base.AnnotatedFieldTrial

/**
 * Trial key: WebRTC-Video-QualityScalerSettings
 * Each non-null constructor value is one key:value pair of the trial string.
 */
class QualityScalerSettings(
        @field:TrialKey("min_frames") val minFrames: Int? = null,
        @field:TrialKey("initial_scale_factor") val initialScaleFactor: Float? = null,
        @field:TrialKey("alpha_high") val alphaHigh: Float? = null,
        @field:TrialKey("alpha_low_period_ms") val alphaLowPeriodMs: Int? = null,
        @field:TrialKey("bitrate_factor") val bitrateFactor: Float? = null
) : AnnotatedFieldTrial(name()) {
    /**
     * name() is called in the superclass constructor argument, before the instance exists, so the
     * name lives in the companion.
     */
    companion object {
        private val trialName = "WebRTC-Video-QualityScalerSettings"

        fun name(): String {
            return trialName
        }
    }
}
