package com.brinorel.base.prefs

import android.content.SharedPreferences
import com.brinorel.core.session.SessionPersistenceHelper
import com.brinorel.data.media.entity.MediaMessageItemPack
import com.brinorel.data.model.MediaMessageRetryCount
import com.brinorel.data.model.Performer
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The user's choices and the app's small state kept in preferences.
 */
class SharedPreferencesHelper(
    private val preferences: SharedPreferences,
    private val sessionPersistenceHelper: SessionPersistenceHelper,
    private val gson: Gson
) {

    /**
     * The last local id given to a message that the server has not numbered yet.
     */
    var lastLocalMessageId: Int
        get() = preferences.getInt(KEY_LAST_LOCAL_MESSAGE_ID, 0)
        set(value) = preferences.edit().putInt(KEY_LAST_LOCAL_MESSAGE_ID, value).apply()

    /**
     * The media message packs waiting for their upload, by message id; empty when none is stored.
     */
    var packMap: MutableMap<Int, MediaMessageItemPack>?
        get() = read(KEY_PACK_MAP, object : TypeToken<MutableMap<Int, MediaMessageItemPack>>() {}) ?: mutableMapOf()
        set(value) = write(KEY_PACK_MAP, value)

    /**
     * The retry counts of the media messages; empty when none is stored.
     */
    var retryCounts: MutableList<MediaMessageRetryCount>?
        get() = read(KEY_RETRY_COUNTS, object : TypeToken<MutableList<MediaMessageRetryCount>>() {}) ?: mutableListOf()
        set(value) = write(KEY_RETRY_COUNTS, value)

    private fun <T> read(key: String, type: TypeToken<T>): T? =
        preferences.getString(key, null)?.let { gson.fromJson<T>(it, type.type) }

    private fun write(key: String, value: Any?) = preferences.edit().putString(key, gson.toJson(value)).apply()

    val currentPerformer: Performer?
        get() = sessionPersistenceHelper.currentPerformer()

    /**
     * Bits marking device checks already done; bit 0 is the camera report.
     */
    fun getDeviceOperations(): Int = preferences.getInt(KEY_DEVICE_OPERATIONS, 0)

    fun setDeviceOperations(operations: Int) = preferences.edit().putInt(KEY_DEVICE_OPERATIONS, operations).apply()

    fun setShowVipPopup(show: Boolean) = preferences.edit().putBoolean(KEY_SHOW_VIP_POPUP, show).apply()

    fun shouldShowBattleMusicAlert(): Boolean = preferences.getBoolean(KEY_SHOW_BATTLE_MUSIC_ALERT, true)

    fun setShowBattleMusicAlert(show: Boolean) = preferences.edit().putBoolean(KEY_SHOW_BATTLE_MUSIC_ALERT, show).apply()

    fun isBattleModeTutorialShown(): Boolean = preferences.getBoolean(KEY_BATTLE_MODE_TUTORIAL_SHOWN, false)

    fun isSurpriseSoundEnabled(): Boolean = preferences.getBoolean(KEY_SURPRISE_SOUND_ENABLED, true)

    private companion object {
        const val KEY_SHOW_VIP_POPUP = "show_vip_popup"
        const val KEY_SHOW_BATTLE_MUSIC_ALERT = "show_battle_music_alert"
        const val KEY_BATTLE_MODE_TUTORIAL_SHOWN = "battle_mode_tutorial_shown"
        const val KEY_SURPRISE_SOUND_ENABLED = "surprise_sound_enabled"
        const val KEY_DEVICE_OPERATIONS = "device_operations"
        const val KEY_LAST_LOCAL_MESSAGE_ID = "last_local_message_id"
        const val KEY_PACK_MAP = "media_message_packs"
        const val KEY_RETRY_COUNTS = "media_message_retry_counts"
    }
}
