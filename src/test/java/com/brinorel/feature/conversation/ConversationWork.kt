package com.brinorel.feature.conversation

import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.impl.WorkManagerImpl
import com.brinorel.TestBackend
import com.brinorel.data.model.MessageDTOWrapper
import com.brinorel.feature.conversation.usecase.LocalPendingMediaMessageHelper
import com.google.gson.JsonObject
import io.paperdb.Paper
import org.robolectric.RuntimeEnvironment

/**
 * WorkManager keeps its instance in a static field and its work in a database, which both outlive
 * the App of one test: the instance is dropped so that each test's App sets WorkManager up anew,
 * and the work of earlier tests is removed.
 */
fun resetWorkManager() {
    WorkManagerImpl::class.java.getDeclaredField("sDefaultInstance").apply { isAccessible = true }.set(null, null)
    WorkManager.getInstance(RuntimeEnvironment.getApplication()).apply {
        cancelAllWork().result.get()
        pruneWork().result.get()
    }
}

fun works(tag: String): List<WorkInfo> = WorkManager.getInstance(RuntimeEnvironment.getApplication()).getWorkInfosByTag(tag).get()

fun TestBackend.thread(id: Int): JsonObject =
    server.data().getAsJsonArray("threads").map { it.asJsonObject }.first { it["id"].asInt == id }

fun TestBackend.messages(threadId: Int): List<JsonObject> =
    thread(threadId).getAsJsonArray("messages")?.map { it.asJsonObject }.orEmpty()

fun pendingMessages(containerId: Int): List<MessageDTOWrapper> =
    Paper.book().read<Map<Int, List<MessageDTOWrapper>>>(LocalPendingMediaMessageHelper.KEY, emptyMap())!![containerId].orEmpty()
