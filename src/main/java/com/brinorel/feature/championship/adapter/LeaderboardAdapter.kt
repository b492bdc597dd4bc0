/*
 * Shows the championship leaderboard as a RecyclerView list of ChampionshipState items, each
 * mapped by its concrete class to one of four row kinds. getItemViewType turns an item into a view
 * type, onCreateViewHolder builds the matching holder, and onBindViewHolder passes countdown and
 * competitor items to their holders. The table header and divider rows need no data. New lists go
 * through submitList, and ItemDiffCallback decides which rows are kept, rebound or replaced.
 */
package com.brinorel.feature.championship.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.brinorel.common.util.AppLogger
import com.brinorel.feature.championship.model.ChampionshipCompetitorVM
import com.brinorel.feature.championship.model.ChampionshipCountdown
import com.brinorel.feature.championship.model.ChampionshipIdleState
import com.brinorel.feature.championship.model.ChampionshipLoadingState
import com.brinorel.feature.championship.model.ChampionshipState

class LeaderboardAdapter : ListAdapter<ChampionshipState, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    /**
     * The idle and loading states serve as markers for the table header and divider rows, so their
     * order in the submitted list places those rows.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ChampionshipCountdown -> HEADER_VIEW_TYPE
        is ChampionshipIdleState -> TABLE_HEADER_VIEW_TYPE
        is ChampionshipCompetitorVM -> PLAYER_VIEW_TYPE
        is ChampionshipLoadingState -> DIVIDER_VIEW_TYPE
        else -> {
            // An unknown state is logged and given the base adapter's default type 0, which
            // matches none of the constants below.
            AppLogger.logException(RuntimeException("getItemViewType wrong type! Position was $position"))
            super.getItemViewType(position)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        // Holder and item are checked together, so a row whose holder and state disagree is logged
        // instead of failing on a cast.
        when {
            holder is HeaderViewHolder && item is ChampionshipCountdown ->
                holder.bindHeader(item)
            holder is DividerViewHolder && item is ChampionshipLoadingState -> {
                // no-op
            }
            holder is PlayerViewHolder && item is ChampionshipCompetitorVM -> holder.bindViewModel(item)
            holder is TableHeaderViewHolder && item is ChampionshipIdleState -> {
                // no-op
            }
            else -> AppLogger.logException(RuntimeException("Wrong ViewHolder type!"))
        }
    }

    /**
     * Must accept the values that getItemViewType returns; any other type throws here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        HEADER_VIEW_TYPE -> HeaderViewHolder(parent)
        PLAYER_VIEW_TYPE -> PlayerViewHolder(parent)
        TABLE_HEADER_VIEW_TYPE -> TableHeaderViewHolder(parent)
        DIVIDER_VIEW_TYPE -> DividerViewHolder(parent)
        else -> throw IllegalArgumentException("Wrong ViewHolder type!")
    }

    /**
     * ListAdapter runs these checks on each submitted list to work out which rows moved, were
     * inserted or removed, or need rebinding.
     */
    class ItemDiffCallback : DiffUtil.ItemCallback<ChampionshipState>() {

        /**
         * Two marker rows of the same type are the same item, and competitor rows are the same
         * item when their ids are equal.
         */
        override fun areItemsTheSame(oldItem: ChampionshipState, newItem: ChampionshipState) = when {
            oldItem is ChampionshipCountdown && newItem is ChampionshipCountdown -> true
            oldItem is ChampionshipIdleState && newItem is ChampionshipIdleState -> true
            oldItem is ChampionshipLoadingState && newItem is ChampionshipLoadingState -> true
            oldItem is ChampionshipCompetitorVM && newItem is ChampionshipCompetitorVM -> {
                oldItem.id == (newItem.id)
            }
            else -> false
        }

        /**
         * A row is unchanged only when the whole state objects are equal, so a competitor whose
         * points or rank changed is rebound in place.
         */
        override fun areContentsTheSame(oldItem: ChampionshipState, newItem: ChampionshipState) = oldItem == newItem
    }

    /**
     * Each state class maps to one of these view type ids, so they only need to stay distinct from
     * each other.
     */
    internal companion object {
        private const val HEADER_VIEW_TYPE = 1
        private const val TABLE_HEADER_VIEW_TYPE = 2
        private const val PLAYER_VIEW_TYPE = 3
        private const val DIVIDER_VIEW_TYPE = 4
    }
}
