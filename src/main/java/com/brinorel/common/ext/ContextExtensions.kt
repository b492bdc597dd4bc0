package com.brinorel.common.ext

import android.content.Context
import android.widget.ImageView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import com.brinorel.common.image.CircleTransformation
import com.bumptech.glide.Glide

fun Context.getColorCompat(@ColorRes id: Int): Int = androidx.core.content.ContextCompat.getColor(this, id)

/**
 * Loads an avatar cropped to a circle, the placeholder standing in while it loads or when there
 * is none.
 */
fun ImageView.loadAvatar(imageUrl: String?, @DrawableRes placeholder: Int) {
    Glide.with(this)
        .load(imageUrl)
        .transform(CircleTransformation())
        .placeholder(placeholder)
        .error(placeholder)
        .into(this)
}
