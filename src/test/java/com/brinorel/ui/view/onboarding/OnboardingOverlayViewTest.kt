/*
 * Robolectric tests that put a 100 by 100 pixel target view into a fresh activity at a chosen
 * gravity, show an onboarding overlay on it, and check where the message lands and how the overlay
 * goes away. All helpers work on the same activity: target replaces its content view, overlay()
 * looks up overlays among the decor view's direct children, and idle() runs queued main-looper
 * work. Each test calls idle() after show and before reading any position or marker gravity, so
 * layout work posted to the looper has run first.
 */
package com.brinorel.ui.view.onboarding

import android.app.Activity
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import com.brinorel.influencery.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OnboardingOverlayViewTest {

    /**
     * setup() drives the activity through create, start and resume, so its window and decor view
     * exist before any view is added; JUnit makes a new test instance, and with it a new activity,
     * for each test.
     */
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val decor = activity.window.decorView as ViewGroup

    /**
     * Replaces the whole content view, so each call leaves one target: TOP or START puts it at the
     * top-left corner, and CENTER_VERTICAL or END puts it halfway down the right edge.
     */
    private fun target(gravity: Int) = View(activity).also {
        activity.setContentView(FrameLayout(activity).apply { addView(it, FrameLayout.LayoutParams(100, 100, gravity)) })
    }

    /**
     * Only direct children of the decor view are scanned; single() then demands exactly one
     * overlay, and an empty list shows it was removed.
     */
    private fun overlay() = (0 until decor.childCount).map { decor.getChildAt(it) }.filterIsInstance<OnboardingOverlayView>()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun overlayShowsTheMessageBelowItsTargetAndATapDismissesIt() {
        var dismissed = false
        val message = OnboardingMessageView(activity).apply {
            setTitle("Championship")
            setDescription("See where you stand")
            setButtonText("Got it")
        }
        val target = target(Gravity.TOP or Gravity.START)
        OnboardingOverlayView.show(target, message, onDismiss = { dismissed = true })
        idle()
        val shown = overlay().single()
        val bubble = message.get().findViewById<ChatBubbleView>(R.id.cvbContainer)
        // The target is at the very top, so the message is expected to sit below it, starting no
        // higher than the target's bottom edge.
        assertEquals(Gravity.TOP, bubble.sourceMarkerGravity)
        assertTrue(message.get().top >= shown.targetViewPosition.bottom)

        message.get().findViewById<Button>(R.id.bOnboardingAction).performClick()
        // Comparing both values as one pair shows the callback flag and the overlays left over
        // together in a single failure message.
        assertEquals(true to emptyList<OnboardingOverlayView>(), dismissed to overlay())
    }

    @Test
    fun sideAlignedMessageGoesToTheSideWithRoom() {
        val message = OnboardingMessageView(activity)
        // The target hugs the right edge, so the only side with room is its left.
        OnboardingOverlayView.show(target(Gravity.CENTER_VERTICAL or Gravity.END), message, sideAligned = true)
        idle()
        val bubble = message.get().findViewById<ChatBubbleView>(R.id.cvbContainer)
        // The target uses the relative END but RIGHT is expected; under the default left-to-right
        // layout the two are the same side.
        assertEquals(Gravity.RIGHT, bubble.sourceMarkerGravity)
        assertTrue(message.get().right <= overlay().single().targetViewPosition.left)
    }
}
