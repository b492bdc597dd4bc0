/*
 * The contact search answer: existing threads and recommended members, where each thread names its
 * partner as a member.
 */
package org.openapitools.client.models

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Gson builds this through the no-argument constructor, and an
 * absent key leaves an empty list.
 */
data class MessengerContactSearchResponseDTO (
    @SerializedName("threads")
    val threads: List<MessengerThreadDTO> = emptyList(),
    @SerializedName("recommended")
    val recommended: List<MessengerMemberDTO> = emptyList()
)

/**
 * Its id is the Int that the messenger thread paths take.
 */
data class MessengerThreadDTO (
    @SerializedName("id")
    val id: Int,
    @SerializedName("partner")
    val partner: MessengerMemberDTO,
    @SerializedName("lastMessage")
    val lastMessage: String? = null,
    @SerializedName("isMemberDeleted")
    val isMemberDeleted: Boolean? = null
)

data class MessengerMemberDTO (
    @SerializedName("id")
    val id: Int,
    @SerializedName("displayName")
    val displayName: String,
    @SerializedName("avatarUrl")
    val avatarUrl: String? = null
)
