package com.brinorel.data.model.live.response

import com.google.gson.annotations.SerializedName

/**
 * The live status that the stream reports whenever it changes.
 */
data class LiveEventFuncDto(
    @SerializedName("status")
    val status: LiveStatus
) {
    enum class LiveStatus {
        FREE, PRE_VIP_SHOW, VIP_COUNTDOWN, VIP_SHOW, PRIVATE, ADMIN, ADMIN_PRIVATE_END
    }
}
