package com.brinorel

import com.brinorel.influencery.R

/**
 * The view ids that the screens and views look up by these names.
 */
object ViewIds {
    const val avAvatar = R.id.avAvatar
    const val bOnboardingAction = R.id.bOnboardingAction
    const val btnContactSupport = R.id.btnContactSupport
    const val clContent = R.id.clContent
    const val cvbContainer = R.id.cvbContainer
    const val flNetworkMessage = R.id.flNetworkMessage
    const val groupError = R.id.groupError
    const val ivAbout = R.id.ivAbout
    const val pbLoading = R.id.pbLoading
    const val rvChampionship = R.id.rvChampionship
    const val tbHeader = R.id.tbHeader
    const val tvChampionshipDescription = R.id.tvChampionshipDescription
    const val tvChampionshipQualifyingTime = R.id.tvChampionshipQualifyingTime
    const val tvDisplayName = R.id.tvDisplayName
    const val tvEmptyTop = R.id.tvEmptyTop
    const val tvOnboardingDescription = R.id.tvOnboardingDescription
    const val tvOnboardingTitle = R.id.tvOnboardingTitle
    const val tvPoints = R.id.tvPoints
    const val tvQualifyingRoundMessage = R.id.tvQualifyingRoundMessage
    const val tvRank = R.id.tvRank
    const val tvStats = R.id.tvStats
}
