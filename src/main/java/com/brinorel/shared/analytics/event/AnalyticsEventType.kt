package com.brinorel.shared.analytics.event

/**
 * The kinds of message the analytics tell apart.
 */
enum class AnalyticsEventType { TEXT, IMAGE, VIDEO, AUDIO }
