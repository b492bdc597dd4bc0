package com.brinorel.ui.helpers

object CountdownHelper {

    /**
     * Milliseconds as hours, minutes, seconds and milliseconds, e.g. 61500 as "00:01:01.500".
     */
    fun format(time: Long): String =
        String.format("%02d:%02d:%02d.%03d", time / 3_600_000, time / 60_000 % 60, time / 1000 % 60, time % 1000)
}
