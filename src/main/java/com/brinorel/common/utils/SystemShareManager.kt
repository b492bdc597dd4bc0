package com.brinorel.common.utils

import android.net.Uri

/**
 * What another app shared into this one, until a screen takes it or the user leaves without it.
 */
class SystemShareManager {

    private var sharedMedia: Uri? = null

    fun clear() {
        sharedMedia = null
    }
}
