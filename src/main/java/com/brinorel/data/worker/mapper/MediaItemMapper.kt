package com.brinorel.data.worker.mapper

import com.brinorel.data.media.entity.MediaItem
import com.brinorel.shared.analytics.event.AnalyticsEventType
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import java.io.File
import java.net.URLConnection

/**
 * The request body of a media item's file, and the analytics kind of its type.
 */
class MediaItemMapper {

    fun map(mediaItem: MediaItem): RequestBody =
        File(mediaItem.uri).let { it.asRequestBody(URLConnection.guessContentTypeFromName(it.name)?.toMediaTypeOrNull()) }

    fun mapType(type: MediaItem.Type): AnalyticsEventType = AnalyticsEventType.valueOf(type.name)
}
