/*
 * Sets up LivePrivateToggleView in an activity, pushes live status DTOs into its presenter's
 * stream and reads the labels of the options its RecyclerView shows. status idles the looper and
 * then measures and lays out the list by hand, because a RecyclerView only creates its child views
 * during layout; labels reads those children in order.
 */
package com.brinorel.feature.live

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import com.brinorel.data.model.live.response.LiveEventFuncDto
import com.brinorel.data.model.live.response.LiveEventFuncDto.LiveStatus
import com.brinorel.feature.live.privatetoggle.LivePrivateTogglePresenter
import com.brinorel.feature.live.privatetoggle.LivePrivateToggleView
import com.brinorel.influencery.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LivePrivateToggleViewTest {

    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private val view = LivePrivateToggleView(activity, null).also {
        activity.setContentView(it)
        // The view is bound to the activity's lifecycle before idling, so setup work posted by the
        // binding runs.
        it.bindLifecycle(activity)
        idle()
    }
    private val stream = streamOf(view.presenter)
    private val list = view.findViewById<RecyclerView>(R.id.rvChatToggle)

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun status(status: LiveStatus) {
        stream.send(LiveEventFuncDto(status))
        idle()
        list.measure(0, 0)
        list.layout(0, 0, 1000, 100)
    }

    private fun labels() = (0 until list.childCount).map { (list.getChildAt(it) as TextView).text.toString() }

    @Test
    fun aPrivateLiveOffersTheTypesAndSendsTheChoice() {
        // Subscribed before any status is sent, so the tapped selection is recorded.
        val sent = stream.getEvents().test()
        status(LiveStatus.PRIVATE)
        assertEquals(View.VISIBLE, view.visibility)
        assertEquals(listOf("Open", "Exclusive"), labels())

        list.getChildAt(0).performClick()
        // The first option, Open, sends a selection with isExclusive false.
        assertEquals(LivePrivateTogglePresenter.PrivateTypeSelected(isExclusive = false), sent.values().last())
    }

    @Test
    fun anAdminSessionOffersOnlyExclusiveAndAFreeLiveHidesTheToggle() {
        status(LiveStatus.ADMIN)
        assertEquals(listOf("Exclusive"), labels())
        // FREE right after ADMIN keeps the toggle visible; only after ADMIN_PRIVATE_END does FREE
        // hide it.
        status(LiveStatus.FREE)
        assertEquals(View.VISIBLE, view.visibility)
        status(LiveStatus.ADMIN_PRIVATE_END)
        status(LiveStatus.FREE)
        assertEquals(View.GONE, view.visibility)
    }
}
