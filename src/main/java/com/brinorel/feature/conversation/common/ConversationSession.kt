/*
 * Builds, cancels and queries WorkManager chains of three workers per media message, each chain
 * named from a message id and every step tagged with the shared tag. The pack travels as JSON: the
 * first step gets it as input data, and statuses are read back by decoding the pack from a step's
 * progress or output. enqueue leaves a chain that is still pending alone, while retry and update
 * replace it, and delete and cancelWork stop it by the same unique name.
 */
package com.brinorel.feature.conversation.common

import android.content.Context
import androidx.work.ExistingWorkPolicy
import androidx.work.ListenableWorker
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brinorel.base.network.connectivity.NetworkStatus
import com.brinorel.core.config.toObservable
import com.brinorel.core.persistence.CountMapSource
import com.brinorel.core.storage.FileManager
import com.brinorel.data.media.entity.MediaMessageItemPack
import com.brinorel.data.worker.loader.message.MediaMessageWorker
import com.brinorel.data.worker.loader.message.model.MessageLoadRequest
import com.google.gson.GsonBuilder
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import org.openapitools.client.infrastructure.OffsetDateTimeAdapter
import org.threeten.bp.OffsetDateTime

/**
 * Runs the upload of each media message as one chain of WorkManager workers, named by the
 * message's id: wait for the price, post the message for its upload URL, upload the content.
 */
class ConversationSession(
    counts: CountMapSource<Map<String, Int>>,
    fileManager: FileManager,
    private val context: Context,
    private val networkStatus: NetworkStatus
) {

    /**
     * Registers an OffsetDateTime adapter so the pack's send time survives JSON; this instance
     * both encodes a chain's input and decodes packs read back from work info.
     */
    private val gson = GsonBuilder().registerTypeAdapter(OffsetDateTime::class.java, OffsetDateTimeAdapter()).create()

    /**
     * Looked up again on each access rather than kept.
     */
    private val workManager: WorkManager
        get() = WorkManager.getInstance(context)

    /**
     * Each step of each chain once per state it reaches with the message's pack: running, done,
     * failed.
     */
    fun observe(): Observable<MessageLoadRequest> = workInfos()
        .flatMapIterable { infos -> infos.mapNotNull(::request) }
        .groupBy { it.workInfo.id }
        .flatMap { steps -> steps.distinctUntilChanged { a, b -> a.workInfo.state == b.workInfo.state } }

    /**
     * Emits the whole list of tagged work infos each time it changes; subscription happens on the
     * main thread, where LiveData must be observed.
     */
    fun workInfos(): Observable<List<WorkInfo>> =
        workManager.getWorkInfosByTagLiveData(TAG).toObservable().subscribeOn(AndroidSchedulers.mainThread())

    /**
     * The Long id is narrowed to Int to match the names that start builds from Int ids.
     */
    fun cancelWork(id: Long): Completable = Completable.fromAction { workManager.cancelUniqueWork(workName(id.toInt())) }

    fun cancelAll(): Completable = Completable.fromAction { workManager.cancelAllWorkByTag(TAG) }

    /**
     * A one-time snapshot that blocks its subscriber until the future completes; steps with no
     * pack in progress or output yet are dropped.
     */
    fun getUploadStatuses(): Single<List<MessageLoadRequest>> =
        Single.fromFuture(workManager.getWorkInfosByTag(TAG)).map { infos -> infos.mapNotNull(::request) }

    /**
     * Only the steps of one chain, found by the same unique name start used for that index.
     */
    fun getUploadStatusesFor(index: Int): Single<List<MessageLoadRequest>> =
        Single.fromFuture(workManager.getWorkInfosForUniqueWork(workName(index))).map { infos -> infos.mapNotNull(::request) }

    /**
     * The answer comes only from networkStatus, checked again on each subscription; the context
     * argument is not used.
     */
    fun checkAvailability(context: Context): Single<Boolean> = Single.fromCallable { networkStatus.isOnline() }

    /**
     * With KEEP, a chain of this name that is still pending or running makes this call do nothing.
     */
    fun enqueue(pack: MediaMessageItemPack): Completable = start(pack.itemId, pack, ExistingWorkPolicy.KEEP)

    /**
     * With REPLACE, any chain of this name is cancelled and a new one starts from the first step.
     */
    fun retry(pack: MediaMessageItemPack): Completable = start(pack.itemId, pack, ExistingWorkPolicy.REPLACE)

    /**
     * The chain is named by the given index rather than by pack.itemId, so whatever runs under
     * that index is replaced.
     */
    fun update(index: Int, pack: MediaMessageItemPack): Completable = start(index, pack, ExistingWorkPolicy.REPLACE)

    /**
     * Cancels by pack.itemId, which matches chains from enqueue and retry but not one that update
     * started under a different index.
     */
    fun delete(pack: MediaMessageItemPack): Completable = Completable.fromAction { workManager.cancelUniqueWork(workName(pack.itemId)) }

    /**
     * Nothing is enqueued until the Completable is subscribed. Only the first step gets the pack
     * as input; WorkManager hands each step's output on as the next step's input.
     */
    private fun start(id: Int, pack: MediaMessageItemPack, policy: ExistingWorkPolicy) = Completable.fromAction {
        workManager.beginUniqueWork(workName(id), policy,
            step(WaitForPriceWorker::class.java).setInputData(MediaMessageWorker.dataOf(gson, pack)).build())
            .then(step(PostMediaMessageInitialWorker::class.java).build())
            .then(step(MessageItemUploadingWorker::class.java).build())
            .enqueue()
    }

    /**
     * Every step carries TAG, which workInfos, cancelAll and getUploadStatuses all query.
     */
    private fun step(worker: Class<out ListenableWorker>) = OneTimeWorkRequest.Builder(worker).addTag(TAG)

    /**
     * The step with the pack it runs on or ended with; none before it runs.
     */
    private fun request(info: WorkInfo): MessageLoadRequest? =
        (info.progress.getString(MediaMessageWorker.KEY_PACK) ?: info.outputData.getString(MediaMessageWorker.KEY_PACK))
            ?.let { MessageLoadRequest(info, gson.fromJson(it, MediaMessageItemPack::class.java)) }

    /**
     * For example, id 42 gives media_message_42; start, delete and the status queries must all
     * build names here to find the same chain.
     */
    private fun workName(id: Int) = "media_message_$id"

    companion object {
        /**
         * Shared by every chain, so cancelAll stops all media uploads, not just those of one
         * conversation.
         */
        const val TAG = "media_message"
    }
}
