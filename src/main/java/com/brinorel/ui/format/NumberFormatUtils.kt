package com.brinorel.ui.format

import java.text.NumberFormat

/**
 * Numbers as shown: grouped thousands and at most two decimals, e.g. 50000.0 as "50,000".
 */
object NumberFormatUtils {

    fun formatDouble(value: Double): String = format().format(value)

    fun formatFloat(value: Float): String = format().format(value.toDouble())

    private fun format() = NumberFormat.getNumberInstance().apply { maximumFractionDigits = 2 }
}
