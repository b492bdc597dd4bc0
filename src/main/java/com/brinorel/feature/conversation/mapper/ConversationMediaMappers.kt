/*
 * Turns media sends and upload packs into conversation items and message DTOs. The abstract mapper
 * holds the shared steps and the server message type, and each subclass only picks its item class
 * in item() and adds a map() taking a pack. Only the audio subclass keeps a duration; the image
 * and video ones pass null, and their items drop it.
 */
package com.brinorel.feature.conversation.mapper

import com.brinorel.data.media.entity.MediaItem
import com.brinorel.data.media.entity.MediaMessageItemPack
import com.brinorel.feature.conversation.item.ConversationMessage
import com.brinorel.feature.conversation.item.ConversationMessage.AudioMessage.AudioMessageItem
import com.brinorel.feature.conversation.item.ConversationMessage.ImageMessage.ImageMessageItem
import com.brinorel.feature.conversation.item.ConversationMessage.MediaUploadState
import com.brinorel.feature.conversation.item.ConversationMessage.VideoMessage.VideoMessageItem
import org.openapitools.client.models.MessageDTO
import org.openapitools.client.models.PartnerDTO
import org.openapitools.client.models.PerformerPricingCreditDTO
import org.threeten.bp.OffsetDateTime
import java.io.File

/**
 * Builds the conversation items of one kind of media: a new one being sent, one from an upload
 * pack, and its message DTO for local storage.
 */
abstract class ConversationMediaMapper(private val type: MessageDTO.Type) {

    /**
     * A new item always starts in SENDING, with the current time and no duration, whatever the
     * subclass.
     */
    fun createMessage(file: File, price: Double, creditType: PerformerPricingCreditDTO?, itemId: Int): ConversationMessage =
        item(itemId, file, price, creditType, MediaUploadState.SENDING, OffsetDateTime.now(), null)

    /**
     * Only the id and this mapper's type come from the item; the send time and partner come from
     * the caller.
     */
    fun toMessageDTO(item: ConversationMessage.MediaMessage, sendTime: OffsetDateTime, partner: PartnerDTO): MessageDTO =
        MessageDTO(item.id, type, partner, sendTime)

    /**
     * A pack with no send time gets the current time, so mapping the same pack twice can give two
     * different times.
     */
    protected fun fromPack(pack: MediaMessageItemPack, file: File, state: MediaUploadState, duration: Long?): ConversationMessage =
        item(pack.itemId, file, pack.price, pack.performerPricingCredit, state, pack.sendTime ?: OffsetDateTime.now(), duration)

    protected abstract fun item(id: Int, file: File, price: Double, creditType: PerformerPricingCreditDTO?,
                                state: MediaUploadState, sendTime: OffsetDateTime, duration: Long?): ConversationMessage
}

class ConversationImageMapper : ConversationMediaMapper(MessageDTO.Type.IMAGE) {

    fun map(pack: MediaMessageItemPack, file: File, state: MediaUploadState) = fromPack(pack, file, state, null)

    override fun item(id: Int, file: File, price: Double, creditType: PerformerPricingCreditDTO?,
                      state: MediaUploadState, sendTime: OffsetDateTime, duration: Long?) =
        ImageMessageItem(id, file, price, creditType, state, sendTime)
}

class ConversationVideoMapper : ConversationMediaMapper(MessageDTO.Type.VIDEO) {

    fun map(pack: MediaMessageItemPack, file: File, state: MediaUploadState) = fromPack(pack, file, state, null)

    override fun item(id: Int, file: File, price: Double, creditType: PerformerPricingCreditDTO?,
                      state: MediaUploadState, sendTime: OffsetDateTime, duration: Long?) =
        VideoMessageItem(id, file, price, creditType, state, sendTime)
}

class ConversationAudioMapper : ConversationMediaMapper(MessageDTO.Type.AUDIO) {

    /**
     * Takes duration before file, unlike the image and video map methods.
     */
    fun map(pack: MediaMessageItemPack, duration: Long?, file: File, state: MediaUploadState) = fromPack(pack, file, state, duration)

    override fun item(id: Int, file: File, price: Double, creditType: PerformerPricingCreditDTO?,
                      state: MediaUploadState, sendTime: OffsetDateTime, duration: Long?) =
        AudioMessageItem(id, file, price, creditType, state, sendTime, duration)
}

/**
 * The upload kind of a conversation media type.
 */
class ConversationFormatter {
    /**
     * Needs MediaItem.Type to have a constant with each MediaType name: AUDIO, IMAGE and VIDEO
     * must all exist there, or valueOf throws IllegalArgumentException.
     */
    fun toUploadType(mediaType: ConversationMessage.MediaType): MediaItem.Type = MediaItem.Type.valueOf(mediaType.name)
}
