/*
 * Reports whether the device is online by asking ConnectivityManager for the active network.
 */
package com.brinorel.base.network.connectivity

import android.content.Context
import android.net.ConnectivityManager

/**
 * Whether the device is online now.
 */
class NetworkStatus(private val context: Context) {

    /**
     * False when there is no active network, because the null-safe result is compared with true.
     */
    @Suppress("DEPRECATION")
    fun isOnline(): Boolean =
        (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected == true
}
