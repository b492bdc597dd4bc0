/*
 * Wraps the media upload repository in use cases: two start an upload, one stops it and one
 * streams statuses. The parameterised ones turn the repository's Completables into Single<Unit> to
 * fit the ParamUseCase shape, while the status stream passes through unchanged. Both starting use
 * cases go through the same enqueue and differ only in the pack they hand it.
 */
package com.brinorel.feature.conversation.usecase

import com.brinorel.core.domain.DomainService
import com.brinorel.core.domain.SchedulerProvider
import com.brinorel.core.domain.usecase.ObservableUseCase
import com.brinorel.core.domain.usecase.ParamUseCase
import com.brinorel.data.media.entity.MediaMessageItemPack
import com.brinorel.data.worker.MediaUploadRepository
import com.brinorel.data.worker.MediaUploadRepository.MediaUploadStatus
import com.brinorel.feature.conversation.usecase.params.UploadMediaParams
import com.brinorel.infrastructure.media.MediaItemFactory
import io.reactivex.Observable
import io.reactivex.Single

/**
 * Starts the upload of a media message whose price is known.
 */
class ConversationUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val repository: MediaUploadRepository<MediaMessageItemPack>
) : ParamUseCase<MediaMessageItemPack, Unit>(executor, errorMapper) {

    /**
     * toSingleDefault emits Unit once the enqueue completes, and an enqueue error reaches the
     * Single as an error.
     */
    override fun buildUseCase(params: MediaMessageItemPack): Single<Unit> = repository.enqueue(params).toSingleDefault(Unit)
}

/**
 * Starts the upload of a picked file while its price is still being chosen; the upload waits for
 * the price.
 */
class StartConvertingMediaMessageUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val repository: MediaUploadRepository<MediaMessageItemPack>
) : ParamUseCase<UploadMediaParams, Unit>(executor, errorMapper) {

    /**
     * The pack is built with price -1.0 rather than a chosen price, threadId becomes its container
     * id, and every field not named here keeps its constructor default.
     */
    override fun buildUseCase(params: UploadMediaParams): Single<Unit> = repository.enqueue(
        MediaMessageItemPack(
            mediaItem = MediaItemFactory.createMediaItem(params.content, params.type),
            containerId = params.threadId,
            itemId = params.itemId,
            price = -1.0,
            performerPricingCredit = params.creditType
        )
    ).toSingleDefault(Unit)
}

/**
 * Stops the upload of a media message.
 */
class CancelMediaMessageUploadingUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val repository: MediaUploadRepository<MediaMessageItemPack>
) : ParamUseCase<MediaMessageItemPack, Unit>(executor, errorMapper) {

    /**
     * The Single succeeds with Unit once the repository's delete completes.
     */
    override fun buildUseCase(params: MediaMessageItemPack): Single<Unit> = repository.delete(params).toSingleDefault(Unit)
}

/**
 * The statuses of the media message uploads as they change.
 */
class GetMediaMessageUploadStatusUseCase(
    executor: SchedulerProvider,
    private val repository: MediaUploadRepository<MediaMessageItemPack>
) : ObservableUseCase<MediaUploadStatus<MediaMessageItemPack>>(executor) {

    override fun buildUseCase(): Observable<MediaUploadStatus<MediaMessageItemPack>> = repository.observeStatus()
}
