/*
 * Wraps Firebase Analytics to log two events, each carrying the event type's enum name and a price
 * parameter.
 */
package com.brinorel.base.analytics

import android.content.Context
import android.os.Bundle
import com.brinorel.shared.analytics.event.AnalyticsEventType
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * The app's analytics events, sent to Firebase Analytics.
 */
class AnalyticsManager(context: Context) {

    private val analytics = FirebaseAnalytics.getInstance(context)

    fun trackMessageSent(type: AnalyticsEventType, price: Any?) {
        // A null price is stored as a null string under the price key; any other value is sent as
        // its toString text.
        analytics.logEvent("message_sent", Bundle().apply { putString("type", type.name); putString("price", price?.toString()) })
    }

    fun trackMediaUploaded(type: AnalyticsEventType, price: Double) {
        analytics.logEvent("media_uploaded", Bundle().apply { putString("type", type.name); putDouble("price", price) })
    }
}
