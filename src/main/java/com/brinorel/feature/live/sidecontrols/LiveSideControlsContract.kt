/*
 * Declares what the live screen's side controls ask of their presenter. It has one callback for
 * each control tap: menu, start, stop and end of the live, the shows, battle, guests, toy and
 * camera. It also has callbacks for dismissing the VIP popup and the battle music alert, plus the
 * five states the battle-mode button can take.
 */
package com.brinorel.feature.live.sidecontrols

import com.brinorel.core.presenter.CorePresenter

interface LiveSideControlsContract {
    abstract class Presenter : CorePresenter<LiveSideControlsViewContract>() {
        abstract fun onMenuClicked()
        abstract fun onStartLiveClicked()
        abstract fun onVipShowClicked()
        abstract fun onHotShowClicked()
        abstract fun onPrivateGameClicked()
        abstract fun onLiveEndClicked()
        abstract fun onBattleModeClicked()
        abstract fun onStopLiveClicked()
        abstract fun onVipPopupDismissed()
        abstract fun onBattleModeButtonClicked()
        abstract fun onRotateCameraClick()
        abstract fun onInviteClick()
        abstract fun onRemoveClick()
        abstract fun onToyClick()
        abstract fun onBattleMusicAlertNegativeClick()
    }
}

enum class BattleModeButtonState {
    HIDDEN, VISIBLE, DISABLED, SEARCHING, LOADING
}
