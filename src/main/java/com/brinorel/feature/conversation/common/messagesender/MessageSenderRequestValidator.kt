/*
 * Checks that a media or text request names its thread in the way its withThreadCreation flag
 * needs, and throws ValidationException otherwise; both request kinds share one check.
 */
package com.brinorel.feature.conversation.common.messagesender

import com.brinorel.thread.model.RecommendedViewModel

class MessageSenderRequestValidator {

    fun validateMediaRequest(request: MediaSender.Request) {
        checkThreadState(
            request.withThreadCreation,
            request.threadId,
            request.recommendedViewModel
        )
    }

    fun validateTextRequest(request: TextSender.Request) {
        checkThreadState(
            request.withThreadCreation,
            request.threadId,
            request.recommendedViewModel
        )
    }

    /**
     * Creating a thread needs recommendedViewModel, and posting to an existing thread needs
     * threadId; the other field is not checked. For example, withThreadCreation false with
     * threadId 5 passes even with no recommended model.
     */
    private fun checkThreadState(
        withThreadCreation: Boolean,
        threadId: Int?,
        recommendedViewModel: RecommendedViewModel?
    ) {
        if (withThreadCreation && recommendedViewModel == null) {
            throw ValidationException("Unable to create thread")
        }
        if (!withThreadCreation && threadId == null) {
            throw ValidationException("Unable to post to thread")
        }
    }

    class ValidationException(message: String) : IllegalStateException(message)
}
