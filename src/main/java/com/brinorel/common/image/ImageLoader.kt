package com.brinorel.common.image

import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/**
 * Loads images with Glide.
 */
object ImageLoader {

    /**
     * The Glide model of an image address. Circle images are cropped by the caller's transformation,
     * so the address is the same for both shapes.
     */
    fun url(path: String, isCircle: Boolean): Any = path

    fun load(imageView: ImageView, resource: String?, @DrawableRes placeholderId: Int) {
        Glide.with(imageView)
            .load(resource)
            .placeholder(placeholderId)
            .error(placeholderId)
            .into(imageView)
    }
}
