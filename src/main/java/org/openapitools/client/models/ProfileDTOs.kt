package org.openapitools.client.models

import com.brinorel.data.model.Performer
import com.google.gson.annotations.SerializedName

data class ProfileResponseDTO (
    @SerializedName("data")
    val data: Performer? = null
)

/**
 * What the performer has not seen yet.
 */
data class ProfileBadgesDTO (
    @SerializedName("unreadMessages")
    val unreadMessages: Int = 0,
    @SerializedName("unreadNotifications")
    val unreadNotifications: Int = 0
)

/**
 * Today's mass messages against the daily limit, and the followers against the minimum needed.
 */
data class MassMessageStatusDTO (
    @SerializedName("sentToday")
    val sentToday: Int = 0,
    @SerializedName("dailyLimit")
    val dailyLimit: Int = 0,
    @SerializedName("followers")
    val followers: Int = 0,
    @SerializedName("minimumFollowers")
    val minimumFollowers: Int = 0
)

data class StoryCreateRequestDTO (
    @SerializedName("type")
    val type: MessageDTO.Type,
    @SerializedName("highlight")
    val highlight: Boolean
)

data class StoryPublishRequestDTO (
    @SerializedName("price")
    val price: Double?
)

data class ContentCreateRequestDTO (
    @SerializedName("type")
    val type: MessageDTO.Type
)

data class MediaUploadResponseDTO (
    @SerializedName("data")
    val data: MediaUploadDTO? = null
)

/**
 * A new story or content item and where its file goes.
 */
data class MediaUploadDTO (
    @SerializedName("id")
    val id: Int,
    @SerializedName("uploadUrl")
    val uploadUrl: String
)

data class PushSubscriptionRequestDTO (
    @SerializedName("deviceId")
    val deviceId: String
)

data class MobileLogDTO (
    @SerializedName("event")
    val event: String,
    @SerializedName("value")
    val value: Int
)
