/*
 * Tests ConversationInputField's switch between the send button and the microphone, and its
 * voice-recording gestures on the microphone view. Setup makes RxJava's computation scheduler a
 * TestScheduler, so the recording timer moves only when a test advances it, and makes io work run
 * inline. A listener appends each recording callback to events as a string, and tests compare the
 * whole sequence.
 */
package com.brinorel.ui.view.conversation

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.brinorel.influencery.R
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.schedulers.TestScheduler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class ConversationInputFieldTest {

    /**
     * Recording time passes only through advanceTimeBy on this scheduler.
     */
    private val clock = TestScheduler()
    /**
     * Callbacks in order, for example "cancelled true" for setRecordingCancelled(true).
     */
    private val events = mutableListOf<String>()
    private lateinit var field: ConversationInputField

    @Before
    fun host() {
        RxJavaPlugins.setComputationSchedulerHandler { clock }
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        field = ConversationInputField(activity)
        field.listener = object : ConversationInputField.RecordingListener {
            override fun onRecordingStarted() { events += "started" }
            override fun onRecordingCompleted() { events += "completed" }
            override fun setRecordingCancelled(canceled: Boolean) { events += "cancelled $canceled" }
        }
        activity.setContentView(field)
        idle()
    }

    /**
     * Removes the scheduler handlers so they do not carry over into other tests in the same JVM.
     */
    @After
    fun resetSchedulers() = RxJavaPlugins.reset()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun visible(id: Int) = field.findViewById<View>(id).visibility == View.VISIBLE

    /**
     * Each event gets its own down time of now and an event time of down plus heldMillis. The
     * field sees the hold length from the event times, not from the clock. x gives the horizontal
     * position used for sliding.
     */
    private fun touch(action: Int, heldMillis: Long = 0, x: Float = 0f) {
        val down = SystemClock.uptimeMillis()
        field.findViewById<View>(R.id.ivMicrophone).dispatchTouchEvent(MotionEvent.obtain(down, down + heldMillis, action, x, 0f, 0))
        idle()
    }

    @Test
    fun typingShowsSendAndADisabledFieldTakesNoText() {
        val input = field.findViewById<EditText>(R.id.etInput)
        input.setText("Hello")
        // Non-blank text shows send and hides the microphone; whitespace-only text counts as empty
        // and brings the microphone back.
        assertEquals(true to false, visible(R.id.tvSend) to visible(R.id.ivMicrophone))
        input.setText("   ")
        assertEquals(false to true, visible(R.id.tvSend) to visible(R.id.ivMicrophone))

        // Once the field is disabled, text set on it does not stay, so the input ends empty.
        field.setInputFieldEnabled(false)
        input.setText("Hello")
        assertEquals("", input.text.toString())
    }

    @Test
    fun holdingRecordsWithARunningCounterUntilItStopsAtSixtySeconds() {
        touch(MotionEvent.ACTION_DOWN)
        assertEquals(listOf("started"), events)
        assertFalse(visible(R.id.etInput))
        // Five seconds on the test clock shows the counter as "0:05".
        clock.advanceTimeBy(5, TimeUnit.SECONDS)
        idle()
        assertEquals("0:05", field.findViewById<TextView>(R.id.tvRecordTime).text.toString())

        // That brings the total to 65 seconds, past the 60-second cap, so recording completes on
        // its own and the text input returns.
        clock.advanceTimeBy(60, TimeUnit.SECONDS)
        idle()
        assertEquals(listOf("started", "completed"), events)
        assertEquals(true to false, visible(R.id.etInput) to visible(R.id.tvRecordTime))

        // A release after the recording has already completed adds no further callback.
        touch(MotionEvent.ACTION_UP, heldMillis = 61_000)
        assertEquals(listOf("started", "completed"), events)
    }

    @Test
    fun releasingSendsAfterASecondAndCancelsBefore() {
        // A 1500 ms hold completes, while a 300 ms hold cancels with false. The threshold lies
        // between these two holds.
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP, heldMillis = 1500)
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_UP, heldMillis = 300)
        assertEquals(listOf("started", "completed", "started", "cancelled false"), events)
    }

    @Test
    fun slidingLeftCancelsAndReturnsToTextAfterTwoSeconds() {
        // Two far-left moves cancel once with true and show the deleted-message view in place of
        // the input.
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_MOVE, x = -2000f)
        touch(MotionEvent.ACTION_MOVE, x = -2000f)
        assertEquals(listOf("started", "cancelled true"), events)
        assertEquals(true to false, visible(R.id.tvMessageDeleted) to visible(R.id.etInput))

        // Two seconds of looper time restore the text input.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertEquals(false to true, visible(R.id.tvMessageDeleted) to visible(R.id.etInput))
    }

    @Test
    fun aGestureTakenAwayEndsTheRecordingAndTheNextPressCanSlideAgain() {
        fun slideAway() = repeat(2) { touch(MotionEvent.ACTION_MOVE, x = -2000f) }
        touch(MotionEvent.ACTION_DOWN)
        slideAway()
        // A cancel right after a slide adds nothing. A plain press then cancelled reports
        // "cancelled false", and the third press can slide to "cancelled true" again, so the slide
        // state was reset.
        touch(MotionEvent.ACTION_CANCEL)
        touch(MotionEvent.ACTION_DOWN)
        touch(MotionEvent.ACTION_CANCEL)
        touch(MotionEvent.ACTION_DOWN)
        slideAway()
        assertEquals(listOf("started", "cancelled true", "started", "cancelled false", "started", "cancelled true"), events)
    }

    @Test
    fun listScrollsOnlyWhileEnabled() {
        val list = ConversationRecyclerView(field.context).apply { layoutManager = LinearLayoutManager(context) }
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0)
        // With scrolling disabled, the list refuses a down event both when intercepting and when
        // handling it.
        list.scrollEnabled = false
        assertFalse(list.onInterceptTouchEvent(down))
        assertFalse(list.onTouchEvent(down))
    }
}
