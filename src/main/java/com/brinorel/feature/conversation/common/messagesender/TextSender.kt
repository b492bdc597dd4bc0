/*
 * Specializes the sender contract for plain text, with a request that names its thread the same
 * way a media request does.
 */
package com.brinorel.feature.conversation.common.messagesender

import com.brinorel.thread.model.RecommendedViewModel

interface TextSender : SenderContract<TextSender.Request> {

    data class Request(
        val withThreadCreation: Boolean,
        val message: String,
        val threadId: Int?,
        val recommendedViewModel: RecommendedViewModel?
    )
}
