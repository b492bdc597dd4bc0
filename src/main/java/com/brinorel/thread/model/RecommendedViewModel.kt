package com.brinorel.thread.model

/**
 * A recommended member shown in a conversation, with the thread once there is one.
 */
data class RecommendedViewModel(val id: Int, val title: String, val threadId: Int?)
