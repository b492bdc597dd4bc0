package com.brinorel.data.worker.loader.massmessage

import android.content.Context
import com.brinorel.core.config.StatusMapper
import com.brinorel.core.persistence.CountMapSource
import com.brinorel.core.storage.FileManager
import com.brinorel.data.api.UploadContentApi
import com.brinorel.data.media.entity.MediaMassMessageItemPack
import com.brinorel.data.worker.MediaUploadRepository.MediaUploadStatus
import com.brinorel.data.worker.mapper.MediaItemMapper

/*
 * The mass-message uploads, built by their factories. No code calls them yet, so they hold what
 * they are built with and nothing more.
 */

class MassMessageUpload {
    class UploadKey
}

class MassMessageHelper(
    private val counts: CountMapSource<Map<String, Int>>,
    private val context: Context,
    private val fileManager: FileManager
)

class MassMessageLoader(
    private val statusMapper: StatusMapper<MassMessageUpload.UploadKey, MediaUploadStatus<MediaMassMessageItemPack>>,
    private val helper: MassMessageHelper
)

class MassMessageUploader(private val uploadContentApi: UploadContentApi, private val mediaItemMapper: MediaItemMapper)
