/*
 * Visibility, colour and size helpers that take the view as an argument. setHidden inverts
 * setVisible, and hiding uses GONE, so the view gives up its space.
 */
package com.brinorel.ui.util

import android.util.TypedValue
import android.view.View
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ViewUtils {

    fun hide(view: View) {
        view.visibility = View.GONE
    }

    fun show(view: View) {
        view.visibility = View.VISIBLE
    }

    fun setVisible(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    /**
     * For example, setHidden(view, true) sets GONE.
     */
    fun setHidden(view: View, hidden: Boolean) = setVisible(view, !hidden)

    fun setBackgroundColorRes(view: View, @ColorRes color: Int) {
        view.setBackgroundColor(ContextCompat.getColor(view.context, color))
    }

    /**
     * Multiplies dp by the display density, and toInt drops the fraction. For example, 10 dp at
     * density 2.625 gives 26.
     */
    fun dpToPx(view: View, dp: Float): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, view.resources.displayMetrics).toInt()
}
