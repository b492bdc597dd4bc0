/*
 * Sends media messages in a conversation by showing a local ConversationMessage at once and
 * handing an upload pack to MediaMessageUploader, whose actionSubject carries every SenderEvent
 * back to the listener given to subscribe. startMediaUpload creates a pending message and starts a
 * conversion use case. sendMessage then reuses that pending message's id, so the shown item, the
 * saved wrapper and the upload share one item id. Upload results from the uploader are turned into
 * state and error events. retryMessage chains both steps with an increased retry count kept in
 * shared preferences.
 */
package com.brinorel.feature.conversation.common.messagesender

import com.brinorel.thread.model.RecommendedViewModel
import com.brinorel.infrastructure.media.MediaItemFactory
import com.brinorel.core.domain.UnknownError
import com.brinorel.core.domain.UseCaseError
import com.brinorel.core.domain.usecase.UseCaseRunner
import com.brinorel.data.media.entity.MediaMessageItemPack
import com.brinorel.data.media.entity.RecommendedThreadBO
import com.brinorel.data.worker.MediaUploadRepository.MediaUploadStatus
import com.brinorel.feature.conversation.common.MediaMessageUploader
import com.brinorel.feature.conversation.common.MessageWrapperMapper
import com.brinorel.feature.conversation.common.SequenceIdProvider
import com.brinorel.feature.conversation.common.messagesender.SenderContract.SenderEvent
import com.brinorel.feature.conversation.usecase.StartConvertingMediaMessageUseCase
import com.brinorel.feature.conversation.usecase.params.UploadMediaParams
import com.brinorel.feature.conversation.mapper.ConversationAudioMapper
import com.brinorel.feature.conversation.mapper.ConversationFormatter
import com.brinorel.feature.conversation.mapper.ConversationImageMapper
import com.brinorel.feature.conversation.item.ConversationMessage
import com.brinorel.feature.conversation.item.ConversationMessage.MediaType
import com.brinorel.feature.conversation.item.ConversationMessage.MediaUploadState
import com.brinorel.feature.conversation.mapper.ConversationVideoMapper
import com.brinorel.feature.conversation.item.PricedConversationMessage
import com.brinorel.influencery.R
import com.brinorel.common.util.AppLogger
import com.brinorel.common.util.bind
import com.brinorel.common.data.ResourceResolver
import com.brinorel.base.prefs.SharedPreferencesHelper
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import java.io.File
import java.io.IOException
import org.openapitools.client.models.PerformerPricingCreditDTO

class DefaultMediaSender(
    private val tempIdGenerator: SequenceIdProvider,
    private val mediaTypeMapper: ConversationFormatter,
    private val conversationImageMapper: ConversationImageMapper,
    private val conversationVideoMapper: ConversationVideoMapper,
    private val conversationAudioMapper: ConversationAudioMapper,
    private val messageMediaManager: MediaMessageUploader,
    private val startConvertingMediaMessageUseCase: StartConvertingMediaMessageUseCase,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val resourceResolver: ResourceResolver,
    private val messageSenderRequestValidator: MessageSenderRequestValidator,
    private val messageWrapperMapper: MessageWrapperMapper,
) : MediaSender {

    /**
     * Holds the subscriptions made in subscribe; dispose clears it, and a cleared
     * CompositeDisposable can still take later subscriptions.
     */
    private val disposables = CompositeDisposable()

    override fun subscribe(onNext: (SenderEvent) -> Unit) {
        // Forwards every event pushed to the uploader's actionSubject to the caller's listener,
        // including the events this class emits below.
        messageMediaManager.actionSubject.subscribe(onNext).addTo(disposables)
        messageMediaManager.observeUploadStatus()
        // Maps upload results to events: Completed marks the item UPLOADED, Failed emits an error
        // and then marks the item ERROR, and all other statuses are ignored.
        messageMediaManager.getUploadStates().subscribe { statusResult ->
            when (statusResult) {
                is MediaUploadStatus.Completed -> {
                    messageMediaManager.actionSubject.onNext(
                        SenderEvent.MessageStateEvent(
                            statusResult.pack.itemId,
                            MediaUploadState.UPLOADED
                        )
                    )
                }
                is MediaUploadStatus.Failed -> {
                    // The error pairs a localized description with a new IOException.
                    val errorMessage =
                        resourceResolver.getString(R.string.message_upload_failed_description)
                    messageMediaManager.actionSubject.onNext(
                        SenderEvent.ErrorEvent(
                            UseCaseError(
                                errorMessage,
                                IOException()
                            )
                        )
                    )
                    // Sent after the error event, so the listener sees the error before the item
                    // turns to ERROR.
                    messageMediaManager.actionSubject.onNext(
                        SenderEvent.MessageStateEvent(
                            statusResult.pack.itemId,
                            MediaUploadState.ERROR
                        )
                    )
                }
                else -> {}
            }
        }.addTo(disposables)
    }

    /**
     * Validates the request, shows a local message, saves its wrapper and starts the upload. On
     * invalid input it only emits an ErrorEvent and returns, so nothing is saved or uploaded.
     */
    override fun sendMessage(request: MediaSender.Request) {
        try {
            messageSenderRequestValidator.validateMediaRequest(request)
        } catch (e: MessageSenderRequestValidator.ValidationException) {
            AppLogger.error("TextMessageSender", e)
            messageMediaManager.actionSubject.onNext(SenderEvent.ErrorEvent(UnknownError(e)))
            return
        }
        val sharedMediaType = mediaTypeMapper.toUploadType(request.mediaType)
        // Reuses the id of the pending message made by startMediaUpload when one exists, so the
        // shown item matches the conversion started there; otherwise a fresh temporary id is
        // drawn.
        val conversationMessage = createConversationItem(
            request.content,
            request.mediaType,
            request.price,
            request.creditType,
            messageMediaManager.getPendingMessage()?.id
        )
        // Key for saving the wrapper: the recommended model's id wins, then threadId, then 0. For
        // example, recommended id 7 with threadId 12 gives 7; no recommended model and threadId 12
        // gives 12.
        val messageId = request.recommendedViewModel?.id ?: request.threadId ?: 0
        val wrapper = messageWrapperMapper.toMessageWrapper(conversationMessage)
        messageMediaManager.saveMessage(messageId, wrapper)

        // Stores the request's retry count against this message; a first send carries 0.
        messageMediaManager.addRetryCount(conversationMessage, request.retryCount)
        // The item is emitted before the upload starts, so it shows at once.
        messageMediaManager.actionSubject.onNext(
            SenderEvent.ConversationItemEvent(conversationMessage)
        )

        val item = MediaItemFactory.createMediaItem(
            request.content,
            sharedMediaType
        )
        // The validator has already ensured that recommendedViewModel is non-null in this branch
        // and threadId is non-null in the other; the !! operators rely on that.
        if (request.withThreadCreation) {
            // No thread exists yet, so containerId is 0 and the recommended thread's id and title
            // travel with the pack.
            val pack = MediaMessageItemPack(
                item,
                containerId = 0,
                recommendedThreadBO = RecommendedThreadBO(
                    request.recommendedViewModel!!.id,
                    request.recommendedViewModel.title
                ),
                messageDTOWrapper = wrapper,
                price = request.price,
                itemId = conversationMessage.id
            )
            messageMediaManager.startUpload(pack)
        } else {
            val pack = MediaMessageItemPack(
                item,
                containerId = request.threadId!!,
                messageDTOWrapper = wrapper,
                price = request.price,
                itemId = conversationMessage.id
            )
            messageMediaManager.startUpload(pack)
        }
    }

    /**
     * Clears any previous pending message. Only when a thread id comes from threadId or from the
     * recommended model's threadId does it create a new pending message and start the conversion
     * use case for it. With neither id, nothing starts and the pending message stays null.
     */
    override fun startMediaUpload(
        threadId: Int?,
        recommendedViewModel: RecommendedViewModel?,
        creditType: PerformerPricingCreditDTO?,
        content: File,
        mediaType: MediaType
    ) {
        messageMediaManager.setPendingMessage(null)
        val threadIdNum = threadId ?: recommendedViewModel?.threadId
        if (threadIdNum != null) {
            // Built with a fixed price of -1.0 rather than a request price; sendMessage later
            // picks up its id.
            val pendingMessage =
                createConversationItem(content, mediaType, -1.0, creditType)
            messageMediaManager.setPendingMessage(pendingMessage)

            val uploadType = mediaTypeMapper.toUploadType(mediaType)
            val params = UploadMediaParams(
                threadId = threadIdNum,
                type = uploadType,
                content = content,
                itemId = pendingMessage.id,
                creditType = creditType
            )
            // Parameters must be bound before UseCaseRunner.start runs the use case.
            startConvertingMediaMessageUseCase bind params
            UseCaseRunner.start(startConvertingMediaMessageUseCase)
        }
    }

    /**
     * Drops this sender's subscriptions before handing off to the uploader's disposeIfIdle.
     */
    override fun dispose() {
        disposables.clear()
        messageMediaManager.disposeIfIdle()
    }

    /**
     * Builds the local message with the mapper for its media type. The when lists all three
     * MediaType values, so a new type would need a branch here. existingId keeps an id already in
     * use; otherwise the next temporary id is taken.
     */
    private fun createConversationItem(
        file: File,
        mediaType: MediaType,
        price: Double,
        creditType: PerformerPricingCreditDTO?,
        existingId: Int? = null
    ): ConversationMessage {
        val itemId = existingId ?: tempIdGenerator.nextId()
        return when (mediaType) {
            MediaType.AUDIO -> {
                conversationAudioMapper.createMessage(file, price, creditType, itemId)
            }
            MediaType.IMAGE -> {
                conversationImageMapper.createMessage(file, price, creditType, itemId)
            }
            MediaType.VIDEO -> {
                conversationVideoMapper.createMessage(file, price, creditType, itemId)
            }
        }
    }

    /**
     * Only priced messages are retried, and others are ignored. The old item is deleted from the
     * list and the pending ids are updated. startMediaUpload then runs before sendMessage, so the
     * new message reuses the new pending id. Thread creation is requested when threadId is null.
     */
    override fun retryMessage(
        message: ConversationMessage,
        threadId: Int?,
        recommendedViewModel: RecommendedViewModel?
    ) {
        if (message is PricedConversationMessage) {
            messageMediaManager.updatePendingMessageIds(
                chatId = threadId,
                threadId = recommendedViewModel?.threadId,
                messageId = message.id
            )
            messageMediaManager.actionSubject.onNext(
                SenderEvent.MessageDeletedEvent(
                    message.id
                )
            )
            // Read before the new send, so the request carries the increased count.
            val retryCount = incrementRetryCount(message)
            startMediaUpload(
                threadId,
                recommendedViewModel,
                message.creditType,
                message.content,
                message.mediaType
            )
            sendMessage(
                MediaSender.Request(
                    withThreadCreation = threadId == null,
                    content = message.content,
                    mediaType = message.mediaType,
                    price = message.price,
                    creditType = message.creditType,
                    threadId = threadId,
                    recommendedViewModel = recommendedViewModel,
                    retryCount = retryCount
                )
            )
        }
    }

    // Removes the stored retry entry for this message and returns the next retry count.
    private fun incrementRetryCount(message: ConversationMessage): Int {
        val retryCounts = sharedPreferencesHelper.retryCounts
        var retryCount = 0
        if (retryCounts != null) {
            val currentRetryCount = retryCounts.firstOrNull { it.isIdEquals(message.id) }
            if (currentRetryCount != null) {
                // For a stored count of 2 this returns 3; with no entry or no list the result
                // stays 0.
                retryCount = currentRetryCount.retryCount + 1
                retryCounts.remove(currentRetryCount)
            }
        }
        // Written back even when nothing changed or the list is null.
        sharedPreferencesHelper.retryCounts = retryCounts
        return retryCount
    }

    /**
     * Passes both thread identifiers unchanged to the uploader's queuePendingMessage.
     */
    override fun cancelUpload(threadId: Int?, recommendedViewModel: RecommendedViewModel?) {
        messageMediaManager.queuePendingMessage(threadId, recommendedViewModel)
    }
}
