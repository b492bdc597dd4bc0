/*
 * Builds the awards view models from the competition awards response: the ranking or the
 * requirement checklist. mapAwards and mapRequirements are the entry points; each ranking row and
 * each requirement goes through a private helper, and all text comes from resources through the
 * resolver with the numbers formatted in.
 */
package com.brinorel.feature.awards.mapper

import com.brinorel.common.data.ResourceResolver
import com.brinorel.data.extensions.getProfilePicture
import com.brinorel.feature.awards.model.AwardsVM
import com.brinorel.feature.awards.model.RequirementItemVM
import com.brinorel.feature.awards.model.RequirementsVM
import com.brinorel.feature.awards.model.WinnerVM
import com.brinorel.influencery.R
import com.brinorel.ui.format.NumberFormatUtils
import org.openapitools.client.models.AwardsPositionDTO
import org.openapitools.client.models.AwardsRequirementDTO
import org.openapitools.client.models.CompetitionAwardsResponseDTO
import org.openapitools.client.models.ProfileProfilePictureDTO

/**
 * Turns the awards answer into what the screen shows.
 */
class AwardsListMapper(private val resourceResolver: ResourceResolver) {

    fun mapAwards(awards: CompetitionAwardsResponseDTO): AwardsVM {
        // The !! throws when the response has no performer position, so this may only be called
        // for a ranking answer.
        val mine = awards.performerPosition!!
        // A winner row is marked current when its position equals the user's; with the user at
        // position 3, the winner at position 3 is marked, and any rows sharing that position would
        // all be marked.
        return AwardsVM(
            currentUser = mapWinner(mine, isCurrent = true),
            title = resourceResolver.getString(R.string.awards_title),
            description = resourceResolver.getString(R.string.awards_ranking_description, awards.winners.orEmpty().size),
            time = awards.roundEnd,
            winners = awards.winners.orEmpty().map { mapWinner(it, it.position == mine.position) }
        )
    }

    /**
     * Null when a requirement is of a type that the app does not know.
     */
    fun mapRequirements(awards: CompetitionAwardsResponseDTO): RequirementsVM? {
        // Null requirements count as none, giving a result of 0 met out of 0.
        val requirements = awards.requirements.orEmpty()
        // The return inside map leaves the whole method with null as soon as one requirement has
        // an unknown type, so no partial list is produced.
        val items = requirements.map { mapRequirement(it) ?: return null }
        // Met means progress has reached the target: progress 5 of target 5 counts, 4 of 5 does
        // not.
        val met = requirements.count { it.progress >= it.target }
        // With 2 of 3 requirements met, progress is 2, total is 3 and the completed text is filled
        // with 2 and 3.
        return RequirementsVM(
            title = resourceResolver.getString(R.string.awards_title),
            requirementsTitle = resourceResolver.getString(R.string.awards_requirements_title),
            completedText = resourceResolver.getString(R.string.awards_requirements_completed, met, requirements.size),
            time = awards.requirementsDeadline,
            total = requirements.size,
            progress = met,
            items = items
        )
    }

    private fun mapRequirement(requirement: AwardsRequirementDTO): RequirementItemVM? {
        // The when covers the three known types and null; a null type makes this item, and so the
        // whole list, null.
        val title = when (requirement.type) {
            AwardsRequirementDTO.Type.LIVE_HOURS -> R.string.awards_requirement_live_hours
            AwardsRequirementDTO.Type.MESSAGES -> R.string.awards_requirement_messages
            AwardsRequirementDTO.Type.STORIES -> R.string.awards_requirement_stories
            null -> return null
        }
        // Both the icon and the colour switch on this one check.
        val met = requirement.progress >= requirement.target
        return RequirementItemVM(
            title = resourceResolver.getString(title, requirement.target),
            completedText = resourceResolver.getString(R.string.awards_requirement_progress, requirement.progress, requirement.target),
            icon = if (met) R.drawable.ic_requirement_met else R.drawable.ic_requirement_open,
            colorRes = if (met) R.color.battle_championship_highlighted_green else R.color.text_color_grey
        )
    }

    /**
     * The prize text, colour and icon all follow the prize: with no prize the text is empty and
     * both colour and icon are null.
     */
    private fun mapWinner(position: AwardsPositionDTO, isCurrent: Boolean): WinnerVM {
        val prize = position.prize
        return WinnerVM(
            rank = position.position.toString(),
            displayName = position.performer?.displayName.orEmpty(),
            points = NumberFormatUtils.formatFloat(position.points),
            prize = prize?.let { resourceResolver.getString(R.string.awards_prize, it) }.orEmpty(),
            avatarUrl = position.performer?.profilePictures
                ?.getProfilePicture(ProfileProfilePictureDTO.MediaKey._147_110_JPG)?.url,
            prizeColor = prize?.let { R.color.colorPrimary },
            prizeIcon = prize?.let { R.drawable.ic_prize },
            isCurrent = isCurrent
        )
    }
}
