/*
 * Drives the live stream's side control buttons: it turns streaming connector events, live status
 * updates and battle mode state into view calls, and turns button clicks into events sent back
 * through the same connector. create must run first, since it starts the three subscriptions and
 * fills the liveStatus and vipShowing fields that the click handlers and updateBattleModeButton
 * later read. Every view call is skipped while the view is null. Most click handlers only forward
 * an event, but onVipShowClicked and onBattleModeButtonClicked also decide from the current state.
 */
package com.brinorel.feature.live.sidecontrols

import com.brinorel.common.data.ResourceResolver
import com.brinorel.core.domain.usecase.subscribeToUpdate
import com.brinorel.data.model.live.response.LiveEventFuncDto
import com.brinorel.data.sharedObject.BattleDetailsSharedObject
import com.brinorel.domain.live.battle.BattleModeManager
import com.brinorel.domain.live.model.privategame.type.PrivateGameEntryPoint
import com.brinorel.domain.live.usecase.LiveStatusToggleUpdateUseCase
import com.brinorel.feature.live.streaming.HideInviteAction
import com.brinorel.feature.live.streaming.LiveStreamingEndAction
import com.brinorel.feature.live.streaming.LiveStreamingStartAction
import com.brinorel.feature.live.streaming.LiveStreamingStopAction
import com.brinorel.feature.live.streaming.ShowInviteAction
import com.brinorel.feature.live.streaming.StreamEndedEvent
import com.brinorel.feature.live.streaming.StreamStartedEvent
import com.brinorel.feature.live.streaming.StreamingConnector
import com.brinorel.core.config.RemoteConfigRepository
import com.brinorel.base.prefs.SharedPreferencesHelper
import com.brinorel.influencery.R
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

class LiveSideControlsPresenter(
    private val liveStreamingConnector: StreamingConnector,
    private val liveStatusToggleUpdateUseCase: LiveStatusToggleUpdateUseCase,
    private val resourceResolver: ResourceResolver,
    private val battleModeManager: BattleModeManager,
    private val featureConfigHelper: RemoteConfigRepository,
    private val sharedPreferencesHelper: SharedPreferencesHelper
) : LiveSideControlsContract.Presenter() {

    /**
     * Null until the first status update arrives; while it is null the battle mode button stays
     * hidden and a VIP show click sends Start.
     */
    private var liveStatus: LiveEventFuncDto.LiveStatus? = null
    /**
     * Set by the VIP show Started and Ended events and read only when the status becomes
     * PRE_VIP_SHOW, so that status enables the VIP show button only between a Started and an Ended
     * event.
     */
    private var vipShowing = false

    override fun create() {
        addSubscription(
            liveStreamingConnector.getEvents()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    when (it) {
                        ShowInviteAction -> view?.showInviteButton()
                        LiveStreamingStopAction -> view?.showRemoveButton()
                        HideInviteAction -> view?.hideInviteButtons()
                        is StreamingConnector.StreamEvent.VipShow.Visibility -> {
                            view?.setVipShowVisible(it.isVisible)
                        }

                        is StreamingConnector.StreamEvent.VipShow.Started -> {
                            vipShowing = true
                            view?.resetVipShowButton()
                        }

                        is StreamingConnector.StreamEvent.VipShow.Ended -> {
                            vipShowing = false
                        }

                        is StreamingConnector.StreamEvent.PrivateGame.Visibility -> {
                            view?.setPrivateGameVisible(it.isVisible)
                        }
                        is StreamingConnector.StreamEvent.PrivateGame.Enabled -> {
                            view?.setPrivateGameEnabled(it.isEnabled)
                        }
                        is StreamingConnector.StreamEvent.HotShow.Visibility -> {
                            view?.setHotShowVisible(it.isVisible)
                        }
                        is StreamingConnector.StreamEvent.HotShow.EndLabel -> {
                            view?.setHotShowButtonText(resourceResolver.getString(R.string.live_floating_menu_end_hot_show))
                        }
                        is StreamingConnector.StreamEvent.HotShow.Label -> {
                            view?.setHotShowButtonText(resourceResolver.getString(R.string.live_floating_menu_hot_show))
                        }
                        is StreamStartedEvent -> {
                            view?.setControlsLocked(true)
                        }
                        is StreamEndedEvent -> {
                            view?.setControlsLocked(false)
                        }
                        is StreamingConnector.StreamEvent.Battle.HideTutorial -> {
                            view?.hideBattleModeTutorial()
                        }
                        is StreamingConnector.StreamEvent.Battle.InProgressStarted -> {
                            view?.setBattleInProgress(true)
                        }
                        is StreamingConnector.StreamEvent.Battle.DismissDialog -> {
                            view?.dismissDialog()
                        }
                        is StreamingConnector.StreamEvent.Battle.InProgressEnded -> {
                            view?.setBattleInProgress(false)
                        }
                        else -> {}
                    }
                }
        )
        // Each status is stored before the branch, so updateBattleModeButton, called last, and
        // later VIP show clicks see the newest value. For example, PRE_VIP_SHOW after a Started
        // event enables the VIP show button and before one disables it; VIP_SHOW hides it; any
        // other status enables it.
        addSubscription(
            liveStatusToggleUpdateUseCase.subscribeToUpdate(onSuccess = { status ->
                liveStatus = status
                when (status) {
                    LiveEventFuncDto.LiveStatus.PRE_VIP_SHOW -> {
                        view?.setVipShowEnabled(vipShowing)
                    }
                    LiveEventFuncDto.LiveStatus.VIP_SHOW -> {
                        view?.setVipShowVisible(false)
                    }
                    else -> {
                        view?.setVipShowEnabled(true)
                    }
                }
                updateBattleModeButton()
            })
        )
        // The combined pair is not used: each emission only triggers updateBattleModeButton, which
        // reads the manager's current status itself. combineLatest emits nothing until both battle
        // streams have emitted once.
        addSubscription(
            Observable.combineLatest(
                battleModeManager.observeStatus(),
                battleModeManager.observeBattleEnabled(),
                StatusEnabledCombiner
            ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = {
                    updateBattleModeButton()
                })
        )

    }

    /**
     * Recomputes the battle mode button and the hot show enabled state from liveStatus, the
     * manager's status, the remote config flag and the view's hostType, and hides the button
     * outside the allowed case. For example, with status FREE and battle IDLE, an ineligible host
     * gets DISABLED and an eligible one gets VISIBLE; SEARCHING gives SEARCHING.
     */
    private fun updateBattleModeButton() {
        val battleStatus = battleModeManager.status
        // the battle mode button is offered only on free lives of host type 1
        if (featureConfigHelper.isMultiLiveBattleEnabled() &&
            liveStatus == LiveEventFuncDto.LiveStatus.FREE &&
            battleStatus in setOf(
                BattleDetailsSharedObject.Status.IDLE,
                BattleDetailsSharedObject.Status.SEARCHING
            ) &&
            view?.hostType == 1
        ) {
            // The outer check already limits battleStatus to IDLE or SEARCHING, so the empty else
            // is never taken.
            when (battleStatus) {
                BattleDetailsSharedObject.Status.IDLE -> {
                    if (!battleModeManager.isEligibleToBattle()) {
                        view?.setBattleModeButtonState(BattleModeButtonState.DISABLED)
                    } else view?.setBattleModeButtonState(BattleModeButtonState.VISIBLE)
                }
                BattleDetailsSharedObject.Status.SEARCHING -> {
                    view?.setBattleModeButtonState(BattleModeButtonState.SEARCHING)
                }
                else -> {}
            }
        } else {
            view?.setBattleModeButtonState(BattleModeButtonState.HIDDEN)
        }
        // This runs in every case, so hot show is disabled exactly while the battle status is
        // SEARCHING, even when the battle button is hidden.
        view?.setHotShowEnabled(battleStatus != BattleDetailsSharedObject.Status.SEARCHING)
    }

    override fun onMenuClicked() {
        liveStreamingConnector.send(StreamingConnector.StreamEvent.MenuClicked)
    }

    override fun onStartLiveClicked() {
        liveStreamingConnector.send(LiveStreamingStartAction)
    }

    /**
     * Cancel is sent only in the two pre-show states PRE_VIP_SHOW and VIP_COUNTDOWN; every other
     * status, including null before the first update, sends Start.
     */
    override fun onVipShowClicked() {
        if (liveStatus == LiveEventFuncDto.LiveStatus.PRE_VIP_SHOW ||
            liveStatus == LiveEventFuncDto.LiveStatus.VIP_COUNTDOWN
        ) {
            liveStreamingConnector.send(StreamingConnector.StreamEvent.VipShow.Cancel)
        } else {
            liveStreamingConnector.send(StreamingConnector.StreamEvent.VipShow.Start)
        }
    }

    override fun onHotShowClicked() {
        liveStreamingConnector.send(StreamingConnector.StreamEvent.HotShow.Click)
    }

    override fun onPrivateGameClicked() {
        liveStreamingConnector.send(StreamingConnector.StreamEvent.PrivateGame.Open(PrivateGameEntryPoint.SIDE_CONTROLS))
    }

    override fun onLiveEndClicked() {
        liveStreamingConnector.send(StreamingConnector.StreamEvent.LiveEnd.Clicked)
    }

    override fun onBattleModeClicked() {
        liveStreamingConnector.send(StreamingConnector.StreamEvent.Battle.Clicked)
    }

    override fun onStopLiveClicked() {
        liveStreamingConnector.send(LiveStreamingEndAction)
    }

    override fun onVipPopupDismissed() {
        sharedPreferencesHelper.setShowVipPopup(false)
    }

    override fun onRotateCameraClick() {
        liveStreamingConnector.send(StreamingConnector.StreamEvent.RotateCamera)
    }

    override fun onInviteClick() {
        liveStreamingConnector.send(StreamingConnector.StreamEvent.Guest.Invite)
    }

    override fun onRemoveClick() {
        liveStreamingConnector.send(StreamingConnector.StreamEvent.Guest.Remove)
    }

    override fun onToyClick() {
        liveStreamingConnector.send(StreamingConnector.StreamEvent.Toy.Clicked)
    }

    /**
     * The alert's second button stops it from showing again.
     */
    override fun onBattleMusicAlertNegativeClick() {
        sharedPreferencesHelper.setShowBattleMusicAlert(false)
    }

    /**
     * The button shows LOADING at once, until a later updateBattleModeButton call sets another
     * state. The music alert is checked before toggleBattleSearch, so it appears only when
     * starting from IDLE and the stored flag still allows it; the toggle runs whether or not the
     * alert is shown.
     */
    override fun onBattleModeButtonClicked() {
        view?.setBattleModeButtonState(BattleModeButtonState.LOADING)
        if (battleModeManager.status == BattleDetailsSharedObject.Status.IDLE && sharedPreferencesHelper.shouldShowBattleMusicAlert()) {
            view?.showBattleMusicAlert()
        }
        battleModeManager.toggleBattleSearch()
    }
}
