/*
 * Fills a leaderboard row for one competitor: rank, name, stats, formatted points and avatar, with
 * colours and a background that single out the active performer. Both public bind methods go
 * through applyViewModel. bindViewModel has the avatar loaded from the view model's profileImage,
 * while bindWithProfileImage skips that load and puts a given drawable into the avatar view. Every
 * bind sets alpha, texts, colours and background in both branches, so a reused row keeps nothing
 * from its previous competitor.
 */
package com.brinorel.feature.championship.adapter

import android.graphics.drawable.Drawable
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.brinorel.common.image.ImageLoader
import com.brinorel.core.util.ThemeColors
import com.brinorel.core.view.BaseViewHolder
import com.brinorel.feature.championship.model.ChampionshipCompetitorVM
import com.brinorel.influencery.R
import com.brinorel.ui.format.NumberFormatUtils
import com.brinorel.ui.view.TextColorUtils
import com.brinorel.ui.util.ViewUtils

import xyz.schwaab.avvylib.AvatarView

class PlayerViewHolder(parentView: ViewGroup) :
    BaseViewHolder(parentView, R.layout.item_championship_player) {

    /**
     * loadAvatar also decides the dimming: with true, competitors outside the top get 0.5 alpha,
     * and with false the row is always fully opaque.
     */
    private fun applyViewModel(viewModel: ChampionshipCompetitorVM, loadAvatar: Boolean) {
        itemView.findViewById<ConstraintLayout>(R.id.clContent).alpha = when {
            viewModel.isInTop || loadAvatar.not() -> 1.0F
            else -> 0.5F
        }

        itemView.findViewById<TextView>(R.id.tvRank).text = viewModel.rank
        itemView.findViewById<TextView>(R.id.tvDisplayName).text = viewModel.name
        // Skipped when the caller supplies the image itself.
        if (loadAvatar) {
            ImageLoader.load(
                imageView = itemView.findViewById<AvatarView>(R.id.avAvatar),
                resource = viewModel.profileImage,
                placeholderId = R.drawable.profile_placeholder
            )
        }
        itemView.findViewById<TextView>(R.id.tvStats).text = viewModel.stats
        itemView.findViewById<TextView>(R.id.tvPoints).text =
            NumberFormatUtils.formatFloat(viewModel.points)

        // The active performer's stats, points and rank are white, matching the bg_competitor
        // background set below; for others they are grey, and the name is okinawa_black.
        TextColorUtils.setTextColorRes(
            itemView.findViewById<TextView>(R.id.tvStats),
            ThemeColors.pick(
                viewModel.isActivePerformer,
                R.color.white,
                R.color.text_color_grey
            )
        )
        TextColorUtils.setTextColorRes(
            itemView.findViewById<TextView>(R.id.tvPoints),
            ThemeColors.pick(
                viewModel.isActivePerformer,
                R.color.white,
                R.color.text_color_grey
            )
        )
        TextColorUtils.setTextColorRes(
            itemView.findViewById<TextView>(R.id.tvRank),
            ThemeColors.pick(
                viewModel.isActivePerformer,
                R.color.white,
                R.color.text_color_grey
            )
        )
        TextColorUtils.setTextColorRes(
            itemView.findViewById<TextView>(R.id.tvDisplayName),
            ThemeColors.pick(
                viewModel.isActivePerformer,
                R.color.white,
                R.color.okinawa_black
            )
        )

        // Both branches set a background, so a row that last showed the active performer loses its
        // highlight.
        if (viewModel.isActivePerformer) {
            itemView.findViewById<ConstraintLayout>(R.id.clContent)
                .setBackgroundResource(R.drawable.bg_competitor)
        } else {
            ViewUtils.setBackgroundColorRes(
                itemView.findViewById<ConstraintLayout>(R.id.clContent),
                R.color.white
            )
        }
    }

    fun bindViewModel(viewModel: ChampionshipCompetitorVM) {
        applyViewModel(viewModel, true)
    }

    fun bindWithProfileImage(viewModel: ChampionshipCompetitorVM, profileImage: Drawable) {
        // Runs before setImageDrawable and, with loadAvatar false, starts no image load of its
        // own, so the given drawable is what the avatar view shows.
        applyViewModel(viewModel, false)
        itemView.findViewById<AvatarView>(R.id.avAvatar).setImageDrawable(profileImage)
    }
}
