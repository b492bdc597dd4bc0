/*
 * Two small UI helpers. One picks between two string resources by a condition, and the other fades
 * a view in.
 */
package com.brinorel.ui.extensions

import android.content.Context
import android.view.View
import androidx.annotation.StringRes

object ResourceUtils {
    /**
     * For example, a false condition returns getString(ifFalse).
     */
    fun chooseString(context: Context, condition: Boolean, @StringRes ifTrue: Int, @StringRes ifFalse: Int): CharSequence =
        context.getString(if (condition) ifTrue else ifFalse)
}

object ViewAnimations {

    /**
     * Draws attention to a view: it fades in from transparent.
     */
    fun highlight(view: View) {
        // Alpha is set to 0 first so the view always starts from transparent, even if it was
        // already showing. It then fades to full opacity over 600 ms.
        view.alpha = 0f
        view.animate().alpha(1f).setDuration(600).start()
    }
}
