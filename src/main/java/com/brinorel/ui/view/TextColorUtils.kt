/*
 * Sets a text view's colour from a colour resource resolved through the view's own context.
 */
package com.brinorel.ui.view

import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object TextColorUtils {
    fun setTextColorRes(textView: TextView, @ColorRes color: Int) {
        textView.setTextColor(ContextCompat.getColor(textView.context, color))
    }
}
