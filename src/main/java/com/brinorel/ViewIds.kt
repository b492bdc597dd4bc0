package com.brinorel

import com.brinorel.influencery.R

/**
 * The view ids that the championship screen looks up.
 */
object ViewIds {
    const val avAvatar = R.id.avAvatar
    const val btnContactSupport = R.id.btnContactSupport
    const val clContent = R.id.clContent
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
    const val tvPoints = R.id.tvPoints
    const val tvQualifyingRoundMessage = R.id.tvQualifyingRoundMessage
    const val tvRank = R.id.tvRank
    const val tvStats = R.id.tvStats
}
