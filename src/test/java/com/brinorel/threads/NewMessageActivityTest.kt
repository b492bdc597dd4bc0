/*
 * Tests the new-message screen against the TestBackend data. The contact list loads eight entries
 * and a typed query narrows them. Tapping an entry opens a conversation, opens a recommended
 * member's new conversation, or shows a toast for a deleted member. Losing the network shows a
 * banner.
 */
package com.brinorel.threads

import android.content.Context
import android.net.ConnectivityManager
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.brinorel.TestBackend
import com.brinorel.awaitMain
import com.brinorel.navigation.ConversationNavigator
import com.brinorel.threads.newmessage.NewMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NewMessageActivityTest {

    @get:Rule
    val backend = TestBackend()

    /**
     * Created lazily, so the activity is built inside the test body, after the backend rule has
     * been applied, and not when the test class is constructed.
     */
    private val activity by lazy { Robolectric.buildActivity(NewMessageActivity::class.java).setup().get() }
    private val list by lazy { activity.requireViewById<RecyclerView>(R.id.rvThreads) }

    /**
     * A RecyclerView under Robolectric has no attached rows until it is measured and laid out. The
     * 1000x4000 box must be tall enough for every row to attach, because only attached children
     * are read.
     */
    private fun names(): List<String> {
        list.measure(0, 0)
        list.layout(0, 0, 1000, 4000)
        return (0 until list.childCount).map { list.getChildAt(it).findViewById<TextView>(R.id.tvThreadName).text.toString() }
    }

    /**
     * Only searches attached children, so names() must run first to lay out the list. No match
     * throws NoSuchElementException.
     */
    private fun row(name: String) = (0 until list.childCount).map { list.getChildAt(it) }
        .first { it.findViewById<TextView>(R.id.tvThreadName).text == name }

    @Test
    fun loadsTheContactsAndATypedQueryNarrowsThem() {
        awaitMain { list.adapter!!.itemCount == 8 }
        assertEquals(listOf("Eli", "Finn", "Gus", "Hugo", "Alex", "Ben", "Carl", "Dan"), names())
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.llSearchView).visibility)

        // "AL" leaves only Alex, so the query match ignores case.
        activity.requireViewById<EditText>(R.id.etSearch).setText("AL")
        // Advances the main looper 500 ms so any delayed handling of the typed text runs before
        // waiting for the count to drop.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        awaitMain { list.adapter!!.itemCount == 1 }
        assertEquals(listOf("Alex"), names())
    }

    @Test
    fun choosingAnEntryOpensItsConversationUnlessTheMemberIsDeleted() {
        awaitMain { list.adapter!!.itemCount == 8 }
        names()
        // Carl is a deleted member: tapping him shows a toast and the screen stays open.
        row("Carl").performClick()
        assertEquals("This member has deleted their profile.", ShadowToast.getTextOfLatestToast())
        assertFalse(activity.isFinishing)

        // Ben opens the conversation screen with thread id 5002, and the new-message screen
        // finishes.
        row("Ben").performClick()
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals(ConversationNavigator.CONVERSATION_ACTIVITY, intent.component!!.className)
        assertEquals(5002, intent.getIntExtra(ConversationNavigator.EXTRA_THREAD_ID, 0))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun choosingARecommendedMemberOpensANewConversation() {
        awaitMain { list.adapter!!.itemCount == 8 }
        names()
        // Eli is a recommended member, so the started screen carries the recommended id 904.
        row("Eli").performClick()
        assertEquals(904, shadowOf(activity).nextStartedActivity.getIntExtra(ConversationNavigator.EXTRA_RECOMMENDED_ID, 0))
    }

    @Test
    fun offlineBannerFollowsTheNetwork() {
        val manager = activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Every registered network callback is told the active network was lost; the active
        // network must be non-null here.
        shadowOf(manager).networkCallbacks.forEach { it.onLost(manager.activeNetwork!!) }
        assertEquals(View.VISIBLE, activity.requireViewById<View>(R.id.flNetworkMessage).visibility)
    }
}
