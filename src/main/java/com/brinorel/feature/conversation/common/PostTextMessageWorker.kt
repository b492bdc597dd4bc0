/*
 * A WorkManager worker that decodes a text message pack from the JSON in its input, sends it
 * synchronously through the text sender, and ends with success or a final failure.
 */
package com.brinorel.feature.conversation.common

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.brinorel.App
import com.brinorel.core.config.RemoteConfigRepository
import com.brinorel.core.domain.DomainService
import com.brinorel.data.media.entity.TextMessagePack
import com.google.gson.Gson

/**
 * Sends the text message of its request; a failed send is marked failed. Its members come from
 * the app's component.
 */
class PostTextMessageWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    lateinit var domainService: DomainService

    lateinit var remoteConfigRepository: RemoteConfigRepository

    lateinit var gson: Gson

    lateinit var textSender: TextMessageSender

    /**
     * Members are injected while the worker is constructed, so they are set before doWork reads
     * them.
     */
    init {
        App.component.inject(this)
    }

    override fun doWork(): Result {
        val pack = gson.fromJson(inputData.getString(KEY_SOURCE_TEXT_MESSAGE), TextMessagePack::class.java)
        return try {
            textSender.sendMessage(pack)
            Result.success()
        } catch (e: Exception) {
            // The domain service maps the exception before the sender records the failure; because
            // the result is failure rather than retry, WorkManager does not run this work again.
            textSender.onSendFailed(pack, domainService.map(e))
            Result.failure()
        }
    }

    companion object {
        const val KEY_SOURCE_TEXT_MESSAGE = "key_source_text_message"
    }
}
