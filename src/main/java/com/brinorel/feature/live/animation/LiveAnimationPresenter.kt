/*
 * Turns surprise, shop-message and action-request streams into animations and shows them one at a
 * time, queuing the rest. Incoming items first pass performer filters, then showOrQueueAnimation
 * either hands them to the view or appends them to pendingAnimations. The shared flags
 * animationPlaying and canPlayAnimations gate playback, and streaming events flip them.
 * playNextPendingAnimation releases the playing slot and shows the next queued item, so something
 * must call it after each animation for the queue to advance.
 */
package com.brinorel.feature.live.animation

import com.brinorel.common.util.AppLogger
import com.brinorel.core.domain.usecase.execute
import com.brinorel.domain.live.usecase.LiveActionRequestsUseCase
import com.brinorel.domain.live.usecase.LiveChatShopMessageUseCase
import com.brinorel.domain.live.usecase.LiveChatSurpriseUseCase
import com.brinorel.feature.live.animation.model.LiveAnimation
import com.brinorel.feature.live.animation.model.LiveAnimationMapper
import com.brinorel.feature.live.streaming.StreamEndedEvent
import com.brinorel.feature.live.streaming.StreamStartedEvent
import com.brinorel.feature.live.streaming.StreamingConnector
import com.brinorel.influencery.R
import com.brinorel.sound.SoundPlayer
import com.brinorel.base.prefs.SharedPreferencesHelper
import java.util.ArrayDeque
import org.threeten.bp.OffsetDateTime

class LiveAnimationPresenter constructor(private val liveChatSurpriseUseCase: LiveChatSurpriseUseCase,
                                         private val liveActionRequestsUseCase: LiveActionRequestsUseCase,
                                         private val liveChatShopMessageUseCase: LiveChatShopMessageUseCase,
                                         private val liveStreamingConnector: StreamingConnector,
                                         private val sharedPreferencesHelper: SharedPreferencesHelper,
                                         private val liveAnimationMapper: LiveAnimationMapper)
    : LiveAnimationContract.Presenter() {
    /**
     * Null means no performer filter, so surprises and shop messages from any performer pass.
     */
    private var performerScreenName: String?= null
    private var lastSurpriseAt: OffsetDateTime?= null
    /**
     * Set by showOrQueueAnimation; cleared only by playNextPendingAnimation or a stream end.
     */
    private var animationPlaying = false
    /**
     * False between a StreamEndedEvent and the next StreamStartedEvent; anything arriving then is
     * queued.
     */
    private var canPlayAnimations = true
    /**
     * add appends at the tail and pop takes from the head, so queued animations play in arrival
     * order.
     */
    private val pendingAnimations = ArrayDeque<LiveAnimation>()

    override fun start() {
        addSubscription(liveChatSurpriseUseCase.execute(onNext = {
            liveAnimationMapper.toSurpriseAnimation(it)?.also {
                // A surprise needs two matches: its target must be the locally stored current
                // performer, and its performer must match the streamed one unless no performer is
                // set yet.
                if (it.targetScreenName == sharedPreferencesHelper.currentPerformer?.screenName
                    && (performerScreenName == null || performerScreenName == it.performerScreenName)) showOrQueueAnimation(it)
            }
        }, onError = SurpriseErrorHandler::logSurpriseError,
            onFailure = SurpriseErrorHandler::logSurpriseFailure))
        addSubscription(liveChatShopMessageUseCase.execute(onNext = {
            liveAnimationMapper.toLiveAnimation(it)?.also {
                if (performerScreenName == null || performerScreenName == it.performerScreenName) showOrQueueAnimation(it)
            }
        }, onError = ShopMessageErrorHandler::logShopMessageError,
            onFailure = ShopMessageErrorHandler::logShopMessageError))

        // Action requests skip both performer checks.
        addSubscription(liveActionRequestsUseCase.execute(onNext = {
            liveAnimationMapper.toActionAnimation(it)?.also {
                showOrQueueAnimation(it)
            }
        }, onError = ActionRequestErrorHandler::logActionRequestError,
            onFailure = ActionRequestErrorHandler::logActionRequestError))

        addSubscription(liveStreamingConnector.getEvents().subscribe {
            when (it) {

                is StreamingConnector.StreamEvent.PerformerChangedEvent -> {
                    performerScreenName = it.screenName
                }

                is StreamEndedEvent -> {
                    // The queue is kept, so animations received before or during the stop play
                    // after the next start.
                    canPlayAnimations = false
                    // Reset here so the first animation after a restart is not blocked by one that
                    // was cut off.
                    animationPlaying = false
                    view?.resetAnimations()
                }

                is StreamStartedEvent -> {
                    canPlayAnimations = true
                    view?.onStreamStarted()

                    // Starts draining the queue that built up while playback was stopped.
                    playNextPendingAnimation()
                }

                is StreamingConnector.StreamEvent.StreamClearedEvent -> {
                    performerScreenName = null
                }
            }
        })
    }

    private fun showOrQueueAnimation(animation: LiveAnimation) {
        // Example: while A is on screen, B and C go to the queue and later show as B, then C.
        if (canPlayAnimations && !animationPlaying) {
            animationPlaying = true
            view?.showAnimation(animation)
        } else {
            pendingAnimations.add(animation)
        }
    }

    fun playNextPendingAnimation() {
        // The flag is cleared before the check, so the popped item takes the playing path instead
        // of being queued again.
        animationPlaying = false
        synchronized(pendingAnimations) {
            // If the queue is empty or playback is stopped, the flag stays false and the next
            // arriving animation shows at once.
            if (canPlayAnimations && pendingAnimations.isNotEmpty()) {
                val nextAnimation = pendingAnimations.pop()
                showOrQueueAnimation(nextAnimation)
            }
        }
    }

    /**
     * The signatures take a Throwable so they can be passed as method references to onError and
     * onFailure.
     */
    private object SurpriseErrorHandler {
        fun logSurpriseError(error: Throwable) {
            AppLogger.error("LiveAnimationPresenter", RuntimeException("liveChatSurpriseUseCase - onError"))
        }

        fun logSurpriseFailure(error: Throwable) {
            AppLogger.error("LiveAnimationPresenter", RuntimeException("liveChatSurpriseUseCase`` - onError"))
        }
    }

    private object ShopMessageErrorHandler {
        fun logShopMessageError(error: Throwable) {
            AppLogger.error("LiveAnimationPresenter", RuntimeException("liveChatShopMessageUseCase - onError"))
        }
    }


    private object ActionRequestErrorHandler {
        fun logActionRequestError(error: Throwable) {
            AppLogger.error("LiveAnimationPresenter", RuntimeException("liveActionRequestsUseCase - onError"))
        }
    }

    /**
     * Throttles the sound. Example: after a sound at 12:00:00, a call at 12:00:20 returns early
     * and one at 12:00:31 plays.
     */
    fun playSurpriseReceivedSound() {
        if (sharedPreferencesHelper.isSurpriseSoundEnabled()) {
            //play surprise received sound, but at most once in the past 30 seconds
            if (lastSurpriseAt != null && lastSurpriseAt!! > OffsetDateTime.now().minusSeconds(
                    30
                )
            ) return

            //play surprise received sound
            view?.context?.also { SoundPlayer.play(it, R.raw.surprise_received, 0.18f) }

            // Also set when the view has no context, so the 30-second quiet window starts even
            // when nothing played.
            lastSurpriseAt = OffsetDateTime.now()
        }
    }


}
