package com.brinorel.data.worker.loader.message

import androidx.work.WorkInfo
import com.brinorel.core.config.StatusMapper
import com.brinorel.data.media.entity.MediaMessageItemPack
import com.brinorel.data.worker.MediaUploadRepository.MediaUploadStatus
import com.brinorel.data.worker.loader.message.model.MessageLoadRequest
import com.brinorel.feature.conversation.common.MessageItemUploadingWorker
import com.brinorel.feature.conversation.common.WaitForPriceWorker

/**
 * The upload status of a media message from one step of its chain: the first step running starts
 * it, the upload step succeeding completes it, a failed or stopped step fails it.
 */
class MessageStatusMapper : StatusMapper<MessageLoadRequest, MediaUploadStatus<MediaMessageItemPack>> {

    override fun invoke(request: MessageLoadRequest): MediaUploadStatus<MediaMessageItemPack> = request.run {
        when {
            workInfo.state == WorkInfo.State.FAILED || workInfo.state == WorkInfo.State.CANCELLED -> MediaUploadStatus.Failed(pack)
            workInfo.state == WorkInfo.State.SUCCEEDED && isStep(MessageItemUploadingWorker::class.java) -> MediaUploadStatus.Completed(pack)
            workInfo.state == WorkInfo.State.RUNNING && isStep(WaitForPriceWorker::class.java) -> MediaUploadStatus.Started(pack)
            else -> MediaUploadStatus.InProgress(pack)
        }
    }

    private fun MessageLoadRequest.isStep(worker: Class<*>) = workInfo.tags.contains(worker.name)
}
