package com.brinorel.common.image

import android.media.MediaMetadataRetriever
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import java.io.File
import java.net.URLConnection

/**
 * Loads images with Glide, and reads the length of media files.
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

    fun isVideo(file: File): Boolean = URLConnection.guessContentTypeFromName(file.name)?.startsWith("video/") == true

    /**
     * The playing time of an audio or video file in milliseconds, or null when it cannot be read.
     */
    fun getDuration(file: File): Long? {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.path)
            retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull()
        } catch (e: RuntimeException) {
            null
        } finally {
            retriever.release()
        }
    }
}
