/*
 * Builds the WorkManager request that posts one text message in the background. The whole
 * TextMessagePack is serialized to Gson JSON as worker input, and "text_message" is passed to
 * MessageWorkRequestFactory.
 */
package com.brinorel.feature.conversation.common

import android.content.Context
import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import com.brinorel.data.media.entity.TextMessagePack
import com.brinorel.data.worker.loader.message.MessageWorkRequestFactory
import com.google.gson.Gson
import java.util.concurrent.TimeUnit

class TextMessageWorkRequestFactory(
    context: Context,
    private val gson: Gson
) : MessageWorkRequestFactory("text_message") {

    /**
     * Returns the builder rather than a built request, so the caller can add constraints or tags
     * before calling build.
     */
    override fun createWorkRequest(item: TextMessagePack): OneTimeWorkRequest.Builder {
        return OneTimeWorkRequest.Builder(PostTextMessageWorker::class.java)
            .apply {
                // With LINEAR backoff, each retry waits 10000 ms longer than the one before: 10 s,
                // then 20 s, then 30 s.
                setBackoffCriteria(
                    BackoffPolicy.LINEAR,
                    10000L,
                    TimeUnit.MILLISECONDS
                )
                setInputData(
                    Data.Builder().run {
                        // The worker parses the Gson JSON of TextMessagePack under this key.
                        putString(PostTextMessageWorker.KEY_SOURCE_TEXT_MESSAGE, gson.toJson(item))
                    }.build()
                )
            }
    }
}
