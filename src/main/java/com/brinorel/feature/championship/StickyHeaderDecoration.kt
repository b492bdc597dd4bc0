/*
 * Draws two detached views over a RecyclerView. The table header is pinned to the top once its
 * adapter position is at or above the first visible child. The performer row is pinned under the
 * header when it has scrolled above, and at the bottom edge when it is at or below the last
 * visible child. Each frame, both views are measured to the list width and drawn by translating
 * the canvas.
 */
package com.brinorel.feature.championship

import android.graphics.Canvas
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class StickyHeaderDecoration(
        private val tableHeaderView: View,
        private val headerPosition: Int,
        private val competitorView: View,
        private val competitorPosition: Int,
        private val showCompetitor: Boolean
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(canvas, parent, state)

        // The second child is read below, so fewer than two children draw nothing.
        if (parent.childCount < 2) return

        val firstChild = parent.getChildAt(0)
        val secondChild = parent.getChildAt(1)
        val lastChild = parent.getChildAt(parent.childCount - 1)
        val firstAdapterPosition = parent.getChildAdapterPosition(firstChild)
        val lastAdapterPosition = parent.getChildAdapterPosition(lastChild)
        // Если заголовок таблицы на месте первого видимого элемента или выше
        if (headerPosition <= firstAdapterPosition) {
            layoutViewTo(parent, tableHeaderView)
            drawHeaderOverlay(canvas, firstChild)
        }
        if (!showCompetitor) return

        // Если вид текущего участник ниже позиции первого элемента
        if (competitorPosition > firstAdapterPosition) {
            // When the performer row is the second visible child and has slid up to the header's
            // height, it is drawn pinned under the header. The return skips the bottom case.
            if (competitorPosition == firstAdapterPosition + 1) {
                if (secondChild.top <= tableHeaderView.height) {
                    layoutViewTo(parent, competitorView)
                    drawCompetitorOverlay(canvas, firstChild, true)
                    return
                }
            }

            if (competitorPosition >= lastAdapterPosition) {
                layoutViewTo(parent, competitorView)
                drawCompetitorOverlay(canvas, lastChild, false)
            }
        } else {
            layoutViewTo(parent, competitorView)
            drawCompetitorOverlay(canvas, firstChild, true)
        }
    }

    private fun drawCompetitorOverlay(c: Canvas, child: View, top: Boolean) {
        // At the top, y = max(header height, child.top + header height). For example, a header of
        // 100 with child.top at -30 gives 100. At the bottom, the row is clamped so that it never
        // draws past the canvas.
        drawViewAt(c, if (top) Math.max(tableHeaderView.height.toFloat(), child.top + tableHeaderView.height.toFloat())
        else Math.min(c.height - child.height.toFloat(), child.top.toFloat()), competitorView)
    }

    private fun drawViewAt(c: Canvas, y: Float, view: View) {
        c.save()
        c.translate(0f, y)
        view.draw(c)
        c.restore()
    }

    private fun drawHeaderOverlay(c: Canvas, child: View) {
        drawViewAt(c, Math.max(0f,child.top.toFloat()), tableHeaderView)
    }

    private fun layoutViewTo(parent: RecyclerView, view: View) {
        // The width is exact to the list and the height is free. Layout starts at 0 because
        // drawViewAt supplies the vertical offset.
        view.measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY)
                , View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        view.layout(parent.left, 0, parent.right, view.measuredHeight)
    }
}
