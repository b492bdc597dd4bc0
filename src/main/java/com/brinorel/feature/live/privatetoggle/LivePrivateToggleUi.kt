/*
 * Contract for the live private-type toggle that its presenter drives: refreshing visibility,
 * reacting to live status changes, setting and later applying a private type, and following stream
 * rotation.
 */
package com.brinorel.feature.live.privatetoggle

import com.brinorel.common.mvp.ActiveView
import com.brinorel.data.model.live.response.LiveEventFuncDto.LiveStatus
import com.brinorel.feature.live.statustoggle.PrivateType
import com.brinorel.feature.live.streaming.StreamingConnector.StreamEvent.Orientation.Rotation

interface LivePrivateToggleUi : ActiveView {

    fun refreshToggleState(enabled: Boolean)

    fun onLiveStatusChanged(status: LiveStatus)

    fun setPrivateType(privateType: PrivateType.Type)

    fun applyPendingPrivateType()

    fun applyRotation(rotation: Rotation)
}
