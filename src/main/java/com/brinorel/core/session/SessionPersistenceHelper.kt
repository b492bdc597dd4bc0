package com.brinorel.core.session

import android.content.SharedPreferences

/**
 * The session state kept in preferences. A failed remote config fetch is remembered, so the next
 * start fetches again at once.
 */
class SessionPersistenceHelper(private val preferences: SharedPreferences) {

    fun shouldForceFetch(): Boolean = preferences.getBoolean(KEY_REMOTE_FETCH_FAILED, false)

    fun setRemoteFetchFailed(failed: Boolean) {
        preferences.edit().putBoolean(KEY_REMOTE_FETCH_FAILED, failed).apply()
    }

    private companion object {
        const val KEY_REMOTE_FETCH_FAILED = "remote_fetch_failed"
    }
}
