package com.brinorel.data.worker.loader.story

import com.brinorel.base.analytics.AnalyticsManager
import com.brinorel.core.config.StatusMapper
import com.brinorel.core.media.upload.UploadWorker
import com.brinorel.core.persistence.CountMapSource
import com.brinorel.core.storage.FileManager
import com.brinorel.data.api.UploadContentApi
import com.brinorel.data.media.entity.MediaItem
import com.brinorel.data.media.entity.MediaStoryItemPack
import com.brinorel.data.worker.MediaUploadRepository.MediaUploadStatus
import com.brinorel.data.worker.mapper.MediaItemMapper
import io.reactivex.Completable

/*
 * The story uploads, built by their factories. Only the uploader is called yet; the others hold
 * what they are built with and nothing more.
 */

class StoryUpload {
    class UploadKey
}

class StoryHelper(
    private val counts: CountMapSource<Map<String, Int>>,
    private val fileManager: FileManager,
    private val uploadWorker: UploadWorker
)

class StoryLoader(
    private val statusMapper: StatusMapper<StoryUpload.UploadKey, MediaUploadStatus<MediaStoryItemPack>>,
    private val helper: StoryHelper
)

/**
 * Puts the file of a story, a highlight or a content item at its upload URL; a temporary copy is
 * deleted once uploaded.
 */
class StoryUploader(
    private val uploadContentApi: UploadContentApi,
    private val mediaItemMapper: MediaItemMapper,
    private val fileManager: FileManager,
    private val analyticsManager: AnalyticsManager
) {

    fun upload(mediaItem: MediaItem): Completable =
        uploadContentApi.uploadMessengerContent(mediaItem.targetUrl, 0, mediaItemMapper.map(mediaItem)).ignoreElement()
            .doOnComplete {
                analyticsManager.trackMediaUploaded(mediaItemMapper.mapType(mediaItem.type), 0.0)
                fileManager.getFile(mediaItem.uri).takeIf(fileManager::isTemporaryFile)?.parentFile?.deleteRecursively()
            }
}
