/*
 * Dims the whole window except a hole over a target rectangle, and positions a BubbleContainer's
 * view next to that hole. show waits for the target's next pre-draw, reads its on-screen bounds,
 * builds the overlay and adds it to the activity's decor view. The constructor attaches the
 * container and adds its view as the only child. onLayout then picks a side and tells the
 * container which way its marker points. dismiss removes the overlay and then runs onDismiss.
 */
package com.brinorel.ui.view.onboarding

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.brinorel.core.ext.ActivityLookup

/**
 * OnboardingOverlay view dims the screen around a target view
 * and shows an attached bubble component.
 */
class OnboardingOverlayView(
    context: Context,
    val targetViewPosition: Rect,
    private val bubbleViewContainer: BubbleContainer,
    private val circular: Boolean,
    private val sideAligned: Boolean,
    private val onDismiss: () -> Unit
) : FrameLayout(context) {

    /**
     * DST_OUT with an opaque paint erases the already-drawn dim colour wherever the shape is
     * drawn, which turns the shape into a see-through hole.
     */
    private val dimPaint = Paint().apply {
        color = Color.WHITE
        xfermode = PorterDuffXfermode(PorterDuff.Mode.DST_OUT)
    }

    init {
        setBackgroundColor(Color.TRANSPARENT)
        isClickable = true
        setWillNotDraw(false)
        // Draws into the view's own software layer, so DST_OUT clears only the overlay's pixels
        // and the content beneath shows through the hole.
        setLayerType(LAYER_TYPE_SOFTWARE, null)
        // Attaching first gives the container its overlay reference before its view becomes
        // visible and clickable.
        bubbleViewContainer.attach(this)
        addView(bubbleViewContainer.get(), LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun dismiss() {
        (parent as ViewGroup).removeView(this)
        onDismiss.invoke()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Semi-transparent background
        canvas.drawColor(Color.parseColor("#A3000000")) // 64% black

        // Cut a circular or rectangular "hole" around the target
        if (circular) {
            // The radius is half the target's height, so a 200x80 target gets a 40px circle
            // centred on it, regardless of its width.
            canvas.drawCircle(
                targetViewPosition.exactCenterX(),
                targetViewPosition.exactCenterY(),
                targetViewPosition.height() / 2f,
                dimPaint
            )
        } else {
            canvas.drawRect(targetViewPosition, dimPaint)
        }
    }

    /**
     * super is not called, so the bubble is placed by hand using the sizes FrameLayout measured.
     * The marker setters are called on every layout pass.
     */
    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        val child = bubbleViewContainer.get()

        if (sideAligned) {
            // Half of the bubble's measured width. The bubble goes left when the target's left
            // edge exceeds it: a 300-wide bubble and target left 400 give 400 > 150, so the bubble
            // spans x 100 to 400.
            val targetHalfWidth = child.measuredWidth / 2
            val bubbleHeight = child.measuredHeight

            // Try to place to the LEFT
            if (targetViewPosition.left > targetHalfWidth) {
                child.layout(
                    targetViewPosition.left - child.measuredWidth,
                    targetViewPosition.top,
                    targetViewPosition.left,
                    targetViewPosition.top + bubbleHeight
                )

                // The bubble's top is aligned with the target's top, so a marker at half the
                // target height points at the target's vertical middle. RIGHT gravity puts the
                // marker on the side facing the target.
                bubbleViewContainer.setSourceMarkerTopMargin(targetViewPosition.height() / 2f)
                bubbleViewContainer.setSourceMarkerGravity(Gravity.RIGHT)
            } else {
                child.layout(
                    targetViewPosition.right,
                    targetViewPosition.top,
                    targetViewPosition.right + child.measuredWidth,
                    targetViewPosition.top + bubbleHeight
                )

                bubbleViewContainer.setSourceMarkerTopMargin(targetViewPosition.height() / 2f)
                bubbleViewContainer.setSourceMarkerGravity(Gravity.LEFT)
            }
        } else {
            val bubbleHeight = child.measuredHeight

            // Try to place BELOW
            if (bubbleHeight > targetViewPosition.top && bubbleHeight < (b - targetViewPosition.bottom)) {
                bubbleViewContainer.setSourceMarkerGravity(Gravity.TOP)
                child.layout(
                    l,
                    targetViewPosition.bottom,
                    r,
                    targetViewPosition.bottom + bubbleHeight
                )
            } else {
                bubbleViewContainer.setSourceMarkerGravity(Gravity.BOTTOM)
                child.layout(
                    l,
                    targetViewPosition.top - bubbleHeight,
                    r,
                    targetViewPosition.top
                )
            }
        }

    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        super.onTouchEvent(event)
        // super still runs the normal click handling, and returning true keeps every touch from
        // reaching views under the overlay.
        return true // consume ALL touches
    }

    companion object {

        fun show(
            targetView: View,
            bubble: BubbleContainer,
            circular: Boolean = false,
            sideAligned: Boolean = false,
            onDismiss: () -> Unit = {}
        ) {
            // Waiting for pre-draw means the target has been laid out, so its size and screen
            // location are final.
            targetView.viewTreeObserver.addOnPreDrawListener(
                object : ViewTreeObserver.OnPreDrawListener {
                    override fun onPreDraw(): Boolean {
                        // Removed on the first call, so each show call creates at most one
                        // overlay.
                        targetView.viewTreeObserver.removeOnPreDrawListener(this)

                        val location = IntArray(2)
                        targetView.getLocationOnScreen(location)

                        val x = location[0]
                        val y = location[1]
                        val width = targetView.width
                        val height = targetView.height

                        val activity = ActivityLookup.findActivity(targetView.context)
                        // The decor view is the window's top-level view, so the overlay added
                        // there covers the activity's whole window.
                        val rootView = activity.window.decorView as ViewGroup

                        val overlay = OnboardingOverlayView(
                            targetView.context,
                            Rect(x, y, x + width, y + height),
                            bubble,
                            circular,
                            sideAligned,
                            onDismiss
                        )
                        overlay.bringToFront()
                        rootView.addView(overlay)
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

                        // Returning false cancels the current draw pass, so the next frame is
                        // drawn with the overlay already added.
                        return false
                    }
                }
            )
        }

    }

    /**
     * The overlay's constructor calls attach and then get, and each layout pass calls the marker
     * setters on the implementation.
     */
    interface BubbleContainer {
        fun setSourceMarkerGravity(gravity: Int)
        fun setSourceMarkerTopMargin(topMargin: Float)
        fun attach(overlay: OnboardingOverlayView)
        fun get(): View
    }

}
