/*
 * Drives the app component's media sender against the TestBackend rule and checks both the JSON
 * the backend stores and the SenderEvents the sender publishes. Every test starts with
 * resetWorkManager and then a subscription that appends each event to a synchronized list. Uploads
 * finish asynchronously, so tests poll with awaitMain until the backend data or the event list
 * reaches the state they expect, and only then assert. Pending messages are read back from the
 * Paper store through pendingMessages, keyed by thread or container id.
 */
package com.brinorel.feature.conversation

import androidx.work.WorkInfo
import com.brinorel.App
import com.brinorel.TestBackend
import com.brinorel.awaitMain
import com.brinorel.core.domain.UnknownError
import com.brinorel.data.media.entity.MediaItem
import com.brinorel.data.media.entity.MediaMessageItemPack
import com.brinorel.data.model.MessageDTOWrapper
import com.brinorel.feature.conversation.common.ConversationSession
import com.brinorel.feature.conversation.common.MediaMessageUploader
import com.brinorel.feature.conversation.common.WaitForPriceWorker
import com.brinorel.feature.conversation.common.messagesender.MediaSender
import com.brinorel.feature.conversation.common.messagesender.SenderContract.SenderEvent
import com.brinorel.feature.conversation.item.ConversationMessage.MediaType
import com.brinorel.feature.conversation.item.ConversationMessage.MediaUploadState
import com.brinorel.influencery.R
import com.brinorel.thread.model.RecommendedViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap
import javax.inject.Provider
import kotlin.concurrent.thread

@RunWith(RobolectricTestRunner::class)
class MediaMessageSendingTest {

    @get:Rule
    val backend = TestBackend()

    private val app = RuntimeEnvironment.getApplication()
    /**
     * Keeps every published event in arrival order; synchronized so the subscription's appends and
     * the test's filtering can run on different threads.
     */
    private val events = Collections.synchronizedList(mutableListOf<SenderEvent>())
    /**
     * Lazy, so App.component is first read in setUp, after the backend rule has started and
     * WorkManager has been reset.
     */
    private val sender by lazy { App.component.mediaSender() }
    /**
     * Written with 2048 bytes on first use, which is the contentLength the first test expects;
     * tests that need a failing or a different upload overwrite these bytes.
     */
    private val photo by lazy { File(app.filesDir, "photo.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) } }

    @Before
    fun setUp() {
        // Runs before sender is first touched on the next line, so work left by earlier tests is
        // gone before this test's sender exists.
        resetWorkManager()
        sender.subscribe { events += it }
    }

    /**
     * The first Request argument is true exactly when no thread id is given; retryCount defaults
     * to 0, which is why a retried message later reports 1.
     */
    private fun request(price: Double, threadId: Int?, recommended: RecommendedViewModel? = null, retryCount: Int = 0) =
        MediaSender.Request(threadId == null, photo, MediaType.IMAGE, price, null, threadId, recommended, retryCount)

    /**
     * Uses lastOrNull because an item passes through several states; the result is null until a
     * state for that id is published.
     */
    private fun stateOf(itemId: Int) = events.filterIsInstance<SenderEvent.MessageStateEvent>().lastOrNull { it.itemId == itemId }?.state

    /**
     * The newest announced conversation item gives the local id that a RangeEvent later maps to
     * the server's id.
     */
    private fun localId() = events.filterIsInstance<SenderEvent.ConversationItemEvent>().last().conversationItem.id

    @Test
    fun aPickedImageIsUploadedOnceItsPriceIsSent() {
        // The upload starts without a price; sendMessage then supplies 7.0 for the same thread
        // 5001.
        sender.startMediaUpload(5001, null, null, photo, MediaType.IMAGE)
        sender.sendMessage(request(7.0, 5001))

        // The uploaded field is read with ?. because a backend message may not carry it yet.
        awaitMain { backend.messages(5001).any { it["uploaded"]?.asBoolean == true } }
        val message = backend.messages(5001).single()
        assertEquals("IMAGE", message["type"].asString)
        assertEquals(7.0, message["price"].asDouble, 0.0)
        assertEquals(2048, message["contentLength"].asInt)
        // Exactly one RangeEvent is expected, replacing the local id with the id the backend
        // assigned.
        val range = events.filterIsInstance<SenderEvent.RangeEvent>().single()
        assertEquals(localId(), range.oldId)
        assertEquals(message["id"].asInt, range.newId)
        // The state is looked up under the server id, so the UPLOADED state has to be published
        // with the id the RangeEvent switched to.
        awaitMain { stateOf(message["id"].asInt) == MediaUploadState.UPLOADED }
        // The Paper copy still says LOADING even though the published state is already UPLOADED.
        assertEquals(MessageDTOWrapper.UploadStatus.LOADING, pendingMessages(5001).single { it.id == message["id"].asInt }.uploadStatus)
    }

    @Test
    fun anImageForARecommendedMemberOpensTheThread() {
        // No thread id, so the sender has to open a thread with member 906 before it can post.
        sender.sendMessage(request(3.0, null, RecommendedViewModel(906, "Gus", null)))

        awaitMain { events.any { it is SenderEvent.ThreadLoadedEvent } }
        val thread = (events.first { it is SenderEvent.ThreadLoadedEvent } as SenderEvent.ThreadLoadedEvent).threadVM
        assertEquals("Gus", thread.partnerName)
        awaitMain { backend.messages(thread.id).any { it["uploaded"]?.asBoolean == true } }
        val message = backend.messages(thread.id).single()
        assertEquals(3.0, message["price"].asDouble, 0.0)
        // The pending message is stored under the new thread's id, not under the member id 906.
        assertTrue(pendingMessages(906).isEmpty())
        assertTrue(pendingMessages(thread.id).any { it.id == message["id"].asInt })
    }

    @Test
    fun aFailedUploadIsMarkedFailedAndItsRetryCountsTheAttempt() {
        // An empty photo makes the upload fail, yet the message is still created on the backend,
        // with uploaded false.
        photo.writeBytes(ByteArray(0))
        sender.sendMessage(request(5.0, 5001))
        // Waits for both conditions because the state can only be looked up once the backend
        // message and its id exist.
        awaitMain { backend.messages(5001).isNotEmpty() && stateOf(backend.messages(5001)[0]["id"].asInt) == MediaUploadState.ERROR }
        // single() holds because the failed send is the only item announced so far.
        val failed = events.filterIsInstance<SenderEvent.ConversationItemEvent>().single().conversationItem
        val failedId = backend.messages(5001).single()["id"].asInt
        assertEquals(app.getString(R.string.message_upload_failed_description),
            events.filterIsInstance<SenderEvent.ErrorEvent>().first().useCaseError.message)
        assertEquals(MessageDTOWrapper.UploadStatus.ERROR, pendingMessages(5001).single { it.id == failedId }.uploadStatus)
        assertEquals(false, backend.messages(5001).single()["uploaded"].asBoolean)

        // New 512-byte content, so the retried upload's contentLength tells it apart from the
        // failed one.
        photo.writeBytes(ByteArray(512) { 1 })
        sender.retryMessage(failed, 5001, null)

        // Checked without waiting: the failed item's MessageDeletedEvent must already be published
        // when retryMessage returns.
        assertTrue(events.any { it is SenderEvent.MessageDeletedEvent && it.itemId == failed.id })
        awaitMain { backend.messages(5001).any { it["uploaded"]?.asBoolean == true } }
        val retried = backend.messages(5001).single { it["uploaded"].asBoolean }
        // The request that failed had retryCount 0, so the retry reports 1.
        assertEquals(1, retried["retryCount"].asInt)
        assertEquals(512, retried["contentLength"].asInt)
    }

    @Test
    fun messagesWaitingTogetherForTheirPricesAreAllReleased() {
        // Reads the component's private provider field by reflection to obtain a
        // MediaMessageUploader, whose resolvePrice and storePack the test calls directly.
        @Suppress("UNCHECKED_CAST")
        val uploader = (App.component.javaClass.getDeclaredField("mediaMessageUploaderProvider").apply { isAccessible = true }
            .get(App.component) as Provider<MediaMessageUploader>).get()
        // Two packs for thread 5001 with item ids -31 and -32, both starting at price -1.0, which
        // leaves resolvePrice blocked, as the WAITING check shows.
        val packs = listOf(-31, -32).map { MediaMessageItemPack(MediaItem(photo.path, "", MediaItem.Type.IMAGE), 5001, it, -1.0) }
        val prices = ConcurrentHashMap<Int, Double>()
        // Each pack resolves on its own thread, so both calls can be blocked at the same time.
        val waiting = packs.map { pack -> thread { prices[pack.itemId] = uploader.resolvePrice(pack).price } }
        // Both threads must be parked before any price is stored, otherwise the test would not
        // show that waiting callers are released.
        awaitMain { waiting.all { it.state == Thread.State.WAITING } }

        // Storing each pack again with price 4.0 under its own item id must wake that pack's
        // waiter.
        packs.forEach { uploader.storePack(it.copy(price = 4.0), it.itemId) }
        // The 5-second limit keeps the test from hanging; a thread still blocked leaves its entry
        // out of prices and the map assertion fails.
        waiting.forEach { it.join(5000) }
        assertEquals(mapOf(-31 to 4.0, -32 to 4.0), prices.toMap())
    }

    @Test
    fun aCancelledUploadStopsBeforeAnythingIsPosted() {
        sender.startMediaUpload(5001, null, null, photo, MediaType.IMAGE)
        // Waits until the price-waiting worker is RUNNING, so the cancel hits work in progress
        // rather than work still enqueued.
        awaitMain { works(WaitForPriceWorker::class.java.name).any { it.state == WorkInfo.State.RUNNING } }

        sender.cancelUpload(5001, null)

        // all() is true on an empty list, so this wait also ends at once if no work carries the
        // tag.
        awaitMain { works(ConversationSession.TAG).all { it.state == WorkInfo.State.CANCELLED } }
        assertTrue(backend.messages(5001).isEmpty())
    }

    @Test
    fun aRequestWithoutAThreadIsRefused() {
        // false with no thread id, unlike request(), which passes true whenever threadId is null.
        sender.sendMessage(MediaSender.Request(false, photo, MediaType.IMAGE, 5.0, null, null, null))

        // The refusal is synchronous: the error is the only event, it is checked without waiting,
        // and no tagged work was enqueued.
        assertTrue((events.single() as SenderEvent.ErrorEvent).useCaseError is UnknownError)
        assertTrue(works(ConversationSession.TAG).isEmpty())
    }
}
