package com.brinorel.domain.live.model.privategame.type

/**
 * Where a private game was opened from.
 */
enum class PrivateGameEntryPoint {
    SIDE_CONTROLS
}
