/*
 * Adapts a ConversationSession to the MediaUploadRepository contract for MediaMessageItemPack
 * uploads. Commands such as enqueue, retry, update, delete and cancel go straight to the session.
 * Status results are converted by statusMapper from the session's request values into
 * MediaUploadStatus objects. The status and WorkInfo streams are built once at construction, and
 * each observe call returns that same Observable instance.
 */
package com.brinorel.feature.conversation.common

import android.content.Context
import androidx.work.WorkInfo
import com.brinorel.core.config.StatusMapper
import com.brinorel.data.media.entity.MediaMessageItemPack
import com.brinorel.data.worker.MediaUploadRepository
import com.brinorel.data.worker.MediaUploadRepository.MediaUploadStatus
import com.brinorel.data.worker.loader.message.model.MessageLoadRequest
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

class MediaUploadStatusRepository(
    private val statusMapper:
        StatusMapper<MessageLoadRequest, MediaUploadStatus<MediaMessageItemPack>>,
    private val conversationSession:
        ConversationSession,
) : MediaUploadRepository<MediaMessageItemPack> {

    /**
     * Mapping runs per emission, so an exception thrown by the mapper ends this stream with an
     * error for its subscribers.
     */
    private val statusFlow: Observable<MediaUploadStatus<MediaMessageItemPack>> =
        conversationSession.observe()
            .map(statusMapper)

    /**
     * Passed through without mapping, unlike the status stream.
     */
    private val workInfos: Observable<List<WorkInfo>> = conversationSession.workInfos()

    override fun cancelWork(
        id: Long,
    ) : Completable = conversationSession.cancelWork(id)

    override fun cancelAll(): Completable = conversationSession.cancelAll()

    /**
     * Each element of the emitted list is mapped on its own, so an empty list stays empty.
     */
    override fun getUploadStatuses(
    ): Single<List<MediaUploadStatus<MediaMessageItemPack>>> =
        conversationSession.getUploadStatuses()
            .map { it.map(statusMapper) }

    /**
     * The index is forwarded unchanged; the session decides which statuses it selects.
     */
    override fun getUploadStatusesFor(
        index: Int
    ): Single<List<MediaUploadStatus<MediaMessageItemPack>>> =
        conversationSession.getUploadStatusesFor(index)
            .map { it.map(statusMapper) }

    override fun observeStatus(
    ): Observable<MediaUploadStatus<MediaMessageItemPack>> = statusFlow

    override fun observeWorkInfos(
    ): Observable<List<WorkInfo>> = workInfos

    override fun checkAvailability(
        context: Context
    ) : Single<Boolean> = conversationSession.checkAvailability(context)

    override fun enqueue(
        data: MediaMessageItemPack
    ) : Completable = conversationSession.enqueue(data)

    override fun retry(
        data: MediaMessageItemPack
    ) : Completable = conversationSession.retry(data)

    /**
     * Both index and data go to the session, with no check here that they agree.
     */
    override fun update(
        index: Int,
        data: MediaMessageItemPack
    ) : Completable = conversationSession.update(index, data)

    override fun delete(
        data: MediaMessageItemPack
    ) : Completable = conversationSession.delete(data)
}
