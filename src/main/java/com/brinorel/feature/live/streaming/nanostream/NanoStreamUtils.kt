package com.brinorel.feature.live.streaming.nanostream

/**
 * The nanoStream licence of the live streaming. This project holds no licence key, so the days it
 * has left are unknown and no expiry warning is given; the licence check itself stays with the
 * streaming SDK.
 */
class NanoStreamUtils {

    fun getLicenseDaysLeft(): Int? = null
}
