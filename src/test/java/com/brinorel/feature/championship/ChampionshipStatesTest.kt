/*
 * visibleWith starts a backend with user 1 and no performers, loads the screen, and waits until
 * the progress bar is gone. It then returns one view's visibility and stops the backend in every
 * case.
 */
package com.brinorel.feature.championship

import android.view.View
import com.brinorel.TestBackend
import com.brinorel.awaitMain
import com.brinorel.influencery.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The empty and error states, each against a backend whose data leads there.
 */
@RunWith(RobolectricTestRunner::class)
class ChampionshipStatesTest {

    private fun visibleWith(championships: String, id: Int): Int {
        val backend = TestBackend("""{"me": 1, "performers": [], "championships": [$championships]}""")
        backend.before()
        try {
            val activity = Robolectric.buildActivity(ChampionshipActivity::class.java).setup().get()
            awaitMain { activity.requireViewById<View>(R.id.pbLoading).visibility == View.GONE }
            return activity.requireViewById<View>(id).visibility
        } finally {
            backend.after()
        }
    }

    @Test
    fun lastQualificationWithoutCompetitorsShowsTheEmptyText() {
        // Of three championships, the one whose qualification runs for 5 more hours with an empty
        // competitor list decides the screen. The ended old one and the later one without a
        // qualification do not.
        assertEquals(View.VISIBLE, visibleWith("""{"id": "old", "qualification": {"id": "unknown", "endsInHours": -5}},
            {"id": "c", "qualification": {"id": "q", "endsInHours": 5, "competitors": []}}, {"id": "later"}""", R.id.tvEmptyTop))
    }

    @Test
    fun anErrorAnswerShowsTheErrorState() {
        // A qualification with the id unknown leads to an error answer and the error text.
        assertEquals(View.VISIBLE, visibleWith("""{"id": "c", "qualification": {"id": "unknown", "endsInHours": 5}}""", R.id.tvError))
    }

    @Test
    fun noQualificationShowsTheErrorState() {
        // A championship with no qualification at all also ends in the error text, not the empty
        // one.
        assertEquals(View.VISIBLE, visibleWith("""{"id": "later"}""", R.id.tvError))
    }
}
