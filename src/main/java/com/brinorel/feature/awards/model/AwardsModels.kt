package com.brinorel.feature.awards.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import org.threeten.bp.OffsetDateTime

/**
 * The round's ranking: its winners, and the user's own row when the user is not among them.
 */
data class AwardsVM(
    val currentUser: WinnerVM,
    val title: CharSequence,
    val description: CharSequence,
    val time: OffsetDateTime?,
    val winners: List<WinnerVM>
) {
    fun hasCurrentUser(): Boolean = winners.none { it.isCurrent }
}

/**
 * One ranking row. prizeColor is the colour of the prize text and prizeIcon the icon after it,
 * for the rows that win a prize.
 */
data class WinnerVM(
    val rank: CharSequence,
    val displayName: CharSequence,
    val points: CharSequence,
    val prize: CharSequence,
    val avatarUrl: String?,
    @ColorRes val prizeColor: Int?,
    @DrawableRes val prizeIcon: Int?,
    val isCurrent: Boolean
)

/**
 * What the user still has to do to take part in the awards, before the deadline.
 */
data class RequirementsVM(
    val title: CharSequence,
    val requirementsTitle: CharSequence,
    val completedText: CharSequence,
    val time: OffsetDateTime?,
    val total: Int,
    val progress: Int,
    val items: List<RequirementItemVM>?
)

/**
 * One requirement. icon is the icon after its title: a check once it is met.
 */
data class RequirementItemVM(
    val title: CharSequence,
    val completedText: CharSequence,
    @DrawableRes val icon: Int,
    @ColorRes val colorRes: Int
)
