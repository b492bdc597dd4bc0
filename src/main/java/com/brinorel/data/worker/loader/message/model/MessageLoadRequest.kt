package com.brinorel.data.worker.loader.message.model

import androidx.work.WorkInfo
import com.brinorel.data.media.entity.MediaMessageItemPack

/**
 * A step of a media message's upload as WorkManager reports it, with the message's pack.
 */
data class MessageLoadRequest(val workInfo: WorkInfo, val pack: MediaMessageItemPack)
