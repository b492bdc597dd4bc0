package com.brinorel.core.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityLookup {
    /**
     * The activity that a view's context is or wraps.
     */
    fun findActivity(context: Context): Activity = when (context) {
        is Activity -> context
        is ContextWrapper -> findActivity(context.baseContext)
        else -> throw IllegalArgumentException("No activity in $context")
    }
}
