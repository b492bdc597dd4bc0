package com.brinorel.feature.live.privatetoggle

import com.brinorel.core.domain.usecase.subscribeToUpdate
import com.brinorel.data.model.live.response.LiveEventFuncDto.LiveStatus
import com.brinorel.domain.live.usecase.LiveStatusToggleUpdateUseCase
import com.brinorel.feature.live.streaming.StreamingConnector
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * The private type can be chosen while a private live or an admin session runs; the choice goes
 * to the stream, and the view follows the live status and the stream's rotation.
 */
class LivePrivateTogglePresenter(
    private val liveStatusToggleUpdateUseCase: LiveStatusToggleUpdateUseCase,
    private val streamingConnector: StreamingConnector
) : LivePrivateToggleContract.Presenter() {

    private var toggleEnabled = false

    override fun create() {
        addSubscription(liveStatusToggleUpdateUseCase.subscribeToUpdate(onSuccess = { status ->
            toggleEnabled = status == LiveStatus.PRIVATE || status == LiveStatus.ADMIN
            view?.onLiveStatusChanged(status)
            view?.refreshToggleState(toggleEnabled)
        }))
        addSubscription(streamingConnector.getEvents()
            .ofType(StreamingConnector.StreamEvent.Orientation.Rotation::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { view?.applyRotation(it) })
    }

    override fun isToggleEnabled(): Boolean = toggleEnabled

    override fun onPrivateTypeSelected(isExclusive: Boolean) {
        streamingConnector.send(PrivateTypeSelected(isExclusive))
    }

    /**
     * The private type chosen for the running private live.
     */
    data class PrivateTypeSelected(val isExclusive: Boolean)
}
