/*
 * Every backend call is registered with addSubscription, and every view call goes through view?,
 * so results that arrive with no view attached change nothing. The runningUploads counter is
 * shared by the story and content uploads and by the logout prompt. Screens open only through
 * MainNavigator, with the view's context.
 */
package com.brinorel.feature.main

import android.net.Uri
import com.brinorel.common.util.AppLogger
import com.brinorel.common.util.bind
import com.brinorel.common.utils.SystemShareManager
import com.brinorel.core.config.RemoteConfigRepository
import com.brinorel.core.config.avatarUrl
import com.brinorel.core.domain.usecase.execute
import com.brinorel.core.session.SessionPersistenceHelper
import com.brinorel.data.media.entity.MediaItem
import com.brinorel.data.media.entity.MediaStoryItemPack
import com.brinorel.feature.main.usecase.GetMassMessageStatusUseCase
import com.brinorel.feature.main.usecase.GetProfileBadgesUseCase
import com.brinorel.feature.main.usecase.GetProfileUseCase
import com.brinorel.feature.main.usecase.PublishStoryUseCase
import com.brinorel.feature.main.usecase.StoryUploadParams
import com.brinorel.feature.main.usecase.SubscribePushUseCase
import com.brinorel.feature.main.usecase.UploadContentUseCase
import com.brinorel.feature.main.usecase.UploadStoryUseCase
import com.brinorel.feature.validator.MediaSelectorActivity.MediaSelectionWorkflow
import java.io.File

/**
 * The main screen's presenter. On create it subscribes the device to push, and shows the
 * performer's name, avatar and unread marks from the backend; it uploads what the user picked,
 * checks the mass-message allowance, and opens the screens the header and the menu lead to.
 */
class MainPresenter(
    private val getProfileUseCase: GetProfileUseCase,
    private val getProfileBadgesUseCase: GetProfileBadgesUseCase,
    private val getMassMessageStatusUseCase: GetMassMessageStatusUseCase,
    private val subscribePushUseCase: SubscribePushUseCase,
    private val uploadStoryUseCase: UploadStoryUseCase,
    private val uploadContentUseCase: UploadContentUseCase,
    private val publishStoryUseCase: PublishStoryUseCase,
    private val remoteConfigRepository: RemoteConfigRepository,
    private val sessionPersistenceHelper: SessionPersistenceHelper,
    private val systemShareManager: SystemShareManager,
    private val mainNavigator: MainNavigator
) : MainContract.Presenter() {

    /**
     * Uploads started but not yet finished. For example, two uploads take it 0 to 1 to 2; the
     * first result brings it to 1 and the progress stays; the second brings it to 0 and hides it.
     */
    private var runningUploads = 0

    /**
     * The camera and mass-message flags are set before any backend call, so the header is ready
     * while requests run.
     */
    override fun create() {
        view?.setCameraVisible(true)
        view?.setMassMessageVisibleFlag(remoteConfigRepository.isMassMessagingEnabled())
        // Reuses the retry path, so the first subscription shows the same snackbar and error as a
        // retry.
        retryPushSubscription()
        // The result is not used directly: GetProfileUseCase saves the performer to the session
        // before emitting, and showProfile reads it from there.
        addSubscription(getProfileUseCase.execute(onResult = { showProfile() }, onFail = AppLogger::logException))
        addSubscription(getProfileBadgesUseCase.execute(onResult = { badges ->
            view?.setHomeUnreadVisible(badges.unreadMessages > 0)
            if (badges.unreadNotifications > 0) view?.setNotificationUnreadVisible(true) else view?.hideNotificationUnread()
        }, onFail = AppLogger::logException))
        // A share from another app that is still pending is taken up, or its error shown.
        if (systemShareManager.getRequestCode() != null || systemShareManager.getError() != null) {
            // A pending request code and a pending error lead to the same view call.
            view?.handleShareError()
        }
    }

    private fun showProfile() {
        // With no performer in the session, the name and avatar are left as they were.
        val performer = sessionPersistenceHelper.currentPerformer() ?: return
        view?.setProfileName(performer.displayName.orEmpty())
        view?.setProfileAvatar(performer.avatarUrl)
    }

    override fun onContestClicked() = open(MainNavigator.CONTEST_ACTIVITY)

    override fun onChampionshipClicked() {
        view?.let { mainNavigator.openChampionship(it.context) }
    }

    override fun onNotificationHistoryFilterClicked() = open(MainNavigator.NOTIFICATION_FILTER_ACTIVITY)

    /**
     * Too few followers come first, then the daily limit; otherwise the mass message opens.
     */
    override fun onMassMessageClicked() {
        // The follower check runs first. For example, 40 followers with a minimum of 50 give the
        // followers alert even when the limit is used up. With 60 followers and 3 of 3 sent today,
        // the limit alert shows 3.
        addSubscription(getMassMessageStatusUseCase.execute(onResult = { status ->
            when {
                status.followers < status.minimumFollowers -> view?.showNotEnoughFollowersAlert()
                status.sentToday >= status.dailyLimit -> view?.showMassMessageLimitAlert(status.dailyLimit)
                else -> open(MainNavigator.MASS_MESSAGE_ACTIVITY)
            }
        }, onFail = AppLogger::logException))
    }

    override fun onSettingsSelected() = open(MainNavigator.SETTINGS_ACTIVITY)

    override fun onAccountSelected() = open(MainNavigator.ACCOUNT_ACTIVITY)

    override fun onTermsSelected() = open(MainNavigator.TERMS_ACTIVITY)

    override fun onPrivacySelected() = open(MainNavigator.PRIVACY_ACTIVITY)

    override fun onHelpSelected() = open(MainNavigator.HELP_ACTIVITY)

    override fun onLogoutSelected() {
        // Either dialog only asks; nothing is cleared until logout is called.
        if (runningUploads > 0) view?.showLogoutUploadWarning() else view?.showLogoutConfirmation()
    }

    override fun logout() {
        // The session is cleared before the login screen clears the task.
        sessionPersistenceHelper.clear()
        view?.let { mainNavigator.openLogin(it.context) }
    }

    override fun onLockedStatisticsTabClicked() {
        // With the dashboard flag on, the message is about this performer; with it off, the
        // general alert shows.
        if (remoteConfigRepository.isStatisticsDashboardEnabled()) {
            view?.showStatisticsPerformerUnavailable()
        } else {
            view?.showStatisticsUnavailableAlert()
        }
    }

    override fun onProfileTabSelected() = showProfile()

    override fun uploadStory(file: File, isHighlight: Boolean, isStory: Boolean) {
        uploadStoryUseCase bind StoryUploadParams(file, isHighlight)
        // The counter is raised before execute, so a callback that returns at once cannot take it
        // below zero.
        startUpload()
        // Both branches end the upload first, so a failed upload releases the progress and the
        // logout warning too.
        addSubscription(uploadStoryUseCase.execute(onSuccess = { uploadFinished(); view?.addUploadStatus(it) },
            onError = { uploadFinished(); AppLogger.logException(it) }))
    }

    override fun uploadContent(file: File) {
        uploadContentUseCase bind file
        startUpload()
        addSubscription(uploadContentUseCase.execute(onSuccess = { uploadFinished(); view?.addUploadStatusMedia(it) },
            onError = { uploadFinished(); AppLogger.logException(it) }))
    }

    /**
     * The progress shows while any upload runs, and logging out asks first.
     */
    private fun startUpload() {
        runningUploads++
        view?.showProgress()
    }

    private fun uploadFinished() {
        // Pre-decrement: only the result that brings the count to zero hides the progress.
        if (--runningUploads == 0) view?.hideLoading()
    }

    override fun onUploadStatusEvent(itemId: Int, mediaItem: MediaItem, price: Double?) {
        publishStoryUseCase bind MediaStoryItemPack(mediaItem, itemId, price)
        // Only failures are handled; a successful publish changes nothing on screen.
        addSubscription(publishStoryUseCase.execute(onError = AppLogger::logException))
    }

    /**
     * The picked file is shared into a conversation: the new-message screen asks for the partner.
     */
    override fun sendConversationMedia(file: File) {
        // The share is registered before the new-message screen opens, with request code 4 from
        // CONVERSATION.
        systemShareManager.share(SystemShareManager.ShareType.CONVERSATION, Uri.fromFile(file),
            MediaSelectionWorkflow.CONVERSATION.requestCode)
        view?.showThreads()
        view?.let { mainNavigator.openNewMessage(it.context) }
    }

    /**
     * The media tab always starts the STORY workflow, request code 1.
     */
    override fun onMediaTabClicked(openPicker: (MediaSelectionWorkflow) -> Unit) = openPicker(MediaSelectionWorkflow.STORY)

    override fun openSupportChat() {
        view?.let { mainNavigator.openSupportChat(it.context) }
    }

    override fun onPushSubscriptionSupportClicked() = openSupportChat()

    override fun retryPushSubscription() {
        // The snackbar stays until the call ends: it is dismissed on success and replaced by the
        // error on failure.
        view?.showPushSubscriptionSnackbar()
        addSubscription(subscribePushUseCase.execute(onResult = { view?.dismissPushSnackbar() },
            onFail = { view?.showPushSubscriptionError() }))
    }

    /**
     * Screens need the view's context, so with no view attached nothing opens.
     */
    private fun open(screen: String) {
        view?.let { mainNavigator.open(it.context, screen) }
    }
}
