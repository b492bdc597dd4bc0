/*
 * Presenter extends CorePresenter typed to MainView, which ties every main-screen presenter to
 * that view interface. The screen reports taps and the user's choices through these methods, and
 * the presenter answers through MainView. Several callbacks come in pairs: one asks, the other
 * acts.
 */
package com.brinorel.feature.main

import com.brinorel.core.presenter.CorePresenter
import com.brinorel.data.media.entity.MediaItem
import com.brinorel.feature.validator.MediaSelectorActivity.MediaSelectionWorkflow
import java.io.File

/**
 * What the main screen asks of its presenter: its header buttons, side menu and tabs, the media
 * the user picked, the upload rows and the push subscription.
 */
interface MainContract {

    abstract class Presenter : CorePresenter<MainView>() {

        abstract fun onContestClicked()

        abstract fun onChampionshipClicked()

        abstract fun onNotificationHistoryFilterClicked()

        abstract fun onMassMessageClicked()

        abstract fun onSettingsSelected()

        abstract fun onAccountSelected()

        abstract fun onTermsSelected()

        abstract fun onPrivacySelected()

        abstract fun onHelpSelected()

        abstract fun onLogoutSelected()

        abstract fun onLockedStatisticsTabClicked()

        abstract fun onProfileTabSelected()

        /**
         * isHighlight picks between a story and a highlight when the item is created.
         */
        abstract fun uploadStory(file: File, isHighlight: Boolean, isStory: Boolean)

        abstract fun openSupportChat()

        abstract fun sendConversationMedia(file: File)

        abstract fun uploadContent(file: File)

        abstract fun onPushSubscriptionSupportClicked()

        abstract fun retryPushSubscription()

        /**
         * itemId names the uploaded item, and price, which may be null, goes with it when it is
         * published.
         */
        abstract fun onUploadStatusEvent(itemId: Int, mediaItem: MediaItem, price: Double?)

        /**
         * The presenter chooses the workflow and calls the view's picker back with it.
         */
        abstract fun onMediaTabClicked(openPicker: (MediaSelectionWorkflow) -> Unit)

        /**
         * Performs the logout itself, while onLogoutSelected only asks the user first.
         */
        abstract fun logout()
    }
}
