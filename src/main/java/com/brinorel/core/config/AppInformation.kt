package com.brinorel.core.config

/**
 * Facts about this build of the app.
 */
interface AppInformation {
    val isInstalled: Boolean
    val isAwardsReadMoreHidden: Boolean
}
