package com.brinorel.contacts.model

/**
 * A conversation with a member.
 */
data class ThreadData(
    val id: Int,
    val partnerId: Int,
    val partnerName: String,
    val avatarUrl: String?,
    val lastMessage: String?,
    val isMemberDeleted: Boolean?
)

/**
 * A member recommended to start a conversation with.
 */
data class RecommendedResult(
    val id: Int,
    val displayName: String,
    val avatarUrl: String?
)

/**
 * One row of a contact list.
 */
sealed class ThreadItem {
    data class Thread(val thread: ThreadData) : ThreadItem()
    data class Recommended(val recommended: RecommendedResult) : ThreadItem()
}
