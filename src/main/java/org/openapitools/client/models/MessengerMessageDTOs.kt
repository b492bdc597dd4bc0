/*
 * Request and response bodies of the messenger calls. Creating a thread wraps the partner as
 * data.partner. Sending text and posting media both return the new message's id, and a media post
 * also returns an upload URL. A message carries a type, a partner and a send time, and only the
 * text subclass adds text.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName
import org.threeten.bp.OffsetDateTime

data class CreateThreadRequestDTO (
    @SerializedName("data")
    val data: CreateThreadRequestDataDTO
)

data class CreateThreadRequestDataDTO (
    @SerializedName("partner")
    val partner: PartnerRequestDTO
)

/**
 * Type has no serialized names, so Gson writes the constant name MEMBER as the type.
 */
data class PartnerRequestDTO (
    @SerializedName("id")
    val id: Int,
    @SerializedName("name")
    val name: String,
    @SerializedName("type")
    val type: Type
) {
    enum class Type { MEMBER }
}

data class ThreadResponseDTO (
    @SerializedName("data")
    val data: MessengerThreadDTO? = null
)

data class SendMessageRequestDTO (
    @SerializedName("text")
    val text: String
)

data class SendMessageResponseDTO (
    @SerializedName("data")
    val data: SentMessageDTO? = null
)

data class SentMessageDTO (
    @SerializedName("id")
    val id: Int? = null
)

/**
 * type reuses MessageDTO.Type, whose constants go out as TEXT, IMAGE, VIDEO or AUDIO.
 */
data class MediaMessageRequestDTO (
    @SerializedName("type")
    val type: MessageDTO.Type,
    @SerializedName("price")
    val price: Double,
    @SerializedName("sendTime")
    val sendTime: OffsetDateTime? = null
)

data class MediaUploadTokenResponseDTO (
    @SerializedName("data")
    val data: MediaUploadTokenDTO? = null
)

data class MediaUploadTokenDTO (
    @SerializedName("messageId")
    val messageId: Int? = null,
    @SerializedName("uploadUrl")
    val uploadUrl: String? = null
)

/**
 * The partner as messages report it. Its Type knows only PERFORMER, unlike the MEMBER used in
 * requests.
 */
data class PartnerDTO (
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("type")
    val type: Type,
    @SerializedName("avatarUrl")
    val avatarUrl: String?
) {
    enum class Type { PERFORMER }
}

/**
 * A message of a conversation; a text message adds its text.
 */
open class MessageDTO (
    @SerializedName("id")
    val id: Int,
    @SerializedName("type")
    val type: Type,
    @SerializedName("partner")
    val partner: PartnerDTO,
    @SerializedName("sendTime")
    val sendTime: OffsetDateTime?
) {
    enum class Type { TEXT, IMAGE, VIDEO, AUDIO }
}

/**
 * Passes id, type, partner and sendTime on to MessageDTO and adds only text. Gson also reads the
 * superclass's fields.
 */
class TextMessageDTO (
    @SerializedName("text")
    val text: String,
    id: Int,
    type: Type,
    partner: PartnerDTO,
    sendTime: OffsetDateTime?
) : MessageDTO(id, type, partner, sendTime)

/**
 * The credits a priced message is paid with; no code reads it.
 */
class PerformerPricingCreditDTO
