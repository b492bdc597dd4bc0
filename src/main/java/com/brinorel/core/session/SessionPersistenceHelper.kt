package com.brinorel.core.session

import android.content.SharedPreferences
import com.brinorel.data.model.Performer
import com.google.gson.Gson

/**
 * The session state kept in preferences: the logged-in performer, and whether the last remote
 * config fetch failed, so that the next start fetches again at once.
 */
class SessionPersistenceHelper(private val preferences: SharedPreferences, private val gson: Gson) {

    val performer: Performer?
        get() = preferences.getString(KEY_PERFORMER, null)?.let { gson.fromJson(it, Performer::class.java) }

    fun currentPerformer(): Performer? = performer

    fun savePerformer(performer: Performer) {
        preferences.edit().putString(KEY_PERFORMER, gson.toJson(performer)).apply()
    }

    /**
     * Ends the session: the performer is forgotten.
     */
    fun clear() {
        preferences.edit().remove(KEY_PERFORMER).apply()
    }

    val userId: Int?
        get() = performer?.id

    val userName: String?
        get() = performer?.displayName

    fun shouldForceFetch(): Boolean = preferences.getBoolean(KEY_REMOTE_FETCH_FAILED, false)

    fun setRemoteFetchFailed(failed: Boolean) {
        preferences.edit().putBoolean(KEY_REMOTE_FETCH_FAILED, failed).apply()
    }

    private companion object {
        const val KEY_REMOTE_FETCH_FAILED = "remote_fetch_failed"
        const val KEY_PERFORMER = "performer"
    }
}
