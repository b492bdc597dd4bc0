package com.brinorel.ui.utils

object TimeFormatter {

    /**
     * Seconds as minutes and seconds, e.g. 75 as "1:15".
     */
    fun format(seconds: Int): String = String.format("%d:%02d", seconds / 60, seconds % 60)
}
