/*
 * Defines what every message sender offers: sending a request of its own type, retrying a shown
 * message, subscribing a listener to SenderEvent values and disposing. SenderEvent is sealed, so a
 * when over it can cover every event kind without an else branch.
 */
package com.brinorel.feature.conversation.common.messagesender

import com.brinorel.core.domain.UseCaseError
import com.brinorel.feature.conversation.item.ConversationMessage
import com.brinorel.thread.model.RecommendedViewModel
import com.brinorel.contacts.model.ThreadData

interface SenderContract<Request> {

    fun sendMessage(request: Request)

    fun retryMessage(message: ConversationMessage, threadId: Int?, recommendedViewModel: RecommendedViewModel?)

    fun dispose()

    sealed class SenderEvent {
        class ConversationItemEvent(val conversationItem: ConversationMessage) : SenderEvent()
        class RangeEvent(val oldId: Int, val newId: Int) : SenderEvent()

        class MessageDeletedEvent(val itemId: Int) : SenderEvent()
        class MessageUpdatedEvent(val conversationItem: ConversationMessage) : SenderEvent()
        class MediaProgressEvent(
            val conversationItem: ConversationMessage.TextMessage.TextMessageItem,
            val sentMessageId: Int
        ) : SenderEvent()

        class ThreadLoadedEvent(val threadVM: ThreadData) : SenderEvent()
        // Ties an upload state to a shown item through its item id.
        class MessageStateEvent(val itemId: Int, val state: ConversationMessage.MediaUploadState) : SenderEvent()
        class ErrorEvent(val useCaseError: UseCaseError) : SenderEvent()
    }

    fun subscribe(onNext: (SenderEvent) -> Unit)
}
