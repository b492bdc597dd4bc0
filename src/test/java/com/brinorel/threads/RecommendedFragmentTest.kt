/*
 * Hosts RecommendedFragment alone in a plain AppCompatActivity and checks that it lists the
 * backend's four recommended members. Tapping one starts a new conversation carrying that member's
 * id.
 */
package com.brinorel.threads

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brinorel.TestBackend
import com.brinorel.awaitMain
import com.brinorel.navigation.ConversationNavigator
import com.brinorel.threads.list.recommended.RecommendedFragment
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RecommendedFragmentTest {

    @get:Rule
    val backend = TestBackend()

    @Test
    fun listsTheRecommendedMembersAndOpensTheChosenOne() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val fragment = RecommendedFragment()
        // commitNow attaches the fragment at once, so requireView has a view on the next line.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.rvThreads)
        awaitMain { list.adapter!!.itemCount == 4 }
        // The empty-state title text is set to "No recommendations" even while the list has four
        // items.
        assertEquals("No recommendations", fragment.requireView().findViewById<TextView>(R.id.tvEmptyTitle).text.toString())

        // Laying the list out is what attaches its rows. Child 1 is the second row, whose member
        // id is 905.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        list.getChildAt(1).performClick()
        assertEquals(905, shadowOf(activity).nextStartedActivity.getIntExtra(ConversationNavigator.EXTRA_RECOMMENDED_ID, 0))
    }
}
