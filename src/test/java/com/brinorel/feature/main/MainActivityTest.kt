/*
 * Starts MainActivity through the TestBackend rule, optionally with named remote features switched
 * on or with a given intent, and checks tabs, header, dialogs, started screens and the data the
 * backend receives. The local helpers read a view's visibility, the header title, the texts in a
 * view tree and the resource a tab icon was created from. Asynchronous results such as push
 * registration, uploads or leaving banners are awaited with awaitMain, in some cases while the
 * main looper's clock is advanced. Several tests change the backend's JSON between taps to steer
 * what the next request returns.
 */
package com.brinorel.feature.main

import android.content.Intent
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brinorel.TestBackend
import com.brinorel.awaitMain
import com.brinorel.core.session.SessionPersistenceHelper
import com.brinorel.data.model.Performer
import com.brinorel.feature.championship.ChampionshipActivity
import com.brinorel.influencery.R
import com.brinorel.ui.view.onboarding.OnboardingOverlayView
import com.google.gson.Gson
import kotlinx.android.synthetic.main.activity_main.tlNavigation
import kotlinx.android.synthetic.main.activity_main.vpPager
import kotlinx.android.synthetic.main.component_navigation_tab_home.view.ivHomeIcon
import kotlinx.android.synthetic.main.component_navigation_tab_home.view.vUnread
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    @get:Rule
    val backend = TestBackend()

    /**
     * The same preferences SessionPersistenceHelper uses, so a test can save a performer before
     * start and check it is removed after logout.
     */
    private val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())

    private fun MainActivity.visible(id: Int) = requireViewById<View>(id).visibility == View.VISIBLE

    private fun MainActivity.headerTitle() = requireViewById<TextView>(R.id.tvProfileName).text.toString()

    /**
     * Collects the text of every TextView in the tree, depth first in child order; views of other
     * kinds add nothing.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun MainActivity.iconOf(position: Int) =
        shadowOf(tlNavigation.getTabAt(position)!!.customView!!.ivHomeIcon.drawable).createdFromResId

    @Test
    fun opensOnTheMessagesWithTheProfileTheUnreadMarksAndPush() {
        val activity = backend.startMain()

        assertEquals(0, activity.vpPager.currentItem)
        assertTrue(activity.visible(R.id.ivLogoThreads))
        assertEquals("Jade Fox", activity.headerTitle())
        // Unread markers show on both the messages tab and the notifications tab.
        assertEquals(View.VISIBLE, activity.tlNavigation.getTabAt(0)!!.customView!!.vUnread.visibility)
        assertEquals(View.VISIBLE, activity.tlNavigation.getTabAt(TAB_NOTIFICATIONS)!!.customView!!.vUnread.visibility)
        // Push registration runs asynchronously; once pushDevices exists, exactly one device must
        // be in it.
        awaitMain { backend.server.data().has("pushDevices") }
        assertEquals(1, backend.server.data().getAsJsonArray("pushDevices").size())
        // The banner leaves with an animation, so each poll moves the looper clock on 200 ms until
        // the container is empty.
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            activity.requireViewById<ViewGroup>(R.id.flNetworkMessage).childCount == 0
        }
        // Calling this directly hides the notifications marker without any tap.
        activity.setNotificationUnreadVisible(false)
        assertEquals(View.GONE, activity.tlNavigation.getTabAt(TAB_NOTIFICATIONS)!!.customView!!.vUnread.visibility)
    }

    @Test
    fun tabsSwitchTheHeaderAndTheirIcons() {
        // Saved before start; statisticsLockedForThePerformerSaySo enables the same flag without
        // this save and is refused, while here the statistics tab opens.
        SessionPersistenceHelper(preferences, Gson()).savePerformer(Performer(109, "Jade Fox", null, null, true))
        val activity = backend.startMain("statistics_dashboard_enabled", "notification_history_enabled")

        activity.tapTab(TAB_STATISTICS)
        assertEquals(TAB_STATISTICS, activity.vpPager.currentItem)
        assertEquals("Statistics", activity.headerTitle())
        assertEquals(R.drawable.ic_message_deselected, activity.iconOf(0))

        activity.tapTab(TAB_NOTIFICATIONS)
        // A second tap on the current tab leaves it selected.
        activity.tapTab(TAB_NOTIFICATIONS)
        assertEquals(TAB_NOTIFICATIONS, activity.vpPager.currentItem)
        assertEquals("Notification history", activity.headerTitle())
        assertTrue(activity.visible(R.id.ivNotificationHistoryFilter))
        assertEquals(R.drawable.ic_notification_active, activity.iconOf(TAB_NOTIFICATIONS))
        // Opening the notifications tab clears its unread marker.
        assertEquals(View.GONE, activity.tlNavigation.getTabAt(TAB_NOTIFICATIONS)!!.customView!!.vUnread.visibility)

        activity.tapTab(TAB_PROFILE)
        assertEquals("Jade Fox", activity.headerTitle())
        assertTrue(activity.visible(R.id.ivMenu))
        // Leaving the notifications tab switches its icon back to the inactive one.
        assertEquals(R.drawable.ic_notification_inactive, activity.iconOf(TAB_NOTIFICATIONS))

        activity.tapTab(0)
        assertTrue(activity.visible(R.id.ivLogoThreads))
        // The messages tab shows the logo instead of the profile name.
        assertFalse(activity.visible(R.id.tvProfileName))
    }

    @Test
    fun lockedTabsStayAndExplainWhy() {
        val activity = backend.startMain()

        activity.tapTab(TAB_STATISTICS)
        // Without the features, the tap keeps the pager on page 0 and shows a message instead.
        assertEquals(0, activity.vpPager.currentItem)
        assertEquals("Statistics are not available yet.", latestMessage())

        activity.tapTab(TAB_NOTIFICATIONS)
        assertEquals(0, activity.vpPager.currentItem)
        assertEquals("The notification history is not available yet.", latestMessage())
    }

    @Test
    fun statisticsLockedForThePerformerSaySo() {
        val activity = backend.startMain("statistics_dashboard_enabled")

        activity.tapTab(TAB_STATISTICS)

        assertEquals(0, activity.vpPager.currentItem)
        assertEquals("Statistics are not available for your account.", latestMessage())
    }

    @Test
    fun profileIntentOpensOnTheProfileTab() {
        // The intent from createIntentWithProfile makes the activity open on the profile tab.
        val activity = backend.startMain(intent = MainActivity.createIntentWithProfile(RuntimeEnvironment.getApplication(), true))

        assertEquals(TAB_PROFILE, activity.vpPager.currentItem)
        assertEquals("Jade Fox", activity.headerTitle())
    }

    @Test
    fun headerButtonsOpenTheirScreens() {
        val activity = backend.startMain()

        activity.requireViewById<View>(R.id.ivChampionship).performClick()
        // The championship screen starts asynchronously; the other header buttons start theirs
        // before performClick returns.
        awaitMain { activity.nextScreen() == ChampionshipActivity::class.java.name }
        activity.requireViewById<View>(R.id.ivContest).performClick()
        assertEquals(MainNavigator.CONTEST_ACTIVITY, activity.nextScreen())
        activity.requireViewById<View>(R.id.ivNotificationHistoryFilter).performClick()
        assertEquals(MainNavigator.NOTIFICATION_FILTER_ACTIVITY, activity.nextScreen())
        activity.requireViewById<View>(R.id.ivCamera).performClick()
        assertEquals("Add media", latestTitle())
        // Dismissed so that the side menu becomes the latest dialog.
        latestDialog().dismiss()
        activity.requireViewById<View>(R.id.ivMenu).performClick()
        assertTrue(ShadowDialog.getLatestDialog() is com.brinorel.feature.main.menu.SideMenu)
    }

    @Test
    fun massMessageFollowsTheAllowance() {
        val activity = backend.startMain("mass_messaging_enabled")
        val massMessage = activity.requireViewById<View>(R.id.ivMassMessage)
        assertTrue(activity.visible(R.id.ivMassMessage))

        massMessage.performClick()
        // With the allowance left, mass message opens its screen.
        awaitMain { activity.nextScreen() == MainNavigator.MASS_MESSAGE_ACTIVITY }

        // With sentToday at 3 the tap shows the daily limit message instead.
        backend.server.data().getAsJsonObject("massMessages").addProperty("sentToday", 3)
        massMessage.performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("You have sent all the mass messages allowed today. Try again tomorrow.", latestMessage())
        latestDialog().dismiss()

        // sentToday is still 3, yet the followers message is the one shown, so with 10 followers
        // that refusal comes first.
        backend.server.data().getAsJsonObject("profile").addProperty("followers", 10)
        massMessage.performClick()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Mass messages are available once you have enough followers.", latestMessage())
    }

    @Test
    fun sideMenuEntriesOpenTheirScreensAndBackClosesItFirst() {
        val activity = backend.startMain()
        // Opens the menu anew for each entry, because choosing an entry leaves the menu.
        fun choose(entry: Int) {
            activity.requireViewById<View>(R.id.ivMenu).performClick()
            (ShadowDialog.getLatestDialog() as com.brinorel.feature.main.menu.SideMenu).findViewById<View>(entry).performClick()
        }

        mapOf(R.id.tvMenuSettings to MainNavigator.SETTINGS_ACTIVITY, R.id.tvMenuAccount to MainNavigator.ACCOUNT_ACTIVITY,
            R.id.tvMenuTerms to MainNavigator.TERMS_ACTIVITY, R.id.tvMenuPrivacy to MainNavigator.PRIVACY_ACTIVITY,
            R.id.tvMenuHelp to MainNavigator.HELP_ACTIVITY).forEach { (entry, screen) ->
            choose(entry)
            assertEquals(screen, activity.nextScreen())
        }

        choose(R.id.tvMenuSupportChat)
        assertEquals("Do you want to open the chat with our support team?", latestMessage())
        // Confirming the question starts the support chat screen.
        pressButton(AlertDialog.BUTTON_POSITIVE)
        assertEquals("com.brinorel.feature.support.SupportChatActivity", activity.nextScreen())

        // Holding the profile tab for 700 ms opens the side menu, as its profile name shows.
        activity.tapTab(TAB_PROFILE, heldMs = 700)
        val menu = ShadowDialog.getLatestDialog()
        assertTrue(menu.isShowing)
        assertEquals("Jade Fox", menu.findViewById<TextView>(R.id.tvMenuProfileName).text.toString())
        // The first back press only closes the menu; the second finishes the activity.
        activity.onBackPressed()
        assertFalse(menu.isShowing)
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun logoutAsksFirstAndWarnsWhileAnUploadRuns() {
        val activity = backend.startMain()
        fun logout() {
            activity.requireViewById<View>(R.id.ivMenu).performClick()
            ShadowDialog.getLatestDialog().findViewById<View>(R.id.tvMenuLogout).performClick()
        }

        // The stand-in answers one request at a time; holding it keeps the upload running.
        synchronized(backend.server) {
            activity.openCameraPicker()
            // Picking a 1024-byte file from the gallery starts an upload that stays running while
            // the server is held.
            activity.pickFromGallery(mediaFile("photo.jpg", 1024))
            logout()
            assertEquals("An upload is still running. If you log out now, it is lost.", latestMessage())
            latestDialog().dismiss()
        }

        // Once the server is released, the upload's status row is awaited before logging out
        // normally.
        awaitMain { activity.requireViewById<ViewGroup>(R.id.llUploadStatusesContainer).childCount == 1 }
        logout()
        assertEquals("Do you really want to log out?", latestMessage())
        pressButton(AlertDialog.BUTTON_POSITIVE)
        val login = shadowOf(activity).nextStartedActivity
        assertEquals("com.brinorel.login.LoginActivity", login.component!!.className)
        // The login screen is started with FLAG_ACTIVITY_CLEAR_TASK.
        assertTrue(login.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Logout also removes the saved performer.
        assertNull(SessionPersistenceHelper(preferences, Gson()).performer)
    }

    @Test
    fun pushSubscriptionFailureOffersSupportAndRetry() {
        // With pushAvailable false the subscription fails and a dialog offers retry and support.
        backend.server.data().getAsJsonObject("profile").addProperty("pushAvailable", false)
        val activity = backend.startMain()
        awaitMain { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("This device could not be subscribed to notifications.", latestMessage())

        val failed = latestDialog()
        pressButton(AlertDialog.BUTTON_POSITIVE)
        // Retrying fails again and shows a new dialog, told apart from the old one by identity.
        awaitMain { ShadowDialog.getLatestDialog() != failed && ShadowDialog.getLatestDialog().isShowing }
        assertEquals("This device could not be subscribed to notifications.", latestMessage())

        backend.server.data().getAsJsonObject("profile").addProperty("pushAvailable", true)
        // The stand-in answers one request at a time; holding it keeps the subscription connecting.
        synchronized(backend.server) {
            // The negative button opens the support chat and also starts a new subscription, shown
            // by the connecting banner.
            pressButton(AlertDialog.BUTTON_NEGATIVE)
            assertEquals("com.brinorel.feature.support.SupportChatActivity", activity.nextScreen())
            val banner = activity.requireViewById<ViewGroup>(R.id.flNetworkMessage)
            assertEquals(listOf("Connecting notifications…"), texts(banner))
        }
        // The subscription completes once the server is released.
        awaitMain { backend.server.data().has("pushDevices") }
        // Once subscribed, the banner leaves with its animation.
        awaitMain {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            activity.requireViewById<ViewGroup>(R.id.flNetworkMessage).childCount == 0
        }
    }

    @Test
    fun championshipOnboardingShowsOnceOnTheProfileTab() {
        val activity = backend.startMain("battle_championship_enabled")
        // Counts the overlays directly among the decor view's children.
        fun overlays(screen: MainActivity) = (screen.window.decorView as ViewGroup).let { root ->
            (0 until root.childCount).count { root.getChildAt(it) is OnboardingOverlayView }
        }

        activity.tapTab(TAB_PROFILE)
        assertTrue(activity.visible(R.id.ivChampionship))
        assertEquals(1, overlays(activity))

        // A second activity shows no overlay, so the first showing is remembered across
        // activities.
        val again = backend.startMain("battle_championship_enabled")
        again.tapTab(TAB_PROFILE)
        assertEquals(0, overlays(again))
    }

    @Test
    fun highlightBroadcastAndSentNotificationAreShown() {
        val activity = backend.startMain()

        activity.sendBroadcast(Intent("HIGHLIGHT_UPDATE_ACTION"))
        shadowOf(Looper.getMainLooper()).idle()
        // The snackbar is found among the children of clContent; single() fails if none or several
        // are there.
        val snackbar = activity.requireViewById<ViewGroup>(R.id.clContent).let { content ->
            (0 until content.childCount).map { content.getChildAt(it) }.single { it is com.google.android.material.snackbar.Snackbar.SnackbarLayout }
        }
        assertEquals("Your highlight has been updated.", snackbar.findViewById<TextView>(com.google.android.material.R.id.snackbar_text).text)

        val request = Intent("com.brinorel.SEND_NOTIFICATION")
        activity.startActivityForResult(request, 457)
        // receiveResult delivers the result for the intent started just before, and RESULT_OK
        // shows the send-notification view.
        shadowOf(activity).receiveResult(request, android.app.Activity.RESULT_OK, null)
        assertTrue(activity.visible(R.id.sendNotificationView))
    }

    @Test
    fun cameraSurveyIsReportedOnceAndNoLicenceWarningShowsWithoutAKey() {
        backend.startMain("ngs_streaming_sdk_camera_test", "go_live_feature_enabled")
        // No dialog at all appears, so no licence warning is shown.
        assertNull(ShadowDialog.getLatestDialog())
        awaitMain { backend.server.data().has("logs") }

        backend.startMain("ngs_streaming_sdk_camera_test")
        // The pause gives a second survey report time to reach the backend if one were sent;
        // single() then requires exactly one log entry.
        Thread.sleep(200)
        assertEquals("supported_cameras", backend.server.data().getAsJsonArray("logs").single().asJsonObject["event"].asString)
    }
}
