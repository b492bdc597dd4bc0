package com.brinorel.base.prefs

import android.content.SharedPreferences
import com.brinorel.core.session.SessionPersistenceHelper
import com.brinorel.data.model.Performer

/**
 * The user's choices and the app's small state kept in preferences.
 */
class SharedPreferencesHelper(
    private val preferences: SharedPreferences,
    private val sessionPersistenceHelper: SessionPersistenceHelper
) {

    val currentPerformer: Performer?
        get() = sessionPersistenceHelper.currentPerformer()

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
    }
}
