/*
 * Sends a media message from a conversation. It gets an upload token from the backend, first
 * creating a thread when the pack targets a recommended partner. It then uploads the file and
 * keeps pending messages, cached packs and retry counts in the shared preferences helper. A priced
 * pending message is queued with price -1.0, and resolvePrice blocks in awaitPack until
 * startUpload hands over the real pack through storePack, which wakes the waiters by swapping the
 * latch. applyUploadToken moves the local message id to the backend id and starts observing upload
 * status. Started events raise pendingUploadCount, while handleUploadError and cancelPackUpload
 * lower it through onUploadFinished.
 */
package com.brinorel.feature.conversation.common

import com.brinorel.thread.model.RecommendedViewModel
import com.brinorel.contacts.mapper.ThreadDataMapper
import com.brinorel.data.api.UploadContentApi
import com.brinorel.data.media.entity.MediaItem
import com.brinorel.data.media.entity.MediaMessageItemPack
import com.brinorel.data.model.MediaMessageRetryCount
import com.brinorel.data.model.MessageDTOWrapper
import com.brinorel.data.worker.MediaUploadRepository.MediaUploadStatus
import com.brinorel.data.worker.mapper.MediaItemMapper
import com.brinorel.feature.conversation.common.messagesender.SenderContract.SenderEvent
import com.brinorel.feature.conversation.usecase.CancelMediaMessageUploadingUseCase
import com.brinorel.feature.conversation.usecase.ConversationUseCase
import com.brinorel.feature.conversation.usecase.GetMediaMessageUploadStatusUseCase
import com.brinorel.feature.conversation.usecase.LocalPendingMediaMessageHelper
import com.brinorel.feature.conversation.usecase.PostMediaMessageInitialUseCase
import com.brinorel.feature.conversation.usecase.PostMediaMessageWithThreadCreationInitialUseCase
import com.brinorel.feature.conversation.usecase.params.PostMediaMessageParams
import com.brinorel.feature.conversation.usecase.params.PostMediaMessageWithThreadParams
import com.brinorel.feature.conversation.mapper.ConversationAudioMapper
import com.brinorel.feature.conversation.mapper.ConversationFormatter
import com.brinorel.feature.conversation.mapper.ConversationImageMapper
import com.brinorel.feature.conversation.item.ConversationMessage
import com.brinorel.feature.conversation.mapper.ConversationVideoMapper
import com.brinorel.feature.conversation.item.PricedConversationMessage
import com.brinorel.common.util.AppLogger
import com.brinorel.common.util.bind
import com.brinorel.core.domain.usecase.execute
import com.brinorel.base.analytics.AnalyticsManager
import com.brinorel.infrastructure.media.MediaItemFactory
import com.brinorel.core.config.upToDTOType
import com.brinorel.core.storage.FileManager
import com.brinorel.base.prefs.SharedPreferencesHelper
import com.brinorel.common.image.ImageLoader
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.PublishSubject
import org.openapitools.client.models.CreateThreadRequestDTO
import org.openapitools.client.models.CreateThreadRequestDataDTO
import org.openapitools.client.models.MediaUploadTokenDTO
import org.openapitools.client.models.PartnerRequestDTO
import org.threeten.bp.OffsetDateTime
import java.io.File
import java.util.concurrent.CountDownLatch
import java.util.concurrent.atomic.AtomicInteger

class MediaMessageUploader(
    private val uploadContentApi: UploadContentApi,
    private val mediaItemMapper: MediaItemMapper,
    private val fileManager: FileManager,
    private val analyticsManager: AnalyticsManager,
    private var getMediaMessageUploadStatus: GetMediaMessageUploadStatusUseCase,
    private val localPendingMediaMessageHelper: LocalPendingMediaMessageHelper,
    private var conversationImageMapper: ConversationImageMapper,
    private var conversationVideoMapper: ConversationVideoMapper,
    private var conversationAudioMapper: ConversationAudioMapper,
    private var imageLoader: ImageLoader,
    private var cancelMediaMessageUploadingUseCase: CancelMediaMessageUploadingUseCase,
    private var postMediaMessageInitialUseCase: PostMediaMessageInitialUseCase,
    private var postMediaMessageWithThreadCreationInitialUseCase: PostMediaMessageWithThreadCreationInitialUseCase,
    private var sharedPreferencesHelper: SharedPreferencesHelper,
    private val mediaTypeMapper: ConversationFormatter,
    private val messageWrapperMapper: MessageWrapperMapper,
    private val startUploadWorkManagerUseCase: ConversationUseCase,
    private val threadDataMapper: ThreadDataMapper
) {

    // ============================================ Properties ====================================

    private var pendingMessage: ConversationMessage? = null
    /**
     * Emits RangeEvent when a local message id is replaced by the backend id, and
     * ThreadLoadedEvent after a thread is created for a recommended partner. As a PublishSubject
     * it delivers only to subscribers present at emission time.
     */
    val actionSubject = PublishSubject.create<SenderEvent>()
    private val disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Receives Failed, InProgress and Completed statuses from observeUploadStatus. Started is
     * handled inside this class and is not forwarded here.
     */
    private val uploadStatePublish = PublishSubject.create<MediaUploadStatus<MediaMessageItemPack>>()
    /**
     * Counts uploads reported as Started and not yet closed by an error or a cancel. For example,
     * two Started events give 2, and the second onUploadFinished brings it to 0 and disposes.
     */
    private val pendingUploadCount = AtomicInteger(0)
    /**
     * storePack replaces this latch after each release, so it is volatile to let a thread in
     * awaitPack see the newest latch.
     */
    @Volatile
    private var itemLatch = CountDownLatch(1)

    // ============================================ Helper functions ==============================

    private fun awaitPack(item: MediaMessageItemPack): MediaMessageItemPack {
        // Polls the persisted pack map by this item's id. Nothing is read from memory. The latch
        // is taken before the map is read, so a storePack that runs after the read releases it.
        val latch = itemLatch
        val packMap = sharedPreferencesHelper.packMap
        val mapItem = packMap?.get(item.itemId)
        if (mapItem == null) {
            // This blocks the calling thread until the next storePack runs, and it must never be
            // called on a thread that storePack needs.
            latch.await()
            return awaitPack(item)
        }
        return mapItem
    }

    /**
     * Uses less than 1 rather than equal to 0, so a count pushed below zero by an extra finish
     * still disposes.
     */
    private fun onUploadFinished() {
        val pendingUploads = pendingUploadCount.decrementAndGet()
        if (pendingUploads < 1) {
            disposables.dispose()
        }
    }

    /**
     * Reads the whole persisted map, removes the entry and writes the map back. If no map is
     * stored, nothing changes.
     */
    private fun removePackFromCache(itemId: Int) {
        val packMap = sharedPreferencesHelper.packMap
        packMap?.remove(itemId)
        sharedPreferencesHelper.packMap = packMap
    }

    // ============================================ Presentation and Interactor ===================

    /**
     * Uploads the media item to the cloud.
     */
    fun uploadMedia(item: MediaMessageItemPack): Completable =
        item.mediaItem.targetUrl.let { targetUrl ->
            AppLogger.log(POST_MEDIA_MESSAGE, "Step 3. Upload started: $item")
            // The entry object is kept so that the same object can be removed from the list after
            // a successful upload.
            val currentRetryCount = sharedPreferencesHelper.retryCounts
                ?.firstOrNull { it.isIdEquals(item.itemId) }
            // A pack with no stored retry entry uploads with an attempt count of ZERO.
            val countRetryAttempts = currentRetryCount?.retryCount ?: ZERO
            uploadContentApi.uploadMessengerContent(
                targetUrl,
                countRetryAttempts,
                mediaItemMapper.map(item.mediaItem)
            ).flatMapCompletable {
                // Runs only after the API call succeeds. A failed upload skips analytics, file
                // cleanup and retry removal, and the failure surfaces as the Completable's error.
                analyticsManager.trackMediaUploaded(
                    mediaItemMapper.mapType(item.mediaItem.type),
                    item.price
                )

                val file: File = fileManager.getFile(item.mediaItem.uri)

                // Only temporary files are removed, together with their whole parent directory;
                // other files stay in place.
                if (fileManager.isTemporaryFile(file)) {
                    file.parentFile.deleteRecursively()
                    file.parentFile.delete()
                }
                // The list is read again and written back, so the retry entry for this pack
                // disappears from storage.
                val retryCounts = sharedPreferencesHelper.retryCounts
                retryCounts?.remove(currentRetryCount)
                sharedPreferencesHelper.retryCounts = retryCounts
                AppLogger.log(POST_MEDIA_MESSAGE, "Step 3. Upload finished: $item")
                Completable.complete()
            }
        }

    /**
     * Fills in price, wrapper and recommended thread from the stored pack, where -1.0 is the
     * marker set by queuePendingMessage. For example, a pack with price -1.0 and itemId 17 waits
     * until a pack keyed 17 is stored, then keeps its own media item and container but takes the
     * stored price. Any other price returns the argument unchanged.
     */
    fun resolvePrice(params: MediaMessageItemPack): MediaMessageItemPack {
        val item = if (params.price == -1.0) {
            val receivedItem = awaitPack(params)
            params.copy(
                price = receivedItem.price,
                messageDTOWrapper = receivedItem.messageDTOWrapper,
                recommendedThreadBO = receivedItem.recommendedThreadBO
            )
        } else {
            params
        }
        return item
    }

    fun submitUploadRequest(param: MediaMessageItemPack) {
        cancelMediaMessageUploadingUseCase.bind(param)
        cancelMediaMessageUploadingUseCase.execute()
    }

    /**
     * Does nothing when there is no pending message. Ids are updated for any pending message, but
     * only a PricedConversationMessage gets a pack submitted. If both threadId and params are
     * null, the method returns after updating ids and submits nothing.
     */
    fun queuePendingMessage(threadId: Int?, params: RecommendedViewModel?) {
        pendingMessage?.let { message ->
            updatePendingMessageIds(threadId, params?.id, message.id)
            if (message is PricedConversationMessage) {
                // The target url stays blank until applyUploadToken copies in the token's upload
                // url.
                val chatMediaItem: MediaItem = MediaItemFactory.createMediaItem(
                    message.content,
                    mediaTypeMapper.toUploadType(message.mediaType)
                ).apply { targetUrl = "" }

                // Price -1.0 marks the price as unknown, so resolvePrice later waits for the pack
                // from storePack. The itemId is the pending message id, which is the key
                // startUpload stores under.
                val item = MediaMessageItemPack(
                    mediaItem = chatMediaItem,
                    containerId = threadId ?: params?.id ?: return,
                    itemId = message.id,
                    price = -1.0,
                    performerPricingCredit = message.creditType
                )
                submitUploadRequest(
                    item
                )
            }
        }
    }

    /**
     * The containerId argument is used as the map key. startUpload passes the pending message id
     * here, matching the itemId that awaitPack looks up.
     */
    fun storePack(item: MediaMessageItemPack, containerId: Int) {
        val packMap = sharedPreferencesHelper.packMap
        // Keyed by the given container id, then every thread blocked in awaitPack is released,
        // and later waits take a fresh latch.
        packMap?.put(containerId, item)
        sharedPreferencesHelper.packMap = packMap
        // The old latch is captured, the field is replaced, and then the captured latch is counted
        // down. Waiters on the old latch wake and re-read the map, while new waiters block on the
        // fresh one.
        itemLatch.also { itemLatch = CountDownLatch(1) }.countDown()
    }

    fun updatePendingMessageIds(chatId: Int?, threadId: Int?, messageId: Int) {
        localPendingMediaMessageHelper.updateIds(chatId, threadId, messageId)
    }

    // ============================================ Getters and setters ===========================

    fun getPendingMessage(): ConversationMessage? {
        return pendingMessage
    }

    /**
     * hide() keeps callers from casting back to the subject and pushing their own statuses.
     */
    fun getUploadStates(): Observable<MediaUploadStatus<MediaMessageItemPack>> {
        return uploadStatePublish.hide()
    }

    /**
     * Rebuilds the message in ERROR state with the mapper for its media type and saves it for the
     * container, so the failure stays stored; audio also needs its duration from the file. Other
     * media types produce no message and skip saving, but both branches lower the upload count and
     * drop the cached pack.
     */
    fun handleUploadError(data: MediaMessageItemPack) {
        val containerId = data.containerId

        val file = fileManager.getFile(data.mediaItem.uri)

        val message: ConversationMessage? = when (data.mediaItem.type) {
            MediaItem.Type.IMAGE -> {
                conversationImageMapper.map(
                    data,
                    file,
                    ConversationMessage.MediaUploadState.ERROR
                )
            }
            MediaItem.Type.VIDEO -> {
                conversationVideoMapper.map(
                    data,
                    file,
                    ConversationMessage.MediaUploadState.ERROR
                )
            }
            MediaItem.Type.AUDIO -> {
                conversationAudioMapper.map(
                    data,
                    imageLoader.getDuration(file),
                    file,
                    ConversationMessage.MediaUploadState.ERROR
                )
            }
            else -> null
        }

        message?.let {
            val messageDTOWrapper = messageWrapperMapper.toMessageWrapper(it)
            saveMessage(containerId = containerId, message = messageDTOWrapper)
            onUploadFinished()
            removePackFromCache(data.itemId)
        } ?: run {
            onUploadFinished()
            removePackFromCache(data.itemId)
        }
    }

    /**
     * Applies the backend token to the pack: the backend message id replaces the local id where it
     * is stored. The returned copy carries the upload url and that id for uploadMedia. Both
     * messageId and uploadUrl are asserted non-null, so a token missing either one throws.
     */
    fun applyUploadToken(
        token: MediaUploadTokenDTO,
        pack: MediaMessageItemPack,
    ): MediaMessageItemPack {
        val messageDTOWrapper = pack.messageDTOWrapper
        val messageId = token.messageId!!

        // When a pack is cached under the local id, a copy with the backend id is stored with that
        // id as its key.
        val packMap = sharedPreferencesHelper.packMap
        val cachedPack = packMap?.get(pack.itemId)
        cachedPack?.let {
            val updatedPack = it.copy(itemId = messageId)
            val updatedPackMap = sharedPreferencesHelper.packMap
            updatedPackMap?.put(updatedPack.itemId, updatedPack)
            sharedPreferencesHelper.packMap = updatedPackMap
        }

        // Without a wrapper, only the cached pack is copied under the new id. With one, ids, the
        // retry entry and the saved message all move to the backend id. For example, local id 17
        // and token id 4021 give RangeEvent(17, 4021) and a saved copy with id 4021.
        messageDTOWrapper?.let { wrapper ->

            updatePendingMessageIds(
                chatId = pack.containerId,
                threadId = pack.recommendedThreadBO?.id,
                messageId = wrapper.id
            )
            // The retry entry is found by the local wrapper id and tagged with the backend id.
            updateBackendId(messageId = wrapper.id, backendId = messageId)
            actionSubject.onNext(
                SenderEvent.RangeEvent(
                    oldId = wrapper.id,
                    newId = messageId
                )
            )

            val chatContent = wrapper.copy(id = messageId)

            saveMessage(containerId = pack.containerId, message = chatContent)
        }
        // Status observation starts once a token exists, so Started events can count this upload.
        observeUploadStatus()

        return pack.copy(
            mediaItem = pack.mediaItem.copy(
                targetUrl = token.uploadUrl!!
            ),
            itemId = messageId
        )
    }

    /**
     * Starts uploading, or stores the pack for the pending message if there is one.
     */
    fun startUpload(pack: MediaMessageItemPack) {
        // Without a pending message, the pack goes straight to the upload use case. With one, the
        // pack is stored under the pending message id for resolvePrice, and the pending message is
        // cleared so the next call starts normally.
        if (pendingMessage == null) {
            startUploadWorkManagerUseCase.bind(pack)
            startUploadWorkManagerUseCase.execute()
        } else {
            pendingMessage?.let {
                storePack(pack, it.id)
                pendingMessage = null
            }
        }
    }

    /**
     * Retrieves the upload token, creating the thread first for a recommended partner.
     */
    fun requestUploadToken(item: MediaMessageItemPack): MediaMessageItemPack {
        val recommendedItem = item.recommendedThreadBO

        // Each branch uses blockingGet, which blocks the calling thread until the request finishes
        // and rethrows its error. A recommended partner is sent as a MEMBER partner in a
        // thread-creation request together with the token request, using the pack's send time or
        // now.
        return if (recommendedItem != null) {
            val params = CreateThreadRequestDTO(
                CreateThreadRequestDataDTO(
                    PartnerRequestDTO(
                        recommendedItem.id,
                        recommendedItem.name,
                        PartnerRequestDTO.Type.MEMBER
                    )
                )
            )

            val createThreadParams = PostMediaMessageWithThreadParams(
                params,
                item.mediaItem.type.upToDTOType(),
                item.price,
                item.sendTime ?: OffsetDateTime.now()
            )

            val data =
                postMediaMessageWithThreadCreationInitialUseCase.buildUseCase(createThreadParams).blockingGet()

            // The pack's container becomes the id of the newly created thread before the token is
            // applied, so the updated ids and the saved message belong to that thread.
            val currentParam = item.copy(containerId = data.threadResponse.data!!.id!!)

            actionSubject.onNext(
                SenderEvent.ThreadLoadedEvent(threadDataMapper.toThread(data.threadResponse.data!!))
            )

            applyUploadToken(
                token = data.tokenResponse.data!!,
                pack = currentParam
            )
        } else {
            // This branch sends the price as a Float and no send time, while the thread branch
            // passes the Double price.
            val params = PostMediaMessageParams(
                item.containerId,
                item.mediaItem.type.upToDTOType(),
                item.price.toFloat()
            )

            val response = postMediaMessageInitialUseCase.buildUseCase(params).blockingGet()

            applyUploadToken(
                token = response.data!!,
                pack = item
            )
        }
    }

    /**
     * Treats a cancel like a finished upload: ids are updated without a thread id, the upload
     * count is lowered and the cached pack is dropped.
     */
    fun cancelPackUpload(data: MediaMessageItemPack) {
        updatePendingMessageIds(data.containerId, null, data.itemId)

        onUploadFinished()
        removePackFromCache(data.itemId)
    }

    // ============================================ Internal business related methods =============

    /**
     * Saves the message wrapper for the given container.
     */
    fun saveMessage(containerId: Int, message: MessageDTOWrapper) {
        localPendingMediaMessageHelper.saveMessage(containerId, message)
    }

    /**
     * Appends an entry built from the message id, ZERO and the given amount. If no list is stored,
     * the result stays null and nothing is added.
     */
    fun addRetryCount(message: ConversationMessage, retryAttemptAmount: Int) {
        sharedPreferencesHelper.retryCounts = sharedPreferencesHelper.retryCounts
            ?.apply {
                add(
                    MediaMessageRetryCount(message.id, ZERO, retryAttemptAmount)
                )
            }
    }

    /**
     * @param pendingMessage message which is being uploaded
     */
    fun setPendingMessage(pendingMessage: ConversationMessage?) {
        this.pendingMessage = pendingMessage
    }

    /**
     * A Started status only raises pendingUploadCount; the other three statuses are forwarded
     * unchanged to uploadStatePublish.
     */
    fun observeUploadStatus() {
        getMediaMessageUploadStatus.execute(onNext = {
            when (it) {
                is MediaUploadStatus.Started -> {
                    pendingUploadCount.incrementAndGet()
                }

                is MediaUploadStatus.Failed -> {
                    uploadStatePublish.onNext(it)
                }

                is MediaUploadStatus.InProgress,
                is MediaUploadStatus.Completed -> {
                    uploadStatePublish.onNext(it)
                }
            }
        })
    }

    /**
     * Unlike onUploadFinished, this checks for exactly zero and leaves the count untouched.
     */
    fun disposeIfIdle() {
        if (pendingUploadCount.get() == 0) {
            disposables.dispose()
        }
    }

    /**
     * Tags the local message's retry entry with its backend id and writes the list back. With no
     * matching entry, the list is rewritten unchanged.
     */
    fun updateBackendId(messageId: Int, backendId: Int) {
        val retryCounts = sharedPreferencesHelper.retryCounts

        retryCounts?.firstOrNull { it.isIdEquals(messageId) }?.setBackendId(backendId)
        sharedPreferencesHelper.retryCounts = retryCounts
    }

    companion object {
        const val POST_MEDIA_MESSAGE = "PostMediaMessage"
        const val ZERO = 0
    }
}
