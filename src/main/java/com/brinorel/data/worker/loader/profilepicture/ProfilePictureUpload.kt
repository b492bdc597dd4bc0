package com.brinorel.data.worker.loader.profilepicture

import com.brinorel.core.config.StatusMapper
import com.brinorel.core.persistence.CountMapSource
import com.brinorel.core.storage.FileManager
import com.brinorel.data.api.UploadContentApi
import com.brinorel.data.media.entity.MediaItem
import com.brinorel.data.worker.MediaUploadRepository.MediaUploadStatus
import com.brinorel.data.worker.mapper.MediaItemMapper

/*
 * The profile-picture uploads, built by their factories. No code calls them yet, so they hold what
 * they are built with and nothing more.
 */

class ProfilePictureUpload {
    class UploadKey
}

class ProfilePictureHelper(private val counts: CountMapSource<Map<String, Int>>, private val fileManager: FileManager)

class ProfilePictureLoader(
    private val statusMapper: StatusMapper<ProfilePictureUpload.UploadKey, MediaUploadStatus<MediaItem>>,
    private val helper: ProfilePictureHelper
)

class ProfilePictureUploader(
    private val uploadContentApi: UploadContentApi,
    private val mediaItemMapper: MediaItemMapper,
    private val fileManager: FileManager
)
