package com.brinorel.data.sharedObject

/**
 * The state of the host's battle search.
 */
class BattleDetailsSharedObject {
    enum class Status {
        IDLE, SEARCHING, IN_PROGRESS
    }
}
