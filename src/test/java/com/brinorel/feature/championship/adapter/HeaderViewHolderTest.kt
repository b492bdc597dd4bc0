/*
 * Binds ChampionshipCountdown values to one HeaderViewHolder and joins the time label and the
 * position message with a bar, so each case checks both texts at once. The end time is relative to
 * now.
 */
package com.brinorel.feature.championship.adapter

import android.widget.FrameLayout
import android.widget.TextView
import com.brinorel.feature.championship.model.ChampionshipCountdown
import com.brinorel.influencery.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.OffsetDateTime

@RunWith(RobolectricTestRunner::class)
class HeaderViewHolderTest {

    private val holder = HeaderViewHolder(FrameLayout(RuntimeEnvironment.getApplication()))

    private fun header(minutesLeft: Long, position: Int): String {
        // Only the end time and the position vary between cases; the first and third arguments
        // stay fixed.
        holder.bindHeader(ChampionshipCountdown(true, OffsetDateTime.now().plusMinutes(minutesLeft), 50000.0, position))
        fun text(id: Int) = holder.itemView.findViewById<TextView>(id).text.toString()
        return text(R.id.tvChampionshipQualifyingTime) + " | " + text(R.id.tvQualifyingRoundMessage)
    }

    @Test
    fun timeLeftAndPositionMessagesFollowTheRound() {
        // Five and a half hours left shows as 5 hours. 60 * 60 minutes is 60 hours and shows as 3
        // days.
        assertEquals("Qualifying ends in 5 hours | You are #3 in the qualifying round", header(5 * 60 + 30, 3))
        // Position 101 is outside the top 100, so the message asks for more battles.
        assertEquals("Qualifying ends in 3 days | Win more battles to get into the top 100", header(60 * 60, 101))
        // After the end, 16 qualifies and 17 does not. -1 gives the same refusal but with no rank.
        assertEquals("Qualifying has ended | You qualified for the playoff!", header(-10, 16))
        assertEquals("Qualifying has ended | You did not qualify for the playoff: rank 17", header(-10, 17))
        assertEquals("Qualifying has ended | You did not qualify for the playoff", header(-10, -1))
    }
}
