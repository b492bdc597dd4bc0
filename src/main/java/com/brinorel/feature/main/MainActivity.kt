/*
 * Runs the main five-tab screen: a ViewPager filled by MainPagerAdapter, a TabLayout built from
 * it, a header row of icons that changes with the selected tab, a side menu, and the handling of
 * picked or shared media. Tab touches and selection callbacks drive the header methods and icon
 * swaps, while user actions and picker results go to the presenter, which calls back through the
 * MainView methods to set names, avatars, badges, progress and upload rows. Flags for the camera,
 * mass message, contest and championship icons are kept in fields so the header methods can apply
 * them again each time the home or profile tab becomes current. onCreate must bind the header
 * views before setupTabs and the header methods run, and the broadcast receiver it registers is
 * released in onDestroy.
 */
package com.brinorel.feature.main

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.brinorel.App
import com.brinorel.common.base.MessageDialogFragment
import com.brinorel.common.util.AppLogger
import com.brinorel.common.helpers.choose
import com.brinorel.base.analytics.AnalyticsManager
import com.brinorel.common.utils.SystemShareManager
import com.brinorel.common.resources.getDrawableCompat
import com.brinorel.common.ext.loadAvatar
import com.brinorel.common.image.ImageLoader
import com.brinorel.core.persistence.OnboardingHelper
import com.brinorel.data.media.entity.MediaItem
import com.brinorel.data.media.entity.MediaStoryItemPack
import com.brinorel.feature.live.streaming.nanostream.NanoStreamUtils
import com.brinorel.feature.main.menu.SideMenu
import com.brinorel.feature.main.menu.SideMenuAction
import com.brinorel.feature.validator.MediaSelectorActivity
import com.brinorel.feature.validator.MediaSelectorActivity.MediaSelectionWorkflow
import com.brinorel.feature.validator.MediaValidationResult
import com.brinorel.feature.validator.mediaProcessorResultOld
import com.brinorel.influencery.R
import com.brinorel.logger.mobile.MobileLogger
import com.brinorel.notificationhistory.NotificationHistoryFragment
import com.brinorel.threads.root.ThreadsRootFragment
import com.brinorel.ui.extensions.hide
import com.brinorel.ui.extensions.setEnabledAlpha
import com.brinorel.ui.extensions.setOnTabTouchListener
import com.brinorel.ui.extensions.setTabContentDescription
import com.brinorel.ui.extensions.setTabIcon
import com.brinorel.ui.extensions.show
import com.brinorel.ui.extensions.showIf
import com.brinorel.ui.view.notification.UploadStatusView
import com.brinorel.ui.view.onboarding.OnboardingMessageView
import com.brinorel.ui.view.onboarding.OnboardingOverlayView
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.tabs.TabLayout
import de.keyboardsurfer.android.widget.crouton.Configuration
import de.keyboardsurfer.android.widget.crouton.Crouton
import kotlinx.android.synthetic.main.activity_main.*
import kotlinx.android.synthetic.main.component_navigation_tab_home.view.*
import org.openapitools.client.models.StoryItemTypeEnumDTO
import java.io.File
import javax.inject.Inject
import kotlin.math.abs
import unnamed.NGSCamera

/**
 * setupWithViewPager creates one tab per pager page, so these indices address both the TabLayout
 * tabs and the ViewPager pages.
 */
private const val TAB_INDEX_HOME = 0
private const val TAB_INDEX_STATISTICS = 1
private const val TAB_INDEX_MEDIA = 2
private const val TAB_INDEX_NOTIFICATIONS = 3
private const val TAB_INDEX_PROFILE = 4

class MainActivity : MediaSelectorActivity<MainContract.Presenter>(), MainView {

    /**
     * The lateinit header views are assigned in onCreate, and every setup and header method reads
     * them, so none of those may run before that binding.
     */
    private lateinit var ivNotificationHistoryFilter: ImageView
    private lateinit var ivChampionship: ImageView
    private lateinit var ivContest: ImageView
    private lateinit var ivCamera: ImageView
    private lateinit var ivMenu: ImageView
    private lateinit var ivLogoThreads: ImageView
    private lateinit var ivMassMessage: ImageView
    private lateinit var llUploadStatusesContainer: LinearLayout
    /**
     * Nullable, unlike the other header views, so every use goes through a safe call.
     */
    private var tvProfileName: TextView? = null

    private lateinit var highlightUpdateReceiver: HighlightUpdateReceiver
    /**
     * Holds the currently shown subscription crouton so dismissPushSnackbar can cancel it; null
     * when none is showing.
     */
    private var pushSnackbar: Crouton? = null


    @Inject
    lateinit var imageLoader: ImageLoader
    @Inject
    lateinit var analyticsHelper: AnalyticsManager
    @Inject
    lateinit var nanoStreamUtils: NanoStreamUtils
    @Inject
    lateinit var systemShareManager: SystemShareManager
    @Inject
    lateinit var mobileLogger: MobileLogger
    @Inject
    lateinit var onboardingHelper: OnboardingHelper

    private val pagerAdapter by lazy { MainPagerAdapter(supportFragmentManager) }

    /**
     * Cached visibility flags read by the header methods. contestVisible and championshipVisible
     * come from feature toggles in onCreate, while cameraVisible and massMessageVisible start
     * false until the presenter sets them.
     */
    private var contestVisible: Boolean = false
    private var championshipVisible: Boolean = false
    private var cameraVisible: Boolean = false
    private var massMessageVisible: Boolean = false

    /**
     * Evaluated once per activity instance: true only when the statistics toggle is on and the
     * current performer exists and allows statistics. Later changes to either are not picked up
     * until the activity is recreated.
     */
    private val canSeeStatistics: Boolean by lazy {
        if (featureToggles.isStatisticsDashboardEnabled()) {
            userPreferences.currentPerformer?.canSeeStatistics == true
        } else {
            false
        }
    }

    /**
     * Also cached on first read, which makes the notifications tab lock and its icon state fixed
     * for the life of this activity.
     */
    private val isNotificationHistoryEnabled: Boolean by lazy {
        featureToggles.isNotificationHistoryEnabled()
    }

    /**
     * Built lazily on first use; setupSideMenu, called from onCreate, is normally the first use.
     */
    private val sideMenu: SideMenu by lazy {
        SideMenu(this)
    }


    /**
     * Defines the intents that can be used to start this activity
     */
    companion object {
        /**
         * The "url" and "openProfile" extras added by the variants below ride on this plain
         * intent; onCreate reads only "openProfile" and selects the profile tab when it is true.
         */
        fun createIntent(context: Context): Intent {
            return Intent(context, MainActivity::class.java)
        }

        fun createIntentWithUrl(context: Context, url: String?): Intent {
            val intent = createIntent(context)
            intent.putExtra("url", url)

            return intent
        }

        fun createIntentWithProfile(context: Context, openProfile: Boolean): Intent {
            val intent = createIntent(context)
            intent.putExtra("openProfile", openProfile)

            return intent
        }
    }

    override fun injectDependencies() {
        App.component.inject(this)
    }

    /**
     * Warns about the streaming license only when go-live is enabled and the days-left value is
     * known and at most 30. Examples: 12 gives the "expires" text with 12, -3 gives the "expired"
     * text with 3 via abs, and 0 gives the "expires today" text.
     */
    private fun showNanoLicenseDialog() {
        if (featureToggles.isGoLiveFeatureEnabled()) {
            val nanoLicenseDays = nanoStreamUtils.getLicenseDaysLeft() ?: return
            if (nanoLicenseDays > 30) {
                return
            }
            val message = when {
                nanoLicenseDays > 0 -> getString(R.string.nano_license_dialog_expires,
                    nanoLicenseDays)
                nanoLicenseDays < 0 -> getString(R.string.nano_license_dialog_expired,
                    abs(nanoLicenseDays))
                else -> getString(R.string.nano_license_dialog_expires_today)
            }
            AlertDialog.Builder(this, R.style.DefaultAlertDialog)
                .setTitle(R.string.nano_license_dialog_title)
                .setMessage(message)
                .setPositiveButton(R.string.alert_ok_button, null)
                .setIcon(R.drawable.ic_outline_warning)
                .create()
                .show()
        }
    }

    /**
     * Runs the camera probe at most once per stored device-operations value. The flag is OR-ed in
     * before NGSCamera is built, so other bits are kept, and a probe that throws is logged but
     * still counts as done and is not retried.
     */
    private fun reportSupportedCameras() {
        // Bit 1 of the device operations marks the camera report as already sent
        if (featureToggles.isNgsStreamingSdkCameraTestEnabled() && (userPreferences.getDeviceOperations() and 1) == 0) {
            try {
                userPreferences
                    .setDeviceOperations(userPreferences.getDeviceOperations() or 1)
                val supportedCameras = NGSCamera()
                    .numberOfSupportedCameras
                mobileLogger.logSupportedCameras(supportedCameras)
            } catch (throwable: Throwable) {
                AppLogger.logException(throwable)
            }
        }
    }

    /**
     * The views are bound first because setupSideMenu, setupTabs and showHomeHeader all touch
     * them. The header starts in its home layout, where contest and championship are hidden
     * anyway, so their flags can be read after showHomeHeader.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        ivNotificationHistoryFilter = findViewById(R.id.ivNotificationHistoryFilter)
        ivChampionship = findViewById(R.id.ivChampionship)
        ivContest = findViewById(R.id.ivContest)
        ivCamera = findViewById(R.id.ivCamera)
        ivMenu = findViewById(R.id.ivMenu)
        ivLogoThreads = findViewById(R.id.ivLogoThreads)
        tvProfileName = findViewById(R.id.tvProfileName)
        llUploadStatusesContainer = findViewById(R.id.llUploadStatusesContainer)
        ivMassMessage = findViewById(R.id.ivMassMessage)

        setupSideMenu()
        setupTabs()
        showHomeHeader()
        contestVisible = featureToggles.isContestEnabled()
        championshipVisible = featureToggles.isBattleChampionshipEnabled()
        ivContest.setOnClickListener {
            presenter.onContestClicked()
        }

        ivChampionship.setOnClickListener {
            presenter.onChampionshipClicked()
        }
        ivNotificationHistoryFilter.setOnClickListener {
            presenter.onNotificationHistoryFilterClicked()
        }

        ivCamera.setOnClickListener {
            openCameraPicker()
        }

        ivMassMessage.setOnClickListener {
            presenter.onMassMessageClicked()
        }

        ivMenu.setOnClickListener {
            sideMenu.show()
        }

        // Selecting the profile tab here fires onTabSelected, which switches the header to the
        // highlights layout and notifies the presenter.
        if (intent != null && intent.extras != null && intent.extras!!.getBoolean("openProfile")) {
            selectProfileTab()
        }

        // Registered here and unregistered in onDestroy; the two calls must stay paired on the
        // same instance.
        highlightUpdateReceiver = HighlightUpdateReceiver()
        registerReceiver(highlightUpdateReceiver, IntentFilter("HIGHLIGHT_UPDATE_ACTION"))

        showNanoLicenseDialog()
        reportSupportedCameras()
    }

    /**
     * Only ever shows the logo, and only while the pager sits on the home page; hiding it on other
     * pages is left to the header methods.
     */
    private fun updateLogoVisibility() {
        if (vpPager.currentItem == TAB_INDEX_HOME) {
            ivLogoThreads.show()
        }
    }

    private fun selectProfileTab() {
        tlNavigation.getTabAt(TAB_INDEX_PROFILE)
            ?.select()
    }

    /**
     * Dims the icon in the notifications tab's custom view. When isNotificationHistoryEnabled is
     * false, it also resets the icon to the inactive image. A tab without a custom view is left
     * untouched.
     */
    private fun updateNotificationTabIcon() {
        // Called from setupTabs and again on every onStart.
        val notificationTabIcon = tlNavigation.getTabAt(
            TAB_INDEX_NOTIFICATIONS
        )
            ?.customView
            ?.ivHomeIcon

        if (notificationTabIcon != null) {
            if (isNotificationHistoryEnabled) {
                notificationTabIcon.setEnabledAlpha(true)
            } else {
                notificationTabIcon.setEnabledAlpha(false)
                notificationTabIcon.setImageResource(R.drawable.ic_notification_inactive)
            }
        }
    }

    /**
     * Selecting the notifications tab also clears its unread dot. A tab without a custom view
     * keeps its icon as is.
     */
    private fun setNotificationTabIcon(tab: TabLayout.Tab, isSelected: Boolean) {
        val notificationTabIcon = tab
            .customView
            ?.ivHomeIcon

        if (notificationTabIcon != null) {
            val icon = if (isSelected) {
                hideNotificationUnread()
                R.drawable.ic_notification_active
            } else {
                R.drawable.ic_notification_inactive
            }
            notificationTabIcon.setImageResource(icon)
        }
    }

    /**
     * Without a custom view (no avatar) the tab swaps between plain selected and unselected icons;
     * with the avatar view the image stays and selection is shown as a black stroke ring on
     * flIconContainer.
     */
    private fun setProfileTabIcon(tab: TabLayout.Tab, isSelected: Boolean) {
        val profileIconId = if (isSelected) {
            R.drawable.ic_profile_selected
        } else {
            R.drawable.ic_profile_unselected
        }

        if (tab.customView == null) {
            tab.setIcon(profileIconId)
        } else {
            val tabIcon =
                tab.customView?.findViewById<FrameLayout>(R.id.flIconContainer)

            if (isSelected) {
                tabIcon?.setBackgroundResource(R.drawable.circle_stroke_black)
            } else {
                tabIcon?.background = null
            }
        }
    }

    /**
     * A locked statistics tab is dimmed and pinned to the inactive icon; an unlocked one only has
     * its alpha restored, because the icon swaps happen in the selection listener.
     */
    private fun updateStatisticsTabIcon() {
        tlNavigation.getTabAt(TAB_INDEX_STATISTICS)?.let { tab ->
            if (canSeeStatistics) {
                tab.view.setEnabledAlpha(true)
            } else {
                tab.view.setEnabledAlpha(false)
                tab.setIcon(R.drawable.ic_statistics_inactive)
            }
        }
    }

    /**
     * Support chat is confirmed locally through a dialog before reaching the presenter; every
     * other action goes straight to it.
     */
    private fun setupSideMenu() {
        sideMenu.setOnActionListener { action ->
            when (action) {
                SideMenuAction.Settings -> presenter.onSettingsSelected()
                SideMenuAction.Account -> presenter.onAccountSelected()
                SideMenuAction.Terms -> presenter.onTermsSelected()
                SideMenuAction.SupportChat -> showSupportChatDialog()
                SideMenuAction.Privacy -> presenter.onPrivacySelected()
                SideMenuAction.Help -> presenter.onHelpSelected()
                SideMenuAction.Logout -> presenter.onLogoutSelected()
            }
        }
    }

    private fun setupTabs() {
        // A limit of 5 keeps all five pages built once created, which lets onTabReselected and
        // showThreads find their fragments in supportFragmentManager.
        vpPager.offscreenPageLimit = 5
        vpPager.adapter = pagerAdapter
        tlNavigation.setupWithViewPager(vpPager)

        // Tab Message
        val homeLayout = layoutInflater.inflate(R.layout.component_navigation_tab_home, null)
        // Home and notifications share one custom layout so both have ivHomeIcon and the vUnread
        // dot used by the badge methods; the other tabs use plain icons.
        tlNavigation.getTabAt(TAB_INDEX_HOME)
            ?.customView = homeLayout
        homeLayout.ivHomeIcon.setImageResource(R.drawable.ic_message_selected)

        // Tab Add Media
        tlNavigation.setTabIcon(TAB_INDEX_MEDIA, R.drawable.ic_add_photo_icon)

        // Profile
        tlNavigation.setTabIcon(TAB_INDEX_PROFILE, R.drawable.ic_profile_unselected)

        // Tab Statistics
        tlNavigation.setTabIcon(TAB_INDEX_STATISTICS, R.drawable.ic_statistics_inactive)

        // Tab Notifications
        val notificationsLayout = layoutInflater.inflate(R.layout.component_navigation_tab_home, null)
        notificationsLayout?.ivHomeIcon
            ?.setImageResource(R.drawable.ic_notification_inactive)

        tlNavigation.getTabAt(TAB_INDEX_NOTIFICATIONS)?.customView = notificationsLayout

        tlNavigation.setTabContentDescription(TAB_INDEX_HOME, "message_tab")

        tlNavigation.setTabContentDescription(TAB_INDEX_STATISTICS, "statistics_tab")

        tlNavigation.setTabContentDescription(TAB_INDEX_MEDIA, "media_tab")

        tlNavigation.setTabContentDescription(TAB_INDEX_NOTIFICATIONS, "notifications_tab")

        tlNavigation.setTabContentDescription(TAB_INDEX_PROFILE, "profile_tab")

        // Applies the lock state of both tabs right after they exist; onStart repeats it.
        updateNotificationTabIcon()
        updateStatisticsTabIcon()

        // A release on a locked statistics tab is handed to the presenter and returns true so the
        // event counts as handled; any other event, or an unlocked tab, returns false and falls
        // through to normal tab handling.
        tlNavigation.setOnTabTouchListener(TAB_INDEX_STATISTICS) { _, event ->
            if (event.action == MotionEvent.ACTION_UP && !canSeeStatistics) {
                presenter.onLockedStatisticsTabClicked()
                return@setOnTabTouchListener true
            }

            return@setOnTabTouchListener false
        }

        tlNavigation.setOnTabTouchListener(TAB_INDEX_NOTIFICATIONS) { _, event ->
            if (event.action == MotionEvent.ACTION_UP && !isNotificationHistoryEnabled) {
                showNotificationHistoryUnavailableDialog()
                return@setOnTabTouchListener true
            }

            return@setOnTabTouchListener false
        }

        // Every release on the media tab opens the picker and returns true, so this tab acts as a
        // button; onTabSelected has no media branch.
        tlNavigation.setOnTabTouchListener(TAB_INDEX_MEDIA) { _, event ->
            val wasTapped = event.action == MotionEvent.ACTION_UP
            if (wasTapped) {
                showMediaPicker()
            }
            wasTapped
        }

        // A long-press on the profile tab brings up the side menu
        tlNavigation.setOnTabTouchListener(TAB_INDEX_PROFILE) { _, event ->
            val wasPressed =
                event.eventTime - event.downTime > ViewConfiguration.getLongPressTimeout()
            if (wasPressed) {
                sideMenu.show()
            }
            wasPressed
        }

        // Selection sets the tab's active icon and switches the header; unselection restores the
        // inactive icon. Home tab icon changes log an exception instead of failing when its custom
        // view is missing.
        val tabSelectionListener = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                when (tab.position) {
                    TAB_INDEX_HOME -> {
                        showHomeHeader()

                        tab
                            .customView
                            ?.ivHomeIcon
                            ?.setImageResource(R.drawable.ic_message_selected)
                                ?: AppLogger.logException(
                                    "MainActivity",
                                    RuntimeException("custom view for " +
                                            "TAB_INDEX_HOME is null")
                                )
                    }

                    TAB_INDEX_NOTIFICATIONS -> {
                        setNotificationTabIcon(tab, true)
                        showNotificationHistoryHeader()
                    }

                    TAB_INDEX_STATISTICS -> {
                        showStatisticsHeader()
                        tab.setIcon(R.drawable.ic_statistics_active)
                    }

                    TAB_INDEX_PROFILE -> {
                        showHighlightsHeader()
                        setProfileTabIcon(tab, true)
                        // Each selection of the profile tab notifies the presenter and may trigger
                        // the one-time championship onboarding.
                        presenter.onProfileTabSelected()
                        showChampionshipOnboarding()
                    }
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                when (tab.position) {
                    TAB_INDEX_HOME -> {
                        tab
                            .customView
                            ?.ivHomeIcon
                            ?.setImageResource(R.drawable.ic_message_deselected)
                                ?: AppLogger.logException(
                                    "MainActivity",
                                    RuntimeException("custom view for " +
                                            "TAB_INDEX_HOME is null")
                                )
                    }

                    TAB_INDEX_STATISTICS -> {
                        tab.setIcon(R.drawable.ic_statistics_inactive)
                    }
                    TAB_INDEX_NOTIFICATIONS -> {
                        setNotificationTabIcon(tab, false)
                    }
                    TAB_INDEX_PROFILE -> {
                        setProfileTabIcon(tab, false)
                    }
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
                // Tapping the already selected notifications tab scrolls the history list to its
                // end, if that fragment exists.
                if (tab.position == TAB_INDEX_NOTIFICATIONS) {
                    (supportFragmentManager.fragments
                        .firstOrNull { it is NotificationHistoryFragment } as? NotificationHistoryFragment)
                        ?.scrollNotificationHistoryToEnd()
                }
            }
        }

        tlNavigation.addOnTabSelectedListener(tabSelectionListener)
    }

    /**
     * Each header method sets all eight header views explicitly, so switching tabs leaves nothing
     * visible from the previous layout. Here the logo ends up hidden, since the hide comes after
     * updateLogoVisibility.
     */
    private fun showHighlightsHeader() {
        updateLogoVisibility()

        ivCamera.hide()
        ivLogoThreads.hide()
        ivContest.showIf(contestVisible)
        tvProfileName?.show()
        ivMenu.show()
        ivNotificationHistoryFilter.hide()
        ivMassMessage.hide()
        ivChampionship.showIf(championshipVisible)
    }

    /**
     * Reuses tvProfileName as the page title, so setProfileName must rewrite it when returning to
     * the profile tab.
     */
    private fun showNotificationHistoryHeader() {
        updateLogoVisibility()

        ivCamera.hide()
        ivLogoThreads.hide()
        ivContest.hide()
        ivNotificationHistoryFilter.show()
        tvProfileName?.show()
        tvProfileName?.text = getString(R.string.notification_history_title)
        ivMenu.hide()
        ivMassMessage.hide()
        ivChampionship.hide()
    }

    /**
     * Camera and mass message icons follow the cached flags, which setCameraVisible and
     * setMassMessageVisibleFlag keep up to date.
     */
    private fun showHomeHeader() {
        updateLogoVisibility()

        ivCamera.showIf(cameraVisible)

        ivLogoThreads.show()
        ivContest.hide()
        ivNotificationHistoryFilter.hide()
        tvProfileName?.hide()
        ivMenu.hide()
        ivMassMessage.showIf(massMessageVisible)
        ivChampionship.hide()
    }

    private fun showStatisticsHeader() {
        updateLogoVisibility()

        ivCamera.hide()
        ivLogoThreads.hide()
        ivContest.hide()
        ivNotificationHistoryFilter.hide()
        tvProfileName?.show()
        tvProfileName?.text = getString(R.string.statistics)
        ivMenu.hide()
        ivMassMessage.hide()
        ivChampionship.hide()
    }

    /**
     * Shown at most once: the helper is marked right after the overlay is displayed, and nothing
     * shows while championship is disabled.
     */
    private fun showChampionshipOnboarding() {
        if (onboardingHelper.isChampionshipOnboardingShown().not() && championshipVisible) {
            OnboardingOverlayView.show(
                ivChampionship, OnboardingMessageView(this)
                    .apply {
                        setTitle(
                            getString(
                                R.string.onboarding_battle_championship_title
                            )
                        )
                        setDescription(
                            getString(
                                R.string.onboarding_battle_championship_description
                            )
                        )
                        setButtonText(
                            getString(
                                R.string.onboarding_battle_championship_button_dismiss
                            )
                        )
                    },
                true,
                true
            )
            onboardingHelper.setChampionshipOnboardingShown()
        }
    }

    private fun showNotificationHistoryUnavailableDialog() {
        AlertDialog.Builder(this, R.style.DefaultAlertDialog)
            .setTitle(R.string.notification_history_unavailable_dialog_title)
            .setMessage(R.string.notification_history_unavailable_dialog_description)
            .setPositiveButton(R.string.alert_ok_button) { _, _ ->
            }
            .create()
            .show()
    }

    /**
     * Used for images outside the content workflow. Either validation passing uploads the file;
     * otherwise only the normal result feeds the error text, under the highlight or story
     * workflow.
     */
    private fun handleMediaResult(
        normalConfig: MediaValidationResult,
        premiumConfig: MediaValidationResult,
        compressedFile: File,
        pickerErrorTitle: String,
        isHighlight: Boolean,
        isStory: Boolean
    ) {
        if (normalConfig is MediaValidationResult.Valid || premiumConfig is MediaValidationResult.Valid) {
            presenter.uploadStory(
                compressedFile,
                isHighlight,
                isStory
            )
        } else {
            val messageFragment = MessageDialogFragment(
                pickerErrorTitle,
                mediaValidator.getErrorMessage(
                    if (isHighlight) MediaSelectionWorkflow.HIGHLIGHT else MediaSelectionWorkflow.STORY,
                    normalConfig
                )
            )

            showDialogFragment(messageFragment)
        }
    }

    /**
     * Used for videos. A pass uploads unless the request is a magazine contest; a failure deletes
     * the compressed file and joins the descriptions, for example normal and premium both Invalid
     * give "normal text\npremium text".
     */
    private fun handleMediaErrors(
        normalConfig: MediaValidationResult,
        premiumConfig: MediaValidationResult,
        isMagazineContest: Boolean,
        compressedFile: File,
        pickerErrorTitle: String,
        isHighlight: Boolean,
        isStory: Boolean
    ) {
        if (normalConfig is MediaValidationResult.Valid || premiumConfig is MediaValidationResult.Valid) {
            if (isMagazineContest.not()) {
                presenter.uploadStory(
                    compressedFile,
                    isHighlight,
                    isStory
                )
            }
        } else {
            compressedFile.delete()
            val errorMessage = StringBuilder()

            if (normalConfig is MediaValidationResult.Invalid) {
                errorMessage.append(
                    mediaValidator.getErrorDescription(
                        if (isHighlight) MediaSelectionWorkflow.HIGHLIGHT else MediaSelectionWorkflow.STORY,
                        normalConfig
                    )
                )
            }

            if (premiumConfig is MediaValidationResult.Invalid) {
                errorMessage.append("\n")
                errorMessage.append(
                    mediaValidator.getErrorDescription(
                        if (isHighlight) MediaSelectionWorkflow.HIGHLIGHT_PREMIUM else MediaSelectionWorkflow.STORY_PREMIUM,
                        premiumConfig
                    )
                )
            }

            val messageFragment = MessageDialogFragment(
                pickerErrorTitle,
                errorMessage.toString()
            )

            showDialogFragment(messageFragment)
        }
    }

    /**
     * Nothing reaches the presenter unless the user confirms; cancel only closes the dialog.
     */
    private fun showSupportChatDialog() {
        AlertDialog.Builder(this, R.style.DefaultAlertDialog)
            .run {
                setTitle(R.string.support_chat_alert_title)
                setMessage(R.string.support_chat_alert_body)

                setNegativeButton(R.string.cancel) { _, _ -> }
                setPositiveButton(R.string.support_chat_enter) { _, _ ->
                    presenter.openSupportChat()
                }

                create()
                    .show()
            }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only an OK result for request 457 triggers the notification on sendNotificationView.
        if (requestCode == 457 && resultCode == RESULT_OK) {
            sendNotificationView
                .showNotification()
        }
    }

    /**
     * Request codes are treated as bit sets: each workflow flag is tested with a bitwise and, so
     * one code can mark several of highlight, story, conversation, magazine contest and content at
     * once. For story shares the shared media is stored first, and the file is then read from
     * selectedMediaFile.
     */
    override fun onShareResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (resultCode == RESULT_OK) {
            if (systemShareManager.getShareType() == SystemShareManager.ShareType.STORY) {
                setSharedMedia(systemShareManager.getSharedMedia())
            }

            val isHighlight = (MediaSelectionWorkflow.HIGHLIGHT.requestCode and requestCode) != 0

            val isStory = (MediaSelectionWorkflow.STORY.requestCode and requestCode) != 0

            val isConversation = (MediaSelectionWorkflow.CONVERSATION.requestCode and requestCode) != 0

            val isMagazineContest = (MediaSelectionWorkflow.MAGAZINE_CONTEST.requestCode and requestCode) != 0

            // also returns the file itself, so the elvis branch logs "No File" only when no file
            // was selected.
            selectedMediaFile?.also { file ->
                if (isConversation) {
                    // Conversation media skips validation entirely; this return leaves
                    // onShareResult.
                    presenter.sendConversationMedia(file)
                    return
                }

                val pickerErrorTitle = getString(R.string.media_picker_invalid_media_format_error_title)

                val pickerType = MediaSelectionWorkflow.fromRequestCode(requestCode)
                // The premium check uses the story or highlight premium workflow chosen from
                // isStory, while the normal check uses the workflow decoded from the full request
                // code.
                val premiumPickerType = choose(
                    isStory,
                    MediaSelectionWorkflow.STORY_PREMIUM,
                    MediaSelectionWorkflow.HIGHLIGHT_PREMIUM
                )

                val normalConfig = mediaValidator
                    .mediaProcessorResultOld(file, pickerType)

                val premiumConfig = mediaValidator
                    .mediaProcessorResultOld(file, premiumPickerType)

                // Videos go through handleMediaErrors; images with the content bit are uploaded as
                // content without looking at the validation results, and all other images go
                // through handleMediaResult.
                if (imageLoader.isVideo(file)) {
                    handleMediaErrors(
                        normalConfig,
                        premiumConfig,
                        isMagazineContest,
                        file,
                        pickerErrorTitle,
                        isHighlight,
                        isStory
                    )

                } else {
                    if ((requestCode and MediaSelectionWorkflow.CONTENT.requestCode) == 0) {
                        handleMediaResult(
                            normalConfig,
                            premiumConfig,
                            file,
                            pickerErrorTitle,
                            isHighlight,
                            isStory
                        )
                    } else {
                        presenter.uploadContent(file)
                    }
                }


            } ?: AppLogger.logException(RuntimeException("No File"))
        }
    }

    /**
     * The progress bar is hidden before the receiver registered in onCreate is released.
     */
    override fun onDestroy() {
        hideLoading()

        unregisterReceiver(highlightUpdateReceiver)
        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()

        // Reapplies the notification and statistics tab states each time the screen becomes
        // visible.
        updateNotificationTabIcon()
        updateStatisticsTabIcon()
    }

    override fun onStop() {
        super.onStop()

        updateLogoVisibility()
    }

    /**
     * An open side menu takes the back press; only a closed one lets the activity handle it.
     */
    override fun onBackPressed() {
        if (sideMenu.isShowing) {
            sideMenu.dismiss()
        } else {
            super.onBackPressed()
        }
    }

    @SuppressLint("WrongConstant")
    override fun showPushSubscriptionSnackbar() {
        // Any previous crouton is cancelled first so at most one status message is on screen.
        dismissPushSnackbar()

        pushSnackbar = Crouton.makeText(
            this,
            getString(R.string.push_subscription_connecting_status),
            getNetworkMessageStyle(),
            getNetworkMessageLayout()
        ).also { crouton ->
            crouton.setConfiguration(Configuration.Builder().apply {
                // Infinite duration keeps the message up until dismissPushSnackbar cancels it.
                setDuration(Configuration.DURATION_INFINITE)
                setInAnimation(androidx.appcompat.R.anim.abc_slide_in_top)
                setOutAnimation(androidx.appcompat.R.anim.abc_slide_out_top)
            }.build())

            crouton.setOnClickListener {}

        }
        pushSnackbar?.show()


    }

    override fun showPushSubscriptionError() {
        dismissPushSnackbar()

        // AlertDialog dismisses itself after a button click, so the dismiss listener fires after
        // either button as well. Closing the dialog by any route asks the presenter to retry, so
        // the retry button itself only closes it.
        AlertDialog.Builder(this)
            .setTitle(R.string.push_subscription_error_alert_title)
            .setMessage(R.string.push_subscription_error_alert_description)
            .setNegativeButton(R.string.alert_support_chat_button) { _, _ ->
                presenter.onPushSubscriptionSupportClicked()
            }
            .setPositiveButton(R.string.alert_retry_button, null)
            .setOnDismissListener {
                presenter.retryPushSubscription()
            }
            .show()
    }

    /**
     * Safe to call when nothing is showing, because of the null check on pushSnackbar.
     */
    override fun dismissPushSnackbar() {
        pushSnackbar?.cancel()
        pushSnackbar = null
    }

    /**
     * Rows are inserted at index 0, so the newest upload sits at the top. Only Publish events from
     * the row reach the presenter, with the row's item id, media and price.
     */
    override fun addUploadStatus(data: MediaStoryItemPack) {
        val uploadStatusView = UploadStatusView(this)
        uploadStatusView.bind(
            data.mediaItem, data.itemId,
            data.price,
            {
                if (it is UploadStatusView.Event.Publish) {
                    presenter.onUploadStatusEvent(
                        it.itemId,
                        it.mediaItem,
                        it.price
                    )
                }
            },
            true
        )
        llUploadStatusesContainer.addView(
            uploadStatusView, 0
        )
    }

    override fun addUploadStatusMedia(media: MediaItem) {
        val uploadStatusView = UploadStatusView(this)

        uploadStatusView.bind(media)
        llUploadStatusesContainer.addView(uploadStatusView, 0)
    }

    override fun getNetworkMessageLayout(): FrameLayout = flNetworkMessage

    /**
     * showProgress spins indeterminately; setLoadingProgress switches to a determinate value;
     * hideLoading resets to indeterminate so the next showProgress starts spinning again.
     */
    override fun showProgress() {
        pbLoadingMain
            .apply {
                isIndeterminate = true
                show()
            }
    }

    override fun setLoadingProgress(progress: Int) {
        pbLoadingMain
            .apply {
                isIndeterminate = false
                this.progress = progress
            }
    }

    override fun hideLoading() {
        pbLoadingMain
            .apply {
                isIndeterminate = true
                hide()
            }
    }

    /**
     * Updates both the header title and the side menu; the header text is replaced again when the
     * statistics or notification history header is shown.
     */
    override fun setProfileName(profileName: String) {
        tvProfileName?.text = profileName
        sideMenu.setProfileName(profileName)
    }

    override fun hideNotificationUnread() {
        tlNavigation.getTabAt(TAB_INDEX_NOTIFICATIONS)
            ?.customView
            ?.vUnread
            ?.hide()
    }

    /**
     * A hide request is ignored while the notifications tab is selected, since selecting it
     * already cleared the dot in setNotificationTabIcon; a show request always goes through.
     */
    override fun setNotificationUnreadVisible(visible: Boolean) {
        if (tlNavigation.selectedTabPosition == TAB_INDEX_NOTIFICATIONS && visible.not()) {
            return
        }

        tlNavigation.getTabAt(TAB_INDEX_NOTIFICATIONS)
            ?.customView
            ?.vUnread
            ?.showIf(visible)
    }

    override fun setNotificationFilterActivated(activated: Boolean) {
        ivNotificationHistoryFilter.isActivated = activated
    }

    override fun setSideMenuEnabled(enabled: Boolean) {
        sideMenu.setMenuEnabled(enabled)
    }

    override fun setSideMenuLocked(locked: Boolean) {
        sideMenu.setLocked(locked)
    }

    /**
     * A non-empty URL makes sure the profile tab has the avatar layout and loads the image with a
     * placeholder; a null or empty URL removes the custom view. setProfileTabIcon then restores
     * the ring or the plain icon to match the current selection, and the side menu gets the URL
     * either way.
     */
    override fun setProfileAvatar(avatarUrl: String?) {
        tlNavigation.getTabAt(TAB_INDEX_PROFILE)
            ?.let { tab ->

                if (avatarUrl.isNullOrEmpty().not()) {
                    if (tab.customView == null) {
                        tab
                            .setCustomView(R.layout.component_navigation_tab_profile)
                    }

                    tab.customView?.let { profileTabView ->
                        val ivProfile =
                            profileTabView.findViewById<ImageView>(R.id.civProfile)

                        ivProfile?.let { profileImageView ->
                            profileImageView.loadAvatar(
                                avatarUrl,
                                R.drawable.profile_placeholder
                            )
                        }
                    }
                } else {
                    tab.setCustomView(null)
                }

                setProfileTabIcon(tab, tab.isSelected)

                sideMenu.setAvatar(avatarUrl)
            }
    }

    /**
     * The flag is stored for the next showHomeHeader and only applied right away when the pager is
     * on the home page.
     */
    override fun setCameraVisible(visible: Boolean) {
        cameraVisible = visible

        if (vpPager.currentItem == TAB_INDEX_HOME) {
            ivCamera.showIf(visible)
        }
    }

    /**
     * Only dims or restores the icon; whether it is shown at all is controlled by
     * setMassMessageVisibleFlag.
     */
    override fun setMassMessageVisible(visible: Boolean) {
        ivMassMessage.setEnabledAlpha(visible)
    }

    override fun setHomeUnreadVisible(visible: Boolean) {
        val view = tlNavigation?.getTabAt(TAB_INDEX_HOME)
            ?.customView
            ?.vUnread

        if (view != null) {
            view.showIf(visible)
        } else {
            AppLogger.logException(
                "MainActivity",
                RuntimeException("custom view for TAB_INDEX_HOME is null")
            )
        }
    }

    /**
     * When hidden, the profile tab is selected with the second argument false, the home dot is
     * made transparent, and the home tab's parent view is dimmed by setEnabledAlpha with 0.3; when
     * shown, the dot gets the red circle and the alpha is restored.
     */
    override fun setHomeTabBadge(visible: Boolean) {
        val homeTab = tlNavigation.getTabAt(TAB_INDEX_HOME)

        val tabView = homeTab?.customView?.parent as View

        if (visible.not()) {
            tlNavigation.selectTab(tlNavigation.getTabAt(TAB_INDEX_PROFILE), false)
            tlNavigation
                ?.getTabAt(TAB_INDEX_HOME)
                ?.customView
                ?.vUnread
                ?.setBackgroundColor(Color.TRANSPARENT)
        } else {
            tlNavigation
                ?.getTabAt(TAB_INDEX_HOME)
                ?.customView
                ?.vUnread
                ?.background = getDrawableCompat(this, R.drawable.circle_red)
        }

        tabView.setEnabledAlpha(visible, 0.3F)
    }

    /**
     * The presenter receives createMediaPickerDialog as a callback and decides whether and how to
     * open the picker.
     */
    override fun showMediaPicker() {
        presenter.onMediaTabClicked(::createMediaPickerDialog)
    }

    fun openCameraPicker() {
        createMediaPickerDialog(MediaSelectionWorkflow.STORY)
    }

    fun startHighlightPicker() {
        createMediaPickerDialog(MediaSelectionWorkflow.HIGHLIGHT)
    }

    /**
     * Same story workflow as the camera button, with a story item type passed along.
     */
    fun openStoryPicker(type: StoryItemTypeEnumDTO) {
        createMediaPickerDialog(MediaSelectionWorkflow.STORY, type)
    }

    override fun startConversation() {
        createMediaPickerDialog(MediaSelectionWorkflow.CONVERSATION)
    }

    /**
     * Moves the pager to the home page with animation, then asks the threads fragment, when
     * present, to show its list.
     */
    override fun showThreads() {
        vpPager.setCurrentItem(TAB_INDEX_HOME, true)

        (supportFragmentManager.fragments
            .firstOrNull { it is ThreadsRootFragment } as? ThreadsRootFragment)
            ?.showThreadList()
    }

    /**
     * Logout happens only from the positive button; the stay button just closes the dialog.
     */
    override fun showLogoutUploadWarning() {
        AlertDialog.Builder(this, R.style.LogoutAlertDialog)
            .run {
                setTitle(R.string.logout_confirmation_upload_in_progress_title)
                setMessage(R.string.logout_confirmation_upload_in_progress_body)

                setNegativeButton(R.string.logout_confirmation_upload_in_progress_button_stay, null)
                setPositiveButton(R.string.logout_confirmation_upload_in_progress_button_logout) { _, _ ->
                    presenter.logout()
                }

                create()
            }
            .show()
    }

    override fun showStoryDeletedMessage() {
        showInfoMessage(getString(R.string.story_deleted_successfully))
    }

    override fun showLogoutConfirmation() {
        AlertDialog.Builder(this, R.style.LogoutAlertDialog)
            .run {
                setTitle(R.string.logout_confirmation_title)
                setMessage(R.string.logout_confirmation_body)

                setNegativeButton(R.string.alert_cancel_button, null)
                setPositiveButton(R.string.alert_ok_button) { _, _ ->
                    presenter.logout()
                }

                create()
            }
            .show()
    }

    override fun setNetworkMessageVisible(visible: Boolean) {
        toggleNetworkMessage(visible, flNetworkMessage)
    }

    /**
     * Like setCameraVisible, the flag is kept for showHomeHeader and applied now only on the home
     * page.
     */
    override fun setMassMessageVisibleFlag(visible: Boolean) {
        massMessageVisible = visible
        if (vpPager.currentItem == TAB_INDEX_HOME) {
            ivMassMessage.showIf(visible)
        }
    }

    override fun showMassMessageLimitAlert(limit: Int) {
        AlertDialog.Builder(this, R.style.DefaultAlertDialog)
            .run {
                setTitle(R.string.mass_message_limit_alert_title)
                setMessage(getString(R.string.mass_message_limit_alert_description))

                setPositiveButton(R.string.mass_message_limit_acknowledge) { _, _ ->
                }

                create()
            }
            .show()
    }

    override fun showStatisticsPerformerUnavailable() {
        AlertDialog.Builder(this, R.style.DefaultAlertDialog)
            .setTitle(R.string.statistics_unavailable_dialog_title)
            .setMessage(R.string.statistics_performer_unavailable_dialog_description)
            .setPositiveButton(R.string.alert_ok_button) { _, _ ->
            }
            .create()
            .show()
    }

    override fun showStatisticsUnavailableAlert() {
        AlertDialog.Builder(this, R.style.DefaultAlertDialog)
            .run {
                setTitle(R.string.statistics_unavailable_dialog_title)
                setMessage(R.string.statistics_unavailable_dialog_description)

                setPositiveButton(R.string.alert_ok_button) { _, _ ->

                }

                create()
            }
            .show()
    }


    override fun showNotEnoughFollowersAlert() {
        AlertDialog.Builder(this, R.style.DefaultAlertDialog)
            .run {
                setTitle(R.string.mass_message_not_enough_follower_alert_title)
                setMessage(getString(R.string.mass_message_not_enough_follower_alert_description))

                setPositiveButton(R.string.mass_message_limit_acknowledge) { _, _ ->

                }

                create()
            }
            .show()
    }

    override fun showStudioLoginAlert() {
        AlertDialog.Builder(this)
            .run {
                setTitle(R.string.studio_login_alert_title)
                setMessage(R.string.studio_login_alert_description)
                setPositiveButton(R.string.alert_ok_button) { _, _ ->
                }
                create()
            }
            .show()
    }

    /**
     * Moves to the profile tab first. A stored share error shows a general error dialog; otherwise
     * the saved request code, if any, is replayed through onShareResult as RESULT_OK with no
     * intent data.
     */
    override fun handleShareError() {
        selectProfileTab()

        if (systemShareManager.getError() != null) {
            val title = getString(R.string.share_media_general_error_title)

            val description = getString(R.string.share_media_general_error_description)

            val messageFragment = MessageDialogFragment(title, description)

            showDialogFragment(messageFragment)
        } else {
            systemShareManager.getRequestCode()?.let { requestCode ->
                onShareResult(requestCode, RESULT_OK, null)
            }
        }
    }

    /**
     * Receives the broadcast sent when a highlight has been updated
     */
    inner class HighlightUpdateReceiver : BroadcastReceiver() {
        @SuppressLint("WrongConstant")
        override fun onReceive(context: Context?, intent: Intent?) {
            // Inner class so it can reach clContent and getString; other actions are ignored. The
            // 2500 ms set below replaces the LENGTH_SHORT passed to make.
            if ("HIGHLIGHT_UPDATE_ACTION" == intent?.action) {
                Snackbar.make(
                    clContent,
                    getString(R.string.edit_highlight_update_status_info),
                    Snackbar.LENGTH_SHORT
                ).run {
                    setDuration(2_500)
                    show()
                }

            }
        }
    }
}
