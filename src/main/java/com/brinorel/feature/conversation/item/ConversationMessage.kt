package com.brinorel.feature.conversation.item

import org.openapitools.client.models.PerformerPricingCreditDTO
import org.threeten.bp.OffsetDateTime
import java.io.File

/**
 * An item of a conversation as the sender shows it, known by its id: the local one until the
 * server gives its own.
 */
sealed class ConversationMessage {

    abstract val id: Int

    enum class MediaType { AUDIO, IMAGE, VIDEO }

    enum class MediaUploadState { SENDING, ERROR, UPLOADED }

    sealed class TextMessage : ConversationMessage() {
        data class TextMessageItem(
            val uploadStatus: TextUploadStatus,
            val text: String,
            val itemId: Int,
            val sendTime: OffsetDateTime
        ) : TextMessage() {
            override val id: Int get() = itemId

            enum class TextUploadStatus { CREATED, LOADING, SUCCESS, ERROR }
        }
    }

    /**
     * A priced image, video or voice message and the state of its upload.
     */
    sealed class MediaMessage(override val mediaType: MediaType) : ConversationMessage(), PricedConversationMessage {
        abstract val uploadState: MediaUploadState
        abstract val sendTime: OffsetDateTime
    }

    sealed class ImageMessage : MediaMessage(MediaType.IMAGE) {
        data class ImageMessageItem(
            override val id: Int, override val content: File, override val price: Double,
            override val creditType: PerformerPricingCreditDTO?, override val uploadState: MediaUploadState,
            override val sendTime: OffsetDateTime
        ) : ImageMessage()
    }

    sealed class VideoMessage : MediaMessage(MediaType.VIDEO) {
        data class VideoMessageItem(
            override val id: Int, override val content: File, override val price: Double,
            override val creditType: PerformerPricingCreditDTO?, override val uploadState: MediaUploadState,
            override val sendTime: OffsetDateTime
        ) : VideoMessage()
    }

    sealed class AudioMessage : MediaMessage(MediaType.AUDIO) {
        data class AudioMessageItem(
            override val id: Int, override val content: File, override val price: Double,
            override val creditType: PerformerPricingCreditDTO?, override val uploadState: MediaUploadState,
            override val sendTime: OffsetDateTime, val duration: Long?
        ) : AudioMessage()
    }
}

/**
 * A message sent for a price: its file, its kind and what it costs.
 */
interface PricedConversationMessage {
    val id: Int
    val content: File
    val mediaType: ConversationMessage.MediaType
    val price: Double
    val creditType: PerformerPricingCreditDTO?
}
