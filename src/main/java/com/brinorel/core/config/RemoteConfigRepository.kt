/*
 * Reads feature flags, limits, strings and JSON configs from Firebase Remote Config and keeps
 * those values fresh. Building the repository sets the bundled defaults and starts a fetch at
 * once, forced when the session helper asks for it. The fetch chain sets the minimum interval,
 * calls fetchAndActivate and records the outcome in the session helper. JSON configs are parsed
 * with Gson, and a valid result is written to the Paper book, so a later bad value falls back to
 * the last stored copy. Flags and limits are read from the active values on each call.
 */
package com.brinorel.core.config

import com.brinorel.data.model.Dimension
import com.brinorel.data.model.HighlightItemValidation
import com.brinorel.data.model.LiveStreamingConfig
import com.brinorel.data.model.MediaConversion
import com.brinorel.data.model.MessengerMediaValidation
import com.brinorel.data.model.MultiLiveStreamConfigs
import com.brinorel.data.model.PretenceGroupsData
import com.brinorel.data.model.ProfilePictureValidation
import com.brinorel.data.model.StoryItemValidation
import com.brinorel.common.util.AppLogger
import com.brinorel.common.util.FeatureFlagProvider
import com.brinorel.core.session.SessionPersistenceHelper
import com.brinorel.influencery.R
import com.brinorel.core.validation.HighlightMediaValidationParser
import com.brinorel.core.validation.MessengerMediaValidationParser
import com.brinorel.core.validation.ProfilePictureValidationParser
import com.brinorel.core.validation.StoryMediaValidationParser
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import io.paperdb.Book
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.CompletableOnSubscribe
import org.json.JSONObject
import java.util.ArrayList

/**
 * The book stores the last valid JSON configs, and the four validation parsers get the same remote
 * config, book and Gson for their own parsing.
 */
class RemoteConfigRepository constructor(private val book: Book,
                                                 private val gson: Gson,
                                                 private val sessionPersistenceHelper: SessionPersistenceHelper,
                                                 private val appInformation: AppInformation,
                                                 private val storyMediaValidationParser: StoryMediaValidationParser,
                                                 private val highlightMediaValidationParser: HighlightMediaValidationParser,
                                                 private val messengerMediaValidationParser: MessengerMediaValidationParser,
                                                 private val profilePictureValidationParser: ProfilePictureValidationParser) : FeatureFlagProvider {
    /**
     * getInstance gives the default shared instance, so settings and activated values set here are
     * the same ones any other user of that instance sees.
     */
    private val remoteConfig: FirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()

    /**
     * Kotlin runs initializers in declaration order, so this block must stay below remoteConfig.
     */
    init {
        // The XML defaults answer every getter before a fetch activates and for keys the server
        // does not send.
        remoteConfig.setDefaults(R.xml.remote_config_defaults)
        // Starts the fetch. A failure is already recorded for the next start, so it is only logged.
        fetchRemoteConfig(sessionPersistenceHelper.shouldForceFetch())
            .subscribe({}, { AppLogger.logException(it) })
    }

    /**
     * Runs once per subscription, so each subscriber to fetchRemoteConfig starts its own settings
     * update and fetch. Control passes from here to FetchCompleteListener, then to
     * FetchResultListener, which ends the Completable.
     */
    private class RemoteFetchOnSubscribe(private val repository: RemoteConfigRepository, private val forceFetch: Boolean) : CompletableOnSubscribe {
        override fun subscribe(subscriber: CompletableEmitter) {
            // 0 seconds lets every fetch reach the server, and 43200 seconds is the normal
            // interval.
            val cacheExpiration = if (forceFetch) {
                0L
            } else {
                43200L
            }

            // Setting the interval is asynchronous. The fetch starts only in the completion
            // listener, which does not check whether the settings task succeeded.
            repository.remoteConfig.setConfigSettingsAsync(
                FirebaseRemoteConfigSettings.Builder()
                    .setMinimumFetchIntervalInSeconds(cacheExpiration)
                    .build()
            )
                .addOnCompleteListener(FetchCompleteListener(this, subscriber))
        }

        /**
         * Holds the OnSubscribe and the emitter so that the nested result listener can reach both
         * the repository and the Rx stream.
         */
        private class FetchCompleteListener(private val fetchOnSubscribe: RemoteFetchOnSubscribe,
                                            private val emitter: CompletableEmitter) : OnCompleteListener<Void> {
            override fun onComplete(task: Task<Void>) {
                // The fetch runs under the interval just set: a forced fetch always fetches, and
                // otherwise a fetch within 12 hours of the last one keeps the values fetched then.
                fetchOnSubscribe.repository.remoteConfig.fetchAndActivate().addOnCompleteListener(FetchResultListener(this))
            }

            private class FetchResultListener(private val fetchCompleteListener: FetchCompleteListener) : OnCompleteListener<Boolean> {
                override fun onComplete(fetchResult: Task<Boolean>) {
                    AppLogger.info("Remote config fetch is successful: ${fetchResult.isSuccessful} ${fetchResult.exception}")
                    // On success the Completable finishes first, and then the failure mark is
                    // cleared, even if the subscriber has already disposed.
                    if (fetchResult.isSuccessful) {
                        fetchCompleteListener.emitter.onComplete()
                        fetchCompleteListener.fetchOnSubscribe.repository.sessionPersistenceHelper.setRemoteFetchFailed(false)
                    } else if (!fetchCompleteListener.emitter.isDisposed) {
                        fetchCompleteListener.fetchOnSubscribe.repository.sessionPersistenceHelper.setRemoteFetchFailed(true)
                        fetchCompleteListener.emitter.onError(fetchResult.exception ?: IllegalStateException())
                    }
                }
            }
        }
    }

    /**
     * The Completable is cold: nothing is fetched until it is subscribed, and every subscription
     * fetches again.
     */
    fun fetchRemoteConfig(forceFetch: Boolean): Completable =
        Completable.create(RemoteFetchOnSubscribe(this, forceFetch))

    /**
     * In-memory copies of parsed JSON configs: once set, the getters return them for the rest of
     * the repository's life, even after newer values are activated.
     */
    private var liveStreamingCache: LiveStreamingConfig? = null

    private var mediaConversionCache: MediaConversion? = null

    private var multiLiveConfigsCache: MultiLiveStreamConfigs? = null

    /**
     * Reads the last stored copy from the book and also places it in the memory cache, so later
     * calls skip parsing. It returns null if nothing was ever stored.
     */
    private fun loadCachedLiveStreamingConfig(): LiveStreamingConfig? {
        return if (book.contains("live_streaming")) {
            liveStreamingCache = book.read<LiveStreamingConfig>("live_streaming")
            liveStreamingCache
        } else {
            null
        }
    }

    private fun loadCachedMediaConversion(): MediaConversion? {
        return if (book.contains("media_conversion")) {
            mediaConversionCache = book.read<MediaConversion>("media_conversion")
            mediaConversionCache
        } else {
            null
        }
    }

    /**
     * Like isFlagEnabled, this returns the active boolean for the key, and false when neither
     * fetched values nor defaults contain it.
     */
    fun isFlagSet(key: String): Boolean {
        return this.remoteConfig.getBoolean(key)
    }

    fun isFlagEnabled(key: String): Boolean {
        return this.remoteConfig.getBoolean(key)
    }

    fun getRemoteString(key: String, ignoreFlag: Boolean): String {
        return this.remoteConfig.getString(key)
    }

    fun setLogWriterEnabled(enable: Boolean) {
        this.book.write("logwriter_enabled", enable)
    }

    fun getRemoteLong(key: String): Long {
        return this.remoteConfig.getLong(key)
    }

    /**
     * The first true flag wins: if both flags are on, the story-categories variant is returned. If
     * neither is on, the empty variant is returned.
     */
    val currentProfilePageVariant: String
        get() = if (this.remoteConfig.getBoolean("oneof_profile_page_with_my_story_categories_and_highlights")) {
            "oneof_profile_page_with_my_story_categories_and_highlights"
        } else if (this.remoteConfig.getBoolean("oneof_profile_page_with_content_feed_and_profile_management_2019_10_01")) {
            "oneof_profile_page_with_content_feed_and_profile_management_2019_10_01"
        } else {
            "oneof_profile_page_empty_2019_09_01"
        }

    // Local flags always report disabled
    fun isLocalFlagEnabled(key: String): Boolean {
        return false
    }

    /**
     * The JSON is parsed again on every read with no caching, so a malformed value throws
     * JsonSyntaxException to the caller.
     */
    val storyCropAspectRatio: Dimension
        get() = this.gson.fromJson(this.remoteConfig.getString("story_crop_aspect_ratio"),
            Dimension::class.java)

    /**
     * Gives the same value as storyCropAspectRatio, parsed anew.
     */
    val storyCropDimension: Dimension
        get() {
            return this.storyCropAspectRatio
        }

    /**
     * Uses whatever interval was last set. Only success is recorded here: a failure leaves the
     * session helper unchanged, unlike the Completable path.
     */
    fun fetchAndActivateConfig() {
        remoteConfig.fetchAndActivate().addOnCompleteListener {
            if (it.isSuccessful) {
                sessionPersistenceHelper.setRemoteFetchFailed(false)
            }
        }
    }

    /**
     * Lookup order is memory cache, then the active remote JSON, then the stored copy. For
     * example, the first call with valid JSON stores and caches it, and later calls return that
     * object even after a new fetch changes the remote value.
     */
    val liveStreamingConfig: LiveStreamingConfig?
        get() {
            this.liveStreamingCache?.let {
                return it
            }

            return try {
                val config = gson.fromJson(
                    remoteConfig.getString("live_streaming"),
                    LiveStreamingConfig::class.java
                )

                if (config != null) {
                    // The book is written before the cache is set, so a later start can fall back
                    // to this newest valid copy.
                    book.write(
                        "live_streaming",
                        config
                    )

                    liveStreamingCache = config
                    config
                } else {
                    AppLogger.logException(
                        RuntimeException(
                            "Remote config for Live Streaming Config was valid but gave a faulty " +
                                    "LiveStreamingConfig"
                        )
                    )

                    // A null parse result is logged and answered from the stored copy, which is
                    // null if none was ever written.
                    loadCachedLiveStreamingConfig()
                }
            } catch (e: JsonSyntaxException) {
                AppLogger.logException(RuntimeException("Live Streaming Config was invalid"))
                // Malformed JSON takes the same fallback as a null result.
                loadCachedLiveStreamingConfig()
            }
        }

    /**
     * Follows the same order as liveStreamingConfig: memory cache, remote JSON, then the copy in
     * the book.
     */
    val mediaConversion: MediaConversion?
        get() {
            mediaConversionCache?.let {
                return it
            }

            return try {
                val config = gson.fromJson(
                    remoteConfig.getString("media_conversion"),
                    MediaConversion::class.java
                )

                if (config != null) {
                    book.write(
                        "media_conversion",
                        config
                    )

                    mediaConversionCache = config
                    config
                } else {
                    AppLogger.logException(
                        RuntimeException(
                            "Remote config for conversion was valid but gave a faulty item"
                        )
                    )

                    loadCachedMediaConversion()
                }
            } catch (e: JsonSyntaxException) {
                AppLogger.logException(RuntimeException("Remote config for conversion was invalid - ran in getMediaConversion()"))
                loadCachedMediaConversion()
            }
        }

    fun getMediaConversionJson(): String {
        // JSONObject throws JSONException when the value is not a JSON object. toString(2) indents
        // nested levels by two spaces, which gives readable output.
        return JSONObject(remoteConfig.getString("media_conversion")).toString(2)
    }

    fun getLiveStreamingConfigJson(): String {
        return JSONObject(remoteConfig.getString("live_streaming")).toString(2)
    }

    fun mediaValidationJson(): String {
        return JSONObject(remoteConfig.getString("media_validation")).toString(2)
    }

    /**
     * Each validation read is handed to its parser with the same remote config, book and Gson, and
     * nothing is cached here.
     */
    val storyItemValidation: StoryItemValidation?
        get() = storyMediaValidationParser.parse(remoteConfig, book, gson)

    val highlightItemValidation: HighlightItemValidation?
        get() = highlightMediaValidationParser.parse(remoteConfig, book, gson)

    val messengerMediaValidation: MessengerMediaValidation?
        get() = messengerMediaValidationParser.parse(remoteConfig, book, gson)

    val profilePictureValidation: ProfilePictureValidation?
        get() = profilePictureValidationParser.parse(remoteConfig, book, gson)

    val multiLiveStreamConfigs: MultiLiveStreamConfigs?
        get() = multiLiveConfigsCache ?: try {
            val configs = gson.fromJson(remoteConfig.getString("multi_stream_config"),
                    MultiLiveStreamConfigs::class.java)
            if (configs != null) {
                book.write("multi_stream_config", configs)
                configs
            } else {
                book.read<MultiLiveStreamConfigs>("multi_stream_config")
            }
        } catch (ignored: JsonSyntaxException) {
            book.read<MultiLiveStreamConfigs>("multi_stream_config")
        }

    val highlightTitleMaxLength: Long
        get() = this.remoteConfig.getLong("highlight_title_max_length")

    val pretenceGroupsData: PretenceGroupsData
        get() {
            // Each of these ten groups is sorted by its own remote flag, and list order is kept.
            val pretenceGroupIds = listOf("pretence_group_private_level_dependent", "pretence_group_surprise", "pretence_group_snapshot", "pretence_group_video_voice_call", "pretence_group_vip_show", "pretence_group_my_story", "pretence_group_referral", "pretence_group_awards", "pretence_group_my_content", "pretence_group_messaging")
            val regularGroupIds = ArrayList<String>()
            val enabledGroupIds = ArrayList<String>()
            for (pretenceGroupId in pretenceGroupIds) {
                // For example, if only surprise and referral are on, the enabled list is those two
                // in that order, and the regular list holds the other eight.
                if (this.remoteConfig.getBoolean(pretenceGroupId)) {
                    enabledGroupIds.add(pretenceGroupId)
                } else {
                    regularGroupIds.add(pretenceGroupId)
                }
            }
            // The enabled list goes first and the regular list second.
            return PretenceGroupsData(enabledGroupIds, regularGroupIds)
        }

    /**
     * This and the similar getters below read the active flag on each call, so the result can
     * change once a fetch is activated.
     */
    fun isNotificationHistoryEnabled(): Boolean {
        return isFlagEnabled("notification_history_enabled")
    }

    override fun isSecurityKeyboardCheckerEnabled(): Boolean {
        return  isFlagEnabled("security_keyboard_checker_enabled")
    }

    fun isSecurityEncryptedCacheEnabled(): Boolean {
        return  isFlagEnabled("security_encrypted_cache_enabled")
    }

    fun isUnsendFeatureEnabled(): Boolean {
        return  isFlagEnabled("unsend_feature_enabled")
    }

    /**
     * toInt keeps only the low 32 bits, so a remote value beyond the Int range wraps around
     * instead of being clamped.
     */
    fun bioDescriptionMaxLength() = remoteConfig.getLong("bio_description_max_length").toInt()

    fun isStatisticsDashboardEnabled(): Boolean = isFlagEnabled("statistics_dashboard_enabled")

    fun isMemberReferralEnabled(): Boolean = isFlagEnabled("bemyfan_member_referral_enabled")

    /**
     * The price is cut to Int the same way as the bio length.
     */
    fun awardsMaxPrice():Int = getRemoteLong("awards_max_price_award").toInt()

    /**
     * Unlike the other limits, this one stays a Long.
     */
    fun nextLiveSessionSchedulerDaysCount() = remoteConfig.getLong("next_live_session_scheduler_days_count")

    fun isNextLiveSessionSchedulerEnabled(): Boolean = isFlagEnabled("next_live_session_scheduler")

    fun massMessagingMessageMaxLength() = remoteConfig.getLong("mass_messaging_message_max_length").toInt()

    fun mediaUploadRequestValidity(): Long {
        return remoteConfig.getLong("media_upload_request_validity")
    }

    /**
     * The constant does not come from remote config, so fetches never change it.
     */
    fun fixedLongValue(): Long = 120L

    fun isBattleStorylineEnabled(): Boolean =
        isFlagEnabled("battle_storyline_enabled")

    fun isDebugVideoBackupEnabled(): Boolean =
        isFlagEnabled("debug_video_backup_enabled")

    fun isBattleChampionshipEnabled(): Boolean =
        isFlagEnabled("battle_championship_enabled")

    fun isContestEnabled(): Boolean = isFlagEnabled("contest_enabled")

    fun isDailyAwardsPriceRewardsEnabled(): Boolean =
            isFlagEnabled("daily_awards_price_rewards_enabled")

    fun isInfluencerDailyAwardsEnabled(): Boolean =
            isFlagEnabled("influencery_daily_awards_enabled") && !appInformation.isInstalled

    fun isEditProfilePictureEnabled(): Boolean =
        isFlagEnabled("edit_profile_picture_enabled")

    fun isEditProfilePictureOnlyWebEnabled(): Boolean =
            isFlagEnabled("edit_profile_picture_only_web_enabled")

    fun isStoryImageCroppingEnabled(): Boolean =
            isFlagEnabled("story_image_cropping_enabled")

    fun isHotShowEnabled(): Boolean =
            isFlagEnabled("hot_show_enabled")

    fun isMemberChatAreaEnabled(): Boolean =
            isFlagEnabled("member_chat_area_enabled")

    fun isAwardsRequirementScreenEnabled(): Boolean =
            isFlagEnabled("awards_requirement_screen_enabled")

    fun isNewsFeatureEnabled(): Boolean =
            isFlagEnabled("news_feature_enabled")

    fun isPrivatePriceSettingsEnabled() : Boolean =
            isFlagEnabled("private_price_settings_enabled")

    fun isSharedLiveFeatureEnabled(): Boolean = isFlagEnabled("shared_live_feature_enabled")

    fun isSharedLiveInviteEnabled(): Boolean = isFlagEnabled("shared_live_invite_enabled")

    fun isLiveStreamingOrientationChangeEnabled(): Boolean = isFlagEnabled("live_streaming_orientation_change_enabled")

    fun isLiveStreamingQualityViewEnabled() : Boolean {
        // Both branches return the flag's own value, so the result equals getBoolean for the key.
        remoteConfig.getBoolean("live_streaming_quality_view_enabled").let{
            if(it){
                return it
            }
        }
        return false
    }

    fun isCumulatedViewerCount(): Boolean = isFlagEnabled("cumulated_viewer_count")

    fun isGoLiveActionRequestsEnabled() = isFlagEnabled("go_live_action_requests_enabled")

    fun isGoLiveFeatureEnabled() = isFlagEnabled("go_live_feature_enabled")

    fun isReferralMenuItemEnabled() = isFlagEnabled("referral_menu_item_enabled")

    fun isVipShowEnabled() = isFlagEnabled("vip_show_enabled")

    fun isNgsStreamingSdkCameraTestEnabled() = isFlagEnabled("ngs_streaming_sdk_camera_test")

    fun isMassMessagingEnabled() = isFlagEnabled("mass_messaging_enabled")

    fun isMultiPrivateEnabled() = isFlagEnabled("multiprivate_enabled")

    fun isPrivateGamesEnabled() = isFlagEnabled("private_games_enabled")

    fun isSubscriptionModelEnabled() = isFlagEnabled("subscription_model_enabled")

    fun isSupportChatEnabled() = isFlagEnabled("support_chat_enabled")

    fun isTransactionListEnabled() = isFlagEnabled("transaction_list_enabled")

    /**
     * Recomputed on each read by the same first-true-flag rule as currentProfilePageVariant.
     */
    val profilePageVariant: String
        get() {
        return currentProfilePageVariant
    }

    fun isMockToyEnabled(): Boolean {
        // isLocalFlagEnabled always returns false, so this does too.
        return isLocalFlagEnabled("MOCK_TOY_ENABLED")
    }

    // The remote flag is read, but the log writer always reports disabled
    fun isLogWriterEnabled(): Boolean{
        isFlagEnabled("logwriter_enabled")
        return false
    }

    /**
     * The multi-live flags are read at call time like the others, so two calls can disagree if a
     * fetch activates in between.
     */
    fun isMultiLiveBattleEnabled(): Boolean =
            isFlagEnabled("multi_live_battle_enabled")

    fun isMultiLiveRotationEnabled(): Boolean =
            isFlagEnabled("multi_live_rotation_enabled")

    fun isMultiStreamConnectionWarningEnabled(): Boolean =
            isFlagEnabled("multi_stream_connection_warning_enabled")

    fun isToySupportEnabled(): Boolean =
            isFlagEnabled("toy_support_enabled")

    fun isStatisticsIncomeLevelBoxEnabled(): Boolean =
            isFlagEnabled("statistics_income_level_box_enabled")

}
