package com.brinorel.feature.conversation.usecase

import com.brinorel.data.model.MessageDTOWrapper
import io.paperdb.Book

/**
 * The messages still being sent, kept in Paper by the id of their container: the thread, or the
 * recommended member while the thread is still to be created.
 */
class LocalPendingMediaMessageHelper(private val book: Book) {

    /**
     * Adds the message to its container, or replaces the one there with its id.
     */
    @Synchronized
    fun saveMessage(containerId: Int, message: MessageDTOWrapper) = update { messages ->
        messages[containerId] = messages[containerId].orEmpty().filter { it.id != message.id } + message
    }

    /**
     * Moves the message kept under threadId, the recommended member's id, to chatId, the thread
     * now made for it.
     */
    @Synchronized
    fun updateIds(chatId: Int?, threadId: Int?, messageId: Int) = update { messages ->
        val moved = messages[threadId]?.firstOrNull { it.id == messageId }
        if (chatId != null && threadId != null && chatId != threadId && moved != null) {
            messages[threadId] = messages[threadId].orEmpty() - moved
            messages[chatId] = messages[chatId].orEmpty() + moved
        }
    }

    private fun update(change: (MutableMap<Int, List<MessageDTOWrapper>>) -> Unit) {
        val messages = book.read<HashMap<Int, List<MessageDTOWrapper>>>(KEY, HashMap())!!
        change(messages)
        book.write(KEY, messages)
    }

    companion object {
        const val KEY = "pending_messages"
    }
}
