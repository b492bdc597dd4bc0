package com.brinorel.feature.conversation.common

import android.content.Context
import androidx.work.WorkerParameters
import com.brinorel.App
import com.brinorel.data.media.entity.MediaMessageItemPack
import com.brinorel.data.worker.loader.message.MediaMessageWorker

/**
 * First step: waits until the message's price is known.
 */
class WaitForPriceWorker(context: Context, params: WorkerParameters) : MediaMessageWorker(context, params) {

    init {
        App.component.inject(this)
    }

    override fun process(pack: MediaMessageItemPack) = uploader.resolvePrice(pack)
}

/**
 * Second step: posts the priced message, creating the thread first if needed, for its upload URL.
 */
class PostMediaMessageInitialWorker(context: Context, params: WorkerParameters) : MediaMessageWorker(context, params) {

    init {
        App.component.inject(this)
    }

    override fun process(pack: MediaMessageItemPack) = uploader.requestUploadToken(pack)
}

/**
 * Last step: uploads the content to the URL.
 */
class MessageItemUploadingWorker(context: Context, params: WorkerParameters) : MediaMessageWorker(context, params) {

    init {
        App.component.inject(this)
    }

    override fun process(pack: MediaMessageItemPack): MediaMessageItemPack {
        uploader.uploadMedia(pack).blockingAwait()
        return pack
    }
}
