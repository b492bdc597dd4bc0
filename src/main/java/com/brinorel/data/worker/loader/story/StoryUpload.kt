package com.brinorel.data.worker.loader.story

import com.brinorel.base.analytics.AnalyticsManager
import com.brinorel.core.config.StatusMapper
import com.brinorel.core.media.upload.UploadWorker
import com.brinorel.core.persistence.CountMapSource
import com.brinorel.core.storage.FileManager
import com.brinorel.data.api.UploadContentApi
import com.brinorel.data.media.entity.MediaStoryItemPack
import com.brinorel.data.worker.MediaUploadRepository.MediaUploadStatus
import com.brinorel.data.worker.mapper.MediaItemMapper

/*
 * The story uploads, built by their factories. No code calls them yet, so they hold what they are
 * built with and nothing more.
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

class StoryUploader(
    private val uploadContentApi: UploadContentApi,
    private val mediaItemMapper: MediaItemMapper,
    private val fileManager: FileManager,
    private val analyticsManager: AnalyticsManager
)
