package com.brinorel.data.worker.loader.message

import androidx.work.OneTimeWorkRequest
import com.brinorel.data.media.entity.TextMessagePack

/**
 * Builds the WorkManager request that sends one message; name tells the kind of message.
 */
abstract class MessageWorkRequestFactory(val name: String) {

    abstract fun createWorkRequest(item: TextMessagePack): OneTimeWorkRequest.Builder
}
