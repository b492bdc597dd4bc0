/*
 * Four use cases call the messenger API to post text or media messages, either into an existing
 * container or after creating a thread. The thread-creating ones chain two calls with flatMap, so
 * the message is posted only after createThread succeeds, and a failure of either call fails the
 * Single. Media posts answer with the upload token response that holds where the content goes.
 */
package com.brinorel.feature.conversation.usecase

import com.brinorel.core.domain.DomainService
import com.brinorel.core.domain.SchedulerProvider
import com.brinorel.core.domain.usecase.ParamUseCase
import com.brinorel.feature.conversation.usecase.params.PostMediaMessageParams
import com.brinorel.feature.conversation.usecase.params.PostMediaMessageWithThreadParams
import com.brinorel.feature.conversation.usecase.params.SendMessageRequest
import com.brinorel.feature.conversation.usecase.params.ThreadCreationMediaResponse
import com.brinorel.feature.conversation.usecase.params.ThreadCreationRequest
import com.brinorel.feature.conversation.usecase.params.ThreadCreationResponse
import io.reactivex.Single
import org.openapitools.client.api.MessengerServiceApi
import org.openapitools.client.models.MediaMessageRequestDTO
import org.openapitools.client.models.MediaUploadTokenResponseDTO
import org.openapitools.client.models.SendMessageRequestDTO
import org.openapitools.client.models.SendMessageResponseDTO

/**
 * Posts a text message to a thread.
 */
class PendingQueue(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val messengerServiceApi: MessengerServiceApi
) : ParamUseCase<SendMessageRequest, SendMessageResponseDTO>(executor, errorMapper) {

    /**
     * Sends only the message text; containerId picks the thread.
     */
    override fun buildUseCase(params: SendMessageRequest): Single<SendMessageResponseDTO> =
        messengerServiceApi.sendMessage(params.containerId, SendMessageRequestDTO(params.message))
}

/**
 * Opens the thread with the partner, then posts the text message to it.
 */
class PostMessageWithThreadCreationUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val messengerServiceApi: MessengerServiceApi
) : ParamUseCase<ThreadCreationRequest, ThreadCreationResponse>(executor, errorMapper) {

    /**
     * The thread id comes from thread.data and the message id from the send reply; a null in
     * either throws inside the chain and fails the Single.
     */
    override fun buildUseCase(params: ThreadCreationRequest): Single<ThreadCreationResponse> =
        messengerServiceApi.createThread(params.request).flatMap { thread ->
            messengerServiceApi.sendMessage(thread.data!!.id, SendMessageRequestDTO(params.message))
                .map { ThreadCreationResponse(it.data!!.id!!, thread) }
        }
}

/**
 * Posts a priced media message to a thread, for the URL its content goes to.
 */
class PostMediaMessageInitialUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val messengerServiceApi: MessengerServiceApi
) : ParamUseCase<PostMediaMessageParams, MediaUploadTokenResponseDTO>(executor, errorMapper) {

    /**
     * The Float price is widened to Double, so 0.1f arrives as about 0.10000000149; unlike the
     * thread-creating variant, no send time is passed.
     */
    override fun buildUseCase(params: PostMediaMessageParams): Single<MediaUploadTokenResponseDTO> =
        messengerServiceApi.postMediaMessage(params.containerId, MediaMessageRequestDTO(params.type, params.price.toDouble()))
}

/**
 * Opens the thread with the partner, then posts the priced media message to it.
 */
class PostMediaMessageWithThreadCreationInitialUseCase(
    errorMapper: DomainService,
    executor: SchedulerProvider,
    private val messengerServiceApi: MessengerServiceApi
) : ParamUseCase<PostMediaMessageWithThreadParams, ThreadCreationMediaResponse>(executor, errorMapper) {

    /**
     * Here the price is already a Double and the send time is passed on; the response keeps the
     * whole thread reply beside the token, so callers can read the new thread's id.
     */
    override fun buildUseCase(params: PostMediaMessageWithThreadParams): Single<ThreadCreationMediaResponse> =
        messengerServiceApi.createThread(params.request).flatMap { thread ->
            messengerServiceApi.postMediaMessage(thread.data!!.id, MediaMessageRequestDTO(params.type, params.price, params.sendTime))
                .map { ThreadCreationMediaResponse(thread, it) }
        }
}
