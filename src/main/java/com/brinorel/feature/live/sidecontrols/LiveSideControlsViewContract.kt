/*
 * Declares the calls the side controls presenter uses to change invite, hot show, private game,
 * VIP show, battle mode and lock state, and to close dialogs, plus the read-only host type the
 * view exposes.
 */
package com.brinorel.feature.live.sidecontrols

import com.brinorel.common.mvp.ActiveView

interface LiveSideControlsViewContract : ActiveView {

    fun showInviteButton()
    fun showRemoveButton()
    fun hideInviteButtons()
    fun setHotShowButtonText(text: String)
    fun setHotShowEnabled(enabled: Boolean)

    fun setPrivateGameEnabled(enabled: Boolean)

    fun setHotShowVisible(visible: Boolean)
    fun setPrivateGameVisible(visible: Boolean)

    fun setVipShowVisible(visible: Boolean)
    fun setVipShowEnabled(enabled: Boolean)
    fun resetVipShowButton()
    fun setControlsLocked(locked: Boolean)

    fun setBattleInProgress(inProgress: Boolean)
    fun hideBattleModeTutorial()
    fun setBattleModeButtonState(state: BattleModeButtonState)
    fun showBattleMusicAlert()

    fun dismissDialog()

    val hostType: Int
}
