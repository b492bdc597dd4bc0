package com.brinorel.feature.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.brinorel.notificationhistory.NotificationHistoryFragment
import com.brinorel.threads.root.ThreadsRootFragment

/**
 * The five pages of the main screen, in tab order: messages, statistics, add media (a tab that
 * opens the picker and is never shown), notification history, profile. The statistics and profile
 * pages are not part of this project, so they stay empty.
 */
class MainPagerAdapter(fragmentManager: FragmentManager) :
    FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int = 5

    override fun getItem(position: Int): Fragment = when (position) {
        0 -> ThreadsRootFragment()
        3 -> NotificationHistoryFragment()
        else -> Fragment()
    }
}
