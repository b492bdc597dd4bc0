package com.brinorel.ui.view.onboarding

import android.content.Context
import android.view.Gravity
import com.brinorel.ui.util.ViewUtils

/**
 * An onboarding message whose bubble points to a specific view using
 * a source marker (little arrow tip).
 */
class OnboardingMessageView(
    context: Context
) : BaseOnboardingMessageView(context) {

    init {
        getBubble().cornerRadius = ViewUtils.dpToPx(getBubble(), 16f).toFloat()
    }

    /**
     * Side markers get 8 dp of root padding toward the target and 120 dp away from it. TOP and
     * BOTTOM leave the root padding unchanged.
     */
    override fun setSourceMarkerGravity(gravity: Int) {
        when (gravity) {
            Gravity.LEFT -> getRootView().setPadding(ViewUtils.dpToPx(getRootView(), 8f), 0, ViewUtils.dpToPx(getRootView(), 120f), 0)
            Gravity.RIGHT -> getRootView().setPadding(ViewUtils.dpToPx(getRootView(), 120f), 0, ViewUtils.dpToPx(getRootView(), 8f), 0)
        }
        getBubble().sourceMarkerGravity = gravity
    }

}
