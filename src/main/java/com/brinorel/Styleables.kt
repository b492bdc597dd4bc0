package com.brinorel

import com.brinorel.influencery.R

/**
 * The attribute sets that the app's own views read.
 */
object Styleables {
    val LiveSideControlButton: IntArray = R.styleable.LiveSideControlButton
    val LiveSideControlsView: IntArray = R.styleable.LiveSideControlsView
}
