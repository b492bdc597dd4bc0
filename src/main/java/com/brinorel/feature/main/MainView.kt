/*
 * Each method is a command the presenter gives; the view reports back through
 * MainContract.Presenter.
 */
package com.brinorel.feature.main

import android.widget.FrameLayout
import com.brinorel.common.mvp.ActiveView
import com.brinorel.data.media.entity.MediaItem
import com.brinorel.data.media.entity.MediaStoryItemPack

/**
 * The main screen as its presenter drives it.
 */
interface MainView : ActiveView {

    /**
     * Shown when a push subscription starts, then followed by dismissPushSnackbar on success or
     * showPushSubscriptionError on failure.
     */
    fun showPushSubscriptionSnackbar()

    fun showPushSubscriptionError()

    fun dismissPushSnackbar()

    fun addUploadStatus(data: MediaStoryItemPack)

    fun addUploadStatusMedia(media: MediaItem)

    fun getNetworkMessageLayout(): FrameLayout

    /**
     * Paired with hideLoading. MainPresenter calls hideLoading only when its last running upload
     * ends.
     */
    fun showProgress()

    fun setLoadingProgress(progress: Int)

    fun hideLoading()

    fun setProfileName(profileName: String)

    /**
     * MainPresenter uses this to clear the mark, and setNotificationUnreadVisible(true) only to
     * show it.
     */
    fun hideNotificationUnread()

    fun setNotificationUnreadVisible(visible: Boolean)

    fun setNotificationFilterActivated(activated: Boolean)

    fun setSideMenuEnabled(enabled: Boolean)

    fun setSideMenuLocked(locked: Boolean)

    fun setProfileAvatar(avatarUrl: String?)

    fun setCameraVisible(visible: Boolean)

    fun setMassMessageVisible(visible: Boolean)

    fun setHomeUnreadVisible(visible: Boolean)

    fun setHomeTabBadge(visible: Boolean)

    fun showMediaPicker()

    fun startConversation()

    fun showThreads()

    fun showLogoutUploadWarning()

    fun showStoryDeletedMessage()

    fun showLogoutConfirmation()

    /**
     * MainPresenter sets this one from the remote mass-messaging flag; it does not call
     * setMassMessageVisible.
     */
    fun setMassMessageVisibleFlag(visible: Boolean)

    fun showMassMessageLimitAlert(limit: Int)

    fun showStatisticsPerformerUnavailable()

    fun showStatisticsUnavailableAlert()

    fun showNotEnoughFollowersAlert()

    fun showStudioLoginAlert()

    fun handleShareError()
}
