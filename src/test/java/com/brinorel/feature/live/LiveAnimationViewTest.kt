/*
 * Places a LiveAnimationView in an activity, feeds events into the StreamingConnector that
 * streamOf finds in its presenter, and reads the text of the view's first child to see which
 * animation shows. The performer saved in preferences before the view is built supplies the screen
 * name mia that later events are matched against. Every send idles the main looper, and
 * nextAnimation moves the looper clock on three seconds so the current animation ends.
 */
package com.brinorel.feature.live

import android.os.Looper
import android.preference.PreferenceManager
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.brinorel.feature.live.animation.LiveAnimationView
import com.brinorel.feature.live.animation.model.LiveChatEvent
import com.brinorel.feature.live.streaming.StreamEndedEvent
import com.brinorel.feature.live.streaming.StreamStartedEvent
import com.brinorel.feature.live.streaming.StreamingConnector.StreamEvent
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LiveAnimationViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get().also {
        PreferenceManager.getDefaultSharedPreferences(it).edit()
            .putString("performer", """{"id": 7, "displayName": "Mia", "screenName": "mia"}""").commit()
    }
    /**
     * The view is created after the preferences are written, since property initialisers run in
     * order.
     */
    private val view = LiveAnimationView(activity, null).also { activity.setContentView(it); idle() }
    private val stream = streamOf(view.presenter)
    private val label = (view as ViewGroup).getChildAt(0) as TextView

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun send(event: Any) {
        stream.send(event)
        idle()
    }

    /**
     * Returns null when the label is hidden, so stale text on a hidden label counts as nothing
     * shown.
     */
    private fun shown() = if (label.isShown) label.text.toString() else null

    private fun nextAnimation() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))

    @Test
    fun animationsPlayOneAtATimeInArrivalOrder() {
        send(LiveChatEvent.Surprise("Ben", null, "mia", "Rose"))
        send(LiveChatEvent.ShopMessage("Carl", null, "Poster"))
        send(LiveChatEvent.ActionRequest("Dan", null, "Dance"))
        // Three animations are queued, but only the first is shown.
        assertEquals("Ben: Rose", shown())
        nextAnimation()
        assertEquals("Carl: Poster", shown())
        nextAnimation()
        assertEquals("Dan: Dance", shown())
    }

    @Test
    fun onlyTheCurrentPerformersAnimationsPlayAndAnEndedStreamHoldsThem() {
        send(LiveChatEvent.Surprise("Ben", null, "someone else", "Rose"))
        send(StreamEvent.PerformerChangedEvent("ava"))
        send(LiveChatEvent.ShopMessage("Carl", "zoe", "Poster"))
        // Neither the other performer's animation nor zoe's shows once the performer changed to
        // ava.
        assertEquals(null, shown())

        send(StreamEndedEvent)
        send(LiveChatEvent.ShopMessage("Eve", "ava", "Mug"))
        assertEquals(null, shown())
        send(StreamStartedEvent)
        // The animation held while the stream had ended plays once it starts again.
        assertEquals("Eve: Mug", shown())
    }
}
