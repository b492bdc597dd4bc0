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
    const val glCenter = R.id.glCenter
    const val grHotShow = R.id.grHotShow
    const val grInvite = R.id.grInvite
    const val groupError = R.id.groupError
    const val grPrivateGame = R.id.grPrivateGame
    const val grRemove = R.id.grRemove
    const val grRotateCamera = R.id.grRotateCamera
    const val grVipShow = R.id.grVipShow
    const val ivAbout = R.id.ivAbout
    const val ivHotShow = R.id.ivHotShow
    const val ivPrivateGame = R.id.ivPrivateGame
    const val ivVipShow = R.id.ivVipShow
    const val lscbBattleMode = R.id.lscbBattleMode
    const val lscbConnectToy = R.id.lscbConnectToy
    const val lscbDisconnectToy = R.id.lscbDisconnectToy
    const val pbLoading = R.id.pbLoading
    const val rvChampionship = R.id.rvChampionship
    const val rvChatToggle = R.id.rvChatToggle
    const val tbHeader = R.id.tbHeader
    const val tvBattleModeTutorialInfo = R.id.tvBattleModeTutorialInfo
    const val tvChampionshipDescription = R.id.tvChampionshipDescription
    const val tvChampionshipQualifyingTime = R.id.tvChampionshipQualifyingTime
    const val tvDisplayName = R.id.tvDisplayName
    const val tvEmptyTop = R.id.tvEmptyTop
    const val tvHotShow = R.id.tvHotShow
    const val tvOnboardingDescription = R.id.tvOnboardingDescription
    const val tvOnboardingTitle = R.id.tvOnboardingTitle
    const val tvPoints = R.id.tvPoints
    const val tvPrivateGame = R.id.tvPrivateGame
    const val tvQualifyingRoundMessage = R.id.tvQualifyingRoundMessage
    const val tvRank = R.id.tvRank
    const val tvStats = R.id.tvStats
    const val tvVipIsReady = R.id.tvVipIsReady
    const val tvVipShow = R.id.tvVipShow
    const val vHotShowTap = R.id.vHotShowTap
    const val vInviteTap = R.id.vInviteTap
    const val vPrivateGameTap = R.id.vPrivateGameTap
    const val vRemoveTap = R.id.vRemoveTap
    const val vRotateCameraTap = R.id.vRotateCameraTap
    const val vVipShowTap = R.id.vVipShowTap
}
