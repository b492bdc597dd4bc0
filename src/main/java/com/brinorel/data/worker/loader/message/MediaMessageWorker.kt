package com.brinorel.data.worker.loader.message

import android.content.Context
import androidx.work.Data
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.brinorel.core.config.RemoteConfigRepository
import com.brinorel.data.media.entity.MediaMessageItemPack
import com.brinorel.feature.conversation.common.MediaMessageUploader
import com.google.gson.Gson

/**
 * A step of a media message's upload chain. It reports the message's pack as its progress, runs
 * the step on it and hands the resulting pack to the next step; a failed step marks the message
 * failed, and a stopped one ends its upload. Its members come from the app's component.
 */
abstract class MediaMessageWorker(context: Context, params: WorkerParameters) : Worker(context, params) {

    lateinit var remoteConfigRepository: RemoteConfigRepository

    lateinit var uploader: MediaMessageUploader

    lateinit var gson: Gson

    private val pack: MediaMessageItemPack by lazy { gson.fromJson(inputData.getString(KEY_PACK), MediaMessageItemPack::class.java) }

    protected abstract fun process(pack: MediaMessageItemPack): MediaMessageItemPack

    override fun doWork(): Result {
        setProgressAsync(inputData)
        return try {
            Result.success(dataOf(gson, process(pack)))
        } catch (e: Exception) {
            uploader.handleUploadError(pack)
            Result.failure(inputData)
        }
    }

    override fun onStopped() {
        uploader.cancelPackUpload(pack)
    }

    companion object {
        const val KEY_PACK = "key_media_message_pack"

        fun dataOf(gson: Gson, pack: MediaMessageItemPack): Data = Data.Builder().putString(KEY_PACK, gson.toJson(pack)).build()
    }
}
