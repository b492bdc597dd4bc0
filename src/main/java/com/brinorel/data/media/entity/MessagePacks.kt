package com.brinorel.data.media.entity

import com.brinorel.data.model.MessageDTOWrapper
import org.openapitools.client.models.PerformerPricingCreditDTO
import org.threeten.bp.OffsetDateTime

/**
 * A file to upload: where it lies, the URL it goes to once known, and its kind.
 */
data class MediaItem(val uri: String, var targetUrl: String, val type: Type) {
    enum class Type { IMAGE, VIDEO, AUDIO }
}

/**
 * A media message on its way through the upload workers; a price of -1.0 means not known yet.
 */
data class MediaMessageItemPack(
    val mediaItem: MediaItem,
    val containerId: Int,
    val itemId: Int,
    val price: Double,
    val performerPricingCredit: PerformerPricingCreditDTO? = null,
    val messageDTOWrapper: MessageDTOWrapper? = null,
    val recommendedThreadBO: RecommendedThreadBO? = null,
    val sendTime: OffsetDateTime? = null
)

/**
 * A text message for the text worker; containerId is 0 when the thread is still to be created.
 */
data class TextMessagePack(
    val containerId: Int,
    val recommendedThreadBO: RecommendedThreadBO?,
    var itemId: Int,
    val message: String,
    val sendTime: OffsetDateTime
)

/**
 * The recommended member a first message opens a thread with.
 */
data class RecommendedThreadBO(val id: Int, val name: String, val localPersistenceId: Int? = null)

/**
 * A mass message's media on its way to the upload; nothing reads it yet.
 */
class MediaMassMessageItemPack

/**
 * A story's uploaded media, its id and its price once set; a null price is free.
 */
data class MediaStoryItemPack(val mediaItem: MediaItem, val itemId: Int, val price: Double?)
