/*
 * Sends text message packs through the same WorkManager request the app builds and checks the
 * outcome in three places: the TestBackend data, the text message sender's events and the
 * pending-message store. setUp resets WorkManager and then subscribes to the sender's actions,
 * collecting them in a synchronized list. send enqueues the factory's request and blocks until the
 * work has finished, so each test runs one send to completion before it asserts anything.
 */
package com.brinorel.feature.conversation

import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.brinorel.App
import com.brinorel.TestBackend
import com.brinorel.awaitMain
import com.brinorel.data.media.entity.RecommendedThreadBO
import com.brinorel.data.media.entity.TextMessagePack
import com.brinorel.data.model.MessageDTOWrapper
import com.brinorel.feature.conversation.common.messagesender.SenderContract.SenderEvent
import com.brinorel.feature.conversation.item.ConversationMessage.TextMessage.TextMessageItem
import com.brinorel.feature.conversation.item.ConversationMessage.TextMessage.TextMessageItem.TextUploadStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime
import java.util.Collections
import java.util.UUID

@RunWith(RobolectricTestRunner::class)
class TextMessageSendingTest {

    @get:Rule
    val backend = TestBackend()

    /**
     * Synchronized because the worker's events and the test's reads may come from different
     * threads.
     */
    private val events = Collections.synchronizedList(mutableListOf<SenderEvent>())

    @Before
    fun setUp() {
        resetWorkManager()
        // Subscribing before any send is what puts the CREATED item at index 0 of events.
        App.component.textMessageSender().getActions().subscribe { events += it }
    }

    /** Sends the pack as the app does: the factory's request, run by WorkManager. */
    private fun send(pack: TextMessagePack): WorkInfo.State {
        val request = App.component.textMessageWorkRequestFactory().createWorkRequest(pack).build()
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        workManager.enqueue(request)
        // isFinished covers SUCCEEDED, FAILED and CANCELLED, so the wait ends however the worker
        // ends.
        awaitMain { state(workManager, request.id).isFinished }
        return state(workManager, request.id)
    }

    /**
     * The future is read blocking; !! relies on the id having been enqueued by send.
     */
    private fun state(workManager: WorkManager, id: UUID) = workManager.getWorkInfoById(id).get()!!.state

    /**
     * Only MessageUpdatedEvents count here: the CREATED item arrives as a ConversationItemEvent
     * and the SUCCESS one as a MediaProgressEvent, so neither status shows up in this list.
     */
    private fun statuses() = events.mapNotNull { (it as? SenderEvent.MessageUpdatedEvent)?.conversationItem as? TextMessageItem }
        .map { it.uploadStatus }

    @Test
    fun aTextMessageReachesItsThreadAndItsStatesArePublished() {
        // Thread 5001, no recommended member, local item id -7.
        assertEquals(WorkInfo.State.SUCCEEDED, send(TextMessagePack(5001, null, -7, "See you there", OffsetDateTime.now())))

        val message = backend.messages(5001).single()
        assertEquals("See you there", message["text"].asString)
        // Besides storing the message, the backend updates the thread's lastMessage.
        assertEquals("See you there", backend.thread(5001)["lastMessage"].asString)
        assertEquals(TextUploadStatus.CREATED, ((events[0] as SenderEvent.ConversationItemEvent).conversationItem as TextMessageItem).uploadStatus)
        assertEquals(listOf(TextUploadStatus.LOADING), statuses())
        val sent = events.last() as SenderEvent.MediaProgressEvent
        assertEquals(TextUploadStatus.SUCCESS, sent.conversationItem.uploadStatus)
        // The event keeps the local item id -7, while sentMessageId carries the id the backend
        // assigned.
        assertEquals(-7, sent.conversationItem.itemId)
        assertEquals(message["id"].asInt, sent.sentMessageId)
        // The stored pending copy still reads LOADING after a successful send.
        assertEquals(MessageDTOWrapper.UploadStatus.LOADING, pendingMessages(5001).single().uploadStatus)
    }

    @Test
    fun aFirstMessageToARecommendedMemberOpensTheThread() {
        // Thread id 0 with recommended member 905, so the worker has to create the thread first.
        assertEquals(WorkInfo.State.SUCCEEDED, send(TextMessagePack(0, RecommendedThreadBO(905, "Finn"), -8, "Hello Finn", OffsetDateTime.now())))

        // The new thread is found by partner id because its id is assigned by the backend.
        val thread = backend.server.data().getAsJsonArray("threads").map { it.asJsonObject }.single { it["partnerId"].asInt == 905 }
        assertEquals("Hello Finn", backend.messages(thread["id"].asInt).single()["text"].asString)
        val loaded = events.filterIsInstance<SenderEvent.ThreadLoadedEvent>().single()
        assertEquals(thread["id"].asInt, loaded.threadVM.id)
        assertEquals("Finn", loaded.threadVM.partnerName)
        // The pending message is stored under the new thread's id, and nothing is left under 0.
        assertEquals(listOf(-8), pendingMessages(thread["id"].asInt).map { it.id })
        assertTrue(pendingMessages(0).isEmpty())
    }

    @Test
    fun aFailedSendIsStoredAsFailedAndReported() {
        // With thread 4242 the send fails, and the work itself ends FAILED.
        assertEquals(WorkInfo.State.FAILED, send(TextMessagePack(4242, null, -9, "Nobody there", OffsetDateTime.now())))

        // LOADING then ERROR, and an ErrorEvent is the last event published.
        assertEquals(listOf(TextUploadStatus.LOADING, TextUploadStatus.ERROR), statuses())
        assertEquals(true, events.last() is SenderEvent.ErrorEvent)
        assertEquals(MessageDTOWrapper.UploadStatus.ERROR, pendingMessages(4242).single().uploadStatus)
    }
}
