/*
 * Turns conversation items into MessageDTOWrapper entries, each pairing an upload status, a DTO
 * payload and an id, which TextMessageSender passes to local pending-message storage. Image, video
 * and audio items are handed to their own mappers and keep their media upload state. Text items
 * get a TextMessageDTO built here, with a status mapped one to one. Both paths mark the sender as
 * a PERFORMER partner, using the session's user id and name as they are at the moment of mapping.
 */
package com.brinorel.feature.conversation.common

import com.brinorel.data.model.MessageDTOWrapper
import com.brinorel.feature.conversation.mapper.ConversationAudioMapper
import com.brinorel.feature.conversation.mapper.ConversationImageMapper
import com.brinorel.feature.conversation.mapper.ConversationVideoMapper
import com.brinorel.feature.conversation.item.ConversationMessage
import com.brinorel.feature.conversation.item.ConversationMessage.TextMessage.TextMessageItem.TextUploadStatus
import com.brinorel.core.session.SessionPersistenceHelper
import org.openapitools.client.models.MessageDTO
import org.openapitools.client.models.PartnerDTO
import org.openapitools.client.models.TextMessageDTO

class MessageWrapperMapper(
    private val sessionPersistenceHelper: SessionPersistenceHelper,
    private val conversationImageMapper: ConversationImageMapper,
    private val conversationVideoMapper: ConversationVideoMapper,
    private val conversationAudioMapper: ConversationAudioMapper,
) {
    /**
     * The user id and name are read from the session on every call, so a mapping done after the
     * session changes uses the new user; the last PartnerDTO argument is always null.
     */
    private fun createPartner(): PartnerDTO {
        return PartnerDTO(
            sessionPersistenceHelper.userId,
            sessionPersistenceHelper.userName,
            PartnerDTO.Type.PERFORMER,
            null
        )
    }

    /**
     * Each text status maps to the wrapper status of the same name, so a stored text message can
     * come back as CREATED.
     */
    private fun toTextUploadStatus(status: TextUploadStatus): MessageDTOWrapper.UploadStatus {
        return when (status) {
            TextUploadStatus.ERROR -> MessageDTOWrapper.UploadStatus.ERROR
            TextUploadStatus.SUCCESS -> MessageDTOWrapper.UploadStatus.SUCCESS
            TextUploadStatus.LOADING -> MessageDTOWrapper.UploadStatus.LOADING
            TextUploadStatus.CREATED -> MessageDTOWrapper.UploadStatus.CREATED
        }
    }

    /**
     * SENDING becomes LOADING and UPLOADED becomes SUCCESS; no media state maps to CREATED.
     */
    private fun toPendingUploadStatus(state: ConversationMessage.MediaUploadState): MessageDTOWrapper.UploadStatus {
        return when (state) {
            ConversationMessage.MediaUploadState.SENDING -> MessageDTOWrapper.UploadStatus.LOADING
            ConversationMessage.MediaUploadState.ERROR -> MessageDTOWrapper.UploadStatus.ERROR
            ConversationMessage.MediaUploadState.UPLOADED -> MessageDTOWrapper.UploadStatus.SUCCESS
        }
    }

    /**
     * Any item other than an image, video or audio item, text items included, gets ERROR here;
     * text messages take their real status through toTextMessageWrapper instead.
     */
    private fun toUploadStatus(message: ConversationMessage): MessageDTOWrapper.UploadStatus {
        return when (message) {
            is ConversationMessage.ImageMessage.ImageMessageItem -> toPendingUploadStatus(message.uploadState)
            is ConversationMessage.VideoMessage.VideoMessageItem -> toPendingUploadStatus(message.uploadState)
            is ConversationMessage.AudioMessage.AudioMessageItem -> toPendingUploadStatus(message.uploadState)
            else -> MessageDTOWrapper.UploadStatus.ERROR
        }
    }

    /**
     * For an item that is not image, video or audio, the payload is Unit and the status is ERROR;
     * the wrapper id is always message.id.
     */
    fun toMessageWrapper(message: ConversationMessage): MessageDTOWrapper {
        return MessageDTOWrapper(
            toUploadStatus(message),
            when (message) {
                is ConversationMessage.ImageMessage.ImageMessageItem -> conversationImageMapper.toMessageDTO(
                    message, message.sendTime, createPartner()
                )
                is ConversationMessage.VideoMessage.VideoMessageItem -> conversationVideoMapper.toMessageDTO(
                    message, message.sendTime, createPartner()
                )
                is ConversationMessage.AudioMessage.AudioMessageItem -> conversationAudioMapper.toMessageDTO(
                    message, message.sendTime, createPartner()
                )
                else -> Unit
            },
            message.id
        )
    }

    /**
     * itemId serves twice, as the DTO's message id and as the wrapper id; the partner is built the
     * same way as in createPartner.
     */
    fun toTextMessageWrapper(message: ConversationMessage.TextMessage.TextMessageItem): MessageDTOWrapper {
        return MessageDTOWrapper(
            toTextUploadStatus(message.uploadStatus),
            TextMessageDTO(
                message.text,
                message.itemId,
                MessageDTO.Type.TEXT,
                PartnerDTO(
                    sessionPersistenceHelper.userId,
                    sessionPersistenceHelper.userName,
                    PartnerDTO.Type.PERFORMER,
                    null
                ),
                message.sendTime,
            ),
            message.itemId
        )
    }
}
