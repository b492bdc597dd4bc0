/*
 * Turns slices of the streaming connector's shared event stream into observable use cases. Each
 * one filters the same stream with ofType, so an event reaches only the use cases whose type it
 * matches and any other event is dropped without error. The use cases add no state of their own;
 * every subscription goes back to getEvents.
 */
package com.brinorel.domain.live.usecase

import com.brinorel.core.domain.SchedulerProvider
import com.brinorel.core.domain.usecase.ObservableUseCase
import com.brinorel.data.model.live.response.LiveEventFuncDto
import com.brinorel.feature.live.animation.model.LiveChatEvent
import com.brinorel.feature.live.streaming.StreamingConnector
import io.reactivex.Observable

/**
 * The live status, each time the stream reports it.
 */
class LiveStatusToggleUpdateUseCase(executor: SchedulerProvider, private val streamingConnector: StreamingConnector) :
    ObservableUseCase<LiveEventFuncDto.LiveStatus>(executor) {
    /**
     * Unwraps each status event to its LiveStatus value, so subscribers never see the DTO itself.
     */
    override fun buildUseCase(): Observable<LiveEventFuncDto.LiveStatus> =
        streamingConnector.getEvents().ofType(LiveEventFuncDto::class.java).map { it.status }
}

/**
 * The surprises that members send in the chat.
 */
class LiveChatSurpriseUseCase(executor: SchedulerProvider, private val streamingConnector: StreamingConnector) :
    ObservableUseCase<LiveChatEvent.Surprise>(executor) {
    /**
     * ofType both filters and casts, so surprises pass through unchanged.
     */
    override fun buildUseCase(): Observable<LiveChatEvent.Surprise> = streamingConnector.getEvents().ofType(LiveChatEvent.Surprise::class.java)
}

/**
 * The shop items that members buy in the chat.
 */
class LiveChatShopMessageUseCase(executor: SchedulerProvider, private val streamingConnector: StreamingConnector) :
    ObservableUseCase<LiveChatEvent.ShopMessage>(executor) {
    /**
     * Shop messages pass through unchanged, typed by ofType.
     */
    override fun buildUseCase(): Observable<LiveChatEvent.ShopMessage> = streamingConnector.getEvents().ofType(LiveChatEvent.ShopMessage::class.java)
}

/**
 * The actions that members request from the host.
 */
class LiveActionRequestsUseCase(executor: SchedulerProvider, private val streamingConnector: StreamingConnector) :
    ObservableUseCase<LiveChatEvent.ActionRequest>(executor) {
    /**
     * Action requests pass through unchanged, typed by ofType.
     */
    override fun buildUseCase(): Observable<LiveChatEvent.ActionRequest> = streamingConnector.getEvents().ofType(LiveChatEvent.ActionRequest::class.java)
}
