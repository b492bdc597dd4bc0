package com.brinorel.domain.live.battle

import com.brinorel.data.sharedObject.BattleDetailsSharedObject.Status
import com.brinorel.feature.live.streaming.StreamingConnector
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * The host's battle search: starting and cancelling it, and its state as the stream reports it
 * (a battle in progress ends the search; the stream says when battles are possible at all).
 */
class BattleModeManager(streamingConnector: StreamingConnector) {

    private val statuses = BehaviorSubject.createDefault(Status.IDLE)
    private val battleEnabled = BehaviorSubject.createDefault(true)

    init {
        streamingConnector.getEvents().subscribe {
            when (it) {
                StreamingConnector.StreamEvent.Battle.InProgressStarted -> statuses.onNext(Status.IN_PROGRESS)
                StreamingConnector.StreamEvent.Battle.InProgressEnded -> statuses.onNext(Status.IDLE)
                is BattleAvailability -> battleEnabled.onNext(it.enabled)
            }
        }
    }

    val status: Status
        get() = statuses.value!!

    fun observeStatus(): Observable<Status> = statuses

    fun observeBattleEnabled(): Observable<Boolean> = battleEnabled

    fun isEligibleToBattle(): Boolean = battleEnabled.value!!

    fun toggleBattleSearch() {
        when (status) {
            Status.IDLE -> statuses.onNext(Status.SEARCHING)
            Status.SEARCHING -> statuses.onNext(Status.IDLE)
            Status.IN_PROGRESS -> Unit
        }
    }

    /**
     * Whether the stream allows this host a battle now.
     */
    data class BattleAvailability(val enabled: Boolean)
}
