/*
 * Converts messenger API DTOs into contact list rows, keeping list order: threads become Thread
 * items and members become Recommended items.
 */
package com.brinorel.contacts.mapper

import com.brinorel.contacts.model.RecommendedResult
import com.brinorel.contacts.model.ThreadData
import com.brinorel.contacts.model.ThreadItem
import org.openapitools.client.models.MessengerMemberDTO
import org.openapitools.client.models.MessengerThreadDTO

class ThreadDataMapper {
    fun map(threads: List<MessengerThreadDTO>): List<ThreadItem> = threads.map { ThreadItem.Thread(toThread(it)) }

    fun toThread(thread: MessengerThreadDTO): ThreadData = thread.run {
        // The partner id, name and avatar come from the nested partner, while the thread's own id
        // stays as the row id.
        ThreadData(id, partner.id, partner.displayName, partner.avatarUrl, lastMessage, isMemberDeleted)
    }
}

class RecommendedDataMapper {
    fun map(members: List<MessengerMemberDTO>): List<ThreadItem> = members.map {
        ThreadItem.Recommended(RecommendedResult(it.id, it.displayName, it.avatarUrl))
    }
}
