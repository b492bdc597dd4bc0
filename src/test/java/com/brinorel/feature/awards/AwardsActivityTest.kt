/*
 * Drives AwardsActivity against a TestBackend filled for each test with four performers, where the
 * user is performer 2, plus an optional awards object. open starts the backend, builds the
 * activity, waits on the main looper until loading ends and then stops the backend. All assertions
 * therefore read a finished screen. The tests cover the ranking with prizes and countdown, the
 * requirement list, the error titles, and the read-more and network banner behaviour.
 */
package com.brinorel.feature.awards

import android.content.Context
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import com.brinorel.TestBackend
import com.brinorel.awaitMain
import com.brinorel.influencery.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class AwardsActivityTest {

    /**
     * This is JSON without its outer braces, which open adds around it together with the awards
     * field. Because me is 2, Bea is the user in every test.
     */
    private val performers = """"me": 2, "performers": [{"id": 1, "displayName": "Ann"}, {"id": 2, "displayName": "Bea"},
        {"id": 3, "displayName": "Cat"}, {"id": 4, "displayName": "Dee"}]"""

    private fun open(awards: String?): AwardsActivity {
        // Example: open(null) yields {"me": 2, "performers": [...]} with no awards field at all,
        // which the error-answer test relies on.
        val backend = TestBackend("{$performers${awards?.let { ", \"awards\": $it" } ?: ""}}")
        backend.before()
        try {
            // The stand-in answers one request at a time; holding it shows the screen while loading.
            val activity = synchronized(backend.server) {
                Robolectric.buildActivity(AwardsActivity::class.java).setup().get().also {
                    assertEquals(View.VISIBLE, it.requireViewById<View>(R.id.flLoading).visibility)
                }
            }
            // The backend is stopped in finally right after this, so everything the screen loads
            // must be in place once the loading view is gone.
            awaitMain { activity.requireViewById<View>(R.id.flLoading).visibility == View.GONE }
            return activity
        } finally {
            // Runs on success and on failure; the returned activity stays alive after the backend
            // has stopped.
            backend.after()
        }
    }

    private fun AwardsActivity.text(id: Int) = requireViewById<TextView>(id).text.toString()

    /**
     * Reads one TextView per row of a container, in child order, skipping rows that lack the id.
     */
    private fun View.texts(id: Int) = (this as ViewGroup).let { group ->
        (0 until group.childCount).mapNotNull { group.getChildAt(it).findViewById<TextView>(id)?.text?.toString() }
    }

    @Test
    fun rankingShowsTheWinnersThenTheUsersRowAndTicks() {
        // Turns on daily_awards_price_rewards_enabled for this test only; the prize texts below
        // are checked with it on.
        val settings = File.createTempFile("remote-config", ".json").apply { writeText("""{"daily_awards_price_rewards_enabled": "true"}""") }
        System.setProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY, settings.path)
        try {
            val activity = open("""{"roundEndsInHours": 5, "prizes": [500, 100], "requirements": [{"type": "Messages", "target": 5, "progress": 5}],
                "results": [{"performerId": 1, "points": 90}, {"performerId": 2, "points": 10}, {"performerId": 3, "points": 50}]}""")
            val winners = activity.requireViewById<View>(R.id.llWinnersContainer)
            // Ranks follow points, not ids: Ann 90, Cat 50 and Bea 10 give the names in that
            // order.
            assertEquals(listOf("1", "2", "3"), winners.texts(R.id.tvRank))
            assertEquals(listOf("Ann", "Cat", "Bea"), winners.texts(R.id.tvDisplayName))
            // There are two prizes for three winners, so the third row's prize is empty. Amounts
            // print with a dollar sign and no decimals.
            assertEquals(listOf("$500", "$100", ""), winners.texts(R.id.tvPrize))
            assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.competitors).visibility)

            // Blanking the text and waiting for it to be rewritten shows the countdown keeps
            // ticking. Five hours minus the seconds already passed reads as 0d 4h.
            activity.requireViewById<TextView>(R.id.tvRemainingTime).text = ""
            awaitMain { activity.text(R.id.tvRemainingTime).startsWith("The round ends in 0d 4h") }
        } finally {
            System.clearProperty(FirebaseRemoteConfig.SETTINGS_FILE_PROPERTY)
        }
    }

    @Test
    fun endedRoundSaysSo() {
        val activity = open("""{"roundEndsInHours": -1, "prizes": [500], "requirements": [],
            "results": [{"performerId": 2, "points": 10}]}""")
        // A negative end time reads as ended, yet the results still fill the ranking.
        assertEquals("The round has ended", activity.text(R.id.tvRemainingTime))
        assertEquals(listOf("1"), activity.requireViewById<View>(R.id.llWinnersContainer).texts(R.id.tvRank))
    }

    @Test
    fun unmetRequirementsShowTheirProgressAndTimeLeft() {
        // One of the three is met: LiveHours 12 against a target of 10 counts as complete, while
        // Messages 7 of 50 and Stories 0 of 3 do not.
        val activity = open("""{"requirementsDeadlineInHours": 49, "requirements": [{"type": "LiveHours", "target": 10, "progress": 12},
            {"type": "Messages", "target": 50, "progress": 7}, {"type": "Stories", "target": 3, "progress": 0}]}""")
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.requirements).visibility)
        assertEquals("1 of 3 completed", activity.text(R.id.tvCompleted))
        // Moments after loading, 49 hours is just under 48h 59m. That splits into 2 whole days and
        // 0 whole hours.
        assertEquals("Time left: 2 days, 0 hours", activity.text(R.id.tvTimeLeft))
        val bar = activity.requireViewById<ProgressBar>(R.id.pbCompletion)
        // The bar counts requirements, not their units: max is their number and progress is the
        // completed ones.
        assertEquals(3 to 1, bar.max to bar.progress)
        // All three are listed whether met or not, each text built from its type and target.
        assertEquals(listOf("Go live for 10 hours", "Send 50 messages", "Post 3 stories"),
            activity.requireViewById<View>(R.id.llRequirementContainer).texts(R.id.tvRequirementItemText))
    }

    private fun errorTitle(activity: AwardsActivity) =
        activity.requireViewById<View>(R.id.awardsErrorView).findViewById<TextView>(R.id.tvTitle).text.toString()

    @Test
    fun anErrorAnswerShowsTheAwardsError() {
        // With no awards field, the backend answers with an error, and the awards error view
        // carries this title.
        assertEquals("The awards could not be loaded", errorTitle(open(null)))
    }

    @Test
    fun anUnknownRequirementShowsItsError() {
        // Followers is a type the screen does not know, so the whole view falls back to this
        // error.
        assertEquals("This requirement is not known", errorTitle(open("""{"requirementsDeadlineInHours": 5,
            "requirements": [{"type": "Followers", "target": 10, "progress": 1}]}""")))
    }

    @Test
    fun aUserOutsideTheResultsIsNotInTheAwardsAndSupportFollowsItsFlag() {
        val activity = open("""{"roundEndsInHours": 5, "prizes": [], "requirements": [], "results": [{"performerId": 1, "points": 1}]}""")
        // Only performer 1 has results, so user 2 is not in the awards. The contact-support button
        // stays gone with the remote flag at its default.
        assertEquals("You are not in the awards", errorTitle(activity))
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.btnContactSupport).visibility)
    }

    @Test
    fun readMoreOpensTheAwardsInformationAndTheBannerFollowsTheNetwork() {
        val activity = open("""{"roundEndsInHours": 5, "prizes": [], "requirements": [], "results": [{"performerId": 2, "points": 1}]}""")
        activity.requireViewById<View>(R.id.tvReadMoreAboutAwards).performClick()
        assertEquals("com.brinorel.feature.awards.info.AwardsInfoActivity", shadowOf(activity).nextStartedActivity.component!!.className)

        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Reports the active network as lost to every registered callback; the banner check
        // follows at once with no looper idling.
        shadowOf(manager).networkCallbacks.forEach { it.onLost(manager.activeNetwork!!) }
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.flNetworkMessage).visibility)
    }
}
