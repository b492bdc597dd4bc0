package com.brinorel.notificationhistory

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brinorel.influencery.R

/**
 * The notification history page. This project holds no notification list to show on it, so the
 * list stays empty.
 */
class NotificationHistoryFragment : Fragment(R.layout.fragment_notification_history) {

    /**
     * Scrolls to the newest notification, which is the last.
     */
    fun scrollNotificationHistoryToEnd() {
        val list = view?.findViewById<RecyclerView>(R.id.rvNotificationHistory) ?: return
        val count = list.adapter?.itemCount ?: 0
        if (count > 0) {
            list.scrollToPosition(count - 1)
        }
    }
}
