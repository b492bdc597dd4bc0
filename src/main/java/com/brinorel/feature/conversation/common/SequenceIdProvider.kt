package com.brinorel.feature.conversation.common

import com.brinorel.base.prefs.SharedPreferencesHelper

class SequenceIdProvider(private val sharedPreferencesHelper: SharedPreferencesHelper) {

    /**
     * Returns ids from Int.MIN_VALUE + 1 up to -1; once -1 is handed out, the next call restarts
     * at Int.MIN_VALUE + 1.
     */
    fun nextId(): Int {
        // Local ids stay negative; start over from Int.MIN_VALUE when the stored value is not below -1.
        if (sharedPreferencesHelper.lastLocalMessageId >= -1) {
            sharedPreferencesHelper.lastLocalMessageId = Int.MIN_VALUE
        }
        sharedPreferencesHelper.lastLocalMessageId = sharedPreferencesHelper.lastLocalMessageId + 1
        return sharedPreferencesHelper.lastLocalMessageId
    }
}
