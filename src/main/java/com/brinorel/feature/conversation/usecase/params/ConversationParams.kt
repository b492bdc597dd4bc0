/*
 * Plain data holders passed into and returned from the conversation use cases: ids, message text,
 * media type, price and thread creation requests.
 */
package com.brinorel.feature.conversation.usecase.params

import com.brinorel.data.media.entity.MediaItem
import org.openapitools.client.models.CreateThreadRequestDTO
import org.openapitools.client.models.MediaUploadTokenResponseDTO
import org.openapitools.client.models.MessageDTO
import org.openapitools.client.models.PerformerPricingCreditDTO
import org.openapitools.client.models.ThreadResponseDTO
import org.threeten.bp.OffsetDateTime
import java.io.File

/**
 * containerId is the thread the text is posted to.
 */
data class SendMessageRequest(val containerId: Int, val message: String)

/**
 * message is sent only once the thread from request exists.
 */
data class ThreadCreationRequest(val message: String, val request: CreateThreadRequestDTO)

/**
 * The id of the first message and the thread it opened.
 */
data class ThreadCreationResponse(val messageId: Int, val threadResponse: ThreadResponseDTO?)

/**
 * threadId becomes the upload pack's container id.
 */
data class UploadMediaParams(
    val threadId: Int,
    val type: MediaItem.Type,
    val content: File,
    val itemId: Int,
    val creditType: PerformerPricingCreditDTO?
)

/**
 * price is a Float here but a Double in the thread-creating params.
 */
data class PostMediaMessageParams(val containerId: Int, val type: MessageDTO.Type, val price: Float)

data class PostMediaMessageWithThreadParams(
    val request: CreateThreadRequestDTO,
    val type: MessageDTO.Type,
    val price: Double,
    val sendTime: OffsetDateTime
)

/**
 * The thread a media message opened and where to upload the message's content.
 */
data class ThreadCreationMediaResponse(val threadResponse: ThreadResponseDTO, val tokenResponse: MediaUploadTokenResponseDTO)
