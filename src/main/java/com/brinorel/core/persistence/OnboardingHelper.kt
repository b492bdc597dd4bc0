/*
 * Remembers in SharedPreferences whether the championship onboarding was seen; an unset key counts
 * as not shown.
 */
package com.brinorel.core.persistence

import android.content.SharedPreferences

/**
 * Keeps which onboarding hints were shown.
 */
class OnboardingHelper(private val preferences: SharedPreferences) {

    fun isChampionshipOnboardingShown(): Boolean = preferences.getBoolean(KEY_CHAMPIONSHIP, false)

    fun setChampionshipOnboardingShown() {
        // Only ever writes true, and saves it asynchronously with apply.
        preferences.edit().putBoolean(KEY_CHAMPIONSHIP, true).apply()
    }

    private companion object {
        const val KEY_CHAMPIONSHIP = "championship_onboarding_shown"
    }
}
