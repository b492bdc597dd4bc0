/*
 * Describes the WebRTC video rate-control trial through fifteen optional settings. @field: puts
 * each TrialKey on the backing field, the only target TrialKey allows and the one reflection
 * reads. Booleans print as true or false, so VideoRateControlSettings(overshoot = 1.2f, enabled =
 * true) gives WebRTC-VideoRateControl/overshoot:1.2,enabled:true/, with the pairs in reflection's
 * field order. A default instance gives an empty string.
 */
package com.brinorel.webrtc.trial

import com.brinorel.webrtc.trial.annotation.TrialKey
import com.brinorel.webrtc.trial.base.AnnotatedFieldTrial

/**
 * Trial key: WebRTC-VideoRateControl
 * Each non-null constructor value is one key:value pair of the trial string.
 */
class VideoRateControlSettings(
        @field:TrialKey("overshoot") val overshoot: Float? = null,
        @field:TrialKey("video_min_bitrate_multiplier") val videoMinBitrateMultiplier: Int? = null,
        @field:TrialKey("video_min_bitrate_limit") val videoMinBitrateLimit: Int? = null,
        @field:TrialKey("qp_low") val qpLow: Int? = null,
        @field:TrialKey("qp_high") val qpHigh: Boolean? = null,
        @field:TrialKey("head_blockers") val headBlockers: Boolean? = null,
        @field:TrialKey("drop_factor") val dropFactor: Float? = null,
        @field:TrialKey("drop_next_keyframe") val dropNextKeyframe: Float? = null,
        @field:TrialKey("legacy_keyframe_rate") val legacyKeyframeRate: Boolean? = null,
        @field:TrialKey("enabled") val enabled: Boolean? = null,
        @field:TrialKey("use_video_encoder_factory") val useVideoEncoderFactory: Boolean? = null,
        @field:TrialKey("rate_control_rounding") val rateControlRounding: Boolean? = null,
        @field:TrialKey("encoder_feedback") val encoderFeedback: Boolean? = null,
        @field:TrialKey("soft_high_drop") val softHighDrop: Boolean? = null,
        @field:TrialKey("hysteresis") val hysteresis: Boolean? = null
) : AnnotatedFieldTrial(name()) {
    companion object {
        private val trialName = "WebRTC-VideoRateControl"

        /**
         * FieldTrial keeps this as name, the text before the first slash of the trial string.
         */
        fun name(): String {
            return trialName
        }
    }
}
