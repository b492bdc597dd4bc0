package com.brinorel.webrtc.trial.base

import com.brinorel.webrtc.trial.annotation.Label
import com.brinorel.webrtc.trial.annotation.TrialKey

/**
 * This works for simple unary field trial that defines by enabled/disabled key.
 */
abstract class BooleanFieldTrial(name: String,
                                 @Label("")
                                 @field:TrialKey("enabled") val isEnabled: Boolean)
    : FieldTrial(name) {

    /**
     * This is never empty. For example, name "X" with isEnabled true gives "X/Enabled/".
     */
    override fun describe(): String {
        return name + "/" + formatState(isEnabled) + "/"
    }

    /**
     * The capitalised words "Enabled" and "Disabled" are the exact state values written between
     * the slashes.
     */
    private fun formatState(enabled: Boolean): String {
        return if (enabled) "Enabled" else "Disabled"
    }
}
