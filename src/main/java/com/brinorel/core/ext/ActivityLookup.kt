package com.brinorel.core.ext

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

object ActivityLookup {
    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
