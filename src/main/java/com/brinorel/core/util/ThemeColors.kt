/*
 * Returns one of two colour resource ids, chosen by a boolean condition.
 */
package com.brinorel.core.util

import androidx.annotation.ColorRes

object ThemeColors {
    @ColorRes
    fun pick(condition: Boolean, @ColorRes ifTrue: Int, @ColorRes ifFalse: Int): Int = if (condition) ifTrue else ifFalse
}
