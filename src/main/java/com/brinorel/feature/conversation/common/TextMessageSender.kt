/*
 * Sends one text message end to end and reports each step as a SenderEvent on one PublishSubject
 * that callers get from getActions. sendMessage emits a CREATED item, then stores a LOADING copy
 * and emits it. It then blocks on one of two posts: a post that also creates a thread when the
 * pack has a recommendedThreadBO, or a plain post into the existing containerId. On success,
 * publishSentMessage re-keys the stored copy, announces any new thread, tracks analytics and emits
 * a SUCCESS item together with the server id. Callers report failures through onSendFailed, which
 * stores and emits an ERROR copy followed by the error.
 */
package com.brinorel.feature.conversation.common

import com.brinorel.core.domain.UseCaseError
import com.brinorel.data.media.entity.TextMessagePack
import com.brinorel.feature.conversation.common.messagesender.SenderContract.SenderEvent
import com.brinorel.feature.conversation.usecase.LocalPendingMediaMessageHelper
import com.brinorel.feature.conversation.usecase.PendingQueue
import com.brinorel.feature.conversation.usecase.PostMessageWithThreadCreationUseCase
import com.brinorel.feature.conversation.usecase.params.SendMessageRequest
import com.brinorel.feature.conversation.usecase.params.ThreadCreationRequest
import com.brinorel.feature.conversation.item.ConversationMessage.TextMessage.TextMessageItem
import com.brinorel.feature.conversation.item.ConversationMessage.TextMessage.TextMessageItem.TextUploadStatus
import com.brinorel.base.analytics.AnalyticsManager
import com.brinorel.shared.analytics.event.AnalyticsEventType
import com.brinorel.contacts.mapper.ThreadDataMapper
import io.reactivex.subjects.PublishSubject
import org.openapitools.client.models.CreateThreadRequestDTO
import org.openapitools.client.models.CreateThreadRequestDataDTO
import org.openapitools.client.models.PartnerRequestDTO
import org.openapitools.client.models.ThreadResponseDTO

class TextMessageSender(
    private val analyticsManager: AnalyticsManager,
    private val threadDataMapper: ThreadDataMapper,
    private val localPendingMediaMessageHelper: LocalPendingMediaMessageHelper,
    private val postMessageUseCase: PendingQueue,
    private val postMessageWithThreadCreationUseCase: PostMessageWithThreadCreationUseCase,
    private val messageWrapperMapper: MessageWrapperMapper
) {

    /**
     * A PublishSubject replays nothing, so a subscriber that attaches after sendMessage starts
     * misses the events already emitted, the CREATED item included.
     */
    private val messageSenderActions: PublishSubject<SenderEvent> =
        PublishSubject.create<SenderEvent>()

    /**
     * The stored copy is re-keyed from the key persistMessage used to the thread the send created.
     * Example: containerId 0, a recommended thread with localPersistenceId 7 and a new thread with
     * id 42 give updateIds(42, 7, itemId). With containerId 15 and no thread response, the call is
     * updateIds(15, 15, itemId).
     */
    private fun publishSentMessage(
        pack: TextMessagePack,
        sentMessageId: Int,
        threadResponse: ThreadResponseDTO?
    ): TextMessagePack {
        // The message moves from the key persistMessage stored it under to the thread this send
        // created; without a new thread the two are the same and nothing moves.
        linkLocalMessage(
            threadResponse?.data?.id ?: pack.containerId,
            pack.containerId.takeIf { it != 0 } ?: pack.recommendedThreadBO?.localPersistenceId ?: 0,
            pack.itemId
        )

        threadResponse?.let {
            // The !! throws if the server returns a thread response with no data, and the SUCCESS
            // event is then never sent.
            messageSenderActions.onNext(SenderEvent.ThreadLoadedEvent(threadDataMapper.toThread(it.data!!))) }

        analyticsManager.trackMessageSent(AnalyticsEventType.TEXT, null)

        // The SUCCESS item keeps the local itemId, and the server id travels beside it in the
        // event, so consumers can match the local row to the sent message.
        val successItem = TextMessageItem(
            TextMessageItem.TextUploadStatus.SUCCESS,
            pack.message,
            pack.itemId,
            pack.sendTime
        )

        messageSenderActions.onNext(
            SenderEvent.MediaProgressEvent(
                successItem,
                sentMessageId
            )
        )

        // itemId is replaced only after all events are out, so the caller gets the pack back
        // carrying the server id.
        pack.itemId = sentMessageId
        return pack
    }

    private fun persistMessage(pack: TextMessagePack, item: TextMessageItem) {

        // containerId 0 means there is no existing thread yet. In that case the key falls back to
        // the recommended thread's localPersistenceId, and to 0 when neither is set.
        val itemKey = pack.containerId
            .takeIf { it != 0 }
            ?: pack.recommendedThreadBO?.localPersistenceId
            ?: 0

        // Every call stores the item's current status under this key, so the saved entry reflects
        // the most recent of LOADING or ERROR.
        val messageEntityWrapper = messageWrapperMapper.toTextMessageWrapper(item)
        localPendingMediaMessageHelper.saveMessage(itemKey, messageEntityWrapper)
    }

    fun getActions(): PublishSubject<SenderEvent> {
        return messageSenderActions
    }

    fun linkLocalMessage(localContainerId: Int?, realContainerId: Int?, itemCompoundKey: Int) {
        localPendingMediaMessageHelper.updateIds(localContainerId, realContainerId, itemCompoundKey)
    }

    fun onSendFailed(message: TextMessagePack, useCaseError: UseCaseError) {

        TextMessageItem(
            TextUploadStatus.ERROR,
            message.message,
            message.itemId,
            message.sendTime
        ).let {
            // The ERROR copy is stored before anything is emitted. MessageUpdatedEvent always
            // comes before ErrorEvent, so the item's state is already updated when the error is
            // shown.
            persistMessage(message, it)
            messageSenderActions.onNext(SenderEvent.MessageUpdatedEvent(it))
            messageSenderActions.onNext(SenderEvent.ErrorEvent(useCaseError))
        }
    }

    fun sendMessage(message: TextMessagePack): TextMessagePack {

        val createdMessage = TextMessageItem(
            TextUploadStatus.CREATED,
            message.message,
            message.itemId,
            message.sendTime
        ).let {
            // The CREATED item is emitted only and never stored; storage first sees this message
            // in the LOADING state.
            messageSenderActions.onNext(SenderEvent.ConversationItemEvent(it))
            it
        }

        TextMessageItem(
            TextUploadStatus.LOADING,
            createdMessage.text,
            createdMessage.itemId,
            createdMessage.sendTime
        ).let {
            // The LOADING copy is stored before the network call, so a send that never finishes
            // still leaves a pending entry under the same key.
            persistMessage(message, it)
            messageSenderActions.onNext(SenderEvent.MessageUpdatedEvent(it))
        }

        if (message.recommendedThreadBO != null) {
            // blockingGet holds the calling thread until the server answers. If the call fails,
            // its error is thrown out of sendMessage before publishSentMessage runs.
            val response = postMessageWithThreadCreationUseCase.execute(
                ThreadCreationRequest(
                    message = message.message,
                    CreateThreadRequestDTO(
                        CreateThreadRequestDataDTO(
                            PartnerRequestDTO(
                                message.recommendedThreadBO!!.id,
                                message.recommendedThreadBO!!.name,
                                PartnerRequestDTO.Type.MEMBER
                            )
                        )
                    )
                )
            ).blockingGet()

            publishSentMessage(
                pack = message,
                sentMessageId = response.messageId,
                threadResponse = response.threadResponse
            )
        } else {
            val response = postMessageUseCase.execute(
                SendMessageRequest(
                    containerId = message.containerId,
                    message = message.message
                )
            ).blockingGet()

            // The !! calls throw when the response lacks data or an id, leaving the stored copy in
            // LOADING.
            publishSentMessage(
                pack = message,
                sentMessageId = response.data!!.id!!,
                threadResponse = null
            )
        }
        return message
    }

}
