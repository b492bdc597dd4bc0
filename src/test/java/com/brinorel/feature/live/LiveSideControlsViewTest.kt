/*
 * Checks which LiveSideControlsView buttons are visible in each stream state and that taps send
 * StreamEvents into its presenter's stream. The companion writes a settings file with
 * multi_live_battle_enabled set and points the FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY system
 * property at it before the class runs, then clears the property and deletes the file afterwards.
 * The view is built with lscvHostType "1", and each send or tap idles the main looper before
 * anything is asserted. sent subscribes when the instance is created, so it records every event of
 * a test.
 */
package com.brinorel.feature.live

import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.brinorel.data.model.live.response.LiveEventFuncDto
import com.brinorel.domain.live.model.privategame.type.PrivateGameEntryPoint
import com.brinorel.feature.live.sidecontrols.LiveSideControlsView
import com.brinorel.feature.live.streaming.ShowInviteAction
import com.brinorel.feature.live.streaming.StreamEndedEvent
import com.brinorel.feature.live.streaming.StreamStartedEvent
import com.brinorel.feature.live.streaming.StreamingConnector.StreamEvent
import com.brinorel.influencery.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class LiveSideControlsViewTest {

    companion object {
        /**
         * Shared by the whole class; written once and deleted after the last test.
         */
        private val settings = File.createTempFile("remote-config", ".json")

        @BeforeClass
        @JvmStatic
        fun enableBattles() {
            // Must run before any view is built, which @BeforeClass guarantees.
            settings.writeText("""{"multi_live_battle_enabled": "true"}""")
            System.setProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY, settings.path)
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            System.clearProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY)
            settings.delete()
        }
    }

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val view = LiveSideControlsView(activity, Robolectric.buildAttributeSet().addAttribute(R.attr.lscvHostType, "1").build())
        .also { activity.setContentView(it); idle() }
    private val stream = streamOf(view.presenter)
    /**
     * Subscribed while the test instance is being built, so events sent before the first tap are
     * also recorded.
     */
    private val sent = stream.getEvents().test()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun send(event: Any) {
        stream.send(event)
        idle()
    }

    private fun visible(id: Int) = view.findViewById<View>(id).visibility == View.VISIBLE

    private fun tap(id: Int) {
        view.findViewById<View>(id).performClick()
        idle()
    }

    @Test
    fun controlsFollowTheStreamState() {
        send(ShowInviteAction)
        send(StreamEvent.VipShow.Visibility(true))
        // Before the stream starts, rotate camera, invite and VIP show are all visible.
        assertEquals(listOf(true, true, true), listOf(visible(R.id.ivRotateCamera), visible(R.id.ivInvite), visible(R.id.ivVipShow)))

        send(StreamStartedEvent)
        // A started stream hides all three.
        assertEquals(listOf(false, false, false), listOf(visible(R.id.ivRotateCamera), visible(R.id.ivInvite), visible(R.id.ivVipShow)))

        send(StreamEndedEvent)
        // An ended stream brings rotate camera back but not invite.
        assertEquals(listOf(true, false), listOf(visible(R.id.ivRotateCamera), visible(R.id.ivInvite)))

        // A VIP_SHOW status hides the VIP show button.
        send(LiveEventFuncDto(LiveEventFuncDto.LiveStatus.VIP_SHOW))
        assertEquals(false, visible(R.id.ivVipShow))
    }

    @Test
    fun tapsReachTheStream() {
        send(StreamEvent.VipShow.Visibility(true))
        send(StreamEvent.PrivateGame.Visibility(true))
        send(StreamEvent.HotShow.Visibility(true))
        tap(R.id.vRotateCameraTap)
        tap(R.id.vVipShowTap)
        // Under VIP_COUNTDOWN the same VIP tap sends Cancel instead of Start.
        send(LiveEventFuncDto(LiveEventFuncDto.LiveStatus.VIP_COUNTDOWN))
        tap(R.id.vVipShowTap)
        tap(R.id.vHotShowTap)
        tap(R.id.vPrivateGameTap)
        // The Visibility events the test sent also show up in sent, so they are filtered out,
        // leaving only the events the taps produced, in tap order.
        val actions = sent.values().filter { it is StreamEvent && it !is StreamEvent.VipShow.Visibility && it !is StreamEvent.PrivateGame.Visibility && it !is StreamEvent.HotShow.Visibility }
        assertEquals(listOf(StreamEvent.RotateCamera, StreamEvent.VipShow.Start, StreamEvent.VipShow.Cancel, StreamEvent.HotShow.Click,
            StreamEvent.PrivateGame.Open(PrivateGameEntryPoint.SIDE_CONTROLS)), actions)
    }

    @Test
    fun battleButtonOpensTheTutorialFirstThenSearchesWithTheMusicAlert() {
        send(LiveEventFuncDto(LiveEventFuncDto.LiveStatus.FREE))
        // A FREE status shows both the battle button and its tutorial hint.
        assertEquals(true to true, visible(R.id.lscbBattleMode) to visible(R.id.tvBattleModeTutorialInfo))
        tap(R.id.lscbBattleMode)
        // While the tutorial hasn't been shown, the tap only sends Battle.Clicked.
        assertEquals(StreamEvent.Battle.Clicked, sent.values().last())

        // Marking the tutorial as shown makes the next tap start a search and show the music
        // alert.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("battle_mode_tutorial_shown", true).commit()
        tap(R.id.lscbBattleMode)
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(alert.isShowing)
        // The button's own text switches to Searching… while the alert is open.
        assertEquals("Searching…", view.findViewById<View>(R.id.lscbBattleMode).findViewById<TextView>(R.id.tvText).text.toString())

        alert.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        idle()
        // The negative button stores show_battle_music_alert as false.
        assertEquals(false, PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("show_battle_music_alert", true))
    }
}
