package com.brinorel.common.utils

import android.net.Uri

/**
 * What another app shared into this one, until a screen takes it or the user leaves without it:
 * the media, what it is shared for and the request code of the picker it stands for, or the error
 * that stopped the share. The share itself is received by a screen this project does not hold.
 */
class SystemShareManager {

    enum class ShareType { STORY, CONVERSATION }

    private var shareType: ShareType? = null
    private var sharedMedia: Uri? = null
    private var requestCode: Int? = null
    private var error: Throwable? = null

    fun share(type: ShareType, media: Uri, requestCode: Int) {
        clear()
        this.shareType = type
        this.sharedMedia = media
        this.requestCode = requestCode
    }

    fun fail(error: Throwable) {
        clear()
        this.error = error
    }

    fun getShareType(): ShareType? = shareType

    fun getSharedMedia(): Uri? = sharedMedia

    fun getRequestCode(): Int? = requestCode

    fun getError(): Throwable? = error

    fun clear() {
        shareType = null
        sharedMedia = null
        requestCode = null
        error = null
    }
}
