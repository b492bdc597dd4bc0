/*
 * Fills the championship header row from a ChampionshipCountdown: a subtitle with the formatted
 * progress, a line saying how long qualifying still runs, and a message about the active
 * performer's standing. bindHeader compares the countdown's end time with the current time and
 * takes one of two paths. While qualifying runs, it shows the remaining hours or days and a
 * position message. Once qualifying has ended, it shows an ended label and whether the position
 * reaches the playoff. Text colours are set on every path because a reused row keeps whatever the
 * previous bind left on its views.
 */
package com.brinorel.feature.championship.adapter

import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.brinorel.core.view.BaseViewHolder
import com.brinorel.feature.championship.model.ChampionshipCountdown
import com.brinorel.influencery.R
import com.brinorel.ui.format.NumberFormatUtils
import com.brinorel.ui.view.SpannableUtils

import org.threeten.bp.Duration
import org.threeten.bp.OffsetDateTime

internal class HeaderViewHolder(parent: ViewGroup) :
    BaseViewHolder(parent, R.layout.item_championship_header) {

    fun bindHeader(viewModel: ChampionshipCountdown) {
        itemView.findViewById<TextView>(R.id.tvChampionshipDescription).text = itemView.resources.getString(
          R.string.battle_championship_leaderboard_subtitle,
          NumberFormatUtils.formatDouble(viewModel.progress)
        )

    // Read once so that the comparison and the duration below use the same instant.
    val now = OffsetDateTime.now()
    if (viewModel.endTime.isAfter(now)) {
      val duration = Duration.between(now, viewModel.endTime)
      // toDays truncates, so adding one counts the day in progress: 30 hours left gives 1 + 1 = 2,
      // and 5 hours left gives 0 + 1 = 1.
      val days = duration.toDays() + 1

      // Grey is set again here because the ended path may have painted this view green.
      itemView.findViewById<TextView>(R.id.tvQualifyingRoundMessage).setTextColor(
        ContextCompat.getColor(
            itemView.context,
            R.color.text_color_grey
        )
      )

      when {
        // Only when less than 24 hours are left does days stay at 1, so the time is shown in
        // hours; for example, 5 hours 40 minutes truncates to 5 and uses the plural text with 5.
        days <= 1 -> {
          val hours = duration.toHours()
          itemView.findViewById<TextView>(R.id.tvChampionshipQualifyingTime).text = when {
            hours <= 1 -> itemView.resources.getString(R.string.battle_championship_leaderboard_qualifying_ends_is_hours_singular)
            else -> itemView.resources.getString(R.string.battle_championship_leaderboard_qualifying_ends_is_hours_plural, hours)
          }
        }
        else -> {
          itemView.findViewById<TextView>(R.id.tvChampionshipQualifyingTime).text = when {
            days == 1L -> itemView.resources.getString(R.string.battle_championship_leaderboard_qualifying_ends_is_days_singular)
            else -> itemView.resources.getString(R.string.battle_championship_leaderboard_qualifying_ends_is_days_plural, days)
          }
        }
      }

      // Positions 1 to 100 get a message with its "#position" part highlighted in green; any other
      // value falls to the text that asks for more battles.
      when (viewModel.activePerformerPosition) {
        in 1..100 ->
          itemView.findViewById<TextView>(R.id.tvQualifyingRoundMessage).text =
            SpannableUtils.highlight(
              itemView.resources.getString(
                R.string.battle_championship_leaderboard_info_subtitle_qualifying_position,
                viewModel.activePerformerPosition
              ),
              "#${viewModel.activePerformerPosition}",
              R.color.battle_championship_highlighted_green,
              itemView.context
            )
        else ->
          itemView.findViewById<TextView>(R.id.tvQualifyingRoundMessage).text =
            itemView.resources.getString(R.string.battle_championship_leaderboard_info_subtitle_qualifying_more_battles)
      }
    } else {
      // Reached when the end time is now or earlier, since isAfter is strict.
      itemView.findViewById<TextView>(R.id.tvChampionshipQualifyingTime).text =
        itemView.resources.getString(R.string.battle_championship_leaderboard_qualifying_ended)

      // After qualifying, positions 1 to 16 count as qualified for the playoff, 17 to 100 as not
      // qualified with the position shown, and any other value as not qualified without a rank;
      // each case sets its own colour.
      when (viewModel.activePerformerPosition) {
        in 1..16 -> {
          itemView.findViewById<TextView>(R.id.tvQualifyingRoundMessage).setTextColor(
            ContextCompat.getColor(
                itemView.context,
                R.color.battle_championship_highlighted_green
            )
          )
          itemView.findViewById<TextView>(R.id.tvQualifyingRoundMessage).text = itemView.resources.getString(R.string.battle_championship_leaderboard_info_subtitle_playoff_qualified)
        }
        in 17..100 -> {
          itemView.findViewById<TextView>(R.id.tvQualifyingRoundMessage).setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color_grey))
          itemView.findViewById<TextView>(R.id.tvQualifyingRoundMessage).text = itemView.resources.getString(R.string.battle_championship_leaderboard_info_subtitle_playoff_not_qualified, viewModel.activePerformerPosition)
        }
        else -> {
          itemView.findViewById<TextView>(R.id.tvQualifyingRoundMessage).setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color_grey))
          itemView.findViewById<TextView>(R.id.tvQualifyingRoundMessage).text = itemView.resources.getString(R.string.battle_championship_leaderboard_info_subtitle_playoff_not_qualified_no_rank)
        }
      }
    }
  }
}
