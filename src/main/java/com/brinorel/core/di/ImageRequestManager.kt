package com.brinorel.core.di

import android.app.Activity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The Glide requests of a screen, cleared with it.
 */
object ImageRequestManager {
    fun with(activity: Activity): RequestManager = Glide.with(activity)
}
