/*
 * Colours the first match of a substring by putting a ForegroundColorSpan over it, resolving the
 * colour through the given context.
 */
package com.brinorel.ui.view

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object SpannableUtils {

    /**
     * The text with the first occurrence of part in the given colour.
     */
    fun highlight(text: String, part: String, @ColorRes color: Int, context: Context): CharSequence {
        val start = text.indexOf(part)
        // When the part is not found, the text comes back as a plain String with no span.
        if (start < 0) return text
        return SpannableString(text).apply {
            // The end is exclusive. For example, "world" in "Hello world" spans 6 to 11.
            // EXCLUSIVE_EXCLUSIVE keeps text typed at either edge uncoloured.
            setSpan(ForegroundColorSpan(ContextCompat.getColor(context, color)), start, start + part.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
    }
}
