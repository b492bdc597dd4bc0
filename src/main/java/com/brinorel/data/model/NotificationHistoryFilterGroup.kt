/*
 * The filter groups of the notification history, in declared order.
 */
package com.brinorel.data.model

enum class NotificationHistoryFilterGroup {
    PURCHASES,
    SUBSCRIPTIONS,
    COMMENTS_AND_LIKES,
    AWARDS,
    LIVE,
    OTHER
}
