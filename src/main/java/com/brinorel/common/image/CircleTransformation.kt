/*
 * A Glide bitmap transformation that crops to a circle. One constant fixes its identity, so the
 * caches treat all instances alike.
 */
package com.brinorel.common.image

import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.security.MessageDigest

/**
 * Crops an image to the circle inside it.
 */
class CircleTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap =
        TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The constant ID is fed into the disk cache key, so changing it stops earlier circle
        // crops from matching.
        messageDigest.update(ID.toByteArray())
    }

    /**
     * Any two instances are equal, which matches the shared hashCode.
     */
    override fun equals(other: Any?) = other is CircleTransformation

    override fun hashCode() = ID.hashCode()

    private companion object {
        const val ID = "com.brinorel.common.image.CircleTransformation"
    }
}
