/*
 * Declares the media side of the sender contract: besides sending and retrying, a caller can start
 * a media conversion before sending and can cancel an upload.
 */
package com.brinorel.feature.conversation.common.messagesender

import com.brinorel.feature.conversation.item.ConversationMessage.MediaType
import com.brinorel.thread.model.RecommendedViewModel
import java.io.File
import org.openapitools.client.models.PerformerPricingCreditDTO

interface MediaSender : SenderContract<MediaSender.Request> {

    fun startMediaUpload(
        threadId: Int?,
        recommendedViewModel: RecommendedViewModel?,
        creditType: PerformerPricingCreditDTO?,
        content: File,
        mediaType: MediaType
    )

    fun cancelUpload(threadId: Int?, recommendedViewModel: RecommendedViewModel?)

    /**
     * withThreadCreation decides whether recommendedViewModel or threadId must be set, as
     * MessageSenderRequestValidator checks.
     */
    data class Request(
        val withThreadCreation: Boolean,
        val content: File,
        val mediaType: MediaType,
        val price: Double,
        val creditType: PerformerPricingCreditDTO?,
        var threadId: Int?,
        val recommendedViewModel: RecommendedViewModel?,
        val retryCount: Int = 0
    )
}
