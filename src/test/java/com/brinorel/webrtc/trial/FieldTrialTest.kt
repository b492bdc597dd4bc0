/*
 * Checks the text field trials render to: a named trial with set values gives
 * "Name/key:value,key:value/", a settings object with nothing set gives an empty string, and
 * boolean and single-value trials give "Name/Enabled/", "Name/Disabled/" or "Name/value/". Pairs
 * are compared as sets, so their order is not tested.
 */
package com.brinorel.webrtc.trial

import com.brinorel.webrtc.trial.base.BooleanFieldTrial
import com.brinorel.webrtc.trial.base.SingleValueFieldTrial
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FieldTrialTest {

    /**
     * Drops the name before the first slash and the trailing slash, then splits on commas, so
     * "A/x:1,y:2/" gives the set {"x:1", "y:2"}.
     */
    private fun pairs(trial: String) = trial.substringAfter('/').removeSuffix("/").split(',').toSet()

    @Test
    fun annotatedTrialsListTheirSetValues() {
        // The camel-case arguments show up as snake-case keys, and the false value is still listed
        // because it was set.
        val rateControl = VideoRateControlSettings(overshoot = 1.5f, qpHigh = true, legacyKeyframeRate = false).describe()
        assertEquals("WebRTC-VideoRateControl", rateControl.substringBefore('/'))
        assertEquals(setOf("overshoot:1.5", "qp_high:true", "legacy_keyframe_rate:false"), pairs(rateControl))
        assertEquals("WebRTC-Video-QualityRampupSettings/min_pixels:921600/", QualityRampupSettings(minPixels = 921600).toString())
        assertEquals(setOf("min_frames:30", "alpha_high:0.9"), pairs(QualityScalerSettings(minFrames = 30, alphaHigh = 0.9f).describe()))
        // With no arguments nothing is set, so not even the trial name appears.
        assertEquals("", QualityScalerSettings().describe())
    }

    @Test
    fun booleanAndSingleValueTrials() {
        val enabled = object : BooleanFieldTrial("WebRTC-Foo", true) {}
        val disabled = object : BooleanFieldTrial("WebRTC-Bar", false) {}
        // The string template calls toString on each trial, and the two results are simply joined.
        assertEquals("WebRTC-Foo/Enabled/WebRTC-Bar/Disabled/", "$enabled$disabled")
        assertEquals("WebRTC-Size/640x480/", Size("640x480").describe())
        // A blank value renders nothing, just as a null one does.
        assertEquals("", Size("  ").describe())
        assertEquals("", Size(null).describe())
    }

    /**
     * Supplies the trial's value through an overriding constructor property, so each case builds
     * its own instance with the value under test.
     */
    private class Size(override val value: String?) : SingleValueFieldTrial("WebRTC-Size")
}
