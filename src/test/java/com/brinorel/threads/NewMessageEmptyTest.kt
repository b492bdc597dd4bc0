/*
 * With a backend whose member, thread and recommended lists are all empty, the new-message screen
 * shows its welcome view and hides both the search bar and the list.
 */
package com.brinorel.threads

import android.view.View
import com.brinorel.TestBackend
import com.brinorel.awaitMain
import com.brinorel.threads.newmessage.NewMessageActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NewMessageEmptyTest {

    /**
     * This JSON replaces the backend's data, so every list the screen loads is empty.
     */
    @get:Rule
    val backend = TestBackend("""{"members": [], "threads": [], "recommended": []}""")

    @Test
    fun noContactsShowTheEmptyStateWithoutSearch() {
        val activity = Robolectric.buildActivity(NewMessageActivity::class.java).setup().get()
        awaitMain { activity.requireViewById<View>(R.id.tvWelcome).visibility == View.VISIBLE }
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.llSearchView).visibility)
        assertEquals(View.GONE, activity.requireViewById<View>(R.id.rvThreads).visibility)
    }
}
