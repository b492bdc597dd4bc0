/*
 * Each StreamingConnector owns one subject, so only presenters handed the same instance hear each
 * other. Events are typed as Any, so subscribers pick what they want by class. That can be the
 * nested StreamEvent hierarchy, or the plain action and event objects declared after the class.
 */
package com.brinorel.feature.live.streaming

import com.brinorel.domain.live.model.privategame.type.PrivateGameEntryPoint
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The live screen's bus: the live views' presenters send their actions on it and receive the
 * stream's events from it (the stream starting and ending, shows and battles, guests); every
 * subscriber gets each event in order.
 */
class StreamingConnector {

    /**
     * A PublishSubject keeps no history: a subscriber sees only events sent after it subscribed,
     * never earlier ones.
     */
    private val events = PublishSubject.create<Any>()

    /**
     * Returned as Observable, so subscribers get the stream without the subject's onNext.
     */
    fun getEvents(): Observable<Any> = events

    /**
     * A PublishSubject expects its onNext calls one at a time, so calls to send from several
     * threads at once are not serialized here.
     */
    fun send(event: Any) = events.onNext(event)

    sealed class StreamEvent {
        object MenuClicked : StreamEvent()
        object RotateCamera : StreamEvent()
        object StreamClearedEvent : StreamEvent()
        data class PerformerChangedEvent(val screenName: String?) : StreamEvent()

        sealed class VipShow : StreamEvent() {
            data class Visibility(val isVisible: Boolean) : VipShow()
            object Started : VipShow()
            object Ended : VipShow()
            object Start : VipShow()
            object Cancel : VipShow()
        }

        sealed class PrivateGame : StreamEvent() {
            data class Visibility(val isVisible: Boolean) : PrivateGame()
            data class Enabled(val isEnabled: Boolean) : PrivateGame()
            data class Open(val entryPoint: PrivateGameEntryPoint) : PrivateGame()
        }

        sealed class HotShow : StreamEvent() {
            data class Visibility(val isVisible: Boolean) : HotShow()
            object Label : HotShow()
            object EndLabel : HotShow()
            object Click : HotShow()
        }

        sealed class Battle : StreamEvent() {
            object Clicked : Battle()
            object HideTutorial : Battle()
            object InProgressStarted : Battle()
            object InProgressEnded : Battle()
            object DismissDialog : Battle()
        }

        sealed class Guest : StreamEvent() {
            object Invite : Guest()
            object Remove : Guest()
        }

        sealed class Toy : StreamEvent() {
            object Clicked : Toy()
        }

        sealed class LiveEnd : StreamEvent() {
            object Clicked : LiveEnd()
        }

        sealed class Orientation : StreamEvent() {
            /**
             * Each rotation carries its angle in degrees, for example ROTATION_90 gives 90f.
             */
            enum class Rotation(val degrees: Float) { ROTATION_0(0f), ROTATION_90(90f), ROTATION_180(180f), ROTATION_270(270f) }
        }
    }
}

/**
 * These objects are not StreamEvent subclasses, so a subscriber filtering for StreamEvent never
 * receives them.
 */
object ShowInviteAction
object HideInviteAction
object LiveStreamingStartAction
object LiveStreamingStopAction
object LiveStreamingEndAction
object StreamStartedEvent
object StreamEndedEvent
