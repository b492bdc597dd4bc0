/*
 * Draws a rounded rectangle and a small diamond-shaped marker in a single paint color, behind its
 * FrameLayout children. sourceMarkerGravity chooses the side the marker sits on. applyPadding
 * insets the children by the marker size on that side only, and onDraw shrinks the rectangle on
 * the same side through markerSizeFor, so half of the diamond sticks out as an arrow tip. Each
 * property setter stores the value and then invalidates or requests layout.
 */
package com.brinorel.ui.view.onboarding

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.FrameLayout

class ChatBubbleView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    private val markerPaint: Paint = Paint().apply {
        color = Color.WHITE
    }

    private val markerPath: Path = Path()

    var sourceMarkerGravity: Int = Gravity.BOTTOM
        set(value) {
            field = value
            // Gravity changes move the padding to another side, so layout is requested rather than
            // only a redraw.
            applyPadding()
            requestLayout()
        }

    var sourceMarkerSize: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 8f,
        context.resources.displayMetrics
    )
        set(value) {
            field = value
            applyPadding()
            invalidate()
        }

    /**
     * A value of -1 is a sentinel meaning "centre the marker vertically" for LEFT or RIGHT
     * gravity. Any other value is the marker's centre offset from the top, in pixels.
     */
    var sourceMarkerTopMargin: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_PX, -1f,
        context.resources.displayMetrics
    )
        set(value) {
            field = value
            applyPadding()
            invalidate()
        }

    var color: Int = Color.WHITE
        set(value) {
            field = value
            markerPaint.color = value
            invalidate()
        }

    var cornerRadius: Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, 30f,
        context.resources.displayMetrics
    )
        set(value) {
            field = value
            invalidate()
        }

    init {
        // FrameLayout skips onDraw by default, and the bubble body is drawn only in onDraw.
        setWillNotDraw(false)
        applyPadding()
    }

    fun applyPadding() {
        // Truncated to whole pixels for setPadding, so an 8.6px marker gets 8px of padding.
        val markerSizePx = sourceMarkerSize.toInt()

        // Reserve room for the marker only on the side it points to
        setPadding(
            if (sourceMarkerGravity == Gravity.LEFT) markerSizePx else 0,
            if (sourceMarkerGravity == Gravity.TOP) markerSizePx else 0,
            if (sourceMarkerGravity == Gravity.RIGHT) markerSizePx else 0,
            if (sourceMarkerGravity == Gravity.BOTTOM) markerSizePx else 0
        )
    }

    /**
     * Returns the inset for one side of the rectangle. For example, with gravity LEFT and size 8,
     * LEFT gives 8 and TOP, RIGHT and BOTTOM give 0.
     */
    fun markerSizeFor(gravity: Int): Float {
        return if (sourceMarkerGravity == gravity) {
            sourceMarkerSize
        } else {
            0f
        }
    }

    override fun onDraw(canvas: Canvas) {
        markerPath.reset()

        // The path is a diamond with half-diagonal s whose far tip touches the view edge. With TOP
        // gravity, width 200 and s 8, it goes (92,8) to (100,0) to (108,8) to (100,16), centred at
        // (100,8).
        val s = sourceMarkerSize

        val startX = if (sourceMarkerGravity == Gravity.LEFT) {
            s
        } else if (sourceMarkerGravity == Gravity.RIGHT) {
            width.toFloat() - s
        } else {
            (width / 2f) - s
        }

        val startY = if (sourceMarkerGravity == Gravity.TOP) {
            s
        } else if (sourceMarkerGravity == Gravity.BOTTOM) {
            height.toFloat() - s
        } else {
            (if (sourceMarkerTopMargin == -1f) (height / 2f) else sourceMarkerTopMargin) + s
        }

        markerPath.moveTo(startX, startY)

        if (sourceMarkerGravity == Gravity.TOP || sourceMarkerGravity == Gravity.BOTTOM) {
            markerPath.rLineTo(s, -s)
            markerPath.rLineTo(s, s)
            markerPath.rLineTo(-s, s)
        } else {
            // Side markers trace down-right, up-left, then back. With LEFT gravity and s=8 the tip
            // lands at x=0, and with RIGHT gravity at x=width.
            markerPath.rLineTo(s, -s)
            markerPath.rLineTo(-s, -s)
            markerPath.rLineTo(-s, s)
        }

        markerPath.close()
        canvas.drawPath(markerPath, markerPaint)

        val rectLeft = markerSizeFor(Gravity.LEFT)
        val rectTop = markerSizeFor(Gravity.TOP)
        val rectRight = width - markerSizeFor(Gravity.RIGHT)
        val rectBottom = height - markerSizeFor(Gravity.BOTTOM)

        // Drawn after the marker with the same paint, so the inner half of the diamond merges into
        // the rectangle.
        canvas.drawRoundRect(rectLeft, rectTop, rectRight, rectBottom, cornerRadius, cornerRadius, markerPaint)
    }
}
