/*
 * Runs ChampionshipActivity against the seed data of a TestBackend that the JUnit rule starts and
 * stops around each test. The leaderboard tests wait until the list has one item decoration, the
 * pinned row for the user, and then read the adapter's current list. That list holds a countdown
 * header, an idle state, and competitor rows with a loading row among them. Other tests cover the
 * competitor mapper on its own, the about and support buttons, and the offline banner.
 */
package com.brinorel.feature.championship

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.preference.PreferenceManager
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.brinorel.TestBackend
import com.brinorel.awaitMain
import com.brinorel.core.session.SessionPersistenceHelper
import com.brinorel.feature.championship.adapter.LeaderboardAdapter
import com.brinorel.feature.championship.model.ChampionshipCompetitorMapper
import com.brinorel.feature.championship.model.ChampionshipCompetitorVM
import com.brinorel.feature.championship.model.ChampionshipCountdown
import com.brinorel.feature.championship.model.ChampionshipIdleState
import com.brinorel.feature.championship.model.ChampionshipLoadingState
import com.brinorel.feature.championshipinfo.ChampionshipInfoActivity
import com.brinorel.influencery.R
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.openapitools.client.models.CompetitionBattleChampionshipQualificationPositionDTO
import org.openapitools.client.models.CompetitionCompetitorDTO
import org.openapitools.client.models.CompetitionPerformerDTO
import org.openapitools.client.models.CompetitionPositionBattleStatsDTO
import org.openapitools.client.models.ProfileProfilePictureDTO
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class ChampionshipActivityTest {

    /**
     * As a rule, before and after run around every test, and before also writes the base_url
     * preference for the backend's port.
     */
    @get:Rule
    val backend = TestBackend()

    private fun open() = Robolectric.buildActivity(ChampionshipActivity::class.java).setup().get()

    private fun ChampionshipActivity.list() = requireViewById<RecyclerView>(R.id.rvChampionship)

    @Test
    fun showsTheLeaderboardWithTheUsersRowPinned() {
        val activity = open()
        // The single decoration is the pinned user row; waiting for it means the data has arrived
        // and been bound.
        awaitMain { activity.list().itemDecorationCount == 1 }
        val items = (activity.list().adapter as LeaderboardAdapter).currentList
        // The seed data places the user 19th.
        assertEquals(19, (items[0] as ChampionshipCountdown).activePerformerPosition)
        assertTrue(items[1] is ChampionshipIdleState)
        val competitors = items.filterIsInstance<ChampionshipCompetitorVM>()
        // Ranks 1 to 24 come in order, yet the loading row sits at index 18. Indexes 0 and 1 are
        // the countdown and idle states, so indexes 2 to 17 hold ranks 1 to 16, and the loading
        // row splits the list after rank 16.
        assertEquals(24, competitors.size)
        assertEquals((1..24).map { "$it" }, competitors.map { it.rank })
        assertTrue(items[18] is ChampionshipLoadingState)
        // Only one row, rank 19, is marked as the user's, matching the countdown's position.
        assertEquals(listOf("19"), competitors.filter { it.isActivePerformer }.map { it.rank })
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.pbLoading).visibility)
        assertEquals("You are #19 in the qualifying round", activity.requireViewById<TextView>(R.id.tvQualifyingRoundMessage).text.toString())
    }

    @Test
    fun showingTheListAgainKeepsOnePinnedRow() {
        val activity = open()
        awaitMain { activity.list().itemDecorationCount == 1 }
        val first = activity.list().getItemDecorationAt(0)
        // Showing the same list again must replace the decoration rather than add a second one.
        activity.showCompetitors((activity.list().adapter as LeaderboardAdapter).currentList)
        // Waits until the old decoration is gone or swapped, then checks that exactly one remains.
        awaitMain { activity.list().itemDecorationCount != 1 || activity.list().getItemDecorationAt(0) !== first }
        assertEquals(1, activity.list().itemDecorationCount)
    }

    @Test
    fun anUnrankedCompetitorIsListedOutsideTheTop() {
        val preferences = PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
        val picture = ProfileProfilePictureDTO(ProfileProfilePictureDTO.MediaKey._147_110_JPG, "https://img.test/7.jpg")
        // Mapped directly, with no backend involved. The DTO's first field is null, and the result
        // is rank - and not in the top.
        val competitor = ChampionshipCompetitorMapper(SessionPersistenceHelper(preferences, Gson())).map(CompetitionBattleChampionshipQualificationPositionDTO(
            null, CompetitionPerformerDTO(7, "Ava", listOf(picture)), CompetitionPositionBattleStatsDTO(1, 1, 0, 0), CompetitionCompetitorDTO(3f)), false)
        assertEquals("-" to false, competitor.rank to competitor.isInTop)
    }

    @Test
    fun aboutOpensTheInfoAndSupportAsksFirst() {
        val activity = open()
        activity.requireViewById<View>(R.id.ivAbout).performClick()
        // About starts ChampionshipInfoActivity straight away, with no dialog.
        assertEquals(ChampionshipInfoActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        activity.requireViewById<View>(R.id.btnContactSupport).performClick()
        // Support first shows an AlertDialog. Only after the positive button is clicked and the
        // main looper runs does the support chat start.
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("com.brinorel.feature.support.SupportChatActivity", shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun offlineBannerFollowsTheNetwork() {
        val activity = open()
        val banner = activity.requireViewById<View>(R.id.flNetworkMessage)
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val connectivity = shadowOf(manager)
        val network = manager.activeNetwork!!
        // Lost and then available, sent to every callback, toggle the banner both ways; each check
        // runs synchronously after the callbacks.
        connectivity.networkCallbacks.forEach { it.onLost(network) }
        assertEquals(View.VISIBLE, banner.visibility)
        connectivity.networkCallbacks.forEach { it.onAvailable(network) }
        assertEquals(View.GONE, banner.visibility)
    }
}
