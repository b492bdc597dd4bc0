package com.brinorel.webrtc.trial

import com.brinorel.webrtc.trial.base.AnnotatedFieldTrial

/**
 * Trial key: WebRTC-VideoRateControl
 * The constructor values are not stored.
 */
class VideoRateControlSettings(
        overshoot: Float? = null,
        videoMinBitrateMultiplier: Int? = null,
        videoMinBitrateLimit: Int? = null,
        qpLow: Int? = null,
        qpHigh: Boolean? = null,
        headBlockers: Boolean? = null,
        dropFactor: Float? = null,
        dropNextKeyframe: Float? = null,
        legacKeyframeRate: Boolean? = null,
        enabled: Boolean? = null,
        useVideoEncoderFactory: Boolean? = null,
        rateControlRounding: Boolean? = null,
        encoderFeedback: Boolean? = null,
        softHighDrop: Boolean? = null,
        hysteresis: Boolean? = null
) : AnnotatedFieldTrial(name()) {
    /**
     * name() is needed both by the constructor call to AnnotatedFieldTrial and by callers that
     * only need the key, not an instance.
     */
    companion object {
        /**
         * A private companion val compiles to a static field. collectDeclaredFields returns it,
         * but it has no TrialKey annotation, so it is never part of the trial string.
         */
        private val trialName = "WebRTC-VideoRateControl"

        fun name(): String {
            return trialName
        }
    }
}
