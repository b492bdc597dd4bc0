package com.brinorel.infrastructure.media

import com.brinorel.data.media.entity.MediaItem
import java.io.File

/**
 * The media item of a file, before its upload URL is known.
 */
object MediaItemFactory {
    fun createMediaItem(file: File, type: MediaItem.Type): MediaItem = MediaItem(file.path, "", type)
}
